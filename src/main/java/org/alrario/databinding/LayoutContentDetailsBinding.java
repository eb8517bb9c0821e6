/*
 * Provides typed access to the views of layout_content_details, whose root is a CoordinatorLayout
 * holding eleven required views. inflate creates that layout, adds it to a parent only on request,
 * and forwards the root to bind. bind resolves every ID in a fixed order and builds the binding
 * only after all are found, so each public field is non-null. Otherwise it throws, naming the
 * first ID with no view.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.alrario.R;
import org.alrario.views.custom.CustomTextViewBold;
import org.alrario.views.custom.CustomTextViewRegular;

public final class LayoutContentDetailsBinding implements ViewBinding {
  /**
   * The root passed to bind, held as a CoordinatorLayout; getRoot returns this exact object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A CardView found by ID inside the root, not the root itself.
   */
  @NonNull
  public final CardView cardPublicationCover;

  /**
   * Bound from the resource ID fichier_1.
   */
  @NonNull
  public final LinearLayout fichier1;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final LinearLayout linearDate;

  @NonNull
  public final LinearLayout linearParoisse;

  @NonNull
  public final LinearLayout linearShare;

  @NonNull
  public final CustomTextViewRegular txtDate;

  @NonNull
  public final CustomTextViewRegular txtDetails;

  @NonNull
  public final CustomTextViewRegular txtLieu;

  @NonNull
  public final CustomTextViewRegular txtParoisse;

  @NonNull
  public final CustomTextViewBold txtTitle;

  /**
   * Private, so bind, which has checked each view, is the only source of instances.
   */
  private LayoutContentDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cardPublicationCover, @NonNull LinearLayout fichier1,
      @NonNull ImageView imgItem, @NonNull LinearLayout linearDate,
      @NonNull LinearLayout linearParoisse, @NonNull LinearLayout linearShare,
      @NonNull CustomTextViewRegular txtDate, @NonNull CustomTextViewRegular txtDetails,
      @NonNull CustomTextViewRegular txtLieu, @NonNull CustomTextViewRegular txtParoisse,
      @NonNull CustomTextViewBold txtTitle) {
    this.rootView = rootView;
    this.cardPublicationCover = cardPublicationCover;
    this.fichier1 = fichier1;
    this.imgItem = imgItem;
    this.linearDate = linearDate;
    this.linearParoisse = linearParoisse;
    this.linearShare = linearShare;
    this.txtDate = txtDate;
    this.txtDetails = txtDetails;
    this.txtLieu = txtLieu;
    this.txtParoisse = txtParoisse;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent to supply layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only shapes the root's layout parameters; adding
    // the view is left to addView below.
    View root = inflater.inflate(R.layout.layout_content_details, parent, false);
    // Asking to attach with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so an attached and an unattached root are bound the
    // same way.
    return bind(root);
  }

  @NonNull
  public static LayoutContentDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id takes each expected ID before its lookup, so a break leaves it naming the missing view.
    // Order matters for reporting: if txt_lieu and txt_title are both missing, txt_lieu is named,
    // because it is checked first.
    missingId: {
      id = R.id.cardPublicationCover;
      CardView cardPublicationCover = ViewBindings.findChildViewById(rootView, id);
      if (cardPublicationCover == null) {
        break missingId;
      }

      id = R.id.fichier_1;
      LinearLayout fichier1 = ViewBindings.findChildViewById(rootView, id);
      if (fichier1 == null) {
        break missingId;
      }

      id = R.id.img_item;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.linearDate;
      LinearLayout linearDate = ViewBindings.findChildViewById(rootView, id);
      if (linearDate == null) {
        break missingId;
      }

      id = R.id.linearParoisse;
      LinearLayout linearParoisse = ViewBindings.findChildViewById(rootView, id);
      if (linearParoisse == null) {
        break missingId;
      }

      id = R.id.linearShare;
      LinearLayout linearShare = ViewBindings.findChildViewById(rootView, id);
      if (linearShare == null) {
        break missingId;
      }

      id = R.id.txt_date;
      CustomTextViewRegular txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_details;
      CustomTextViewRegular txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txt_lieu;
      CustomTextViewRegular txtLieu = ViewBindings.findChildViewById(rootView, id);
      if (txtLieu == null) {
        break missingId;
      }

      id = R.id.txt_paroisse;
      CustomTextViewRegular txtParoisse = ViewBindings.findChildViewById(rootView, id);
      if (txtParoisse == null) {
        break missingId;
      }

      id = R.id.txt_title;
      CustomTextViewBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only once all eleven lookups returned views.
      return new LayoutContentDetailsBinding((CoordinatorLayout) rootView, cardPublicationCover,
          fichier1, imgItem, linearDate, linearParoisse, linearShare, txtDate, txtDetails, txtLieu,
          txtParoisse, txtTitle);
    }
    // getResourceName turns the failed numeric ID into a name such as one ending in id/txt_details
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
