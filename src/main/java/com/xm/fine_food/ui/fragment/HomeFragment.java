/*
 * Home screen: a banner, a four-column grid of hot categories and a non-scrolling list of
 * recommended recipes, with both lists filled by loadData from one GET response. Each tap first
 * reads the stored user_id, and -1, meaning nothing is stored, routes to the login screen instead.
 * Recommended items at position 3 or later need a stored VIP flag of 1; otherwise initGetInfo asks
 * the server for the user, stores the returned fields again, and then either opens the recipe or
 * shows the VIP dialog. The click handlers index the same hotCategory and recommendCaipu lists
 * that the adapters display.
 */
package com.xm.fine_food.ui.fragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseFragment;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.fine_food.R;
import com.xm.fine_food.adpater.HomeClassifyAdapter;
import com.xm.fine_food.adpater.RecommendAdapter;
import com.xm.fine_food.bean.HomeBean;
import com.xm.fine_food.bean.UserLoginBean;
import com.xm.fine_food.databinding.HomeFragmentBinding;
import com.xm.fine_food.dialog.VipDialog;
import com.xm.fine_food.ui.activity.home.ClassifyListActivity;
import com.xm.fine_food.ui.activity.login.LoginActivity;
import com.xm.fine_food.ui.activity.menu.MenuDetailsActivity;
import com.xm.fine_food.ui.activity.search.SearchActivity;
import com.xm.fine_food.utlis.CustomViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONTokener;

/*
 *   home
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned in getViewBinding; intiView and every handler read it, so that method has to run
     * before them.
     */
    private HomeFragmentBinding homeBinding;
    /**
     * Drawable resource ids shown by the banner; intiView adds one id each time it runs.
     */
    List<Integer> bannerList = new ArrayList<>();
    private HomeClassifyAdapter classifyAdapter;
    /**
     * Null until the first successful load; loadData replaces this field and the adapter's data
     * together, so a tapped position indexes the row that is shown.
     */
    private List<HomeBean.DataBean.HotCategoryBean> hotCategory;
    private List<HomeBean.DataBean.RecommendCaipuBean> recommendCaipu;
    private RecommendAdapter recommendAdapter;

    public static HomeFragment createFragment() {
        return new HomeFragment();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        homeBinding = HomeFragmentBinding.inflate(inflater);
        return homeBinding;
    }

    @Override
    protected void intiView() {
        homeBinding.llSearch.setOnClickListener(this);
        bannerList.add(R.drawable.banner1);
        // The banner auto-plays through bannerList, and CustomViewHolder builds each page; with
        // the single drawable there is only one page.
        homeBinding.banner.setAutoPlay(true).setPages(bannerList,new CustomViewHolder()).start();

        // Built with hotCategory while it is still null; rows appear only after loadData calls
        // replaceData.
        classifyAdapter = new HomeClassifyAdapter(R.layout.item_home_classify, hotCategory);
        homeBinding.classifyRcy.setLayoutManager(new GridLayoutManager(getContext(), 4));
        homeBinding.classifyRcy.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // -1 is the default returned when no user_id is stored, and every handler here
                // treats it as not logged in.
                if (MMKVUtils.getInt("user_id",-1) == -1){
                    LoginActivity.startAct(ActivityUtils.getTopActivity());
                }else {
                    // Opens the category list with the tapped category's name and id.
                    ClassifyListActivity.startAct(ActivityUtils.getTopActivity(),hotCategory.get(position).getCName(),hotCategory.get(position).getId(),1);
                }
            }
        });

        recommendAdapter = new RecommendAdapter(R.layout.item_recommend, recommendCaipu);
        // Returning false from canScrollVertically stops this RecyclerView from scrolling
        // vertically on its own.
        homeBinding.recommendRcy.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        homeBinding.recommendRcy.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (MMKVUtils.getInt("user_id",-1) == -1){
                    LoginActivity.startAct(ActivityUtils.getTopActivity());
                }else {
                    // The four values are read before the view check, so the direct opens and the
                    // VIP request all get the same item's data.
                    String caipuName = recommendCaipu.get(position).getCaipuName();
                    String caipuCode = recommendCaipu.get(position).getCaipuCode();
                    int viewCount = recommendCaipu.get(position).getViewCount();
                    int favoriteCount = recommendCaipu.get(position).getFavoriteCount();
                    // Only taps on item_menu act. Positions 0 to 2 open directly; for example,
                    // position 4 with a stored user_vip of 0 goes to initGetInfo, which opens the
                    // details only if the server reports vip 1.
                    if (view.getId() == R.id.item_menu){
                        if (position >= 3) { // 部分开放
                            // 检测登录信息是否存在 vip
                            if (MMKVUtils.getInt("user_vip",0) != 1){
                                // 验证vip 需要重新获取登录信息
                                initGetInfo(caipuName,caipuCode,viewCount,favoriteCount);
                            }else {
                                MenuDetailsActivity.startAct(ActivityUtils.getTopActivity(),caipuName,caipuCode,viewCount,favoriteCount);
                            }
                        }else {
                            MenuDetailsActivity.startAct(ActivityUtils.getTopActivity(),caipuName,caipuCode,viewCount,favoriteCount);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // onStart shows the progress indicator and onFinish hides it, while onError is empty, so a
        // failed request leaves both lists as they were.
        RxhttpUtil.getInstance().get(HttpApi.HOME_DATA, getActivity(), new RxhttpUtil.RxHttpCallBack() {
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
                    JSONTokener jsonTokener = new JSONTokener(response);
                    // Parses the body before Gson sees it. A body that is not JSON throws here or
                    // in Gson, caught below, and both lists keep their previous contents.
                    Object json = jsonTokener.nextValue();
                    HomeBean homeBean = GsonUtils.fromJson(json.toString(), HomeBean.class);
                    // Only this code updates the screen. Any other code leaves both lists
                    // unchanged, and a response with no code throws here and is caught below.
                    if (homeBean.getCode().equals("E00000000")) {
                        // The fields are replaced before the adapters, so the click handlers and
                        // the shown rows use the same lists.
                        hotCategory = homeBean.getData().getHotCategory();
                        recommendCaipu = homeBean.getData().getRecommendCaipu();

                        classifyAdapter.replaceData(hotCategory);
                        recommendAdapter.replaceData(recommendCaipu);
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
                dismissPb();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // intiView registers only ll_search with this listener.
        int id = view.getId();
        if (id == R.id.ll_search){
            // 判断是否登陆
            if (MMKVUtils.getInt("user_id",-1) == -1){
                LoginActivity.startAct(ActivityUtils.getTopActivity());
            }else {
                SearchActivity.startAct(ActivityUtils.getTopActivity(),1);
            }
        }
    }

    /**
     * 判断vip
     */
    private void initGetInfo(String caipuName,String caipuCode,int viewCount,int favoriteCount) {
        // Only reached after the caller has found a user_id other than -1, so the default of 0 is
        // not used on that path.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", MMKVUtils.getInt("user_id",0));

        // The start, error and finish callbacks are empty, so a failed request gives no feedback
        // and opens nothing.
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_APPUSER, params, getActivity(), new RxhttpUtil.RxHttpCallBack() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String response) {
                if (response == null) {
                    return;
                }
                Log.e("response", response);
                try {
                    UserLoginBean userLoginBean = com.hx.lib_common.utils.GsonUtils.fromJson(response, UserLoginBean.class);
                    // Only code 1 counts as success; any other code shows the server's result text
                    // and stores nothing.
                    if (userLoginBean.getCode() != 1) {
                        ToastMaker.showShortToast(userLoginBean.getResult());
                        return;
                    }
                    // The id, phone and number are stored before the VIP check, so they are
                    // refreshed even when the user is not VIP.
                    MMKVUtils.put("user_id",userLoginBean.getUser().getId());
                    MMKVUtils.put("user_Telephone",userLoginBean.getUser().getUserTelephone());
                    MMKVUtils.put("user_number",userLoginBean.getUser().getUserNumber());
                    int vip = userLoginBean.getUser().getVip();
                    // Any value other than 1 opens the dialog and stores 0, so the next tap at
                    // position 3 or later asks the server again.
                    if (vip != 1){
                        new VipDialog(ActivityUtils.getTopActivity()).show();
                        MMKVUtils.put("user_vip",0);
                        return;
                    }

                    // Once 1 is stored, later taps skip this request and open the details
                    // directly.
                    MMKVUtils.put("user_vip",vip);

                    MenuDetailsActivity.startAct(ActivityUtils.getTopActivity(),caipuName,caipuCode,viewCount,favoriteCount);

                } catch (Exception e) {
                    // A bad response opens no screen; the message says the check failed.
                    e.printStackTrace();
                    ToastMaker.showShortToast("获取用户信息失败");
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
