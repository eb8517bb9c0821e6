package org.alrario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.alrario.R;
import org.alrario.views.custom.CustomEditText;

/**
 * A view binding for the layout file {@code R.layout.view_new_donation}.
 *
 * <p>This class <em>implements</em> {@link ViewBinding} to provide {@link #getRoot() access} to the
 * root {@link LinearLayout} of the XML layout file.
 *
 * <h2>Use</h2>
 *
 * A {@code ViewNewDonationBinding} instance can be acquired in two different ways:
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
public final class ViewNewDonationBinding implements ViewBinding {
  /**
   * Root of the donation form; kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteParoisse;

  @NonNull
  public final CustomEditText editCommentaire;

  @NonNull
  public final CustomEditText editContact;

  @NonNull
  public final CustomEditText editLieu;

  @NonNull
  public final CustomEditText editMontant;

  @NonNull
  public final CustomEditText editNomPrenom;

  @NonNull
  public final Spinner spinnerGroupe;

  private ViewNewDonationBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteParoisse,
      @NonNull CustomEditText editCommentaire, @NonNull CustomEditText editContact,
      @NonNull CustomEditText editLieu, @NonNull CustomEditText editMontant,
      @NonNull CustomEditText editNomPrenom, @NonNull Spinner spinnerGroupe) {
    this.rootView = rootView;
    this.autoCompleteParoisse = autoCompleteParoisse;
    this.editCommentaire = editCommentaire;
    this.editContact = editContact;
    this.editLieu = editLieu;
    this.editMontant = editMontant;
    this.editNomPrenom = editNomPrenom;
    this.spinnerGroupe = spinnerGroupe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ViewNewDonationBinding} from {@link R.layout#view_new_donation}.
   *
   * @param inflater The inflater used to inflate the underlying {@link LinearLayout}.
   * @return A new {@code ViewNewDonationBinding} for the inflated {@link LinearLayout}.
   */
  @NonNull
  public static ViewNewDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ViewNewDonationBinding} from {@link R.layout#view_new_donation}.
   *
   * @param inflater The inflater used to inflate the underlying {@link LinearLayout}.
   * @param parent Optional parent to be used for layout params.
   * @param attachToParent Whether the inflated view should be attached to the view {@code parent}.
   * @return A new {@code ViewNewDonationBinding} for the inflated {@link LinearLayout}.
   */
  @NonNull
  public static ViewNewDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout root, not parent, is handed to bind; parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.view_new_donation, parent, false);
    // Attachment is done manually after inflation so the same root reference is both added and
    // bound.
    if (attachToParent) {
      // With a null parent this throws NullPointerException, so callers passing true must supply a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the {@link View root view} into a {@link ViewNewDonationBinding}.
   *
   * @param rootView The root view of the inflated layout, that this binding should bind to.
   * @return A new {@code ViewNewDonationBinding} that binds to {@code rootView}.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static ViewNewDonationBinding bind(@NonNull View rootView) {
    int id;
    // All seven lookups share one labeled block; any null breaks out with id naming that view, and
    // later views are not searched.
    missingId: {
      id = R.id.autoCompleteParoisse;
      // findChildViewById searches rootView's descendants, so a view with this id anywhere below
      // the root satisfies the check.
      AutoCompleteTextView autoCompleteParoisse = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteParoisse == null) {
        break missingId;
      }

      id = R.id.editCommentaire;
      CustomEditText editCommentaire = ViewBindings.findChildViewById(rootView, id);
      if (editCommentaire == null) {
        break missingId;
      }

      id = R.id.editContact;
      CustomEditText editContact = ViewBindings.findChildViewById(rootView, id);
      if (editContact == null) {
        break missingId;
      }

      id = R.id.editLieu;
      CustomEditText editLieu = ViewBindings.findChildViewById(rootView, id);
      if (editLieu == null) {
        break missingId;
      }

      id = R.id.editMontant;
      CustomEditText editMontant = ViewBindings.findChildViewById(rootView, id);
      if (editMontant == null) {
        break missingId;
      }

      id = R.id.editNomPrenom;
      CustomEditText editNomPrenom = ViewBindings.findChildViewById(rootView, id);
      if (editNomPrenom == null) {
        break missingId;
      }

      // The spinner is looked up last; a missing spinner is only reported when every edit field
      // before it was found.
      id = R.id.spinner_groupe;
      Spinner spinnerGroupe = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGroupe == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new ViewNewDonationBinding((LinearLayout) rootView, autoCompleteParoisse,
          editCommentaire, editContact, editLieu, editMontant, editNomPrenom, spinnerGroupe);
    }
    // Reached only by a break, so id is always one of the required ids above and resolves to a
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
