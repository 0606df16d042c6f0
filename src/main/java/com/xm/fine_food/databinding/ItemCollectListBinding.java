/*
 * Binds item_collect_list, whose root is a RoundLinearLayout holding a headline TextView and a
 * RoundImageView. The inflate overloads forward to bind, which looks up headline and then imgItem
 * and throws naming the first missing one. On success it also exposes the root a second time as
 * itemCollectSys.
 */
package com.xm.fine_food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.xm.fine_food.R;

import org.raphets.roundimageview.RoundImageView;

public final class ItemCollectListBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView headline;

  @NonNull
  public final RoundImageView imgItem;

  /**
   * Same instance as getRoot(); it is the root cast in bind, not a separate child.
   */
  @NonNull
  public final RoundLinearLayout itemCollectSys;

  private ItemCollectListBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView headline,
      @NonNull RoundImageView imgItem, @NonNull RoundLinearLayout itemCollectSys) {
    this.rootView = rootView;
    this.headline = headline;
    this.imgItem = imgItem;
    this.itemCollectSys = itemCollectSys;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only after inflation and only when attachToParent is true, and in that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.item_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headline;
      TextView headline = rootView.findViewById(id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.imgItem;
      RoundImageView imgItem = rootView.findViewById(id);
      if (imgItem == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed and throws ClassCastException if the root is
      // not a RoundLinearLayout.
      RoundLinearLayout itemCollectSys = (RoundLinearLayout) rootView;

      return new ItemCollectListBinding((RoundLinearLayout) rootView, headline, imgItem,
          itemCollectSys);
    }
    // For example, if headline is present but imgItem is absent, the message names imgItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
