/*
 * Binds item_category2, a RelativeLayout root with one RoundTextView, category_name. Because only
 * one child is looked up, bind checks it directly instead of using a labeled block, and the
 * itemCategory field is the root itself.
 */
package com.xm.fine_food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.fine_food.R;

public final class ItemCategory2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView categoryName;

  /**
   * Same object that getRoot returns; bind assigns both from rootView.
   */
  @NonNull
  public final RelativeLayout itemCategory;

  private ItemCategory2Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView categoryName, @NonNull RelativeLayout itemCategory) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.itemCategory = itemCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams during inflation. Attaching is a separate step that
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_category2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategory2Binding bind(@NonNull View rootView) {
    RoundTextView categoryName = rootView.findViewById(R.id.category_name);
    if (categoryName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.category_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // itemCategory is not searched for; it is the root itself, cast to RelativeLayout. The cast
    // throws ClassCastException, not the missing-view error, for any other root type.
    RelativeLayout itemCategory = (RelativeLayout) rootView;

    return new ItemCategory2Binding((RelativeLayout) rootView, categoryName, itemCategory);
  }
}
