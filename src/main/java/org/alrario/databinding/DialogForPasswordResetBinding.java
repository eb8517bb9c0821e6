/*
 * Binds the dialog_for_password_reset layout: a LinearLayout root with a title and a single edit
 * field with ID editResetPhone. inflate creates the tree and passes it to bind. bind looks up both
 * views and fails with a NullPointerException on the first ID not found. Otherwise it returns a
 * holder that exposes the two views as public final fields.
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

public final class DialogForPasswordResetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextViewRegular dialogTitle;

    /**
     * The field name matches the resource ID exactly, because editResetPhone has no underscores to
     * convert.
     */
    @NonNull
    public final CustomEditText editResetPhone;

    private DialogForPasswordResetBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextViewRegular dialogTitle, @NonNull CustomEditText editResetPhone) {
        this.rootView = rootView;
        this.dialogTitle = dialogTitle;
        this.editResetPhone = editResetPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogForPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogForPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams while inflate returns the layout root, which bind
        // expects.
        View root = inflater.inflate(R.layout.dialog_for_password_reset, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogForPasswordResetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is assigned before each search so the message after the block can name the lookup
        // that broke out; with editResetPhone missing, id is R.id.editResetPhone.
        missingId: {
            id = R.id.dialog_title;
            CustomTextViewRegular dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.editResetPhone;
            CustomEditText editResetPhone = ViewBindings.findChildViewById(rootView, id);
            if (editResetPhone == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type throws a ClassCastException here.
            return new DialogForPasswordResetBinding((LinearLayout) rootView, dialogTitle,
                    editResetPhone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the resource name looked up just above, for
        // example one ending in id/dialog_title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
