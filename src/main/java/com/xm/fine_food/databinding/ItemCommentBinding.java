/*
 * Binds item_comment: a LinearLayout root with an avatar CircleImageView, nickname, review, time
 * and greatNumber TextViews, an ivComment ImageView and a like LinearLayout. The inflate overloads
 * end in bind, which resolves the seven children in a fixed order and builds the binding only if
 * every one is found.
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

import com.hx.lib_common.widget.CircleImageView;
import com.xm.fine_food.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView greatNumber;

  @NonNull
  public final CircleImageView headPortrait;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final LinearLayout like;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView review;

  @NonNull
  public final TextView time;

  private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView greatNumber,
      @NonNull CircleImageView headPortrait, @NonNull ImageView ivComment,
      @NonNull LinearLayout like, @NonNull TextView nickname, @NonNull TextView review,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.greatNumber = greatNumber;
    this.headPortrait = headPortrait;
    this.ivComment = ivComment;
    this.like = like;
    this.nickname = nickname;
    this.review = review;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams during inflation, but the root is added to it only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Lookups run great_number, head_portrait, iv_comment, like, nickname, review, time, and id
    // keeps the one being searched. When several are missing the message names the earliest in
    // this order, for example head_portrait if both it and time are absent.
    int id;
    missingId: {
      id = R.id.great_number;
      TextView greatNumber = rootView.findViewById(id);
      if (greatNumber == null) {
        break missingId;
      }

      id = R.id.head_portrait;
      CircleImageView headPortrait = rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.like;
      LinearLayout like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.review;
      TextView review = rootView.findViewById(id);
      if (review == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // All seven children were found; the root is cast to LinearLayout and throws
      // ClassCastException if it is another type.
      return new ItemCommentBinding((LinearLayout) rootView, greatNumber, headPortrait, ivComment,
          like, nickname, review, time);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message carries a
    // readable name rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
