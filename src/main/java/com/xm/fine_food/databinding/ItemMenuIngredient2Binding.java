/*
 * Binds the item_menu_ingredient2 layout, exposing its name and number EditText fields. The view
 * IDs and lookup order match those of the item_menu_ingredient binding, but each binding inflates
 * its own layout resource and casts to its own class.
 */
package com.xm.fine_food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.fine_food.R;

public final class ItemMenuIngredient2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText number;

  private ItemMenuIngredient2Binding(@NonNull LinearLayout rootView, @NonNull EditText name,
      @NonNull EditText number) {
    this.rootView = rootView;
    this.name = name;
    this.number = number;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuIngredient2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuIngredient2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. Attachment happens only through addView when
    // attachToParent is true, and bind still receives the same root.
    View root = inflater.inflate(R.layout.item_menu_ingredient2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuIngredient2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException rather than
      // the missing-view exception.
      return new ItemMenuIngredient2Binding((LinearLayout) rootView, name, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
