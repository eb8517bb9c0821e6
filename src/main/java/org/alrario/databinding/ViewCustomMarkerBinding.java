/*
 * Binds a marker layout with a LinearLayout root to five typed fields: two text views of custom
 * types, two LinearLayouts and an ImageView. The inflate overloads create the view tree and defer
 * to bind. bind looks up the five ids one after another and only then calls the private
 * constructor. A returned binding never holds a null field; a missing view ends in an exception
 * naming its id.
 */
package org.alrario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.alrario.R;
import org.alrario.views.custom.CustomTextViewBold;
import org.alrario.views.custom.CustomTextViewRegular;

public final class ViewCustomMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextViewRegular distance;

  @NonNull
  public final LinearLayout fichier1;

  @NonNull
  public final LinearLayout fichierContent1;

  @NonNull
  public final CustomTextViewBold fullname;

  @NonNull
  public final ImageView imgItem;

  private ViewCustomMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextViewRegular distance, @NonNull LinearLayout fichier1,
      @NonNull LinearLayout fichierContent1, @NonNull CustomTextViewBold fullname,
      @NonNull ImageView imgItem) {
    this.rootView = rootView;
    this.distance = distance;
    this.fichier1 = fichier1;
    this.fichierContent1 = fichierContent1;
    this.fullname = fullname;
    this.imgItem = imgItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the new root detached while still using the parent's layout
    // params. The later addView runs only if attachToParent is true and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_custom_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomMarkerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set, so the code after it can name
    // the view. Lookup order is distance, fichier_1, fichier_content_1, fullname, img_item, and
    // the first missing one is the one reported.
    missingId: {
      id = R.id.distance;
      CustomTextViewRegular distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.fichier_1;
      LinearLayout fichier1 = ViewBindings.findChildViewById(rootView, id);
      if (fichier1 == null) {
        break missingId;
      }

      id = R.id.fichier_content_1;
      LinearLayout fichierContent1 = ViewBindings.findChildViewById(rootView, id);
      if (fichierContent1 == null) {
        break missingId;
      }

      id = R.id.fullname;
      CustomTextViewBold fullname = ViewBindings.findChildViewById(rootView, id);
      if (fullname == null) {
        break missingId;
      }

      id = R.id.img_item;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views. The root is cast to
      // LinearLayout, which throws ClassCastException for a root of any other type.
      return new ViewCustomMarkerBinding((LinearLayout) rootView, distance, fichier1,
          fichierContent1, fullname, imgItem);
    }
    // The id is converted to its resource name so the NullPointerException message reads as a
    // layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
