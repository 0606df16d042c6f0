/*
 * Binds the item_recommend layout, exposing the accessory, dishName and pageView TextViews, the
 * img ImageView, and the root LinearLayout, which is also published as itemMenu. bind checks
 * accessory, dish_name and img, takes itemMenu straight from the root, then checks page_view,
 * throwing for the first missing ID.
 */
package com.xm.fine_food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.fine_food.R;

public final class ItemRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accessory;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final ImageView img;

  /**
   * Same instance that getRoot() returns; no ID lookup backs it.
   */
  @NonNull
  public final LinearLayout itemMenu;

  @NonNull
  public final TextView pageView;

  private ItemRecommendBinding(@NonNull LinearLayout rootView, @NonNull TextView accessory,
      @NonNull TextView dishName, @NonNull ImageView img, @NonNull LinearLayout itemMenu,
      @NonNull TextView pageView) {
    this.rootView = rootView;
    this.accessory = accessory;
    this.dishName = dishName;
    this.img = img;
    this.itemMenu = itemMenu;
    this.pageView = pageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's own LinearLayout, which both
    // the itemMenu cast and the final cast in bind expect.
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.accessory;
      TextView accessory = rootView.findViewById(id);
      if (accessory == null) {
        break missingId;
      }

      id = R.id.dish_name;
      TextView dishName = rootView.findViewById(id);
      if (dishName == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // This cast sits between the img and page_view checks, so a wrong root type throws a
      // ClassCastException even when page_view is also absent.
      LinearLayout itemMenu = (LinearLayout) rootView;

      id = R.id.page_view;
      TextView pageView = rootView.findViewById(id);
      if (pageView == null) {
        break missingId;
      }

      // itemMenu and the first argument are the same view, so the binding holds two references to
      // one root.
      return new ItemRecommendBinding((LinearLayout) rootView, accessory, dishName, img, itemMenu,
          pageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
