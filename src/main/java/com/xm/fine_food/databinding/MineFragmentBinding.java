/*
 * Binds the mine_fragment layout to typed fields: inflate builds the view tree and hands its root
 * to bind, which looks up each required view by id and either returns a binding holding all of
 * them or throws. The root must be a LinearLayout, since bind casts it, and every field is final
 * and non-null once construction succeeds. Callers keep the binding, use getRoot() as the screen's
 * view and reach child views through the public fields.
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

import com.flyco.roundview.RoundTextView;
import com.hx.lib_common.widget.CircleImageView;
import com.xm.fine_food.R;

/**
 * Typed handles to the views of R.layout.mine_fragment: the profile header, the counters and
 * buttons, and the three tabs with their lists. All of them are required.
 */
public final class MineFragmentBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; getRoot returns it as the top of the inflated tree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once by the constructor to a view found under rootView, so it is
   * never null after bind returns.
   */
  @NonNull
  public final LinearLayout beanVermicelli;

  @NonNull
  public final LinearLayout caipu;

  @NonNull
  public final LinearLayout concern;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout huiYuan;

  @NonNull
  public final ImageView ivCp;

  @NonNull
  public final CircleImageView ivHeadPortrait;

  @NonNull
  public final ImageView ivSc;

  @NonNull
  public final ImageView ivUserSc;

  @NonNull
  public final TextView notLogin;

  /**
   * One of the three RecyclerViews; a RecyclerView shows nothing until its user gives it a layout
   * manager and an adapter.
   */
  @NonNull
  public final RecyclerView rcyCollection;

  @NonNull
  public final RecyclerView rcyMenu;

  @NonNull
  public final RecyclerView rcyReleaseMenu;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final RoundTextView settingRtv;

  @NonNull
  public final LinearLayout shouChang;

  @NonNull
  public final TextView tvBeanVermicelli;

  @NonNull
  public final TextView tvConcern;

  @NonNull
  public final TextView tvCp;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSc;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvUserSc;

  @NonNull
  public final LinearLayout userShouChang;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private MineFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout beanVermicelli,
      @NonNull LinearLayout caipu, @NonNull LinearLayout concern, @NonNull TextView edit,
      @NonNull LinearLayout huiYuan, @NonNull ImageView ivCp,
      @NonNull CircleImageView ivHeadPortrait, @NonNull ImageView ivSc, @NonNull ImageView ivUserSc,
      @NonNull TextView notLogin, @NonNull RecyclerView rcyCollection,
      @NonNull RecyclerView rcyMenu, @NonNull RecyclerView rcyReleaseMenu,
      @NonNull ImageView setting, @NonNull RoundTextView settingRtv,
      @NonNull LinearLayout shouChang, @NonNull TextView tvBeanVermicelli,
      @NonNull TextView tvConcern, @NonNull TextView tvCp, @NonNull TextView tvNickname,
      @NonNull TextView tvSc, @NonNull TextView tvSignature, @NonNull TextView tvUserSc,
      @NonNull LinearLayout userShouChang) {
    this.rootView = rootView;
    this.beanVermicelli = beanVermicelli;
    this.caipu = caipu;
    this.concern = concern;
    this.edit = edit;
    this.huiYuan = huiYuan;
    this.ivCp = ivCp;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivSc = ivSc;
    this.ivUserSc = ivUserSc;
    this.notLogin = notLogin;
    this.rcyCollection = rcyCollection;
    this.rcyMenu = rcyMenu;
    this.rcyReleaseMenu = rcyReleaseMenu;
    this.setting = setting;
    this.settingRtv = settingRtv;
    this.shouChang = shouChang;
    this.tvBeanVermicelli = tvBeanVermicelli;
    this.tvConcern = tvConcern;
    this.tvCp = tvCp;
    this.tvNickname = tvNickname;
    this.tvSc = tvSc;
    this.tvSignature = tvSignature;
    this.tvUserSc = tvUserSc;
    this.userShouChang = userShouChang;
  }

  /**
   * Narrows the return type to LinearLayout, which the View return type of ViewBinding allows, so
   * callers get the root's own type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater: the parent only supplies layout params here,
    // and the root is added by hand below when asked.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      // parent is nullable, so calling with attachToParent true and a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view, and id then names it in the message below.
    missingId: {
      // findViewById searches the whole tree under rootView, and if two views share this id the
      // first one found is bound.
      id = R.id.bean_vermicelli;
      LinearLayout beanVermicelli = rootView.findViewById(id);
      if (beanVermicelli == null) {
        break missingId;
      }

      id = R.id.caipu;
      LinearLayout caipu = rootView.findViewById(id);
      if (caipu == null) {
        break missingId;
      }

      id = R.id.concern;
      LinearLayout concern = rootView.findViewById(id);
      if (concern == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.hui_yuan;
      LinearLayout huiYuan = rootView.findViewById(id);
      if (huiYuan == null) {
        break missingId;
      }

      id = R.id.iv_cp;
      ImageView ivCp = rootView.findViewById(id);
      if (ivCp == null) {
        break missingId;
      }

      id = R.id.iv_head_portrait;
      // Typed as the library CircleImageView; a view of another class under this id makes this
      // assignment throw a ClassCastException, not the missing-view error below.
      CircleImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_sc;
      ImageView ivSc = rootView.findViewById(id);
      if (ivSc == null) {
        break missingId;
      }

      id = R.id.iv_user_sc;
      ImageView ivUserSc = rootView.findViewById(id);
      if (ivUserSc == null) {
        break missingId;
      }

      id = R.id.not_login;
      TextView notLogin = rootView.findViewById(id);
      if (notLogin == null) {
        break missingId;
      }

      id = R.id.rcy_collection;
      RecyclerView rcyCollection = rootView.findViewById(id);
      if (rcyCollection == null) {
        break missingId;
      }

      id = R.id.rcy_menu;
      RecyclerView rcyMenu = rootView.findViewById(id);
      if (rcyMenu == null) {
        break missingId;
      }

      id = R.id.rcy_release_menu;
      RecyclerView rcyReleaseMenu = rootView.findViewById(id);
      if (rcyReleaseMenu == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.setting_rtv;
      // As with the avatar view, a view of another class under this id fails with a
      // ClassCastException.
      RoundTextView settingRtv = rootView.findViewById(id);
      if (settingRtv == null) {
        break missingId;
      }

      id = R.id.shou_chang;
      LinearLayout shouChang = rootView.findViewById(id);
      if (shouChang == null) {
        break missingId;
      }

      id = R.id.tv_bean_vermicelli;
      TextView tvBeanVermicelli = rootView.findViewById(id);
      if (tvBeanVermicelli == null) {
        break missingId;
      }

      id = R.id.tv_concern;
      TextView tvConcern = rootView.findViewById(id);
      if (tvConcern == null) {
        break missingId;
      }

      id = R.id.tv_cp;
      TextView tvCp = rootView.findViewById(id);
      if (tvCp == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sc;
      TextView tvSc = rootView.findViewById(id);
      if (tvSc == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_user_sc;
      TextView tvUserSc = rootView.findViewById(id);
      if (tvUserSc == null) {
        break missingId;
      }

      id = R.id.user_shou_chang;
      LinearLayout userShouChang = rootView.findViewById(id);
      if (userShouChang == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view; the cast assumes the layout's root is a
      // LinearLayout and throws a ClassCastException otherwise.
      return new MineFragmentBinding((LinearLayout) rootView, beanVermicelli, caipu, concern, edit,
          huiYuan, ivCp, ivHeadPortrait, ivSc, ivUserSc, notLogin, rcyCollection, rcyMenu,
          rcyReleaseMenu, setting, settingRtv, shouChang, tvBeanVermicelli, tvConcern, tvCp,
          tvNickname, tvSc, tvSignature, tvUserSc, userShouChang);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view, for example one ending in id/tv_cp, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException; bind never returns a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
