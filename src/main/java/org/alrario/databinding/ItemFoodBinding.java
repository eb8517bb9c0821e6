/*
 * Binds the item_food layout: a CardView root holding a cover image, a bold name text view and a
 * regular price text view. bind checks the three children in order inside a labeled block and
 * throws NullPointerException naming the first missing id. The inflate overloads inflate the
 * layout, attach it when asked, and delegate to bind.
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

public final class ItemFoodBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as the root, because bind casts the root for both fields.
   */
  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final CustomTextViewBold foodName;

  @NonNull
  public final CustomTextViewRegular foodPrice;

  private ItemFoodBinding(@NonNull CardView rootView, @NonNull CardView cardItem,
      @NonNull ImageView cover, @NonNull CustomTextViewBold foodName,
      @NonNull CustomTextViewRegular foodPrice) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.cover = cover;
    this.foodName = foodName;
    this.foodPrice = foodPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException even when every child exists. It needs no id, so id is first set below.
      CardView cardItem = (CardView) rootView;

      id = R.id.cover;
      // The result is assigned to the declared type, so a view with this id but a different class
      // throws ClassCastException rather than breaking out.
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.foodName;
      CustomTextViewBold foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.foodPrice;
      CustomTextViewRegular foodPrice = ViewBindings.findChildViewById(rootView, id);
      if (foodPrice == null) {
        break missingId;
      }

      return new ItemFoodBinding((CardView) rootView, cardItem, cover, foodName, foodPrice);
    }
    // id still holds whichever of cover, foodName or foodPrice was being looked up when the break
    // happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
