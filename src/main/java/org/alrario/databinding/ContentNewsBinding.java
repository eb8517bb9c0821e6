/*
 * Holds typed references to views of the content_news layout, whose root must be a LinearLayout.
 * Both inflate methods end in bind, which also accepts a root that is already inflated. bind
 * checks six ids in a fixed order. The included content_empty, content_list and content_loading
 * layouts each get their own nested binding. Then the txt_date and txt_semaine text views and
 * viewA are found directly. Any missing id stops the lookups and is reported by name.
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

public final class ContentNewsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, the view that callers add to the screen.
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

  private ContentNewsBinding(@NonNull LinearLayout rootView, @NonNull LayoutEmptyBinding contentEmpty,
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
  public static ContentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout params. Attaching is done by hand
    // below, so passing attachToParent true with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.content_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.content_empty;
      View contentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (contentEmpty == null) {
        break missingId;
      }
      // The nested bind runs as soon as this root is found, before content_list and the later ids
      // are checked.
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
      // Assigned as a CustomTextViewRegular, so a view of another type under txt_date fails with
      // ClassCastException.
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

      // The cast throws ClassCastException unless the content_news root is a LinearLayout.
      return new ContentNewsBinding((LinearLayout) rootView, binding_contentEmpty, binding_contentList,
          binding_contentLoading, txtDate, txtSemaine, viewA);
    }
    // The name comes from id at the break. For example, if content_empty is found but content_list
    // is not, the exception names content_list, and nothing after it is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
