/*
 * Binds the item_recipe_collection layout, whose root is a RoundRelativeLayout, to eleven
 * references. The root appears twice, as rootView and itemClick, alongside nine children: a
 * RoundImageView, an ImageView, a CircleImageView, two LinearLayout containers and four TextViews.
 * bind walks the nine IDs in a fixed order, stopping at the first absent one, and passes every
 * found view to the private constructor in field order.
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

import com.flyco.roundview.RoundRelativeLayout;
import com.hx.lib_common.widget.CircleImageView;
import com.xm.fine_food.R;

import org.raphets.roundimageview.RoundImageView;

public final class ItemRecipeCollectionBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final LinearLayout deleteMenu;

  @NonNull
  public final RoundImageView imgItem;

  /**
   * Refers to the same object as rootView, so getRoot() and itemClick can be used interchangeably.
   */
  @NonNull
  public final RoundRelativeLayout itemClick;

  @NonNull
  public final ImageView ivLikeMenu;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final TextView likeMenuNum;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ItemRecipeCollectionBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull LinearLayout deleteMenu, @NonNull RoundImageView imgItem,
      @NonNull RoundRelativeLayout itemClick, @NonNull ImageView ivLikeMenu,
      @NonNull CircleImageView ivUser, @NonNull TextView likeMenuNum, @NonNull LinearLayout llLike,
      @NonNull TextView title, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.deleteMenu = deleteMenu;
    this.imgItem = imgItem;
    this.itemClick = itemClick;
    this.ivLikeMenu = ivLikeMenu;
    this.ivUser = ivUser;
    this.likeMenuNum = likeMenuNum;
    this.llLike = llLike;
    this.title = title;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind casts this value to RoundRelativeLayout, so it must be the layout's own top view rather
    // than the parent; passing false here guarantees that.
    View root = inflater.inflate(R.layout.item_recipe_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeCollectionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so on a break id names exactly the view
      // that was not found.
      id = R.id.delete_menu;
      LinearLayout deleteMenu = rootView.findViewById(id);
      if (deleteMenu == null) {
        break missingId;
      }

      id = R.id.imgItem;
      RoundImageView imgItem = rootView.findViewById(id);
      if (imgItem == null) {
        break missingId;
      }

      // Taken from the root without a lookup. The cast throws a ClassCastException if the layout's
      // top element is not a RoundRelativeLayout, even when the remaining children are present.
      RoundRelativeLayout itemClick = (RoundRelativeLayout) rootView;

      id = R.id.iv_like_menu;
      ImageView ivLikeMenu = rootView.findViewById(id);
      if (ivLikeMenu == null) {
        break missingId;
      }

      id = R.id.iv_user;
      // The result is cast to the declared local type, so a view with this ID but a different
      // class fails with a ClassCastException here rather than being reported missing.
      CircleImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.like_menu_num;
      TextView likeMenuNum = rootView.findViewById(id);
      if (likeMenuNum == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Several parameters share a type, namely the four TextViews and the two LinearLayouts, so
      // reordering them here would still compile but wire the wrong views.
      return new ItemRecipeCollectionBinding((RoundRelativeLayout) rootView, deleteMenu, imgItem,
          itemClick, ivLikeMenu, ivUser, likeMenuNum, llLike, title, tvTime, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
