/*
 * Binds the dialog_for_call layout, collecting a title, an order_infos text view and a CardView
 * with ID showPhoto from under a LinearLayout root. inflate builds the tree and hands off to bind.
 * bind checks the three IDs in order and either returns a holder of final references or throws a
 * NullPointerException naming the first ID it could not find.
 */
package org.alrario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.alrario.R;
import org.alrario.views.custom.CustomTextViewRegular;

public final class DialogForCallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextViewRegular dialogTitle;

    @NonNull
    public final CustomTextViewRegular orderInfos;

    /**
     * Typed as CardView; if the view with this ID is of another class, the assignment in bind
     * throws a ClassCastException.
     */
    @NonNull
    public final CardView showPhoto;

    private DialogForCallBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextViewRegular dialogTitle, @NonNull CustomTextViewRegular orderInfos,
            @NonNull CardView showPhoto) {
        this.rootView = rootView;
        this.dialogTitle = dialogTitle;
        this.orderInfos = orderInfos;
        this.showPhoto = showPhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogForCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogForCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams while inflate returns the layout root; attaching then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_for_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogForCallBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Checks run in the order dialog_title, order_infos, showPhoto. With only showPhoto
        // absent, id ends as R.id.showPhoto and that name appears in the message.
        missingId: {
            id = R.id.dialog_title;
            CustomTextViewRegular dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            // The resource ID order_infos maps to the field orderInfos by dropping the underscore
            // and upper-casing the next letter.
            id = R.id.order_infos;
            CustomTextViewRegular orderInfos = ViewBindings.findChildViewById(rootView, id);
            if (orderInfos == null) {
                break missingId;
            }

            id = R.id.showPhoto;
            CardView showPhoto = ViewBindings.findChildViewById(rootView, id);
            if (showPhoto == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all lookups succeed, so a wrong root
            // type shows up as a ClassCastException rather than a missing-ID error.
            return new DialogForCallBinding((LinearLayout) rootView, dialogTitle, orderInfos,
                    showPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
