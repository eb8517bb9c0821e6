/*
 * Gives typed access to the main toolbar layout: an AppBarLayout root holding a Toolbar, a title
 * text view and two image views. Callers either inflate the layout through the inflate overloads
 * or hand an already inflated root to bind. Both paths run bind, which checks the four children in
 * a fixed order before calling the private constructor. A binding therefore exists only when all
 * four children were found.
 */
package org.alrario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.alrario.R;
import org.alrario.views.custom.CustomTextViewRegular;

public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView actionMap;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextViewRegular toolbarTitle;

  private ToolbarMainBinding(@NonNull AppBarLayout rootView, @NonNull ImageView actionMap,
      @NonNull ImageView imgMenu, @NonNull Toolbar toolbar,
      @NonNull CustomTextViewRegular toolbarTitle) {
    this.rootView = rootView;
    this.actionMap = actionMap;
    this.imgMenu = imgMenu;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. It is attached by hand below
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this fixed order, so when several views are absent the exception reports
    // the earliest one. For example, if both img_menu and toolbar are missing, the message names
    // img_menu.
    missingId: {
      id = R.id.action_map;
      ImageView actionMap = ViewBindings.findChildViewById(rootView, id);
      if (actionMap == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      CustomTextViewRegular toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast to AppBarLayout is checked only here, after every child lookup has succeeded. A
      // root of another type fails with ClassCastException rather than the missing-view error.
      return new ToolbarMainBinding((AppBarLayout) rootView, actionMap, imgMenu, toolbar,
          toolbarTitle);
    }
    // getResourceName turns the integer id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
