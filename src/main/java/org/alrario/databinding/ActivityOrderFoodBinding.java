/*
 * Wraps the root of the activity_order_food layout, a LinearLayout, and exposes that same root a
 * second time as loginContent. Both inflate overloads end in bind, which looks up no children.
 */
package org.alrario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.alrario.R;

public final class ActivityOrderFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root view, because bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout loginContent;

  private ActivityOrderFoodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loginContent) {
    this.rootView = rootView;
    this.loginContent = loginContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params. addView attaches the view when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderFoodBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as loginContent, so a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout loginContent = (LinearLayout) rootView;

    return new ActivityOrderFoodBinding((LinearLayout) rootView, loginContent);
  }
}
