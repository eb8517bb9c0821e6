/*
 * Binds the content_pharmacies layout: a LinearLayout root with three nested bindings for the
 * empty, list and loading child layouts, plus the linearCountries and viewA layouts. bind finds
 * each child by id in a fixed order and wraps the three nested ones with their own bind methods as
 * it goes. The first lookup that returns null breaks out of a labeled block. The id last assigned
 * then becomes the resource name in the thrown NullPointerException.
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

public final class ContentPharmaciesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the content_empty child by LayoutEmptyBinding.bind. The list and loading fields are
   * built the same way from their own children.
   */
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

  private ContentPharmaciesBinding(@NonNull LinearLayout rootView,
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
  public static ContentPharmaciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPharmaciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_pharmacies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPharmaciesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      View contentEmpty;
      id = R.id.content_empty;
      contentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (contentEmpty == null) {
        break missingId;
      }
      // Each nested bind runs before the later lookups, so an exception from it surfaces ahead of
      // the checks on content_list and the views after it.
      LayoutEmptyBinding binding_contentEmpty = LayoutEmptyBinding.bind(contentEmpty);

      View contentList;
      id = R.id.content_list;
      contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }
      LayoutListBinding binding_contentList = LayoutListBinding.bind(contentList);

      View contentLoading;
      id = R.id.content_loading;
      contentLoading = ViewBindings.findChildViewById(rootView, id);
      if (contentLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_contentLoading = LayoutLoadingBinding.bind(contentLoading);

      id = R.id.linearCountries;
      LinearLayout linearCountries = ViewBindings.findChildViewById(rootView, id);
      if (linearCountries == null) {
        break missingId;
      }

      id = R.id.viewA;
      LinearLayout viewA = ViewBindings.findChildViewById(rootView, id);
      if (viewA == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The root is cast to LinearLayout, which
      // throws ClassCastException for any other type.
      return new ContentPharmaciesBinding((LinearLayout) rootView, binding_contentEmpty,
          binding_contentList, binding_contentLoading, linearCountries, viewA);
    }
    // For example, with content_loading absent, the empty and list children are already bound, id
    // holds R.id.content_loading, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
