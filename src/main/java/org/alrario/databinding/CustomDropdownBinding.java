/*
 * Wraps the custom_dropdown layout, whose root is itself a single TextView. inflate builds it and
 * bind exposes that root both through getRoot and as textAutoComplete, so both refer to the same
 * object.
 */
package org.alrario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.alrario.R;

public final class CustomDropdownBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textAutoComplete;

    private CustomDropdownBinding(@NonNull TextView rootView,
            @NonNull TextView textAutoComplete) {
        this.rootView = rootView;
        this.textAutoComplete = textAutoComplete;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDropdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, the parent supplies layout params while inflate returns the
        // TextView itself. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.custom_dropdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDropdownBinding bind(@NonNull View rootView) {
        // No ID lookup is needed because the only view is the root. A null root fails here with
        // the message rootView, and a root that is not a TextView fails on the cast below with a
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView textAutoComplete = (TextView) rootView;

        return new CustomDropdownBinding((TextView) rootView, textAutoComplete);
    }
}
