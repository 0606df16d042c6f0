/*
 * Binds the menu details layout, R.layout.activity_menu_details, whose root is a NestedScrollView,
 * to typed references for the dish texts, images, three lists, a return_key row and the scroll
 * view. inflate builds the tree and hands its top view to bind, which resolves eleven ids in order
 * and throws on the first missing one. The scroll field is not looked up: it is the root itself,
 * so scroll and getRoot return the same object.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.fine_food.R;

public final class ActivityMenuDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final ImageView foodFigure;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final RecyclerView ingredientRcy;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final RecyclerView practiceRcy;

  @NonNull
  public final RecyclerView recommendRcy;

  @NonNull
  public final LinearLayout returnKey;

  /**
   * Same object as rootView; bind fills it from the root cast rather than from an id.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvTitle;

  private ActivityMenuDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView dishName, @NonNull ImageView foodFigure, @NonNull ImageView icShare,
      @NonNull RecyclerView ingredientRcy, @NonNull ImageView ivCollection,
      @NonNull RecyclerView practiceRcy, @NonNull RecyclerView recommendRcy,
      @NonNull LinearLayout returnKey, @NonNull NestedScrollView scroll,
      @NonNull TextView tvAmount, @NonNull TextView tvExperience, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dishName = dishName;
    this.foodFigure = foodFigure;
    this.icShare = icShare;
    this.ingredientRcy = ingredientRcy;
    this.ivCollection = ivCollection;
    this.practiceRcy = practiceRcy;
    this.recommendRcy = recommendRcy;
    this.returnKey = returnKey;
    this.scroll = scroll;
    this.tvAmount = tvAmount;
    this.tvExperience = tvExperience;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the NestedScrollView itself, which bind
    // casts. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_menu_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.dish_name;
      TextView dishName = rootView.findViewById(id);
      if (dishName == null) {
        break missingId;
      }

      id = R.id.food_figure;
      ImageView foodFigure = rootView.findViewById(id);
      if (foodFigure == null) {
        break missingId;
      }

      id = R.id.ic_share;
      ImageView icShare = rootView.findViewById(id);
      if (icShare == null) {
        break missingId;
      }

      // ingredientRcy, practiceRcy and recommendRcy are ids spelled the same as their fields,
      // unlike the snake_case ids here.
      id = R.id.ingredientRcy;
      RecyclerView ingredientRcy = rootView.findViewById(id);
      if (ingredientRcy == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.practiceRcy;
      RecyclerView practiceRcy = rootView.findViewById(id);
      if (practiceRcy == null) {
        break missingId;
      }

      id = R.id.recommendRcy;
      RecyclerView recommendRcy = rootView.findViewById(id);
      if (recommendRcy == null) {
        break missingId;
      }

      id = R.id.return_key;
      LinearLayout returnKey = rootView.findViewById(id);
      if (returnKey == null) {
        break missingId;
      }

      // No null check is needed, since rootView is non-null. This cast runs after the return_key
      // check, so a root of another type that also lacks dish_name reports the missing view first;
      // only otherwise does it throw ClassCastException here.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and scroll receive the same
      // reference. Arguments are matched to the thirteen constructor parameters by position.
      return new ActivityMenuDetailsBinding((NestedScrollView) rootView, dishName, foodFigure,
          icShare, ingredientRcy, ivCollection, practiceRcy, recommendRcy, returnKey, scroll,
          tvAmount, tvExperience, tvTitle);
    }
    // Only the first missing id is reported. With tv_amount absent, the eight lookups before it
    // and the scroll cast have passed, and tv_experience and tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
