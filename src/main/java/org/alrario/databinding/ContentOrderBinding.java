/*
 * Holds typed references to views of the content_order layout, whose root must be a LinearLayout.
 * Both inflate methods end in bind, and bind also takes a root that is already inflated. bind
 * finds content_standard, error_message and viewA in that order, wraps the first in a
 * LayoutStandardOrderBinding, and throws with the name of the first id it cannot find.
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

public final class ContentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutStandardOrderBinding contentStandard;

  @NonNull
  public final CustomTextViewRegular errorMessage;

  @NonNull
  public final LinearLayout viewA;

  private ContentOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutStandardOrderBinding contentStandard,
      @NonNull CustomTextViewRegular errorMessage, @NonNull LinearLayout viewA) {
    this.rootView = rootView;
    this.contentStandard = contentStandard;
    this.errorMessage = errorMessage;
    this.viewA = viewA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout params. Attaching is done by hand
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.content_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.content_standard;
      View contentStandard = ViewBindings.findChildViewById(rootView, id);
      if (contentStandard == null) {
        break missingId;
      }
      // The included layout is bound before error_message and viewA are checked.
      LayoutStandardOrderBinding binding_contentStandard = LayoutStandardOrderBinding.bind(contentStandard);

      id = R.id.error_message;
      CustomTextViewRegular errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.viewA;
      LinearLayout viewA = ViewBindings.findChildViewById(rootView, id);
      if (viewA == null) {
        break missingId;
      }

      // The cast requires the content_order root to be a LinearLayout.
      return new ContentOrderBinding((LinearLayout) rootView, binding_contentStandard,
          errorMessage, viewA);
    }
    // id still holds the failed lookup: if error_message is found but viewA is not, the message
    // names viewA.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
