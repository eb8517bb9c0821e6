/*
 * Binds the content_order_food layout: a LinearLayout root, a nested binding for the
 * content_standard child, an error message text view and viewA. bind looks the children up in a
 * fixed order inside a labeled block. The first missing child breaks out of the block, and the
 * code after it turns the id last stored into a resource name for the exception. Only a fully
 * found set builds the binding.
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

public final class ContentOrderFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included content_standard view. It is built by LayoutFoodOrderBinding.bind, so
   * it also holds that layout's btnOrder.
   */
  @NonNull
  public final LayoutFoodOrderBinding contentStandard;

  @NonNull
  public final CustomTextViewRegular errorMessage;

  @NonNull
  public final LinearLayout viewA;

  private ContentOrderFoodBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutFoodOrderBinding contentStandard,
      @NonNull CustomTextViewRegular errorMessage, @NonNull LinearLayout viewA) {
    this.rootView = rootView;
    this.contentStandard = contentStandard;
    this.errorMessage = errorMessage;
    this.viewA = viewA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOrderFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOrderFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_order_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOrderFoodBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, so reaching the code after it always means a
    // lookup failed.
    missingId: {
      View contentStandard;
      id = R.id.content_standard;
      contentStandard = ViewBindings.findChildViewById(rootView, id);
      if (contentStandard == null) {
        break missingId;
      }
      // The nested bind does its own lookup, so a missing btnOrder throws from there with
      // btnOrder's name before error_message is checked.
      LayoutFoodOrderBinding binding_contentStandard = LayoutFoodOrderBinding.bind(contentStandard);

      id = R.id.error_message;
      CustomTextViewRegular errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.viewA;
      LinearLayout viewA = ViewBindings.findChildViewById(rootView, id);
      if (viewA == null) {
        break missingId;
      }

      return new ContentOrderFoodBinding((LinearLayout) rootView, binding_contentStandard,
          errorMessage, viewA);
    }
    // For example, if only viewA is absent, id still holds R.id.viewA, so the message names viewA.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
