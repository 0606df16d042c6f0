/*
 * Wraps the item_ingredient layout so callers reach its two TextViews, burdensContent and
 * burdensName, through final fields instead of repeated lookups. Either inflate the layout, which
 * then calls bind on the new root, or call bind directly on a view already inflated from that
 * layout. bind checks each required child and throws if one is absent, so a returned binding is
 * always complete.
 */
package com.xm.fine_food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.fine_food.R;

public final class ItemIngredientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView burdensContent;

  @NonNull
  public final TextView burdensName;

  private ItemIngredientBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView burdensContent, @NonNull TextView burdensName) {
    this.rootView = rootView;
    this.burdensContent = burdensContent;
    this.burdensName = burdensName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout parameters while attachment happens only
    // through the explicit addView below, so bind receives the layout's own root either way.
    View root = inflater.inflate(R.layout.item_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIngredientBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.burdensContent;
      TextView burdensContent = rootView.findViewById(id);
      if (burdensContent == null) {
        break missingId;
      }

      id = R.id.burdensName;
      TextView burdensName = rootView.findViewById(id);
      if (burdensName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of any other type fails this cast with a
      // ClassCastException.
      return new ItemIngredientBinding((RelativeLayout) rootView, burdensContent, burdensName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
