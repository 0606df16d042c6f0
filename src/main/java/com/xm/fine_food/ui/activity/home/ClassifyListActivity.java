/*
 * Shows a vertical list of recipes loaded from the server, either as search results for the passed
 * title or as a category page for the passed id; the type extra picks which request runs. startAct
 * packs title, id and type into the intent, beforeViews reads them back and may load an
 * interstitial ad, and afterViews builds the list and fires a single request. Each successful
 * response replaces the data field, which onItemChildClick indexes by row position. Rows 0 to 2
 * open the recipe details directly, while later rows need a stored VIP flag or a fresh user lookup
 * that may show a VIP dialog instead.
 */
package com.xm.fine_food.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.xm.fine_food.adpater.ClassifyListAdapter;
import com.xm.fine_food.advertising.CSJAdvHelper;
import com.xm.fine_food.advertising.OnSuccessListener;
import com.xm.fine_food.bean.ClassifyListBean;
import com.xm.fine_food.bean.RecipeCollectionBean;
import com.xm.fine_food.bean.UserLoginBean;
import com.xm.fine_food.databinding.ActivityClassifyListBinding;
import com.xm.fine_food.dialog.VipDialog;
import com.xm.fine_food.ui.activity.menu.MenuDetailsActivity;

import java.util.HashMap;
import java.util.List;

import org.json.JSONTokener;

public class ClassifyListActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Intent extra keys shared by startAct and beforeViews; if either side changes a key, the
     * extras read back as defaults.
     */
    private static String TITLE = "title";
    private static String ID = "id";
    private static String TYPE = "TYPE";
    private ActivityClassifyListBinding classifyListBinding;
    private String title;
    private int id;
    /**
     * Nothing here changes page, so the category request always asks for page 1.
     */
    private int page = 1;
    private int type;
    private ClassifyListAdapter mAdapter;
    /**
     * Holds the last list parsed from a successful response; it is null until then, and the
     * adapter is built with it.
     */
    private List<ClassifyListBean.DataBean> data;
    private List<RecipeCollectionBean.DatasBean> recipeData;

    /**
     * A type of 0 makes the screen search by title; any other value loads the category with the
     * given id.
     */
    public static void startAct(Activity activity, String title, int id, int type) {
        Intent intent = new Intent(activity, ClassifyListActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(ID, id);
        intent.putExtra(TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        classifyListBinding = ActivityClassifyListBinding.inflate(getLayoutInflater());
        return classifyListBinding;
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        title = getIntent().getStringExtra(TITLE);
        id = getIntent().getIntExtra(ID, 0);
        // If the type extra is missing it defaults to 1, so the category request runs; a missing
        // id defaults to 0.
        type = getIntent().getIntExtra(TYPE, 1);
        // The ad loads only when the stored flag equals 1, and its callbacks are empty, so list
        // loading never waits on the ad.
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
        classifyListBinding.baseTitle.tvTitle.setText(title);
        classifyListBinding.baseTitle.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // data is still null at this point, so the adapter starts empty until replaceData fills
        // it.
        mAdapter = new ClassifyListAdapter(R.layout.item_recommend, data);
        classifyListBinding.Rcy.setLayoutManager(new LinearLayoutManager(this));
        classifyListBinding.Rcy.setAdapter(mAdapter);
        // Only child views that the adapter registers for clicks reach onItemChildClick, which
        // then acts only on item_menu.
        mAdapter.setOnItemChildClickListener(this);

        // For example, startAct(activity, "tofu", 0, 0) runs a search for "tofu", while
        // startAct(activity, "Soups", 12, 1) loads category 12.
        if (type == 0) {
            getSearchData();
        } else {
            getClassifyData();
        }

    }

    /**
     * Uses the title as the search term and shows the progress indicator from onStart until
     * onFinish.
     */
    private void getSearchData() {
        RxhttpUtil.getInstance().get(HttpApi.getSearchListUrl(title), this, new RxhttpUtil.RxHttpCallBack() {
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
                    // nextValue parses the body, and toString turns it back into text; if the body
                    // is a quoted JSON string, the inner text comes out, so Gson gets the object
                    // either way.
                    Object object = new JSONTokener(response).nextValue();
                    response = object.toString();
                    ClassifyListBean bean = GsonUtils.fromJson(response, ClassifyListBean.class);
                    String code = bean.getCode();
                    // Only code "E00000000" counts as success; any other code leaves the list as
                    // it was, and parse errors, including a null code, are caught and printed.
                    if (code.equals("E00000000")) {
                        data = bean.getData();
                        mAdapter.replaceData(data);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String e) {

            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });
    }

    /**
     * Parses responses the same way as getSearchData, but its onStart and onFinish are empty, so
     * no progress indicator shows.
     */
    private void getClassifyData() {
        RxhttpUtil.getInstance().get(HttpApi.getMenuListUrl(page, id), this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onSuccess(String response) {
                if (response == null) {
                    return;
                }
                try {
                    Object object = new JSONTokener(response).nextValue();
                    response = object.toString();
                    ClassifyListBean bean = GsonUtils.fromJson(response, ClassifyListBean.class);
                    String code = bean.getCode();
                    if (code.equals("E00000000")) {
                        // The list is replaced, not appended, so each response drops the earlier
                        // rows.
                        data = bean.getData();
                        mAdapter.replaceData(data);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String e) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Positions line up with data because the same list was last passed to replaceData.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        String caipuName = data.get(position).getCaipuName();
        String caipuCode = data.get(position).getCaipuCode();
        int viewCount = data.get(position).getViewCount();
        int favoriteCount = data.get(position).getFavoriteCount();

        if (view.getId() == R.id.item_menu) {
            // Rows 0 to 2 are free to open. For example, position 3 with user_vip 0 goes through
            // initGetInfo, and with user_vip 1 it opens directly.
            if (position >= 3) {
                if (MMKVUtils.getInt("user_vip", 0) != 1) {
                    initGetInfo(caipuName, caipuCode, viewCount, favoriteCount);
                } else {
                    MenuDetailsActivity.startAct(this, caipuName, caipuCode, viewCount, favoriteCount);
                }
            } else {
                MenuDetailsActivity.startAct(this, caipuName, caipuCode, viewCount, favoriteCount);
            }
        }
    }

    /**
     * Posts the stored user_id (0 if none) to fetch the user record, then saves id, phone and
     * number to MMKV. It either shows the VIP dialog and clears the VIP flag, or saves the flag
     * and opens the details screen.
     */
    private void initGetInfo(String caipuName, String caipuCode, int viewCount, int favoriteCount) {
        HashMap<String, Object> params = new HashMap<>();
        int user_id = MMKVUtils.getInt("user_id", 0);
        params.put("id", user_id);
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_APPUSER, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onSuccess(String response) {
                if (response == null) {
                    return;
                }
                Log.e("response", response);
                try {
                    UserLoginBean userBean = GsonUtils.fromJson(response, UserLoginBean.class);
                    int code = userBean.getCode();
                    // Code 1 means success; any other code shows the server's result text as a
                    // toast.
                    if (code != 1) {
                        String result = userBean.getResult();
                        ToastMaker.showShortToast(result);
                    } else {
                        int id = userBean.getUser().getId();
                        String phone = userBean.getUser().getUserTelephone();
                        String number = userBean.getUser().getUserNumber();
                        MMKVUtils.put("user_id", id);
                        MMKVUtils.put("user_Telephone", phone);
                        MMKVUtils.put("user_number", number);

                        int vip = userBean.getUser().getVip();
                        if (vip != 1) {
                            // The response arrives asynchronously, so the dialog and the details
                            // screen attach to whichever activity is on top at that moment.
                            new VipDialog(ActivityUtils.getTopActivity()).show();
                            MMKVUtils.put("user_vip", 0);
                        } else {
                            MMKVUtils.put("user_vip", vip);
                            MenuDetailsActivity.startAct(ActivityUtils.getTopActivity(), caipuName, caipuCode, viewCount, favoriteCount);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception, such as a missing user object, ends in this failure toast.
                    ToastMaker.showShortToast("获取用户信息失败");
                }
            }

            @Override
            public void onError(String e) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onStart() {

            }
        });
    }
}
