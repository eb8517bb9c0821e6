/*
 * Binds the view_new_food_order layout to typed fields. The inflate methods build the view tree
 * from that layout resource and pass its root to bind. bind looks up ten required child views by
 * id and stores them, with the root, in an immutable holder whose getRoot returns the
 * LinearLayout. Callers can inflate a fresh tree or bind one that was inflated elsewhere. If any
 * required child is absent, bind throws a NullPointerException naming that view's resource.
 */
package org.alrario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.alrario.R;
import org.alrario.views.custom.CustomEditText;

public final class ViewNewFoodOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText editContact;

  @NonNull
  public final CustomEditText editDate;

  @NonNull
  public final CustomEditText editDescription;

  @NonNull
  public final CustomEditText editLieu;

  @NonNull
  public final CustomEditText editLivraison;

  @NonNull
  public final CustomEditText editNomPrenom;

  @NonNull
  public final CustomEditText editValeur;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView selectDate;

  @NonNull
  public final Spinner spinnerPayment;

  private ViewNewFoodOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText editContact, @NonNull CustomEditText editDate,
      @NonNull CustomEditText editDescription, @NonNull CustomEditText editLieu,
      @NonNull CustomEditText editLivraison, @NonNull CustomEditText editNomPrenom,
      @NonNull CustomEditText editValeur, @NonNull RecyclerView recyclerView,
      @NonNull ImageView selectDate, @NonNull Spinner spinnerPayment) {
    this.rootView = rootView;
    this.editContact = editContact;
    this.editDate = editDate;
    this.editDescription = editDescription;
    this.editLieu = editLieu;
    this.editLivraison = editLivraison;
    this.editNomPrenom = editNomPrenom;
    this.editValeur = editValeur;
    this.recyclerView = recyclerView;
    this.selectDate = selectDate;
    this.spinnerPayment = spinnerPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewFoodOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the view is created detached and without layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewFoodOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, because attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.view_new_food_order, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewFoodOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set.
    int id;
    // The lookups run in a fixed order, so when several views are missing only the first one,
    // starting from editContact, is reported.
    missingId: {
      id = R.id.editContact;
      // The generic result is cast to the declared variable type, so a view with this id but of
      // another class fails with ClassCastException instead of returning null.
      CustomEditText editContact = ViewBindings.findChildViewById(rootView, id);
      if (editContact == null) {
        break missingId;
      }

      id = R.id.editDate;
      CustomEditText editDate = ViewBindings.findChildViewById(rootView, id);
      if (editDate == null) {
        break missingId;
      }

      id = R.id.editDescription;
      CustomEditText editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.editLieu;
      CustomEditText editLieu = ViewBindings.findChildViewById(rootView, id);
      if (editLieu == null) {
        break missingId;
      }

      id = R.id.editLivraison;
      CustomEditText editLivraison = ViewBindings.findChildViewById(rootView, id);
      if (editLivraison == null) {
        break missingId;
      }

      id = R.id.editNomPrenom;
      CustomEditText editNomPrenom = ViewBindings.findChildViewById(rootView, id);
      if (editNomPrenom == null) {
        break missingId;
      }

      id = R.id.editValeur;
      CustomEditText editValeur = ViewBindings.findChildViewById(rootView, id);
      if (editValeur == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectDate;
      ImageView selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.spinner_payment;
      Spinner spinnerPayment = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPayment == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, so every field of the binding is non-null.
      return new ViewNewFoodOrderBinding((LinearLayout) rootView, editContact, editDate,
          editDescription, editLieu, editLivraison, editNomPrenom, editValeur, recyclerView,
          selectDate, spinnerPayment);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into its full
    // resource name; a missing spinner, for example, yields a name ending in id/spinner_payment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
