/*
 * Shows a paged list of user dishes fetched by a POST to the menu-list endpoint, with page and
 * maxPage shared between the loader and the pull-to-refresh callbacks. Refresh and the update
 * event reset page to 1 so the next response replaces the list, while load-more appends the next
 * page. Each successful response with code 1 advances page by one. Tapping an item opens its
 * details only when a user id is stored, otherwise the login screen; the search bar opens search.
 */
package com.xm.fine_food.ui.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseFragment;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xm.fine_food.R;
import com.xm.fine_food.adpater.UserDishesAdapter;
import com.xm.fine_food.adpater.UserDishesBean;
import com.xm.fine_food.databinding.FragmentUserDishesBinding;
import com.xm.fine_food.ui.activity.login.LoginActivity;
import com.xm.fine_food.ui.activity.menu.UserMenuDetailsActivity;
import com.xm.fine_food.ui.activity.search.SearchActivity;
import com.xm.fine_food.utlis.BarsUtils;

import java.util.HashMap;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class UserDishesFragment extends BaseFragment implements View.OnClickListener, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    private FragmentUserDishesBinding userDishesBinding;
    private UserDishesAdapter mAdapter;
    /**
     * Next page to request; it advances only after a successful code-1 response, so a failed
     * request leaves it pointing at the same page.
     */
    private int page = 1;//页码
    /**
     * Set from the last successful response; it stays 0 until one arrives, so a load-more before
     * then is treated as the last page.
     */
    private int maxPage;//最大页数

    public static UserDishesFragment createFragment() {
        return new UserDishesFragment();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        userDishesBinding = FragmentUserDishesBinding.inflate(inflater);
        return userDishesBinding;
    }

    @Override
    protected void intiView() {
        //设置notification_ll的高度
        if (BarsUtils.hasNotchInScreen(ActivityUtils.getTopActivity())) {
            int statusBarHeight = BarUtils.getStatusBarHeight();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) userDishesBinding.notificationLl.getLayoutParams();
            layoutParams.height = statusBarHeight;
            userDishesBinding.notificationLl.setLayoutParams(layoutParams);
        }
        userDishesBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        userDishesBinding.llSearch.setOnClickListener(this);
        mAdapter = new UserDishesAdapter(R.layout.item_recipe_collection);
        // The empty view is attached to the RecyclerView's parent and shows while the adapter
        // holds no items.
        mAdapter.setEmptyView(R.layout.no_page_layout, (ViewGroup) userDishesBinding.mRcy.getParent());
        userDishesBinding.mRcy.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        // menuName "" and userid -1 are sent as given, with 12 items per page.
        map.put("menuName", "");
        map.put("userid", -1);
        map.put("page", page);
        map.put("limit", 12);
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_MENU_LIST, map, getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }


            @Override
            public void onSuccess(String result) {
                // Both indicators are finished on every success, because the same callback serves
                // refresh and load-more.
                userDishesBinding.refreshLayout.finishRefresh();
                userDishesBinding.refreshLayout.finishLoadMore();
                // A null body returns before page is touched, so the same page is requested again.
                if (result == null) return;
                try {
                    UserDishesBean userDishesBean = GsonUtils.fromJson(result, UserDishesBean.class);
                    // Any other code leaves both the list and page unchanged.
                    if (userDishesBean.getCode() == 1) {
                        List<UserDishesBean.DatasBean> datas = userDishesBean.getDatas();
                        maxPage = userDishesBean.getMaxpage();
                        // After pages 1 and 2 are shown (page is 3), a refresh sets page to 1 and
                        // its 12 items replace the 24 on screen instead of being appended.
                        if (page == 1) {
                            mAdapter.replaceData(datas);
                        } else {
                            mAdapter.addData(datas);
                        }
                        // Moves to the next page only after the data is shown, e.g. 1 becomes 2
                        // after the first load.
                        page++;
                    }
                } catch (Exception e) {
                    // A parse failure is only logged; the list and page stay as they were.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String e) {
                // Errors only stop the indicators; page is not advanced, so the next load-more
                // retries it.
                userDishesBinding.refreshLayout.finishRefresh();
                userDishesBinding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onFinish() {
                // Hides the progress shown in onStart.
                dismissPb();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                SearchActivity.startAct(ActivityUtils.getTopActivity(), 2);
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is the next page to fetch, so page > maxPage means all pages are loaded. For
        // example, with maxPage 3, page becomes 4 after the third load. Load-more then stays off
        // until onRefresh or event 109 turns it back on.
        if (page > maxPage) {
            userDishesBinding.refreshLayout.setEnableLoadMore(false);
            ToastMaker.showShortToast("已经是最后一页了");
            // Both indicators are finished here because no request is made that would finish them.
            userDishesBinding.refreshLayout.finishRefresh();
            userDishesBinding.refreshLayout.finishLoadMore();
        } else {
            loadData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Turns load-more back on in case onLoadMore turned it off after the last page.
        userDishesBinding.refreshLayout.setEnableLoadMore(true);
        page = 1;
        loadData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int user_id = MMKVUtils.getInt("user_id", -1);
        // -1 is also the default when no user_id is stored, so a missing id leads to login.
        if (user_id == -1) {
            LoginActivity.startAct(ActivityUtils.getTopActivity());
        } else {
            List<UserDishesBean.DatasBean> data = adapter.getData();
            // position indexes the adapter's current data, so id and userid come from the tapped
            // row; id is passed on as a string.
            int id = data.get(position).getId();
            int userid = data.get(position).getUserid();
            switch (view.getId()) {
                case R.id.item_click:
                    UserMenuDetailsActivity.startAct(ActivityUtils.getTopActivity(), String.valueOf(id), userid);
                    break;
            }
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // The base class handles the event before this fragment checks its own code.
        super.onMessageEvent(event);
        // Event code 109 reloads from page 1, which replaces the current list, and turns
        // load-more back on like onRefresh.
        if (event.getCode() == EventConstant.UPDATE_MENU) {
            // 刷新列表
            userDishesBinding.refreshLayout.setEnableLoadMore(true);
            page = 1;
            loadData();
        }
    }
}
