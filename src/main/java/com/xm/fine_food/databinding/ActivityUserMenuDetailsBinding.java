/*
 * Gives typed, non-null access to seventeen views of the activity_user_menu_details layout under a
 * LinearLayout root, including three RecyclerViews, eight TextViews and a CircleImageView. The
 * inflate overloads produce the root view and hand it to bind. bind looks each id up in the order
 * the fields are declared and calls the private constructor only once all seventeen are found. The
 * first missing id ends binding with a NullPointerException whose message carries that id's
 * resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.widget.CircleImageView;
import com.xm.fine_food.R;

public final class ActivityUserMenuDetailsBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the supplied view to LinearLayout, so getRoot returns exactly
   * the view that was bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout comment;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final ImageView foodFigure;

  @NonNull
  public final RecyclerView ingredientRcy;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final RecyclerView mainIngredientRcy;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RecyclerView practiceRcy;

  @NonNull
  public final LinearLayout returnKey;

  /**
   * Typed TextView here, while ActivityPersonalDataBinding binds the same R.id.signature as a
   * LinearLayout; each binding class casts according to its own layout.
   */
  @NonNull
  public final TextView signature;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view at user_avatar must be a CircleImageView or subclass; otherwise the assignment in
   * bind throws ClassCastException rather than reporting a missing id.
   */
  @NonNull
  public final CircleImageView userAvatar;

  /**
   * Private, so construction happens only in bind after all seventeen lookups succeed.
   */
  private ActivityUserMenuDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout comment, @NonNull TextView dishName, @NonNull ImageView foodFigure,
      @NonNull RecyclerView ingredientRcy, @NonNull ImageView ivCollection,
      @NonNull LinearLayout llAttention, @NonNull RecyclerView mainIngredientRcy,
      @NonNull TextView nickname, @NonNull RecyclerView practiceRcy, @NonNull LinearLayout returnKey,
      @NonNull TextView signature, @NonNull TextView tvAmount, @NonNull TextView tvAttention,
      @NonNull TextView tvCommentNumber, @NonNull TextView tvExperience, @NonNull TextView tvTitle,
      @NonNull CircleImageView userAvatar) {
    this.rootView = rootView;
    this.comment = comment;
    this.dishName = dishName;
    this.foodFigure = foodFigure;
    this.ingredientRcy = ingredientRcy;
    this.ivCollection = ivCollection;
    this.llAttention = llAttention;
    this.mainIngredientRcy = mainIngredientRcy;
    this.nickname = nickname;
    this.practiceRcy = practiceRcy;
    this.returnKey = returnKey;
    this.signature = signature;
    this.tvAmount = tvAmount;
    this.tvAttention = tvAttention;
    this.tvCommentNumber = tvCommentNumber;
    this.tvExperience = tvExperience;
    this.tvTitle = tvTitle;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMenuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so nothing is attached and the root gets no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMenuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the optional addView below is the only attachment; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_menu_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMenuDetailsBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block covers all seventeen checks; each break jumps past the return straight to
    // the exception code.
    missingId: {
      id = R.id.comment;
      LinearLayout comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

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

      id = R.id.ll_attention;
      LinearLayout llAttention = rootView.findViewById(id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.mainIngredientRcy;
      RecyclerView mainIngredientRcy = rootView.findViewById(id);
      if (mainIngredientRcy == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.practiceRcy;
      RecyclerView practiceRcy = rootView.findViewById(id);
      if (practiceRcy == null) {
        break missingId;
      }

      id = R.id.return_key;
      LinearLayout returnKey = rootView.findViewById(id);
      if (returnKey == null) {
        break missingId;
      }

      id = R.id.signature;
      // R.id.signature is a shared id constant, but the lookup is scoped to this rootView's
      // subtree, so it finds this layout's own view.
      TextView signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView tvCommentNumber = rootView.findViewById(id);
      if (tvCommentNumber == null) {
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

      id = R.id.user_avatar;
      CircleImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the LinearLayout cast still throws
      // ClassCastException if the inflated root is of another type.
      return new ActivityUserMenuDetailsBinding((LinearLayout) rootView, comment, dishName,
          foodFigure, ingredientRcy, ivCollection, llAttention, mainIngredientRcy, nickname,
          practiceRcy, returnKey, signature, tvAmount, tvAttention, tvCommentNumber, tvExperience,
          tvTitle, userAvatar);
    }
    // With tv_amount and user_avatar both missing, the lookups stop at tv_amount, so the message
    // ends in package:id/tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
