/*
 * Binds the item_mine layout, holding three ImageViews, a TextView and the root RelativeLayout
 * under two names. bind looks up each child by ID in turn and builds the binding only when all
 * four are present; otherwise it reports the first one missing. itemClick is the root itself, so a
 * click listener set on it covers the whole inflated view.
 */
package com.xm.fine_food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.fine_food.R;

public final class ItemMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconRight;

  /**
   * Same object as getRoot(), stored under its own name; it is never looked up and so can never be
   * reported missing.
   */
  @NonNull
  public final RelativeLayout itemClick;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvItem;

  private ItemMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView iconRight, @NonNull RelativeLayout itemClick, @NonNull ImageView iv,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconRight = iconRight;
    this.itemClick = itemClick;
    this.iv = iv;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which bind's casts require.
    View root = inflater.inflate(R.layout.item_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view. The cast fails with a
      // ClassCastException if the root is not a RelativeLayout, before any later ID is checked.
      RelativeLayout itemClick = (RelativeLayout) rootView;

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      return new ItemMineBinding((RelativeLayout) rootView, icon, iconRight, itemClick, iv, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
