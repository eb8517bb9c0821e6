/*
 * Binds a card layout whose LinearLayout root holds two image views and two nested LinearLayouts,
 * exposing each through a final field. inflate creates the view tree and passes its root to bind.
 * bind finds the four children by id, in a fixed order, and throws on the first one it cannot
 * find. Unlike the other fields, the fifth field is not looked up at all; it is taken from the
 * root.
 */
package org.alrario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.alrario.R;

public final class ViewAddCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCardBack;

  @NonNull
  public final ImageView imgCardFront;

  @NonNull
  public final LinearLayout linearAddCardBack;

  @NonNull
  public final LinearLayout linearAddCardFront;

  @NonNull
  public final LinearLayout linearProfiles;

  private ViewAddCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCardBack,
      @NonNull ImageView imgCardFront, @NonNull LinearLayout linearAddCardBack,
      @NonNull LinearLayout linearAddCardFront, @NonNull LinearLayout linearProfiles) {
    this.rootView = rootView;
    this.imgCardBack = imgCardBack;
    this.imgCardFront = imgCardFront;
    this.linearAddCardBack = linearAddCardBack;
    this.linearAddCardFront = linearAddCardFront;
    this.linearProfiles = linearProfiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent's layout params here. The root is added to the parent
    // afterwards, and only when attachToParent is true; in that case the parent must not be null.
    View root = inflater.inflate(R.layout.view_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddCardBinding bind(@NonNull View rootView) {
    int id;
    // All four lookups share this labeled block. A break leaves id set to the view that was not
    // found, and the code after the block reports it.
    missingId: {
      id = R.id.imgCardBack;
      ImageView imgCardBack = ViewBindings.findChildViewById(rootView, id);
      if (imgCardBack == null) {
        break missingId;
      }

      id = R.id.imgCardFront;
      ImageView imgCardFront = ViewBindings.findChildViewById(rootView, id);
      if (imgCardFront == null) {
        break missingId;
      }

      id = R.id.linearAddCardBack;
      LinearLayout linearAddCardBack = ViewBindings.findChildViewById(rootView, id);
      if (linearAddCardBack == null) {
        break missingId;
      }

      id = R.id.linearAddCardFront;
      LinearLayout linearAddCardFront = ViewBindings.findChildViewById(rootView, id);
      if (linearAddCardFront == null) {
        break missingId;
      }

      // The root layout itself is the profiles container.
      LinearLayout linearProfiles = (LinearLayout) rootView;

      // The same root object is passed twice, as rootView and as linearProfiles, so getRoot() and
      // linearProfiles always return one view. A root that is not a LinearLayout fails the cast
      // with ClassCastException.
      return new ViewAddCardBinding((LinearLayout) rootView, imgCardBack, imgCardFront,
          linearAddCardBack, linearAddCardFront, linearProfiles);
    }
    // This point is reached only through a break, so id is the first id in lookup order whose view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
