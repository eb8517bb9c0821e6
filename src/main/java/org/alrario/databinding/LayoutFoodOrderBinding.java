/*
 * Binds the layout_food_order layout, a LinearLayout root with one required CardView, btnOrder.
 * bind looks btnOrder up and either builds the binding or throws NullPointerException with
 * btnOrder's resource name.
 */
package org.alrario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.alrario.R;

public final class LayoutFoodOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnOrder;

  private LayoutFoodOrderBinding(@NonNull LinearLayout rootView, @NonNull CardView btnOrder) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoodOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root its layout params without adding it.
    // addView below does the attaching, only when asked.
    View root = inflater.inflate(R.layout.layout_food_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoodOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // There is only one lookup, so whenever the block is left, id holds R.id.btnOrder and that is
    // the only name the message can carry.
    missingId: {
      id = R.id.btnOrder;
      CardView btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a missing btnOrder is reported even when the
      // root is not a LinearLayout.
      return new LayoutFoodOrderBinding((LinearLayout) rootView, btnOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
