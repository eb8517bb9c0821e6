package org.alrario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.alrario.R;
import org.alrario.views.custom.CustomEditText;
import org.alrario.views.custom.CustomTextViewRegular;

/**
 * A view binding for the layout file {@code R.layout.view_new_order}.
 *
 * <p>This class <em>implements</em> {@link ViewBinding} to provide {@link #getRoot() access} to the
 * root {@link LinearLayout} of the XML layout file.
 *
 * <h2>Use</h2>
 *
 * A {@code ViewNewOrderBinding} instance can be acquired in two different ways:
 *
 * <ol>
 *   <li><em>In code:</em> By calling one of the {@code inflate} methods defined on this class. Use
 *       <em>this</em> approach if you are <em>not</em> already working with an inflated view
 *       hierarchy.<br/>
 *       <br/>
 *   <li><em>From a view hierarchy:</em> By calling the {@code bind} method defined on this
 *       class. Use <em>this</em> approach if you <em>are</em> already working with an inflated view
 *       hierarchy.
 * </ol>
 */
public final class ViewNewOrderBinding implements ViewBinding {
  /**
   * Root of the order form; kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteParoisse;

  @NonNull
  public final CardView dateSelection;

  @NonNull
  public final CustomEditText editContact;

  @NonNull
  public final CustomEditText editDescription;

  @NonNull
  public final CustomEditText editLieu;

  @NonNull
  public final CustomEditText editNomPrenom;

  @NonNull
  public final CustomEditText editValeur;

  @NonNull
  public final CardView endDateSelection;

  @NonNull
  public final LinearLayout linearHours;

  @NonNull
  public final LinearLayout periodDate;

  @NonNull
  public final LinearLayout periodRangeDates;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewDateRange;

  @NonNull
  public final Spinner spinnerPeriod;

  @NonNull
  public final Spinner spinnerTypeDemande;

  @NonNull
  public final CardView startDateSelection;

  @NonNull
  public final CustomTextViewRegular txtDate;

  @NonNull
  public final CustomTextViewRegular txtEndDate;

  @NonNull
  public final CustomTextViewRegular txtStartDate;

  private ViewNewOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteParoisse, @NonNull CardView dateSelection,
      @NonNull CustomEditText editContact, @NonNull CustomEditText editDescription,
      @NonNull CustomEditText editLieu, @NonNull CustomEditText editNomPrenom,
      @NonNull CustomEditText editValeur, @NonNull CardView endDateSelection,
      @NonNull LinearLayout linearHours, @NonNull LinearLayout periodDate,
      @NonNull LinearLayout periodRangeDates, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewDateRange, @NonNull Spinner spinnerPeriod,
      @NonNull Spinner spinnerTypeDemande, @NonNull CardView startDateSelection,
      @NonNull CustomTextViewRegular txtDate, @NonNull CustomTextViewRegular txtEndDate,
      @NonNull CustomTextViewRegular txtStartDate) {
    this.rootView = rootView;
    this.autoCompleteParoisse = autoCompleteParoisse;
    this.dateSelection = dateSelection;
    this.editContact = editContact;
    this.editDescription = editDescription;
    this.editLieu = editLieu;
    this.editNomPrenom = editNomPrenom;
    this.editValeur = editValeur;
    this.endDateSelection = endDateSelection;
    this.linearHours = linearHours;
    this.periodDate = periodDate;
    this.periodRangeDates = periodRangeDates;
    this.recyclerView = recyclerView;
    this.recyclerViewDateRange = recyclerViewDateRange;
    this.spinnerPeriod = spinnerPeriod;
    this.spinnerTypeDemande = spinnerTypeDemande;
    this.startDateSelection = startDateSelection;
    this.txtDate = txtDate;
    this.txtEndDate = txtEndDate;
    this.txtStartDate = txtStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ViewNewOrderBinding} from {@link R.layout#view_new_order}.
   *
   * @param inflater The inflater used to inflate the underlying {@link LinearLayout}.
   * @return A new {@code ViewNewOrderBinding} for the inflated {@link LinearLayout}.
   */
  @NonNull
  public static ViewNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ViewNewOrderBinding} from {@link R.layout#view_new_order}.
   *
   * @param inflater The inflater used to inflate the underlying {@link LinearLayout}.
   * @param parent Optional parent to be used for layout params.
   * @param attachToParent Whether the inflated view should be attached to the view {@code parent}.
   * @return A new {@code ViewNewOrderBinding} for the inflated {@link LinearLayout}.
   */
  @NonNull
  public static ViewNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; parent is used only for layout params
    // here.
    View root = inflater.inflate(R.layout.view_new_order, parent, false);
    // Attaching afterwards keeps the bound root and the added view the same object.
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the {@link View root view} into a {@link ViewNewOrderBinding}.
   *
   * @param rootView The root view of the inflated layout, that this binding should bind to.
   * @return A new {@code ViewNewOrderBinding} that binds to {@code rootView}.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static ViewNewOrderBinding bind(@NonNull View rootView) {
    int id;
    // Nineteen required lookups run in field order; the first null breaks out and id then holds
    // that view's resource id.
    missingId: {
      id = R.id.autoCompleteParoisse;
      // Lookups search the whole subtree under rootView, so nesting depth in the layout does not
      // matter, but a duplicate id returns whichever match is found first.
      AutoCompleteTextView autoCompleteParoisse = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteParoisse == null) {
        break missingId;
      }

      id = R.id.date_selection;
      // The three CardViews and their three text views are looked up independently; each pair must
      // exist for the binding to be created.
      CardView dateSelection = ViewBindings.findChildViewById(rootView, id);
      if (dateSelection == null) {
        break missingId;
      }

      id = R.id.editContact;
      CustomEditText editContact = ViewBindings.findChildViewById(rootView, id);
      if (editContact == null) {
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

      id = R.id.end_date_selection;
      CardView endDateSelection = ViewBindings.findChildViewById(rootView, id);
      if (endDateSelection == null) {
        break missingId;
      }

      id = R.id.linearHours;
      LinearLayout linearHours = ViewBindings.findChildViewById(rootView, id);
      if (linearHours == null) {
        break missingId;
      }

      id = R.id.periodDate;
      LinearLayout periodDate = ViewBindings.findChildViewById(rootView, id);
      if (periodDate == null) {
        break missingId;
      }

      id = R.id.periodRangeDates;
      LinearLayout periodRangeDates = ViewBindings.findChildViewById(rootView, id);
      if (periodRangeDates == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // recyclerView and recyclerViewDateRange are distinct ids; renaming either in the layout
      // breaks binding with the missing-view exception.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_dateRange;
      RecyclerView recyclerViewDateRange = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDateRange == null) {
        break missingId;
      }

      // Both spinners are required even though only one of periodDate or periodRangeDates may be
      // shown at a time; visibility does not affect the lookup.
      id = R.id.spinner_period;
      Spinner spinnerPeriod = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPeriod == null) {
        break missingId;
      }

      id = R.id.spinner_type_demande;
      Spinner spinnerTypeDemande = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTypeDemande == null) {
        break missingId;
      }

      id = R.id.start_date_selection;
      CardView startDateSelection = ViewBindings.findChildViewById(rootView, id);
      if (startDateSelection == null) {
        break missingId;
      }

      id = R.id.txtDate;
      CustomTextViewRegular txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      CustomTextViewRegular txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      CustomTextViewRegular txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException after all
      // children were found.
      return new ViewNewOrderBinding((LinearLayout) rootView, autoCompleteParoisse, dateSelection,
          editContact, editDescription, editLieu, editNomPrenom, editValeur, endDateSelection,
          linearHours, periodDate, periodRangeDates, recyclerView, recyclerViewDateRange,
          spinnerPeriod, spinnerTypeDemande, startDateSelection, txtDate, txtEndDate, txtStartDate);
    }
    // Reported name is the first absent id in lookup order; with several views missing, the rest
    // stay unreported until that one is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
