/*
 * Gives typed access to the fourteen required child views of the item_order layout, whose root is
 * a CardView. inflate creates the layout and, on request, adds it to a parent before delegating to
 * bind, which is also the entry point for a root that already exists. bind fetches the children
 * one ID at a time and returns a finished instance only after every lookup succeeds. The result is
 * that all public fields are non-null. A single missing view stops binding with a
 * NullPointerException that carries its resource name.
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

public final class ItemOrderBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to CardView; getRoot hands back this same object.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Bound from the resource ID icon_details.
   */
  @NonNull
  public final LinearLayout iconDetails;

  @NonNull
  public final ImageView imgItem;

  /**
   * Bound from the resource ID img_item_icon_right; the other snake_case IDs map to camelCase
   * fields in the same way, such as order_price_details to orderPriceDetails.
   */
  @NonNull
  public final ImageView imgItemIconRight;

  @NonNull
  public final LinearLayout linearCall;

  @NonNull
  public final LinearLayout linearDemande;

  @NonNull
  public final CustomTextViewRegular orderEnd;

  @NonNull
  public final CustomTextViewBold orderId;

  @NonNull
  public final CustomTextViewRegular orderIntention;

  @NonNull
  public final CustomTextViewRegular orderPeriode;

  @NonNull
  public final CustomTextViewBold orderPrice;

  @NonNull
  public final CustomTextViewRegular orderPriceDetails;

  @NonNull
  public final CustomTextViewRegular orderStart;

  @NonNull
  public final CustomTextViewRegular orderStatut;

  @NonNull
  public final CustomTextViewBold title;

  /**
   * Private; bind is the only caller, so each argument has already passed its null check.
   */
  private ItemOrderBinding(@NonNull CardView rootView, @NonNull LinearLayout iconDetails,
      @NonNull ImageView imgItem, @NonNull ImageView imgItemIconRight,
      @NonNull LinearLayout linearCall, @NonNull LinearLayout linearDemande,
      @NonNull CustomTextViewRegular orderEnd, @NonNull CustomTextViewBold orderId,
      @NonNull CustomTextViewRegular orderIntention, @NonNull CustomTextViewRegular orderPeriode,
      @NonNull CustomTextViewBold orderPrice, @NonNull CustomTextViewRegular orderPriceDetails,
      @NonNull CustomTextViewRegular orderStart, @NonNull CustomTextViewRegular orderStatut,
      @NonNull CustomTextViewBold title) {
    this.rootView = rootView;
    this.iconDetails = iconDetails;
    this.imgItem = imgItem;
    this.imgItemIconRight = imgItemIconRight;
    this.linearCall = linearCall;
    this.linearDemande = linearDemande;
    this.orderEnd = orderEnd;
    this.orderId = orderId;
    this.orderIntention = orderIntention;
    this.orderPeriode = orderPeriode;
    this.orderPrice = orderPrice;
    this.orderPriceDetails = orderPriceDetails;
    this.orderStart = orderStart;
    this.orderStatut = orderStatut;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot lets a non-null parent provide layout parameters without the
    // inflater adding the view; the explicit addView below does the adding.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so a caller
    // that asks to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so an attached root is bound
    // in the same way.
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the expected ID into id before the lookup, so breaking out of this block
    // leaves id naming the view that was not found. The order decides which one is reported: if
    // both order_id and title are missing, order_id is named, because it is checked first.
    missingId: {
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

      id = R.id.linearDemande;
      LinearLayout linearDemande = ViewBindings.findChildViewById(rootView, id);
      if (linearDemande == null) {
        break missingId;
      }

      id = R.id.order_end;
      CustomTextViewRegular orderEnd = ViewBindings.findChildViewById(rootView, id);
      if (orderEnd == null) {
        break missingId;
      }

      id = R.id.order_id;
      CustomTextViewBold orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_intention;
      CustomTextViewRegular orderIntention = ViewBindings.findChildViewById(rootView, id);
      if (orderIntention == null) {
        break missingId;
      }

      id = R.id.order_periode;
      CustomTextViewRegular orderPeriode = ViewBindings.findChildViewById(rootView, id);
      if (orderPeriode == null) {
        break missingId;
      }

      id = R.id.order_price;
      CustomTextViewBold orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_price_details;
      CustomTextViewRegular orderPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceDetails == null) {
        break missingId;
      }

      id = R.id.order_start;
      CustomTextViewRegular orderStart = ViewBindings.findChildViewById(rootView, id);
      if (orderStart == null) {
        break missingId;
      }

      id = R.id.order_statut;
      CustomTextViewRegular orderStatut = ViewBindings.findChildViewById(rootView, id);
      if (orderStatut == null) {
        break missingId;
      }

      // The last check; reaching the return below means all fourteen views were found.
      id = R.id.title;
      CustomTextViewBold title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemOrderBinding((CardView) rootView, iconDetails, imgItem, imgItemIconRight,
          linearCall, linearDemande, orderEnd, orderId, orderIntention, orderPeriode, orderPrice,
          orderPriceDetails, orderStart, orderStatut, title);
    }
    // getResourceName gives the package:type/entry name of the failed ID, for example one ending
    // in id/order_statut, which is concatenated into the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
