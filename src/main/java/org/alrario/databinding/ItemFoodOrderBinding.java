/*
 * Binds the item_food_order layout: a CardView root with a cover image, a details text view, a
 * delete image and three layout containers. bind resolves the six children in a fixed order inside
 * a labeled block. On the first null it leaves the block and throws NullPointerException carrying
 * that id's resource name. Both inflate overloads inflate the layout, attach it to the parent when
 * asked, and delegate to bind.
 */
package org.alrario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.alrario.R;
import org.alrario.views.custom.CustomTextViewRegular;

public final class ItemFoodOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final CustomTextViewRegular details;

  @NonNull
  public final ImageView imgDelete;

  /**
   * This field is typed as the AppCompat LinearLayoutCompat, unlike the two plain LinearLayout
   * fields, so the view with this id must be of that class.
   */
  @NonNull
  public final LinearLayoutCompat linearCountry;

  @NonNull
  public final LinearLayout linearServiceImgBack;

  @NonNull
  public final LinearLayout lytRight;

  private ItemFoodOrderBinding(@NonNull CardView rootView, @NonNull ImageView cover,
      @NonNull CustomTextViewRegular details, @NonNull ImageView imgDelete,
      @NonNull LinearLayoutCompat linearCountry, @NonNull LinearLayout linearServiceImgBack,
      @NonNull LinearLayout lytRight) {
    this.rootView = rootView;
    this.cover = cover;
    this.details = details;
    this.imgDelete = imgDelete;
    this.linearCountry = linearCountry;
    this.linearServiceImgBack = linearServiceImgBack;
    this.lytRight = lytRight;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the parent only lends layout params to the inflated root. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_food_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The root is cast only at the return, after these lookups run, so a missing child is reported
    // before a wrong root type is.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.details;
      CustomTextViewRegular details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.linearCountry;
      LinearLayoutCompat linearCountry = ViewBindings.findChildViewById(rootView, id);
      if (linearCountry == null) {
        break missingId;
      }

      id = R.id.linearServiceImgBack;
      LinearLayout linearServiceImgBack = ViewBindings.findChildViewById(rootView, id);
      if (linearServiceImgBack == null) {
        break missingId;
      }

      id = R.id.lyt_right;
      LinearLayout lytRight = ViewBindings.findChildViewById(rootView, id);
      if (lytRight == null) {
        break missingId;
      }

      return new ItemFoodOrderBinding((CardView) rootView, cover, details, imgDelete, linearCountry,
          linearServiceImgBack, lytRight);
    }
    // For example, if only lyt_right is missing, five lookups succeed, id ends as R.id.lyt_right,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
