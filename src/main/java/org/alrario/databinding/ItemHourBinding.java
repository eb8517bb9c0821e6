/*
 * Wraps the item_hour layout, whose LinearLayout root is itself the single exposed view,
 * linearCheckbox.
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

public final class ItemHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearCheckbox;

  private ItemHourBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearCheckbox) {
    this.rootView = rootView;
    this.linearCheckbox = linearCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView before the cast.
    // No child lookups follow, because the root is the whole binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException; otherwise rootView and
    // linearCheckbox refer to the same object.
    LinearLayout linearCheckbox = (LinearLayout) rootView;

    return new ItemHourBinding((LinearLayout) rootView, linearCheckbox);
  }
}
