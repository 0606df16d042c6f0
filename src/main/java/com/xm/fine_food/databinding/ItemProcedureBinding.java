/*
 * Binds the item_procedure layout, giving direct references to the addPicture container, the
 * menuPicture ImageView and the tvProcedure EditText. bind finds the three children in that order
 * and only then constructs the binding, so every field of a returned instance is non-null. Callers
 * that already have the inflated root use bind; others use inflate, which ends in the same bind
 * call.
 */
package com.xm.fine_food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.fine_food.R;

public final class ItemProcedureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child distinct from the root, looked up by its own ID.
   */
  @NonNull
  public final LinearLayout addPicture;

  @NonNull
  public final ImageView menuPicture;

  @NonNull
  public final EditText tvProcedure;

  private ItemProcedureBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addPicture,
      @NonNull ImageView menuPicture, @NonNull EditText tvProcedure) {
    this.rootView = rootView;
    this.addPicture = addPicture;
    this.menuPicture = menuPicture;
    this.tvProcedure = tvProcedure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_procedure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProcedureBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_picture;
      LinearLayout addPicture = rootView.findViewById(id);
      if (addPicture == null) {
        break missingId;
      }

      id = R.id.menu_picture;
      ImageView menuPicture = rootView.findViewById(id);
      if (menuPicture == null) {
        break missingId;
      }

      // If add_picture and menu_picture exist but tv_procedure does not, id is left at
      // tv_procedure and that name appears in the exception.
      id = R.id.tv_procedure;
      EditText tvProcedure = rootView.findViewById(id);
      if (tvProcedure == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed; a root that is not a LinearLayout
      // fails with a ClassCastException.
      return new ItemProcedureBinding((LinearLayout) rootView, addPicture, menuPicture, tvProcedure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
