/*
 * Binds the content_register layout to typed view references. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks up sixteen required views by ID, in a
 * fixed order, and stores them with the root in the final fields of one holder. Callers reach the
 * views through the public fields and the whole tree through getRoot. If any required view is
 * absent, bind throws a NullPointerException naming the first missing ID and returns no partly
 * filled holder.
 */
package org.alrario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.alrario.R;
import org.alrario.views.custom.CustomEditText;
import org.alrario.views.custom.CustomTextViewRegular;

/**
 * Holds only the views captured when bind ran, and every reference is final, so one instance
 * always describes the same view tree.
 */
public final class ContentRegisterBinding implements ViewBinding {
    /**
     * Root of the inflated layout, cast to LinearLayout in bind and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field names follow the view IDs with underscores dropped and the next letter upper-cased,
     * for example Btn_register becomes BtnRegister and spinner_statut_matri becomes
     * spinnerStatutMatri.
     */
    @NonNull
    public final CardView BtnRegister;

    @NonNull
    public final CustomTextViewRegular cgu;

    @NonNull
    public final CustomEditText email;

    @NonNull
    public final CustomEditText fullname;

    @NonNull
    public final LinearLayout linearLogin;

    @NonNull
    public final CustomEditText password;

    @NonNull
    public final CustomEditText phone;

    @NonNull
    public final Spinner spinnerCommune;

    @NonNull
    public final Spinner spinnerCountry;

    @NonNull
    public final Spinner spinnerGender;

    @NonNull
    public final Spinner spinnerParoisse;

    @NonNull
    public final Spinner spinnerStatutMatri;

    @NonNull
    public final Spinner spinnerStatutPro;

    @NonNull
    public final Spinner spinnerStatutReligieux;

    @NonNull
    public final Spinner spinnerVille;

    @NonNull
    public final LinearLayout viewA;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument;
     * the constructor itself does no checks.
     */
    private ContentRegisterBinding(@NonNull LinearLayout rootView, @NonNull CardView BtnRegister,
            @NonNull CustomTextViewRegular cgu, @NonNull CustomEditText email,
            @NonNull CustomEditText fullname, @NonNull LinearLayout linearLogin,
            @NonNull CustomEditText password, @NonNull CustomEditText phone,
            @NonNull Spinner spinnerCommune, @NonNull Spinner spinnerCountry,
            @NonNull Spinner spinnerGender, @NonNull Spinner spinnerParoisse,
            @NonNull Spinner spinnerStatutMatri, @NonNull Spinner spinnerStatutPro,
            @NonNull Spinner spinnerStatutReligieux, @NonNull Spinner spinnerVille,
            @NonNull LinearLayout viewA) {
        this.rootView = rootView;
        this.BtnRegister = BtnRegister;
        this.cgu = cgu;
        this.email = email;
        this.fullname = fullname;
        this.linearLogin = linearLogin;
        this.password = password;
        this.phone = phone;
        this.spinnerCommune = spinnerCommune;
        this.spinnerCountry = spinnerCountry;
        this.spinnerGender = spinnerGender;
        this.spinnerParoisse = spinnerParoisse;
        this.spinnerStatutMatri = spinnerStatutMatri;
        this.spinnerStatutPro = spinnerStatutPro;
        this.spinnerStatutReligieux = spinnerStatutReligieux;
        this.spinnerVille = spinnerVille;
        this.viewA = viewA;
    }

    /**
     * Returns the same LinearLayout object that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. Without a parent, LayoutInflater cannot build
     * LayoutParams from the root element's layout_ attributes, so those attributes are not
     * applied.
     */
    @NonNull
    public static ContentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static ContentRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The real parent is passed with attachToRoot false. The parent can then build
        // LayoutParams from the root's layout attributes, while inflate still returns the layout
        // root rather than the parent, which bind needs.
        View root = inflater.inflate(R.layout.content_register, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, adds the view to the parent as attachToRoot true
            // would, but keeps root pointing at the inflated view.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentRegisterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores the ID in id before the lookup, so when a lookup returns null and the
        // break leaves the block, id still names the missing view. Lookups stop at the first miss:
        // if both cgu and email are absent, only cgu is reported.
        missingId: {
            id = R.id.Btn_register;
            // findChildViewById searches the views under rootView and returns null when none has
            // the ID. Its result type is inferred from the assignment, so a view of another class
            // with this ID fails with a ClassCastException.
            CardView BtnRegister = ViewBindings.findChildViewById(rootView, id);
            if (BtnRegister == null) {
                break missingId;
            }

            id = R.id.cgu;
            CustomTextViewRegular cgu = ViewBindings.findChildViewById(rootView, id);
            if (cgu == null) {
                break missingId;
            }

            id = R.id.email;
            CustomEditText email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.fullname;
            CustomEditText fullname = ViewBindings.findChildViewById(rootView, id);
            if (fullname == null) {
                break missingId;
            }

            id = R.id.linearLogin;
            LinearLayout linearLogin = ViewBindings.findChildViewById(rootView, id);
            if (linearLogin == null) {
                break missingId;
            }

            id = R.id.password;
            CustomEditText password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }

            id = R.id.phone;
            CustomEditText phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.spinner_commune;
            Spinner spinnerCommune = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCommune == null) {
                break missingId;
            }

            id = R.id.spinner_country;
            Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCountry == null) {
                break missingId;
            }

            id = R.id.spinner_gender;
            Spinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
            if (spinnerGender == null) {
                break missingId;
            }

            id = R.id.spinner_paroisse;
            Spinner spinnerParoisse = ViewBindings.findChildViewById(rootView, id);
            if (spinnerParoisse == null) {
                break missingId;
            }

            id = R.id.spinner_statut_matri;
            Spinner spinnerStatutMatri = ViewBindings.findChildViewById(rootView, id);
            if (spinnerStatutMatri == null) {
                break missingId;
            }

            id = R.id.spinner_statut_pro;
            Spinner spinnerStatutPro = ViewBindings.findChildViewById(rootView, id);
            if (spinnerStatutPro == null) {
                break missingId;
            }

            id = R.id.spinner_statut_religieux;
            Spinner spinnerStatutReligieux = ViewBindings.findChildViewById(rootView, id);
            if (spinnerStatutReligieux == null) {
                break missingId;
            }

            id = R.id.spinner_ville;
            Spinner spinnerVille = ViewBindings.findChildViewById(rootView, id);
            if (spinnerVille == null) {
                break missingId;
            }

            id = R.id.viewA;
            LinearLayout viewA = ViewBindings.findChildViewById(rootView, id);
            if (viewA == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded, so every field of the new holder is
            // non-null. A root that is not a LinearLayout still fails here on the cast.
            return new ContentRegisterBinding((LinearLayout) rootView, BtnRegister, cgu, email,
                    fullname, linearLogin, password, phone, spinnerCommune, spinnerCountry,
                    spinnerGender, spinnerParoisse, spinnerStatutMatri, spinnerStatutPro,
                    spinnerStatutReligieux, spinnerVille, viewA);
        }
        // getResourceName turns the numeric ID into its package:type/name form, for example ending
        // in id/spinner_ville when that lookup failed, so the message points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a binding with missing views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
