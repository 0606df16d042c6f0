/*
 * Binds item_fans: a RelativeLayout root with a CircleImageView avatar, an ivLine ImageView, and
 * nickname and tvAttention TextViews. Both inflate overloads pass the new tree to bind. bind finds
 * the four children in order and throws a NullPointerException naming the first missing one.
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

import com.hx.lib_common.widget.CircleImageView;
import com.xm.fine_food.R;

public final class ItemFansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView headPortrait;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tvAttention;

  private ItemFansBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView headPortrait,
      @NonNull ImageView ivLine, @NonNull TextView nickname, @NonNull TextView tvAttention) {
    this.rootView = rootView;
    this.headPortrait = headPortrait;
    this.ivLine = ivLine;
    this.nickname = nickname;
    this.tvAttention = tvAttention;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only if attachToParent is true. That case
    // requires a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.item_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansBinding bind(@NonNull View rootView) {
    // id records the current lookup. For example, if iv_line is missing, nickname and tv_attention
    // are never searched and the message names iv_line.
    int id;
    missingId: {
      id = R.id.head_portrait;
      CircleImageView headPortrait = rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      // The cast succeeds only if the root is a RelativeLayout; otherwise ClassCastException is
      // thrown after all lookups have passed.
      return new ItemFansBinding((RelativeLayout) rootView, headPortrait, ivLine, nickname,
          tvAttention);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
