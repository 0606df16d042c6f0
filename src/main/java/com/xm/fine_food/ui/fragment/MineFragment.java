/*
 * Profile screen: it shows the stored user's avatar, name, signature and follower counts, above
 * three tabbed lists of system favourites, the user's own favourites and the recipes the user has
 * posted. Each time the fragment resumes, onResume requests all three lists. The system list is
 * shown as soon as it arrives, while the other two are kept in fields and shown when their tab is
 * tapped; posted recipes are also shown straight after a successful delete. The userId field is
 * copied from storage by setInformation and decides both the login routing and the id the requests
 * send. onMessageEvent reacts to profile, signature and logout events by refreshing the header and
 * the login views.
 */
package com.xm.fine_food.ui.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseFragment;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.glide.GlideUtil;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.UIUtils;
import com.xm.fine_food.R;
import com.xm.fine_food.adpater.CollectionSystemAdapter;
import com.xm.fine_food.adpater.MenuCollectAdapter;
import com.xm.fine_food.adpater.ReleaseMenuAdapter;
import com.xm.fine_food.bean.CollectionSystemBean;
import com.xm.fine_food.bean.RecipeCollectionBean;
import com.xm.fine_food.bean.UserCollectBean;
import com.xm.fine_food.databinding.MineFragmentBinding;
import com.xm.fine_food.ui.activity.login.LoginActivity;
import com.xm.fine_food.ui.activity.menu.MenuDetailsActivity;
import com.xm.fine_food.ui.activity.menu.UserMenuDetailsActivity;
import com.xm.fine_food.ui.activity.my.FansActivity;
import com.xm.fine_food.ui.activity.my.MemberCenterActivity;
import com.xm.fine_food.ui.activity.my.PersonalDataActivity;
import com.xm.fine_food.ui.activity.my.SettingActivity;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 我的
 */
public class MineFragment extends BaseFragment implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Assigned in getViewBinding; every other method reads it, so that method has to run first.
     */
    private MineFragmentBinding mineFragmentBinding;
    /**
     * Last system-favourites list received; the adapter is given the same list.
     */
    private List<CollectionSystemBean.DatasBean> systemCollectData;
    private CollectionSystemAdapter systemAdapter;
    private MenuCollectAdapter collectAdapter;
    /**
     * Last list received by userCollect. It is only handed to collectAdapter when the
     * user_shou_chang tab is tapped; null means no response has been parsed yet.
     */
    private List<UserCollectBean.DatasBean> userCollectData;
    /**
     * Last list received by userMenu. It is shown when the caipu tab is tapped, or at once when
     * userMenu(1) runs after a delete.
     */
    private List<RecipeCollectionBean.DatasBean> recipeData;
    private ReleaseMenuAdapter releaseMenuAdapter;
    /**
     * Copied from the stored user_id, or -1 when none is stored. All three list requests send it
     * as userid, and onClick compares it with -1 to choose between login and the target page.
     */
    private int userId;

    public static MineFragment createFragment() {
        return new MineFragment();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        mineFragmentBinding = MineFragmentBinding.inflate(inflater);
        return mineFragmentBinding;
    }

    @Override
    protected void intiView() {
        // setInformation sets userId before the next line reads it again, so both see the same
        // stored value.
        initLister();
        setInformation();

        userId = MMKVUtils.getInt("user_id", -1);
        // A positive id shows the edit button and hides the login prompt, and anything else does
        // the reverse. onClick tests only for -1, so a stored 0 takes the logged-in branch there.
        if (userId > 0) {
            mineFragmentBinding.notLogin.setVisibility(View.GONE);
            mineFragmentBinding.edit.setVisibility(View.VISIBLE);
        } else {
            mineFragmentBinding.notLogin.setVisibility(View.VISIBLE);
            mineFragmentBinding.edit.setVisibility(View.GONE);
        }

        systemAdapter = new CollectionSystemAdapter(R.layout.item_collect_list);
        // The empty layout is attached under the list's parent and is shown while the adapter
        // holds no rows.
        systemAdapter.setEmptyView(R.layout.no_page_layout, (ViewGroup) mineFragmentBinding.rcyCollection.getParent());
        mineFragmentBinding.rcyCollection.setAdapter(systemAdapter);
        systemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's own data rather than systemCollectData, so the entry is the
                // row that was tapped.
                List<CollectionSystemBean.DatasBean> data = adapter.getData();
                String caipuName = data.get(position).getCaipuName();
                int caipuCode = data.get(position).getCaipuCode();
                // caipuCode is an int in this list and is passed on as a string; the view and
                // favourite counts are passed as 0.
                MenuDetailsActivity.startAct(ActivityUtils.getTopActivity(), caipuName, String.valueOf(caipuCode), 0, 0);
            }
        });


        collectAdapter = new MenuCollectAdapter(R.layout.item_recipe_collection);
        collectAdapter.setEmptyView(R.layout.no_page_layout, (ViewGroup) mineFragmentBinding.rcyMenu.getParent());
        mineFragmentBinding.rcyMenu.setAdapter(collectAdapter);
        collectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This check reads storage directly, not the userId field.
                if (MMKVUtils.getInt("user_id", -1) == -1) {
                    LoginActivity.startAct(ActivityUtils.getTopActivity());
                } else {
                    List<UserCollectBean.DatasBean> data = adapter.getData();
                    int menuid = data.get(position).getMenuid();
                    int userid = data.get(position).getUserid();
                    // Opens the favourited recipe by its menuid, together with its owner's userid.
                    UserMenuDetailsActivity.startAct(ActivityUtils.getTopActivity(), String.valueOf(menuid), userid);
                }
            }
        });

        releaseMenuAdapter = new ReleaseMenuAdapter(R.layout.item_recipe_collection);
        releaseMenuAdapter.setEmptyView(R.layout.no_page_layout, (ViewGroup) mineFragmentBinding.rcyReleaseMenu.getParent());
        mineFragmentBinding.rcyReleaseMenu.setAdapter(releaseMenuAdapter);
        // This fragment's own onItemChildClick handles both deleting and opening posted recipes.
        releaseMenuAdapter.setOnItemChildClickListener(this);
    }

    private void initLister() {
        mineFragmentBinding.setting.setOnClickListener(this);
        mineFragmentBinding.notLogin.setOnClickListener(this);
        mineFragmentBinding.edit.setOnClickListener(this);
        mineFragmentBinding.settingRtv.setOnClickListener(this);
        mineFragmentBinding.huiYuan.setOnClickListener(this);
        mineFragmentBinding.shouChang.setOnClickListener(this);
        mineFragmentBinding.userShouChang.setOnClickListener(this);
        mineFragmentBinding.caipu.setOnClickListener(this);
        mineFragmentBinding.beanVermicelli.setOnClickListener(this);
        mineFragmentBinding.concern.setOnClickListener(this);
    }

    /**
     * Left empty; the lists are fetched in onResume instead, so they are requested again on every
     * resume.
     */
    @Override
    protected void loadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Three separate requests whose responses may arrive in any order, and each fills only its
        // own field or adapter. userMenu(0) stores the posted recipes without showing them.
        systemCollectionData();
        userCollect();
        userMenu(0);
    }


    /**
     * 系统收藏
     */
    private void systemCollectionData() {
        // Requests only page 1 with a limit of 100 items; no later page is fetched.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userid", userId);
        params.put("page", 1);
        params.put("limit", 100);

        RxhttpUtil.getInstance().postFrom(HttpApi.COLLECTION_SYSTEM, params, getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String response) {
                if (response == null) {
                    return;
                }
                try {
                    CollectionSystemBean collectionSystemBean = GsonUtils.fromJson(response, CollectionSystemBean.class);
                    // A parse failure is caught below and the previous rows stay shown; onError is
                    // empty, so a failed request has the same result.
                    systemCollectData = collectionSystemBean.getDatas();
                    systemAdapter.replaceData(systemCollectData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onFinish() {
            }
        });

    }

    /**
     * 用户 收藏
     */
    private void userCollect() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userid", userId);
        params.put("page", 1);
        params.put("limit", 100);

        RxhttpUtil.getInstance().postFrom(HttpApi.USER_COLLECT, params, getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String response) {
                if (response == null) {
                    return;
                }
                try {
                    UserCollectBean userCollectBean = GsonUtils.fromJson(response, UserCollectBean.class);
                    // The list is only stored here; it reaches collectAdapter when the
                    // user_shou_chang tab is tapped.
                    userCollectData = userCollectBean.getDatas();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onFinish() {
            }
        });

    }

    /**
     * 用户发布的菜谱
     */
    private void userMenu(int Type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("menuName", "");
        params.put("userid", userId);
        params.put("page", 1);
        params.put("limit", 100);

        RxhttpUtil.getInstance().postFrom(HttpApi.GET_MENU_LIST, params, getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String response) {
                if (response == null) {
                    return;
                }
                try {
                    RecipeCollectionBean recipeCollectionBean = GsonUtils.fromJson(response, RecipeCollectionBean.class);
                    recipeData = recipeCollectionBean.getDatas();
                    // Type 0, from onResume, only stores the list. Type 1, from deleteMenu, also
                    // replaces the shown rows, so a deleted recipe disappears without a tab tap.
                    if (Type == 1) {
                        releaseMenuAdapter.replaceData(recipeData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onFinish() {
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Profile pages fall back to the login screen when userId is -1. The three tab cases need
        // no login and only switch which list is visible.
        switch (v.getId()) {
            case R.id.not_login: // 登录
                LoginActivity.startAct(ActivityUtils.getTopActivity());
                break;

            case R.id.setting: // 设置
            case R.id.setting_rtv: // 设置
                if (userId == -1) { // 没登录
                    LoginActivity.startAct(ActivityUtils.getTopActivity());
                } else {
                    SettingActivity.startAct(ActivityUtils.getTopActivity());
                }
                break;

            case R.id.edit: // 资料修改
                if (userId == -1) {
                    LoginActivity.startAct(ActivityUtils.getTopActivity());
                } else {
                    PersonalDataActivity.startAct(ActivityUtils.getTopActivity());
                }
                break;
            case R.id.hui_yuan: // 会员中心
                if (userId == -1) {
                    LoginActivity.startAct(ActivityUtils.getTopActivity());
                } else {
                    MemberCenterActivity.startAct(ActivityUtils.getTopActivity());
                }
                break;

            // Each tab case highlights its own label, sets one selected icon and two plain ones,
            // and leaves exactly one of the three lists visible.
            case R.id.shou_chang: // 系统收藏
                setTabColor(mineFragmentBinding.tvSc);
                mineFragmentBinding.ivSc.setBackgroundResource(R.mipmap.ic_sc_selected);
                mineFragmentBinding.ivCp.setBackgroundResource(R.mipmap.ic_cp);
                mineFragmentBinding.ivUserSc.setBackgroundResource(R.mipmap.ic_user_unfavorites);
                mineFragmentBinding.rcyCollection.setVisibility(View.VISIBLE);
                mineFragmentBinding.rcyMenu.setVisibility(View.GONE);
                mineFragmentBinding.rcyReleaseMenu.setVisibility(View.GONE);
                break;

            case R.id.user_shou_chang: // 我的收藏
                setTabColor(mineFragmentBinding.tvUserSc);
                mineFragmentBinding.ivSc.setBackgroundResource(R.mipmap.ic_sc);
                mineFragmentBinding.ivCp.setBackgroundResource(R.mipmap.ic_cp);
                mineFragmentBinding.ivUserSc.setBackgroundResource(R.mipmap.ic_user_collect);
                mineFragmentBinding.rcyCollection.setVisibility(View.GONE);
                mineFragmentBinding.rcyMenu.setVisibility(View.VISIBLE);
                mineFragmentBinding.rcyReleaseMenu.setVisibility(View.GONE);
                // If userCollect has not answered yet, the field is null and the list keeps its
                // previous rows, which may be the empty layout.
                if (userCollectData != null) {
                    collectAdapter.replaceData(userCollectData);
                }
                break;

            case R.id.caipu: // 我的菜谱
                setTabColor(mineFragmentBinding.tvCp);
                mineFragmentBinding.ivSc.setBackgroundResource(R.mipmap.ic_sc);
                mineFragmentBinding.ivCp.setBackgroundResource(R.mipmap.ic_cp_selected);
                mineFragmentBinding.ivUserSc.setBackgroundResource(R.mipmap.ic_user_unfavorites);
                mineFragmentBinding.rcyCollection.setVisibility(View.GONE);
                mineFragmentBinding.rcyMenu.setVisibility(View.GONE);
                mineFragmentBinding.rcyReleaseMenu.setVisibility(View.VISIBLE);
                // As with the favourites tab, a null recipeData leaves the previous rows in place.
                if (recipeData != null) {
                    releaseMenuAdapter.replaceData(recipeData);
                }

                break;
            case R.id.bean_vermicelli: // 粉丝
            case R.id.concern: // 关注
                if (userId == -1) {
                    LoginActivity.startAct(ActivityUtils.getTopActivity());
                } else {
                    FansActivity.startAct(ActivityUtils.getTopActivity());
                }
                break;
        }
    }

    /**
     * All three labels are reset to the plain color before the chosen one is colored, so only one
     * label is highlighted at a time.
     */
    private void setTabColor(TextView view) {
        mineFragmentBinding.tvSc.setTextColor(UIUtils.getColor(R.color.text_333));
        mineFragmentBinding.tvCp.setTextColor(UIUtils.getColor(R.color.text_333));
        mineFragmentBinding.tvUserSc.setTextColor(UIUtils.getColor(R.color.text_333));
        view.setTextColor(UIUtils.getColor(R.color.theme_color));
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.getCode() == EventConstant.UPDATE_PERSONAL_CENTER) {// 重新获取头像、昵称
            // Also switches the header to the logged-in state, showing the edit button in place of
            // the login prompt.
            mineFragmentBinding.notLogin.setVisibility(View.GONE);
            mineFragmentBinding.edit.setVisibility(View.VISIBLE);
            setInformation();
        } else if (event.getCode() == EventConstant.MODIFY_SIGNATURE) {
            setInformation();
        } else if (event.getCode() == EventConstant.UPDATE_YOUR_FAVORITES){
            loadData();
        }else if (event.getCode() == EventConstant.LOG_OUT_SUCCESS) {
            // Switches back to the login prompt; setInformation then reads user_id again, so
            // userId follows whatever value is stored after logout.
            mineFragmentBinding.notLogin.setVisibility(View.VISIBLE);
            mineFragmentBinding.edit.setVisibility(View.GONE);
            setInformation();
        }
    }

    // 设置显示数据
    private void setInformation() {
        // userId is refreshed here first, so every caller also updates the value that onClick and
        // the list requests rely on.
        userId = MMKVUtils.getInt("user_id", -1);
        //头像
        String headPortraits = MMKVUtils.getString("head_portraits", "");
        GlideUtil.loadRoundImage(getContext(), headPortraits, mineFragmentBinding.ivHeadPortrait);

        //用户名
        String userName = MMKVUtils.getString("user_Telephone", "");
        // The stored phone number serves as the nickname; an empty value falls back to a fixed
        // placeholder, and the signature does the same below.
        mineFragmentBinding.tvNickname.setText(TextUtils.isEmpty(userName) ? "一只神秘猫" : userName);

        String userSignature = MMKVUtils.getString("user_signature", "");
        mineFragmentBinding.tvSignature.setText(TextUtils.isEmpty(userSignature) ? "还未留下签名~" : userSignature);

        // The fan and follow counts default to 0 when nothing is stored.
        int userBeanVermicelli = MMKVUtils.getInt("user_fs_num", 0);
        mineFragmentBinding.tvBeanVermicelli.setText(String.valueOf(userBeanVermicelli));
        int userConcern = MMKVUtils.getInt("user_gz_num", 0);
        mineFragmentBinding.tvConcern.setText(String.valueOf(userConcern));
    }


    /**
     * 发布菜谱 item 的点击事件
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.delete_menu) {
            // Skipped when the shown list is empty. Otherwise it deletes the row shown at the tapped
            // position; recipeData may have been refreshed since without being shown.
            if (releaseMenuAdapter.getData().size() > 0) {
                deleteMenu(releaseMenuAdapter.getData().get(position).getId());
            }
        } else if (view.getId() == R.id.item_click) {
            // The adapter passed in is releaseMenuAdapter, the only one that registers this
            // listener; the recipe opens by its id together with its owner's userid.
            List<RecipeCollectionBean.DatasBean> data = adapter.getData();
            int id = data.get(position).getId();
            int userid = data.get(position).getUserid();
            UserMenuDetailsActivity.startAct(ActivityUtils.getTopActivity(), String.valueOf(id), userid);
        }
    }

    /**
     * 删除个人发布菜谱
     */
    private void deleteMenu(int menuId) {
        // Only the menu id is sent. On code 1, userMenu(1) fetches the list again and refreshes
        // recipeData and the shown rows together.
        HashMap<String, Object> params = new HashMap<>();
        params.put("menuid", menuId);

        RxhttpUtil.getInstance().postFrom(HttpApi.DEL_MENU_ID, params, getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String response) {
                if (response == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getInt throws when code is missing or not a number; that is caught below and
                    // the list stays as it was, and any code other than 1 also does nothing.
                    int code = jsonObject.getInt("code");
                    if (code == 1) {
                        userMenu(1);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
