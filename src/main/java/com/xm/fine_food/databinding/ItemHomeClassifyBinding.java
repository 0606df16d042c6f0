/*
 * Binds item_home_classify, a RelativeLayout root with one TextView, classify_name, and exposes
 * the root again as itemFoodType. With a single child to find, bind tests it inline and throws
 * right away instead of breaking out of a labeled block.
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

public final class ItemHomeClassifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView classifyName;

  /**
   * Same object that getRoot returns, taken from the root in bind.
   */
  @NonNull
  public final RelativeLayout itemFoodType;

  private ItemHomeClassifyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView classifyName, @NonNull RelativeLayout itemFoodType) {
    this.rootView = rootView;
    this.classifyName = classifyName;
    this.itemFoodType = itemFoodType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent here, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_home_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeClassifyBinding bind(@NonNull View rootView) {
    TextView classifyName = rootView.findViewById(R.id.classify_name);
    if (classifyName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.classify_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // itemFoodType is not searched for but cast from the root. The cast throws ClassCastException
    // if the root is not a RelativeLayout.
    RelativeLayout itemFoodType = (RelativeLayout) rootView;

    return new ItemHomeClassifyBinding((RelativeLayout) rootView, classifyName, itemFoodType);
  }
}
