/*
 * Binds the dialog_for_account layout. inflate builds the view tree and passes its root to bind.
 * bind finds the dialog_title and summaryInfos text views under it and keeps them, with the
 * LinearLayout root, in a holder of final fields. A missing view makes bind throw a
 * NullPointerException carrying the resource name of the first absent ID.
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
import org.alrario.views.custom.CustomTextViewRegular;

public final class DialogForAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextViewRegular dialogTitle;

    @NonNull
    public final CustomTextViewRegular summaryInfos;

    /**
     * Private: only bind calls it, after both child lookups have succeeded.
     */
    private DialogForAccountBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextViewRegular dialogTitle,
            @NonNull CustomTextViewRegular summaryInfos) {
        this.rootView = rootView;
        this.dialogTitle = dialogTitle;
        this.summaryInfos = summaryInfos;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogForAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogForAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets it supply layout params while inflate
        // returns the inflated root. The attach, if requested, happens next and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_for_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogForAccountBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup so that, after a break, it identifies the missing view.
        // dialog_title is checked first, so if both views are absent only dialog_title is named.
        missingId: {
            id = R.id.dialog_title;
            CustomTextViewRegular dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.summaryInfos;
            CustomTextViewRegular summaryInfos = ViewBindings.findChildViewById(rootView, id);
            if (summaryInfos == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws a ClassCastException
            // even though both children were found.
            return new DialogForAccountBinding((LinearLayout) rootView, dialogTitle, summaryInfos);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
