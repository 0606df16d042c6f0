/*
 * Binds the item_member_price layout, exposing its price, time, recommend and rmb text views plus
 * the itenMoney container as final fields. inflate creates the view tree and hands its root to
 * bind. bind looks up the six required children in a fixed order and either returns a fully
 * populated binding or throws, naming the first absent ID. Every field is set once in the private
 * constructor, so a binding never changes which views it points to.
 */
package com.xm.fine_food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.fine_food.R;

public final class ItemMemberPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final LinearLayout itenMoney;

  @NonNull
  public final TextView openingTime;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final TextView rmb;

  private ItemMemberPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentPrice, @NonNull LinearLayout itenMoney,
      @NonNull TextView openingTime, @NonNull TextView originalPrice, @NonNull TextView recommend,
      @NonNull TextView rmb) {
    this.rootView = rootView;
    this.currentPrice = currentPrice;
    this.itenMoney = itenMoney;
    this.openingTime = openingTime;
    this.originalPrice = originalPrice;
    this.recommend = recommend;
    this.rmb = rmb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent and attachToParent false, as the one-argument overload passes, the root
   * comes back detached and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ItemMemberPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in the order listed, so if both current_price and rmb were absent, only
    // current_price would be named in the exception.
    missingId: {
      id = R.id.current_price;
      TextView currentPrice = rootView.findViewById(id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.iten_money;
      LinearLayout itenMoney = rootView.findViewById(id);
      if (itenMoney == null) {
        break missingId;
      }

      id = R.id.opening_time;
      TextView openingTime = rootView.findViewById(id);
      if (openingTime == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.recommend;
      TextView recommend = rootView.findViewById(id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.rmb;
      TextView rmb = rootView.findViewById(id);
      if (rmb == null) {
        break missingId;
      }

      return new ItemMemberPriceBinding((RelativeLayout) rootView, currentPrice, itenMoney,
          openingTime, originalPrice, recommend, rmb);
    }
    // getResourceName turns the int ID into the full package:type/name resource name used in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
