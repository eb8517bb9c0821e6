/*
 * Binds the dialog_for_new_order layout: a LinearLayout form with a title, six edit fields, an
 * ImageView with ID selectDate and a payment spinner. inflate builds the tree and calls bind. bind
 * fetches the nine views by ID in the order they are declared and packs them into one holder. The
 * fields are public and final, so code using the dialog reads the views straight from the holder.
 * A missing view stops bind with a NullPointerException naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.alrario.R;
import org.alrario.views.custom.CustomEditText;
import org.alrario.views.custom.CustomTextViewRegular;

/**
 * Each field is assigned once, in the private constructor, and never changes afterwards.
 */
public final class DialogForNewOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextViewRegular dialogTitle;

    @NonNull
    public final CustomEditText editContact;

    @NonNull
    public final CustomEditText editDate;

    @NonNull
    public final CustomEditText editLieu;

    @NonNull
    public final CustomEditText editLivraison;

    @NonNull
    public final CustomEditText editNomPrenom;

    @NonNull
    public final CustomEditText editValeur;

    @NonNull
    public final ImageView selectDate;

    /**
     * spinner_payment becomes spinnerPayment through the same underscore-to-camel-case mapping
     * used for every field.
     */
    @NonNull
    public final Spinner spinnerPayment;

    /**
     * Private, so only bind, after its null checks, can construct the holder. The argument order
     * must match the order bind passes the views.
     */
    private DialogForNewOrderBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextViewRegular dialogTitle, @NonNull CustomEditText editContact,
            @NonNull CustomEditText editDate, @NonNull CustomEditText editLieu,
            @NonNull CustomEditText editLivraison, @NonNull CustomEditText editNomPrenom,
            @NonNull CustomEditText editValeur, @NonNull ImageView selectDate,
            @NonNull Spinner spinnerPayment) {
        this.rootView = rootView;
        this.dialogTitle = dialogTitle;
        this.editContact = editContact;
        this.editDate = editDate;
        this.editLieu = editLieu;
        this.editLivraison = editLivraison;
        this.editNomPrenom = editNomPrenom;
        this.editValeur = editValeur;
        this.selectDate = selectDate;
        this.spinnerPayment = spinnerPayment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's layout_ attributes are not turned into LayoutParams, because
     * LayoutInflater needs a parent to generate them.
     */
    @NonNull
    public static DialogForNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogForNewOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for LayoutParams, so inflate returns the layout root; the
        // optional attach follows and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_for_new_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogForNewOrderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Nine lookups run in declaration order, each setting id first. A null from editLieu, for
        // example, breaks out with id equal to R.id.editLieu; editContact and editDate were
        // already found but are then discarded.
        missingId: {
            id = R.id.dialog_title;
            CustomTextViewRegular dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.editContact;
            CustomEditText editContact = ViewBindings.findChildViewById(rootView, id);
            if (editContact == null) {
                break missingId;
            }

            id = R.id.editDate;
            CustomEditText editDate = ViewBindings.findChildViewById(rootView, id);
            if (editDate == null) {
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

            id = R.id.selectDate;
            // The ImageView type is inferred from the assignment, so a view of another class under
            // this ID fails with a ClassCastException instead of returning null.
            ImageView selectDate = ViewBindings.findChildViewById(rootView, id);
            if (selectDate == null) {
                break missingId;
            }

            id = R.id.spinner_payment;
            Spinner spinnerPayment = ViewBindings.findChildViewById(rootView, id);
            if (spinnerPayment == null) {
                break missingId;
            }

            // Every reference passed here has passed its null check; only the LinearLayout cast of
            // the root can still fail.
            return new DialogForNewOrderBinding((LinearLayout) rootView, dialogTitle, editContact,
                    editDate, editLieu, editLivraison, editNomPrenom, editValeur, selectDate,
                    spinnerPayment);
        }
        // Converts the int ID into its full package:type/name resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
