/*
 * Binds the item_date_selected layout: a CardView root whose four required children are a
 * LinearLayoutCompat, two CustomTextViewRegular views and an ImageView. Callers either inflate the
 * layout, optionally adding it to a parent, or pass an existing root to bind. Both routes end in
 * bind, which resolves every child by id and fails fast on the first one that is absent.
 */
package org.alrario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.alrario.R;
import org.alrario.views.custom.CustomTextViewRegular;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind.
 */
public final class ItemDateSelectedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayoutCompat linearMesse;

  @NonNull
  public final CustomTextViewRegular messeHeure;

  @NonNull
  public final CustomTextViewRegular messeJour;

  @NonNull
  public final ImageView selectedIcon;

  private ItemDateSelectedBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat linearMesse, @NonNull CustomTextViewRegular messeHeure,
      @NonNull CustomTextViewRegular messeJour, @NonNull ImageView selectedIcon) {
    this.rootView = rootView;
    this.linearMesse = linearMesse;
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
  public static ItemDateSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attachment, when requested, is the
    // separate addView step that follows.
    View root = inflater.inflate(R.layout.item_date_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateSelectedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // ViewBindings.findChildViewById returns null when no child under rootView carries the id,
      // and each null jumps straight to the throw below.
      id = R.id.linearMesse;
      LinearLayoutCompat linearMesse = ViewBindings.findChildViewById(rootView, id);
      if (linearMesse == null) {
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

      return new ItemDateSelectedBinding((CardView) rootView, linearMesse, messeHeure, messeJour,
          selectedIcon);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
