/*
 * Shows a recipe posted by a user, together with its author, and lets the viewer favourite it,
 * follow the author or open its comments. startAct passes a menu id and an author user id, and
 * beforeViews reads them and may load an ad. afterViews then sets up three empty lists and calls
 * initData, whose single POST returns the main ingredients, other ingredients, steps, favourite
 * state, and the recipe and author info that setDataInfo shows. setDataInfo also stores the author
 * id in the id field, which updateAttention sends, so following depends on the details having
 * loaded; before that, id is 0.
 */
package com.xm.fine_food.ui.activity.menu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.glide.GlideUtil;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.hx.lib_common.utils.UIUtils;
import com.xm.fine_food.R;
import com.xm.fine_food.adpater.UserMenuIngredientAdapter;
import com.xm.fine_food.adpater.UserMenuMainAdapter;
import com.xm.fine_food.adpater.UserMenuProcedureAdapter;
import com.xm.fine_food.advertising.CSJAdvHelper;
import com.xm.fine_food.advertising.OnSuccessListener;
import com.xm.fine_food.bean.UserMenuDetailsBean;
import com.xm.fine_food.databinding.ActivityUserMenuDetailsBinding;
import com.xm.fine_food.ui.activity.comment.CommentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserMenuDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityUserMenuDetailsBinding userBinding;
    /**
     * Intent extra keys shared by startAct and beforeViews.
     */
    private static String MENU_ID = "menuid";
    private static String ZZ_USERID = "zzUserid";
    private String menuId;
    /**
     * userId is the viewer, read from storage, with -1 when none is stored. zzUserid comes from
     * the intent, 0 when missing, and id is the author id taken from the details response.
     */
    private int userId, zzUserid, id;
    private UserMenuIngredientAdapter menuIngredientAdapter;
    private UserMenuProcedureAdapter procedureAdapter;
    private UserMenuMainAdapter menuMainAdapter;

    public static void startAct(Activity activity, String menuId, int zzUserid) {
        Intent intent = new Intent(activity, UserMenuDetailsActivity.class);
        intent.putExtra(MENU_ID, menuId);
        intent.putExtra(ZZ_USERID, zzUserid);
        activity.startActivity(intent);
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        menuId = getIntent().getStringExtra(MENU_ID);
        zzUserid = getIntent().getIntExtra(ZZ_USERID, 0);
        // The ad is only requested when the stored plugInScreen value is 1; its callbacks do
        // nothing.
        int isShow = MMKVUtils.getInt("plugInScreen", 0);
        if (isShow == 1) {
            CSJAdvHelper.loadCSJCPAdv(this, "YOUR_CSJ_AD_CODE_ID", 0, new OnSuccessListener() {
                @Override
                public void onComplete(int price, int rit, boolean isFromCache) {

                }

                @Override
                public void onFail(int code) {

                }
            });
        }
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Sets the title bar background, then keeps the inflated binding for afterViews and the
        // request callbacks.
        setTitleBackground(BG_BLACK);
        return userBinding = ActivityUserMenuDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        userId = MMKVUtils.getInt("user_id", -1);
        userBinding.returnKey.setOnClickListener(this);
        userBinding.ivCollection.setOnClickListener(this);
        userBinding.llAttention.setOnClickListener(this);
        userBinding.comment.setOnClickListener(this);
        // Each list starts with an empty ArrayList and is filled by replaceData when initData
        // succeeds; both ingredient lists use the item_ingredient row layout.
        menuMainAdapter = new UserMenuMainAdapter(R.layout.item_ingredient, new ArrayList<>());
        userBinding.mainIngredientRcy.setLayoutManager(new LinearLayoutManager(this));
        userBinding.mainIngredientRcy.setAdapter(menuMainAdapter);

        menuIngredientAdapter = new UserMenuIngredientAdapter(R.layout.item_ingredient, new ArrayList<>());
        userBinding.ingredientRcy.setLayoutManager(new LinearLayoutManager(this));
        userBinding.ingredientRcy.setAdapter(menuIngredientAdapter);

        procedureAdapter = new UserMenuProcedureAdapter(R.layout.item_practice, new ArrayList<>());
        userBinding.practiceRcy.setLayoutManager(new LinearLayoutManager(this));
        userBinding.practiceRcy.setAdapter(procedureAdapter);

        // The only request made at startup; the favourite icon state comes from its response.
        initData();
    }

    private void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("menuid", menuId);
        // Sends the menu id, the viewer id from storage and the author id from the intent.
        params.put("userid", userId);
        params.put("zzUserid", zzUserid);
        RxhttpUtil.getInstance().postFrom(HttpApi.MENU_DETAILS, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                // The progress indicator spans the whole request, from onStart to onFinish.
                showPb();
            }

            @Override
            public void onSuccess(String result) {
                if (result == null) {
                    return;
                }
                try {
                    // The body is mapped straight to UserMenuDetailsBean, and only code 1 updates
                    // the screen.
                    UserMenuDetailsBean menuDetailsBean = GsonUtils.fromJson(result, UserMenuDetailsBean.class);
                    if (menuDetailsBean.getCode() == 1) {
                        List<UserMenuDetailsBean.AppMenuBZlistBean> bZlistBeans = menuDetailsBean.getAppMenuBZlist();//步骤
                        List<UserMenuDetailsBean.AppMenuFLlistBean> fLlistBeans = menuDetailsBean.getAppMenuFLlist();//辅料
                        List<UserMenuDetailsBean.AppMenuZLlistBean> zLlistBeans = menuDetailsBean.getAppMenuZLlist();//主料
                        // The main-ingredient, other-ingredient and step lists each go to their
                        // own adapter, replacing the empty starting lists.
                        menuMainAdapter.replaceData(zLlistBeans);
                        menuIngredientAdapter.replaceData(fLlistBeans);
                        procedureAdapter.replaceData(bZlistBeans);
                        int scType = menuDetailsBean.getScType();//0：未收藏，1：已收藏
                        // Any scType other than 0 or 1 leaves the icon as it is.
                        if (scType == 0) {
                            userBinding.ivCollection.setBackgroundResource(R.mipmap.ic_cancel_collection);
                        } else if (scType == 1) {
                            userBinding.ivCollection.setBackgroundResource(R.mipmap.ic_collection_menu);
                        }
                        UserMenuDetailsBean.DatasBean datasBean = menuDetailsBean.getDatas();
                        // setDataInfo runs inside this try block, so a null datas object throws
                        // there and is only logged, after the lists and icon have already been
                        // updated.
                        setDataInfo(datasBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });
    }

    private void setDataInfo(UserMenuDetailsBean.DatasBean datasBean) {
        // This author id is the one updateAttention sends as FUserid.
        id = datasBean.getUserid();
        GlideUtil.loadImage(this, datasBean.getMenuImg(), userBinding.foodFigure);
        userBinding.tvTitle.setText(datasBean.getMenuName());
        userBinding.dishName.setText(datasBean.getMenuName());
        // For example, 35 views and 4 favourites give "35浏览量/4收藏量".
        userBinding.tvAmount.setText(datasBean.getMenuLKNum() + "浏览量/" + datasBean.getMenuSCNum() + "收藏量");
        GlideUtil.loadImage(this, datasBean.getImgurl(), userBinding.userAvatar);
        // The nickname view is filled from the response's telephone field.
        userBinding.nickname.setText(datasBean.getUserTelephone());
        userBinding.signature.setText(datasBean.getUserTxt());
        userBinding.tvExperience.setText(datasBean.getMenuExp());
        // String.valueOf is needed because TextView.setText with an int looks up a string resource
        // id instead of showing the number.
        userBinding.tvCommentNumber.setText(String.valueOf(datasBean.getMenuPLNum()));

    }

    @Override
    public void onClick(View view) {
        // Dispatches the four click listeners set in afterViews; unknown ids are ignored.
        switch (view.getId()) {
            case R.id.return_key:
                // Closes this screen through ActivityUtils.
                ActivityUtils.finishActivity(this);
                break;
            case R.id.iv_collection:
                insertemoContent();
                break;
            case R.id.ll_attention:
                updateAttention();
                break;
            case R.id.comment:
                // Opens the comments for this menu id.
                CommentActivity.startAct(this, menuId);
                break;
        }
    }

    /**
     * 收藏
     */
    private void insertemoContent() {
        // Sends only the menu id and the stored viewer id, -1 when none; no progress indicator is
        // shown.
        HashMap<String, Object> params = new HashMap<>();
        params.put("menuid", menuId);
        params.put("userid", MMKVUtils.getInt("user_id", -1));
        RxhttpUtil.getInstance().postFrom(HttpApi.INS_MENU_SC, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result) {
                if (result == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // Code 1 shows the favourited icon and code 2 the not-favourited one. Any
                    // other code, a non-JSON body or a network error leaves the icon unchanged.
                    if (code == 1) {
                        userBinding.ivCollection.setBackgroundResource(R.mipmap.ic_collection_menu);
                    } else if (code == 2) {
                        userBinding.ivCollection.setBackgroundResource(R.mipmap.ic_cancel_collection);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    //关注
    private void updateAttention() {
        // FUserid is the author id set by setDataInfo, still 0 if the details have not loaded;
        // userid is the viewer.
        HashMap<String, Object> params = new HashMap<>();
        params.put("FUserid", id);
        params.put("userid", userId);
        RxhttpUtil.getInstance().postFrom(HttpApi.UPDATE_ATTENTION, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                if (result == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // Code 1 switches the button to the followed look with grey text, and code 2
                    // restores the follow look in the theme colour. Any other code shows a failure
                    // toast.
                    if (code == 1) {
                        userBinding.llAttention.setBackgroundResource(R.drawable.shape_line_unfollow);
                        userBinding.tvAttention.setTextColor(UIUtils.getColor(R.color.text_999));
                        userBinding.tvAttention.setText("已关注");
                    } else if (code == 2) {
                        userBinding.llAttention.setBackgroundResource(R.drawable.shape_line_attention);
                        userBinding.tvAttention.setTextColor(UIUtils.getColor(R.color.theme_color));
                        userBinding.tvAttention.setText("关注");
                    } else {
                        ToastMaker.showShortToast("操作失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
