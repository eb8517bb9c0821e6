/*
 * Gives typed access to the item_feature layout, whose CardView root holds a bold category name, a
 * cover ImageView and a regular text view. inflate creates the tree and bind resolves it. Because
 * the root also serves as cardItem, only three children are looked up. The first missing one
 * raises a NullPointerException naming its id.
 */
package org.alrario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.alrario.R;
import org.alrario.views.custom.CustomTextViewBold;
import org.alrario.views.custom.CustomTextViewRegular;

public final class ItemFeatureBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the private root, exposed publicly so callers can reach the card directly.
   */
  @NonNull
  public final CardView cardItem;

  @NonNull
  public final CustomTextViewBold categoryName;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final CustomTextViewRegular txtPrestations;

  private ItemFeatureBinding(@NonNull CardView rootView, @NonNull CardView cardItem,
      @NonNull CustomTextViewBold categoryName, @NonNull ImageView cover,
      @NonNull CustomTextViewRegular txtPrestations) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.categoryName = categoryName;
    this.cover = cover;
    this.txtPrestations = txtPrestations;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout params; the add happens in the next step only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureBinding bind(@NonNull View rootView) {
    // The cast comes before the labelled block, so a wrong root type fails with ClassCastException
    // even when children are also missing.
    CardView cardItem = (CardView) rootView;

    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checks stop at the first absent id. With cover and txtPrestations both missing, only cover
      // is reported.
      id = R.id.categoryName;
      CustomTextViewBold categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.txtPrestations;
      CustomTextViewRegular txtPrestations = ViewBindings.findChildViewById(rootView, id);
      if (txtPrestations == null) {
        break missingId;
      }

      return new ItemFeatureBinding((CardView) rootView, cardItem, categoryName, cover,
          txtPrestations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
