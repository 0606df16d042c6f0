/*
 * Binds the item_related_menu layout: an imgRecommend ImageView, the tvAmount and tvRecommend
 * TextViews, and the root LinearLayout, exposed both as getRoot() and as recommendItem. inflate
 * creates the tree without letting the inflater attach it and forwards the root to bind. bind
 * performs the lookups and either returns a complete binding or throws.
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

public final class ItemRelatedMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRecommend;

  /**
   * Alias of rootView with no lookup of its own, so it is never the ID named in the missing-view
   * exception.
   */
  @NonNull
  public final LinearLayout recommendItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvRecommend;

  private ItemRelatedMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRecommend,
      @NonNull LinearLayout recommendItem, @NonNull TextView tvAmount,
      @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.imgRecommend = imgRecommend;
    this.recommendItem = recommendItem;
    this.tvAmount = tvAmount;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_related_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_recommend;
      ImageView imgRecommend = rootView.findViewById(id);
      if (imgRecommend == null) {
        break missingId;
      }

      // The root is cast right after img_recommend is confirmed, so a root of another type throws
      // a ClassCastException before tv_amount or tv_recommend is checked.
      LinearLayout recommendItem = (LinearLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      return new ItemRelatedMenuBinding((LinearLayout) rootView, imgRecommend, recommendItem,
          tvAmount, tvRecommend);
    }
    // For example, a layout lacking only tv_recommend passes the first two checks and produces a
    // message whose resource name ends in tv_recommend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
