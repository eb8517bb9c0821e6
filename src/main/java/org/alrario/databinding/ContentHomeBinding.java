/*
 * Holds typed references to views of the content_home layout, whose root must be a LinearLayout.
 * Both inflate methods end in bind, which can also be given a root that is already inflated. bind
 * looks up six ids in a fixed order. The included content_empty, content_list and content_loading
 * layouts are each wrapped in their own binding. Then the txt_date and txt_semaine text views and
 * viewA are looked up directly. The holder is built only when every lookup succeeds.
 */
package org.alrario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.alrario.R;
import org.alrario.views.custom.CustomTextViewRegular;

public final class ContentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the view callers place on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutEmptyBinding contentEmpty;

  @NonNull
  public final LayoutListBinding contentList;

  @NonNull
  public final LayoutLoadingBinding contentLoading;

  @NonNull
  public final CustomTextViewRegular txtDate;

  @NonNull
  public final CustomTextViewRegular txtSemaine;

  @NonNull
  public final LinearLayout viewA;

  private ContentHomeBinding(@NonNull LinearLayout rootView, @NonNull LayoutEmptyBinding contentEmpty,
      @NonNull LayoutListBinding contentList, @NonNull LayoutLoadingBinding contentLoading,
      @NonNull CustomTextViewRegular txtDate, @NonNull CustomTextViewRegular txtSemaine,
      @NonNull LinearLayout viewA) {
    this.rootView = rootView;
    this.contentEmpty = contentEmpty;
    this.contentList = contentList;
    this.contentLoading = contentLoading;
    this.txtDate = txtDate;
    this.txtSemaine = txtSemaine;
    this.viewA = viewA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout params. Attaching is done by hand
    // below, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.content_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.content_empty;
      View contentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (contentEmpty == null) {
        break missingId;
      }
      // The included layout is bound right after its root is found, so this nested bind runs
      // before content_list and the later ids are checked.
      LayoutEmptyBinding binding_contentEmpty = LayoutEmptyBinding.bind(contentEmpty);

      id = R.id.content_list;
      View contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }
      LayoutListBinding binding_contentList = LayoutListBinding.bind(contentList);

      id = R.id.content_loading;
      View contentLoading = ViewBindings.findChildViewById(rootView, id);
      if (contentLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_contentLoading = LayoutLoadingBinding.bind(contentLoading);

      id = R.id.txt_date;
      // The result is assigned as a CustomTextViewRegular, so a view of another type under
      // txt_date fails with ClassCastException.
      CustomTextViewRegular txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_semaine;
      CustomTextViewRegular txtSemaine = ViewBindings.findChildViewById(rootView, id);
      if (txtSemaine == null) {
        break missingId;
      }

      id = R.id.viewA;
      LinearLayout viewA = ViewBindings.findChildViewById(rootView, id);
      if (viewA == null) {
        break missingId;
      }

      // The cast requires the content_home root to be a LinearLayout.
      return new ContentHomeBinding((LinearLayout) rootView, binding_contentEmpty, binding_contentList,
          binding_contentLoading, txtDate, txtSemaine, viewA);
    }
    // The name comes from id at the break. For example, if the first four views are found but
    // txt_semaine is not, the exception names txt_semaine, and viewA is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
