/*
 * Keeps typed references to the four required child views of the item_date layout, rooted at a
 * CardView. inflate builds the view tree and hands it to bind. bind looks up each child by id in a
 * fixed order. It either returns the finished holder or throws a NullPointerException carrying the
 * resource name of the first child not found.
 */
package org.alrario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.alrario.R;
import org.alrario.views.custom.CustomTextViewBold;
import org.alrario.views.custom.CustomTextViewRegular;

public final class ItemDateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View currentDate;

  @NonNull
  public final CustomTextViewRegular dateDay;

  @NonNull
  public final CustomTextViewBold dateDayNumber;

  @NonNull
  public final CustomTextViewRegular dateMonth;

  private ItemDateBinding(@NonNull CardView rootView, @NonNull View currentDate,
      @NonNull CustomTextViewRegular dateDay, @NonNull CustomTextViewBold dateDayNumber,
      @NonNull CustomTextViewRegular dateMonth) {
    this.rootView = rootView;
    this.currentDate = currentDate;
    this.dateDay = dateDay;
    this.dateDayNumber = dateDayNumber;
    this.dateMonth = dateMonth;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; when the caller asks for attachment, the root is added
    // below once inflation has returned.
    View root = inflater.inflate(R.layout.item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order. If both currentDate and dateMonth are absent, the message
      // names currentDate.
      id = R.id.currentDate;
      View currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.dateDay;
      CustomTextViewRegular dateDay = ViewBindings.findChildViewById(rootView, id);
      if (dateDay == null) {
        break missingId;
      }

      id = R.id.dateDayNumber;
      CustomTextViewBold dateDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (dateDayNumber == null) {
        break missingId;
      }

      id = R.id.dateMonth;
      CustomTextViewRegular dateMonth = ViewBindings.findChildViewById(rootView, id);
      if (dateMonth == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed. A root that is not a CardView then
      // throws ClassCastException.
      return new ItemDateBinding((CardView) rootView, currentDate, dateDay, dateDayNumber,
          dateMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
