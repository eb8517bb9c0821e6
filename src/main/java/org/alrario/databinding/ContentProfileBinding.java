/*
 * Holds typed references to views of the content_profile layout, whose root must be a
 * NestedScrollView. Both inflate methods end in bind, which can also take a root that is already
 * inflated. bind looks up eight ids in a fixed order: three ImageViews, four CustomTextViewRegular
 * text views and a RecyclerView. Unlike the list screens, this layout has no included layouts, so
 * no nested bindings are built. The holder is created only when all eight views are found.
 * Otherwise bind throws NullPointerException naming the first id it could not find.
 */
package org.alrario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.alrario.R;
import org.alrario.views.custom.CustomTextViewRegular;

public final class ContentProfileBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView rather than a LinearLayout, so getRoot returns that type and
   * callers get scrolling content.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView emailImageView;

  @NonNull
  public final ImageView mobileImageView;

  @NonNull
  public final ImageView nameImageView;

  @NonNull
  public final CustomTextViewRegular nameTextView;

  @NonNull
  public final CustomTextViewRegular profileEmail;

  @NonNull
  public final CustomTextViewRegular profileFullname;

  @NonNull
  public final CustomTextViewRegular profilePhone;

  @NonNull
  public final RecyclerView recyclerView;

  private ContentProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView emailImageView, @NonNull ImageView mobileImageView,
      @NonNull ImageView nameImageView, @NonNull CustomTextViewRegular nameTextView,
      @NonNull CustomTextViewRegular profileEmail,
      @NonNull CustomTextViewRegular profileFullname,
      @NonNull CustomTextViewRegular profilePhone, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emailImageView = emailImageView;
    this.mobileImageView = mobileImageView;
    this.nameImageView = nameImageView;
    this.nameTextView = nameTextView;
    this.profileEmail = profileEmail;
    this.profileFullname = profileFullname;
    this.profilePhone = profilePhone;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout params. Attaching is done by hand
    // below, so attachToParent true with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.content_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.emailImageView;
      // Each lookup's result is assigned as the field's type, so a view of another type under an
      // id fails with ClassCastException rather than returning null.
      ImageView emailImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailImageView == null) {
        break missingId;
      }

      id = R.id.mobileImageView;
      ImageView mobileImageView = ViewBindings.findChildViewById(rootView, id);
      if (mobileImageView == null) {
        break missingId;
      }

      id = R.id.nameImageView;
      ImageView nameImageView = ViewBindings.findChildViewById(rootView, id);
      if (nameImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      CustomTextViewRegular nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.profile_email;
      CustomTextViewRegular profileEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profile_fullname;
      CustomTextViewRegular profileFullname = ViewBindings.findChildViewById(rootView, id);
      if (profileFullname == null) {
        break missingId;
      }

      id = R.id.profile_phone;
      CustomTextViewRegular profilePhone = ViewBindings.findChildViewById(rootView, id);
      if (profilePhone == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // recycler_view is the last id checked, so it is looked up only after all seven earlier
      // views are found.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the content_profile root is a NestedScrollView.
      return new ContentProfileBinding((NestedScrollView) rootView, emailImageView, mobileImageView,
          nameImageView, nameTextView, profileEmail, profileFullname, profilePhone, recyclerView);
    }
    // The name comes from id at the break. For example, if the three image views and nameTextView
    // are found but profile_email is not, the exception names profile_email and the last three ids
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
