/*
 * Binds the login layout, R.layout.activity_login, to typed references for the agreement icon,
 * three login icons, the phone row and the terms text. Both inflate overloads end in bind. bind
 * finds six views by id and returns a binding only when all exist; otherwise it throws a
 * NullPointerException that names the missing id.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView isAgreeIv;

  @NonNull
  public final ImageView loginPhone;

  @NonNull
  public final LinearLayout loginPhoneLayout;

  @NonNull
  public final ImageView loginQq;

  @NonNull
  public final ImageView loginWechat;

  @NonNull
  public final TextView termsService;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView isAgreeIv,
      @NonNull ImageView loginPhone, @NonNull LinearLayout loginPhoneLayout,
      @NonNull ImageView loginQq, @NonNull ImageView loginWechat, @NonNull TextView termsService) {
    this.rootView = rootView;
    this.isAgreeIv = isAgreeIv;
    this.loginPhone = loginPhone;
    this.loginPhoneLayout = loginPhoneLayout;
    this.loginQq = loginQq;
    this.loginWechat = loginWechat;
    this.termsService = termsService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own top view, which
    // bind needs. Attachment is done by hand, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.is_agree_iv;
      ImageView isAgreeIv = rootView.findViewById(id);
      if (isAgreeIv == null) {
        break missingId;
      }

      id = R.id.login_phone;
      ImageView loginPhone = rootView.findViewById(id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_phone_layout;
      LinearLayout loginPhoneLayout = rootView.findViewById(id);
      if (loginPhoneLayout == null) {
        break missingId;
      }

      id = R.id.login_qq;
      ImageView loginQq = rootView.findViewById(id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_wechat;
      ImageView loginWechat = rootView.findViewById(id);
      if (loginWechat == null) {
        break missingId;
      }

      // This id is looked up as R.id.termsService, spelled differently from the snake_case ids
      // above.
      id = R.id.termsService;
      TextView termsService = rootView.findViewById(id);
      if (termsService == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, isAgreeIv, loginPhone,
          loginPhoneLayout, loginQq, loginWechat, termsService);
    }
    // With both login_qq and termsService missing, the block breaks at login_qq first, so only
    // that id is reported. getResourceName turns the int into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
