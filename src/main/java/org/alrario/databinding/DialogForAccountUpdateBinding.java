/*
 * Binds the dialog_for_account_update layout, a LinearLayout holding a title and three edit
 * fields: firstname, lastname and phone. inflate creates the tree and delegates to bind. bind
 * resolves the four views by ID in order and returns a holder of final references. The first ID
 * that cannot be found is reported through a NullPointerException, and no holder is built.
 */
package org.alrario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.alrario.R;
import org.alrario.views.custom.CustomEditText;
import org.alrario.views.custom.CustomTextViewRegular;

public final class DialogForAccountUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextViewRegular dialogTitle;

    @NonNull
    public final CustomEditText firstname;

    @NonNull
    public final CustomEditText lastname;

    @NonNull
    public final CustomEditText phone;

    /**
     * Private: only bind calls it, once every argument has passed its null check.
     */
    private DialogForAccountUpdateBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextViewRegular dialogTitle, @NonNull CustomEditText firstname,
            @NonNull CustomEditText lastname, @NonNull CustomEditText phone) {
        this.rootView = rootView;
        this.dialogTitle = dialogTitle;
        this.firstname = firstname;
        this.lastname = lastname;
        this.phone = phone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogForAccountUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogForAccountUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams for the root, while inflate still returns the layout
        // root itself for bind.
        View root = inflater.inflate(R.layout.dialog_for_account_update, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogForAccountUpdateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the order title, firstname, lastname, phone. A break at the lastname
        // check leaves id equal to R.id.lastname, which the code after the block turns into the
        // error message.
        missingId: {
            id = R.id.dialog_title;
            CustomTextViewRegular dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.firstname;
            CustomEditText firstname = ViewBindings.findChildViewById(rootView, id);
            if (firstname == null) {
                break missingId;
            }

            id = R.id.lastname;
            CustomEditText lastname = ViewBindings.findChildViewById(rootView, id);
            if (lastname == null) {
                break missingId;
            }

            // The same ID name phone is used in ContentRegisterBinding, but each lookup searches
            // only under the rootView given here, so the two layouts do not interfere.
            id = R.id.phone;
            CustomEditText phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            return new DialogForAccountUpdateBinding((LinearLayout) rootView, dialogTitle,
                    firstname, lastname, phone);
        }
        // getResourceName throws Resources.NotFoundException instead if the ID is unknown to the
        // root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
