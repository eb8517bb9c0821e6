/*
 * Holds the twelve required child views of the item_donation layout under a CardView root. These
 * are eight text views (date, destination, paroisse, price, ref, statut, order id and title), two
 * LinearLayout containers and two ImageViews. inflate produces the view tree and calls bind, which
 * resolves the children one by one in the order of its checks. It then passes them all to the
 * private constructor in a single call. The first child not found aborts binding with a
 * NullPointerException naming that child's resource id, so no partly filled holder is ever
 * returned.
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

public final class ItemDonationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomTextViewRegular donationDate;

  @NonNull
  public final CustomTextViewRegular donationDestination;

  @NonNull
  public final CustomTextViewRegular donationParoisse;

  @NonNull
  public final CustomTextViewBold donationPrice;

  @NonNull
  public final CustomTextViewRegular donationRef;

  @NonNull
  public final CustomTextViewRegular donationStatut;

  @NonNull
  public final LinearLayout iconDetails;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ImageView imgItemIconRight;

  @NonNull
  public final LinearLayout linearCall;

  @NonNull
  public final CustomTextViewBold orderId;

  @NonNull
  public final CustomTextViewBold title;

  /**
   * The parameters are positional and several share a type. Swapping two CustomTextViewRegular
   * arguments in bind's final call would still compile but would bind the wrong views to these
   * fields.
   */
  private ItemDonationBinding(@NonNull CardView rootView,
      @NonNull CustomTextViewRegular donationDate,
      @NonNull CustomTextViewRegular donationDestination,
      @NonNull CustomTextViewRegular donationParoisse, @NonNull CustomTextViewBold donationPrice,
      @NonNull CustomTextViewRegular donationRef, @NonNull CustomTextViewRegular donationStatut,
      @NonNull LinearLayout iconDetails, @NonNull ImageView imgItem,
      @NonNull ImageView imgItemIconRight, @NonNull LinearLayout linearCall,
      @NonNull CustomTextViewBold orderId, @NonNull CustomTextViewBold title) {
    this.rootView = rootView;
    this.donationDate = donationDate;
    this.donationDestination = donationDestination;
    this.donationParoisse = donationParoisse;
    this.donationPrice = donationPrice;
    this.donationRef = donationRef;
    this.donationStatut = donationStatut;
    this.iconDetails = iconDetails;
    this.imgItem = imgItem;
    this.imgItemIconRight = imgItemIconRight;
    this.linearCall = linearCall;
    this.orderId = orderId;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDonationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_donation, parent, false);
    // When attaching, parent must be non-null. addView runs before bind, so the root is already in
    // the parent when the lookups start.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDonationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Resource ids here use snake_case names such as donation_date while the fields are
      // camelCase. The error text shows the id's resource name, not the field name.
      id = R.id.donation_date;
      CustomTextViewRegular donationDate = ViewBindings.findChildViewById(rootView, id);
      if (donationDate == null) {
        break missingId;
      }

      id = R.id.donation_destination;
      CustomTextViewRegular donationDestination = ViewBindings.findChildViewById(rootView, id);
      if (donationDestination == null) {
        break missingId;
      }

      id = R.id.donation_paroisse;
      CustomTextViewRegular donationParoisse = ViewBindings.findChildViewById(rootView, id);
      if (donationParoisse == null) {
        break missingId;
      }

      id = R.id.donation_price;
      CustomTextViewBold donationPrice = ViewBindings.findChildViewById(rootView, id);
      if (donationPrice == null) {
        break missingId;
      }

      id = R.id.donation_ref;
      CustomTextViewRegular donationRef = ViewBindings.findChildViewById(rootView, id);
      if (donationRef == null) {
        break missingId;
      }

      id = R.id.donation_statut;
      CustomTextViewRegular donationStatut = ViewBindings.findChildViewById(rootView, id);
      if (donationStatut == null) {
        break missingId;
      }

      id = R.id.icon_details;
      LinearLayout iconDetails = ViewBindings.findChildViewById(rootView, id);
      if (iconDetails == null) {
        break missingId;
      }

      id = R.id.img_item;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.img_item_icon_right;
      ImageView imgItemIconRight = ViewBindings.findChildViewById(rootView, id);
      if (imgItemIconRight == null) {
        break missingId;
      }

      id = R.id.linearCall;
      LinearLayout linearCall = ViewBindings.findChildViewById(rootView, id);
      if (linearCall == null) {
        break missingId;
      }

      id = R.id.order_id;
      CustomTextViewBold orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextViewBold title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root cast to CardView is the last
      // step that can fail, with ClassCastException.
      return new ItemDonationBinding((CardView) rootView, donationDate, donationDestination,
          donationParoisse, donationPrice, donationRef, donationStatut, iconDetails, imgItem,
          imgItemIconRight, linearCall, orderId, title);
    }
    // For example, if img_item is absent, every earlier lookup has passed. id then equals
    // R.id.img_item, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
