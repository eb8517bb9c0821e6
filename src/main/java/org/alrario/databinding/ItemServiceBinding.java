/*
 * Maps the item_service layout, a CardView root with six required children, onto typed fields.
 * Callers use inflate to create the layout, optionally adding it to a parent, or call bind on a
 * root they already hold; inflate always finishes by calling bind. bind checks each child ID in
 * sequence and constructs the binding only when every one resolves. Any gap ends in a
 * NullPointerException that names the absent view.
 */
package org.alrario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.alrario.R;
import org.alrario.views.custom.CustomTextViewBold;
import org.alrario.views.custom.CustomTextViewRegular;

public final class ItemServiceBinding implements ViewBinding {
  /**
   * The root given to bind, as a CardView; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Bound from the resource ID fichier_1.
   */
  @NonNull
  public final LinearLayout fichier1;

  /**
   * Bound from the resource ID fichier_content_1.
   */
  @NonNull
  public final LinearLayout fichierContent1;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final LinearLayout linearOrder;

  @NonNull
  public final CustomTextViewRegular txtItemDescription;

  @NonNull
  public final CustomTextViewBold txtItemTitle;

  /**
   * Private; only bind constructs instances, after checking every view.
   */
  private ItemServiceBinding(@NonNull CardView rootView, @NonNull LinearLayout fichier1,
      @NonNull LinearLayout fichierContent1, @NonNull ImageView imgItem,
      @NonNull LinearLayout linearOrder, @NonNull CustomTextViewRegular txtItemDescription,
      @NonNull CustomTextViewBold txtItemTitle) {
    this.rootView = rootView;
    this.fichier1 = fichier1;
    this.fichierContent1 = fichierContent1;
    this.imgItem = imgItem;
    this.linearOrder = linearOrder;
    this.txtItemDescription = txtItemDescription;
    this.txtItemTitle = txtItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent contributes only layout parameters; the view is
    // added by the addView call below when requested.
    View root = inflater.inflate(R.layout.item_service, parent, false);
    // This branch needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, breaking out leaves it set to the view that was
    // not found. Lookups go in written order, so a layout missing both img_item and linearOrder
    // reports img_item.
    missingId: {
      id = R.id.fichier_1;
      LinearLayout fichier1 = ViewBindings.findChildViewById(rootView, id);
      if (fichier1 == null) {
        break missingId;
      }

      id = R.id.fichier_content_1;
      LinearLayout fichierContent1 = ViewBindings.findChildViewById(rootView, id);
      if (fichierContent1 == null) {
        break missingId;
      }

      id = R.id.img_item;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.linearOrder;
      LinearLayout linearOrder = ViewBindings.findChildViewById(rootView, id);
      if (linearOrder == null) {
        break missingId;
      }

      id = R.id.txt_item_description;
      CustomTextViewRegular txtItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtItemDescription == null) {
        break missingId;
      }

      id = R.id.txt_item_title;
      CustomTextViewBold txtItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ItemServiceBinding((CardView) rootView, fichier1, fichierContent1, imgItem,
          linearOrder, txtItemDescription, txtItemTitle);
    }
    // getResourceName yields a name such as one ending in id/txt_item_title, which makes the
    // exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
