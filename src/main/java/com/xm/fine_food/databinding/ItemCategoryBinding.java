/*
 * Binds item_category: a RelativeLayout root with a name TextView, an icon and top and bottom line
 * ImageViews. The inflate overloads lead to bind, which resolves bottom_line, category_name, icon
 * and top_line in that order and throws naming the first missing one. itemCategory needs no lookup
 * because it is the root.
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

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView icon;

  /**
   * Same instance as getRoot(); both are set from the root view passed to bind.
   */
  @NonNull
  public final RelativeLayout itemCategory;

  @NonNull
  public final ImageView topLine;

  private ItemCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottomLine,
      @NonNull TextView categoryName, @NonNull ImageView icon,
      @NonNull RelativeLayout itemCategory, @NonNull ImageView topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.categoryName = categoryName;
    this.icon = icon;
    this.itemCategory = itemCategory;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. It is added to parent only if attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_line;
      ImageView bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // This step searches nothing, so id is left unchanged. Its only failure is the cast, which
      // raises ClassCastException rather than the missing-view error if the root is not a
      // RelativeLayout.
      RelativeLayout itemCategory = (RelativeLayout) rootView;

      id = R.id.top_line;
      ImageView topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      return new ItemCategoryBinding((RelativeLayout) rootView, bottomLine, categoryName, icon,
          itemCategory, topLine);
    }
    // For example, with bottom_line, category_name and icon present but top_line absent, id here
    // is R.id.top_line and the message names top_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
