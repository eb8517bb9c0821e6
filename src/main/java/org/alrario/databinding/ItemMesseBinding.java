/*
 * Binds the item_messe layout: a CardView root with six required children, namely two ImageViews,
 * a LinearLayoutCompat, a LinearLayout and two CustomTextViewRegular views. inflate builds the
 * tree, optionally attaches it to a parent, and always ends in bind. bind looks up the children by
 * id in a fixed order. It throws a NullPointerException naming the first absent id instead of
 * returning a partial holder.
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

public final class ItemMesseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final LinearLayoutCompat linearMesse;

  @NonNull
  public final LinearLayout linearServiceImgBack;

  @NonNull
  public final CustomTextViewRegular messeHeure;

  @NonNull
  public final CustomTextViewRegular messeJour;

  @NonNull
  public final ImageView selectedIcon;

  /**
   * Two ImageView and two CustomTextViewRegular parameters share types, so their order must match
   * the call at the end of bind or views are silently swapped.
   */
  private ItemMesseBinding(@NonNull CardView rootView, @NonNull ImageView cover,
      @NonNull LinearLayoutCompat linearMesse, @NonNull LinearLayout linearServiceImgBack,
      @NonNull CustomTextViewRegular messeHeure, @NonNull CustomTextViewRegular messeJour,
      @NonNull ImageView selectedIcon) {
    this.rootView = rootView;
    this.cover = cover;
    this.linearMesse = linearMesse;
    this.linearServiceImgBack = linearServiceImgBack;
    this.messeHeure = messeHeure;
    this.messeJour = messeJour;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMesseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMesseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater only derives layout params from parent; the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_messe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMesseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The order of these six lookups fixes which id is reported. With both cover and
      // selectedIcon missing, the message names cover.
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.linearMesse;
      LinearLayoutCompat linearMesse = ViewBindings.findChildViewById(rootView, id);
      if (linearMesse == null) {
        break missingId;
      }

      id = R.id.linearServiceImgBack;
      LinearLayout linearServiceImgBack = ViewBindings.findChildViewById(rootView, id);
      if (linearServiceImgBack == null) {
        break missingId;
      }

      id = R.id.messeHeure;
      CustomTextViewRegular messeHeure = ViewBindings.findChildViewById(rootView, id);
      if (messeHeure == null) {
        break missingId;
      }

      id = R.id.messeJour;
      CustomTextViewRegular messeJour = ViewBindings.findChildViewById(rootView, id);
      if (messeJour == null) {
        break missingId;
      }

      id = R.id.selectedIcon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      // Runs only once all six children were found. The root cast to CardView can still fail here
      // with ClassCastException.
      return new ItemMesseBinding((CardView) rootView, cover, linearMesse, linearServiceImgBack,
          messeHeure, messeJour, selectedIcon);
    }
    // id still holds the value set just before the failed lookup, so its resource name identifies
    // the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
