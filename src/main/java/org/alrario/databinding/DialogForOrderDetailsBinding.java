/*
 * Binds the dialog_for_order_details layout. inflate turns the resource into a view tree, and bind
 * locates dialog_title and order_infos beneath its LinearLayout root and returns them in a holder
 * of final fields. DialogForCallBinding uses the same two IDs with the same CustomTextViewRegular
 * type, but each binding searches only the tree it is given.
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

public final class DialogForOrderDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextViewRegular dialogTitle;

    @NonNull
    public final CustomTextViewRegular orderInfos;

    /**
     * Private, so a holder exists only after bind has found both views.
     */
    private DialogForOrderDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextViewRegular dialogTitle,
            @NonNull CustomTextViewRegular orderInfos) {
        this.rootView = rootView;
        this.dialogTitle = dialogTitle;
        this.orderInfos = orderInfos;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogForOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogForOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies LayoutParams while inflate returns the layout root rather
        // than the parent.
        View root = inflater.inflate(R.layout.dialog_for_order_details, parent, false);
        // parent must be non-null here, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogForOrderDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Only two lookups, title first. If neither view exists, the exception names dialog_title,
        // because id still holds that ID at the break.
        missingId: {
            id = R.id.dialog_title;
            CustomTextViewRegular dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.order_infos;
            CustomTextViewRegular orderInfos = ViewBindings.findChildViewById(rootView, id);
            if (orderInfos == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type makes this cast throw a
            // ClassCastException.
            return new DialogForOrderDetailsBinding((LinearLayout) rootView, dialogTitle,
                    orderInfos);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so bind never yields a partial holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
