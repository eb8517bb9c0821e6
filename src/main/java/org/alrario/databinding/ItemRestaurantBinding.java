/*
 * Binds the item_restaurant layout, whose root is a CardView, to four typed fields. inflate builds
 * the layout, adds it to a parent only when asked, and passes the root to bind. bind then finds
 * each required child by ID and either returns a fully filled instance or throws, naming the
 * missing view.
 */
package org.alrario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.alrario.R;
import org.alrario.views.custom.CustomTextViewRegular;

public final class ItemRestaurantBinding implements ViewBinding {
  /**
   * The CardView root given to bind, exposed through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final CustomTextViewRegular details;

  /**
   * Typed as LinearLayoutCompat; the generic lookup casts to this type on assignment, so a view of
   * another class under linearCountry causes a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat linearCountry;

  @NonNull
  public final LinearLayout linearServiceImgBack;

  /**
   * Private, reached only from bind after all four views were found.
   */
  private ItemRestaurantBinding(@NonNull CardView rootView, @NonNull ImageView cover,
      @NonNull CustomTextViewRegular details, @NonNull LinearLayoutCompat linearCountry,
      @NonNull LinearLayout linearServiceImgBack) {
    this.rootView = rootView;
    this.cover = cover;
    this.details = details;
    this.linearCountry = linearCountry;
    this.linearServiceImgBack = linearServiceImgBack;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout parameters here; a true attachToParent then needs
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestaurantBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the first ID that was not
    // found; if both cover and details are missing, cover is named.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.details;
      CustomTextViewRegular details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.linearCountry;
      LinearLayoutCompat linearCountry = ViewBindings.findChildViewById(rootView, id);
      if (linearCountry == null) {
        break missingId;
      }

      id = R.id.linearServiceImgBack;
      LinearLayout linearServiceImgBack = ViewBindings.findChildViewById(rootView, id);
      if (linearServiceImgBack == null) {
        break missingId;
      }

      return new ItemRestaurantBinding((CardView) rootView, cover, details, linearCountry,
          linearServiceImgBack);
    }
    // Converts the failed numeric ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
