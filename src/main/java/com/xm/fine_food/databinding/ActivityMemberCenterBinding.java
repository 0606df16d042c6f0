/*
 * Binds the member center layout, R.layout.activity_member_center, to seventeen typed view
 * references. These are two payment rows with their icons, the avatar and nickname, a list, a
 * notification row, four vip images and a close image. inflate creates the tree and calls bind,
 * and bind can also take an existing tree. bind resolves the ids one after another and either
 * returns a binding with every field set or throws on the first id with no view, so a returned
 * binding never holds a null view.
 */
package com.xm.fine_food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.hx.lib_common.widget.CircleImageView;
import com.xm.fine_food.R;

public final class ActivityMemberCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout alipayClick;

  @NonNull
  public final TextView creditCard;

  @NonNull
  public final CircleImageView headPortrait;

  @NonNull
  public final RoundTextView immediatelyOpened;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivAlipayOption;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatOption;

  /**
   * Set from the view with id mRcy. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView mRcy;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout notificationLl;

  @NonNull
  public final ImageView vip1;

  @NonNull
  public final ImageView vip2;

  @NonNull
  public final ImageView vip3;

  @NonNull
  public final ImageView vip4;

  @NonNull
  public final ImageView vipClose;

  @NonNull
  public final RelativeLayout wechatClick;

  /**
   * Private: instances come only from bind, which supplies all seventeen views after its checks.
   * Arguments are matched by position, so reordering parameters here means reordering the call in
   * bind.
   */
  private ActivityMemberCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout alipayClick, @NonNull TextView creditCard,
      @NonNull CircleImageView headPortrait, @NonNull RoundTextView immediatelyOpened,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivAlipayOption, @NonNull ImageView ivWechat,
      @NonNull ImageView ivWechatOption, @NonNull RecyclerView mRcy, @NonNull TextView nickname,
      @NonNull LinearLayout notificationLl, @NonNull ImageView vip1, @NonNull ImageView vip2,
      @NonNull ImageView vip3, @NonNull ImageView vip4, @NonNull ImageView vipClose,
      @NonNull RelativeLayout wechatClick) {
    this.rootView = rootView;
    this.alipayClick = alipayClick;
    this.creditCard = creditCard;
    this.headPortrait = headPortrait;
    this.immediatelyOpened = immediatelyOpened;
    this.ivAlipay = ivAlipay;
    this.ivAlipayOption = ivAlipayOption;
    this.ivWechat = ivWechat;
    this.ivWechatOption = ivWechatOption;
    this.mRcy = mRcy;
    this.nickname = nickname;
    this.notificationLl = notificationLl;
    this.vip1 = vip1;
    this.vip2 = vip2;
    this.vip3 = vip3;
    this.vip4 = vip4;
    this.vipClose = vipClose;
    this.wechatClick = wechatClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that root is its own top view for bind. When
    // attachToParent is true, it is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_member_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberCenterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.alipay_click;
      RelativeLayout alipayClick = rootView.findViewById(id);
      if (alipayClick == null) {
        break missingId;
      }

      id = R.id.credit_card;
      TextView creditCard = rootView.findViewById(id);
      if (creditCard == null) {
        break missingId;
      }

      id = R.id.head_portrait;
      // As with every lookup here, findViewById's result is cast to the declared type on
      // assignment. A view with this id but another class throws ClassCastException instead of
      // reaching the null check.
      CircleImageView headPortrait = rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.immediately_opened;
      RoundTextView immediatelyOpened = rootView.findViewById(id);
      if (immediatelyOpened == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = rootView.findViewById(id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_alipay_option;
      ImageView ivAlipayOption = rootView.findViewById(id);
      if (ivAlipayOption == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_wechat_option;
      ImageView ivWechatOption = rootView.findViewById(id);
      if (ivWechatOption == null) {
        break missingId;
      }

      // This id is mRcy, spelled the same as the field, unlike the snake_case ids around it.
      id = R.id.mRcy;
      RecyclerView mRcy = rootView.findViewById(id);
      if (mRcy == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.notification_ll;
      LinearLayout notificationLl = rootView.findViewById(id);
      if (notificationLl == null) {
        break missingId;
      }

      id = R.id.vip1;
      ImageView vip1 = rootView.findViewById(id);
      if (vip1 == null) {
        break missingId;
      }

      id = R.id.vip2;
      ImageView vip2 = rootView.findViewById(id);
      if (vip2 == null) {
        break missingId;
      }

      id = R.id.vip3;
      ImageView vip3 = rootView.findViewById(id);
      if (vip3 == null) {
        break missingId;
      }

      id = R.id.vip4;
      ImageView vip4 = rootView.findViewById(id);
      if (vip4 == null) {
        break missingId;
      }

      id = R.id.vip_close;
      ImageView vipClose = rootView.findViewById(id);
      if (vipClose == null) {
        break missingId;
      }

      id = R.id.wechat_click;
      RelativeLayout wechatClick = rootView.findViewById(id);
      if (wechatClick == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityMemberCenterBinding((LinearLayout) rootView, alipayClick, creditCard,
          headPortrait, immediatelyOpened, ivAlipay, ivAlipayOption, ivWechat, ivWechatOption, mRcy,
          nickname, notificationLl, vip1, vip2, vip3, vip4, vipClose, wechatClick);
    }
    // id holds the id that failed. If vip3 is absent, the thirteen lookups from alipay_click
    // through vip2 have passed and vip3 breaks out. vip4, vip_close and wechat_click are never
    // checked, so only vip3 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
