/*
 * Wraps the root of the activity_pharmacies layout, a LinearLayout, and exposes no child views.
 * The one-argument inflate passes a null parent and no attach. The three-argument form attaches
 * through addView when asked, and both end in bind.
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

public final class ActivityPharmaciesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPharmaciesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPharmaciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPharmaciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pharmacies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPharmaciesBinding bind(@NonNull View rootView) {
    // This throws NullPointerException naming rootView despite the NonNull annotation, so a null
    // passed by a caller fails here rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPharmaciesBinding((LinearLayout) rootView);
  }
}
