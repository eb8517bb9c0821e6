/*
 * Holds typed references to views of the content_foods layout, whose root must be a LinearLayout.
 * Both inflate methods end in bind, which can also take a root that is already inflated. bind
 * looks up five ids in a fixed order. Each of the three included layouts (content_empty,
 * content_list, content_loading) is wrapped in its own binding through that binding's bind. Then
 * linearCountries and viewA are looked up as plain LinearLayouts. Only the first id that cannot be
 * found is reported.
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

public final class ContentFoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutEmptyBinding contentEmpty;

  @NonNull
  public final LayoutListBinding contentList;

  @NonNull
  public final LayoutLoadingBinding contentLoading;

  @NonNull
  public final LinearLayout linearCountries;

  @NonNull
  public final LinearLayout viewA;

  private ContentFoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyBinding contentEmpty, @NonNull LayoutListBinding contentList,
      @NonNull LayoutLoadingBinding contentLoading, @NonNull LinearLayout linearCountries,
      @NonNull LinearLayout viewA) {
    this.rootView = rootView;
    this.contentEmpty = contentEmpty;
    this.contentList = contentList;
    this.contentLoading = contentLoading;
    this.linearCountries = linearCountries;
    this.viewA = viewA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout params. Attaching is done by hand
    // below, so attachToParent true requires a non-null parent, otherwise addView is called on
    // null.
    View root = inflater.inflate(R.layout.content_foods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.content_empty;
      View contentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (contentEmpty == null) {
        break missingId;
      }
      // Each included layout is bound right after its root is found, so this nested bind runs
      // before the later ids are checked.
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

      id = R.id.linearCountries;
      // The found view is returned as a LinearLayout, so a view of another type under this id
      // fails with ClassCastException.
      LinearLayout linearCountries = ViewBindings.findChildViewById(rootView, id);
      if (linearCountries == null) {
        break missingId;
      }

      id = R.id.viewA;
      LinearLayout viewA = ViewBindings.findChildViewById(rootView, id);
      if (viewA == null) {
        break missingId;
      }

      // The cast requires the content_foods root to be a LinearLayout.
      return new ContentFoodsBinding((LinearLayout) rootView, binding_contentEmpty,
          binding_contentList, binding_contentLoading, linearCountries, viewA);
    }
    // The name comes from id as it stood at the break. For example, if the three included layouts
    // are found but linearCountries is not, the exception names linearCountries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
