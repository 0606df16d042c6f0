/*
 * Lists user-created recipes whose menu name matches the passed title, fetched in one request, and
 * opens a recipe's user detail screen when its row is tapped. startAct stores the title,
 * beforeViews reads it and may load an interstitial ad when the stored "plugInScreen" flag is 1,
 * and afterViews sets up the title bar and the adapter, then calls userMenu. Opening a recipe
 * needs a stored user id; without one, the login screen opens instead.
 */
package com.xm.fine_food.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.fine_food.R;
import com.xm.fine_food.adpater.UserClassifyListAdapter;
import com.xm.fine_food.advertising.CSJAdvHelper;
import com.xm.fine_food.advertising.OnSuccessListener;
import com.xm.fine_food.bean.RecipeCollectionBean;
import com.xm.fine_food.databinding.ActivityUserClassifyListBinding;
import com.xm.fine_food.ui.activity.login.LoginActivity;
import com.xm.fine_food.ui.activity.menu.UserMenuDetailsActivity;

import java.util.HashMap;
import java.util.List;

public class UserClassifyListActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    private static String TITLE = "title";
    private ActivityUserClassifyListBinding userClassifyListBinding;
    private UserClassifyListAdapter collectAdapter;
    private String title;

    public static void startAct(Activity activity, String title) {
        Intent intent = new Intent(activity, UserClassifyListActivity.class);
        intent.putExtra(TITLE, title);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        userClassifyListBinding = ActivityUserClassifyListBinding.inflate(getLayoutInflater());
        return userClassifyListBinding;
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        title = getIntent().getStringExtra(TITLE);
        int plugInScreen = MMKVUtils.getInt("plugInScreen", 0);
        if (plugInScreen == 1) {
            CSJAdvHelper.loadCSJCPAdv(this, "YOUR_CSJ_CODE_ID", 0, new OnSuccessListener() {
                @Override
                public void onComplete(int effectType, final int currentPosition, boolean isReuse) {

                }

                @Override
                public void onFail(int loadFailCode) {
                }
            });
        }
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        userClassifyListBinding.titleBar.tvTitle.setText(title);
        userClassifyListBinding.titleBar.imgBack.setOnClickListener(v -> finish());
        collectAdapter = new UserClassifyListAdapter(R.layout.item_recipe_collection);
        // The empty layout goes into the RecyclerView's parent and shows while the adapter has no
        // rows, that is, before a response or when nothing matched.
        collectAdapter.setEmptyView(R.layout.no_page_layout, (ViewGroup) userClassifyListBinding.Rcy.getParent());
        userClassifyListBinding.Rcy.setAdapter(collectAdapter);
        collectAdapter.setOnItemChildClickListener(this);

        userMenu();
    }

    private void userMenu() {
        HashMap<String, Object> params = new HashMap<>();
        //查询menu
        params.put("menuName", title);
        // The request sends userid as -1 and asks for page 1 with a limit of 100, so at most the
        // first 100 matches arrive, with no further paging.
        params.put("userid", -1);
        params.put("page", 1);
        params.put("limit", 100);
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_MENU_LIST, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String response) {
                if (response == null) {
                    return;
                }
                try {
                    RecipeCollectionBean recipeCollectionBean = GsonUtils.fromJson(response, RecipeCollectionBean.class);
                    int code = recipeCollectionBean.getCode();
                    // Only code 1 counts as success; a null datas list leaves the empty view in
                    // place.
                    if (code == 1) {
                        List<RecipeCollectionBean.DatasBean> datas = recipeCollectionBean.getDatas();
                        if (datas != null) {
                            collectAdapter.replaceData(datas);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String e) {
                // The error text is shown as it is, with no mapping.
                ToastMaker.showShortToast(e);
            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A user_id of -1 (the default) means no user is stored, so the tap is dropped after
        // opening the login screen, and the user must tap again once logged in.
        if (MMKVUtils.getInt("user_id", -1) == -1) {
            LoginActivity.startAct(ActivityUtils.getTopActivity());
            return;
        }
        // Rows are read from the adapter itself, so the position always matches what is on screen.
        List<RecipeCollectionBean.DatasBean> data = adapter.getData();
        int id = data.get(position).getId();
        int userid = data.get(position).getUserid();
        // The recipe id is passed as a string, together with the id of the user who owns the
        // recipe.
        UserMenuDetailsActivity.startAct(ActivityUtils.getTopActivity(), String.valueOf(id),userid);

    }
}
