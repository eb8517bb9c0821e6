/*
 * Holds typed references to the views of the item_news layout, whose root is a CardView with
 * eleven required descendants. A caller either inflates the layout through inflate, which passes
 * the new root to bind, or hands an existing root straight to bind. bind looks up each ID in a
 * fixed order and builds the object only when every view is found, so no public field is null once
 * an instance exists. If a view is absent, it throws instead, naming the first missing ID.
 */
package org.alrario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.alrario.R;
import org.alrario.views.custom.CustomTextViewBold;
import org.alrario.views.custom.CustomTextViewRegular;

public final class ItemNewsBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, held as a CardView; getRoot returns it unchanged.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardPublicationCover;

  @NonNull
  public final CustomTextViewBold day;

  /**
   * Bound from the resource ID fichier_1; the underscore is dropped in the field name.
   */
  @NonNull
  public final LinearLayout fichier1;

  @NonNull
  public final LinearLayout linearDate;

  @NonNull
  public final LinearLayout linearPrice;

  @NonNull
  public final CustomTextViewBold month;

  /**
   * Bound from the resource ID news_cover.
   */
  @NonNull
  public final ImageView newsCover;

  @NonNull
  public final CustomTextViewRegular txtDate;

  @NonNull
  public final CustomTextViewRegular txtItemDescription;

  @NonNull
  public final CustomTextViewBold txtItemTitle;

  @NonNull
  public final CustomTextViewRegular txtParoisse;

  /**
   * Private, so the only way to get an instance is through bind, which passes in views it has
   * already checked for null.
   */
  private ItemNewsBinding(@NonNull CardView rootView, @NonNull CardView cardPublicationCover,
      @NonNull CustomTextViewBold day, @NonNull LinearLayout fichier1,
      @NonNull LinearLayout linearDate, @NonNull LinearLayout linearPrice,
      @NonNull CustomTextViewBold month, @NonNull ImageView newsCover,
      @NonNull CustomTextViewRegular txtDate, @NonNull CustomTextViewRegular txtItemDescription,
      @NonNull CustomTextViewBold txtItemTitle, @NonNull CustomTextViewRegular txtParoisse) {
    this.rootView = rootView;
    this.cardPublicationCover = cardPublicationCover;
    this.day = day;
    this.fichier1 = fichier1;
    this.linearDate = linearDate;
    this.linearPrice = linearPrice;
    this.month = month;
    this.newsCover = newsCover;
    this.txtDate = txtDate;
    this.txtItemDescription = txtItemDescription;
    this.txtItemTitle = txtItemTitle;
    this.txtParoisse = txtParoisse;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout parameters are not generated
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout parameters for the
    // root; the root is added to the parent below only on request.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView, or the cast before construction throws ClassCastException once
   * all lookups succeed.
   */
  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this labeled block it still holds the
    // ID that failed. Checks run in the order written: if both day and month are missing, the
    // exception names day.
    missingId: {
      id = R.id.cardPublicationCover;
      CardView cardPublicationCover = ViewBindings.findChildViewById(rootView, id);
      if (cardPublicationCover == null) {
        break missingId;
      }

      id = R.id.day;
      CustomTextViewBold day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.fichier_1;
      LinearLayout fichier1 = ViewBindings.findChildViewById(rootView, id);
      if (fichier1 == null) {
        break missingId;
      }

      id = R.id.linearDate;
      LinearLayout linearDate = ViewBindings.findChildViewById(rootView, id);
      if (linearDate == null) {
        break missingId;
      }

      id = R.id.linearPrice;
      LinearLayout linearPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearPrice == null) {
        break missingId;
      }

      id = R.id.month;
      CustomTextViewBold month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.news_cover;
      ImageView newsCover = ViewBindings.findChildViewById(rootView, id);
      if (newsCover == null) {
        break missingId;
      }

      id = R.id.txt_date;
      CustomTextViewRegular txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_item_description;
      CustomTextViewRegular txtItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtItemDescription == null) {
        break missingId;
      }

      id = R.id.txt_item_title;
      CustomTextViewBold txtItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitle == null) {
        break missingId;
      }

      id = R.id.txt_paroisse;
      CustomTextViewRegular txtParoisse = ViewBindings.findChildViewById(rootView, id);
      if (txtParoisse == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ItemNewsBinding((CardView) rootView, cardPublicationCover, day, fichier1,
          linearDate, linearPrice, month, newsCover, txtDate, txtItemDescription, txtItemTitle,
          txtParoisse);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, for example one
    // ending in id/txt_date, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
