/*
 * Holds typed references to the views of the home_item layout so callers avoid repeated id
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind casts the
 * root to CardView, finds three required children by id and builds the immutable holder. A missing
 * child ends in a NullPointerException that names its id.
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

public final class HomeItemBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind passes the same CardView here and as cardItem, so both fields
   * reference one object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final CustomTextViewBold categoryName;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final CustomTextViewRegular txtPrestations;

  private HomeItemBinding(@NonNull CardView rootView, @NonNull CardView cardItem,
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
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent. The actual add is left to the explicit addView below.
    View root = inflater.inflate(R.layout.home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBinding bind(@NonNull View rootView) {
    // The root itself is the card. A root of any other type fails here with ClassCastException
    // before any child lookup runs.
    CardView cardItem = (CardView) rootView;

    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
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

      return new HomeItemBinding((CardView) rootView, cardItem, categoryName, cover,
          txtPrestations);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
