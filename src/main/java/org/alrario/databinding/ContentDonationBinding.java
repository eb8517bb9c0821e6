/*
 * Holds typed references to views of the content_donation layout, whose root must be a
 * LinearLayout. Both inflate methods end in bind, and bind can also be given a root that is
 * already inflated. bind looks up content_standard, error_message and viewA in that order, wraps
 * the first in its own LayoutNewDonationBinding, and builds the holder only when all three are
 * found.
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

public final class ContentDonationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutNewDonationBinding contentStandard;

  @NonNull
  public final CustomTextViewRegular errorMessage;

  @NonNull
  public final LinearLayout viewA;

  private ContentDonationBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNewDonationBinding contentStandard,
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
  public static ContentDonationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the inflater only uses parent for layout params. Attaching
    // happens by hand below, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.content_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDonationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.content_standard;
      View contentStandard = ViewBindings.findChildViewById(rootView, id);
      if (contentStandard == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, before error_message and viewA
      // are checked.
      LayoutNewDonationBinding binding_contentStandard = LayoutNewDonationBinding.bind(contentStandard);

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

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ContentDonationBinding((LinearLayout) rootView, binding_contentStandard,
          errorMessage, viewA);
    }
    // id still holds the lookup that failed: if content_standard is found but error_message is
    // not, the message names error_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
