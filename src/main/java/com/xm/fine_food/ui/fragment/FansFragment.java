/*
 * Shows a paged list of users with pull-to-refresh and load-more. The list is fetched from
 * HttpApi.GET_MENU_FS_LIST for the user id stored in MMKV and a userType given at creation. The
 * page field holds the next page to request: loadData posts it with a limit of 12, replaces the
 * adapter data on page 1 and appends otherwise, then advances it. onRefresh resets it to 1, and
 * onLoadMore stops once it passes maxPage from the last response. A child click on a row posts to
 * HttpApi.UPDATE_ATTENTION and sets that row's gzType from the returned code.
 */
package com.xm.fine_food.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseFragment;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xm.fine_food.R;
import com.xm.fine_food.adpater.FansAdapter;
import com.xm.fine_food.bean.FansBean;
import com.xm.fine_food.databinding.FragmentFansBinding;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class FansFragment extends BaseFragment implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    private FragmentFansBinding fansBinding;
    private FansAdapter mAdapter;
    /**
     * Set only by getInstance and sent as the request's userType.
     */
    private int userType;
    /**
     * Next page to request, starting at 1 and advanced after each successful response.
     */
    private int page = 1;
    /**
     * Page count from the last successful response; it stays 0 until a response arrives.
     */
    private int maxPage;
    /**
     * Rows from the latest page only; after the first load it is not the adapter's whole list.
     */
    private List<FansBean.DatasBean> datas;
    private int userId;

    public static FansFragment getInstance(int userType) {
        FansFragment fragment = new FansFragment();
        fragment.userType = userType;
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        fansBinding = FragmentFansBinding.inflate(inflater);
        return fansBinding;
    }

    @Override
    protected void intiView() {
        // A missing user_id reads as -1 and is sent unchanged.
        userId = MMKVUtils.getInt("user_id", -1);

        fansBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        fansBinding.refreshLayout.finishRefresh();
        mAdapter = new FansAdapter(R.layout.item_fans, datas);

        fansBinding.mRcy.setLayoutManager(new LinearLayoutManager(getContext()));
        // Empty layout shown while the adapter has no rows, including before the first response
        // arrives.
        mAdapter.setEmptyView(R.layout.no_page_layout, (ViewGroup) fansBinding.mRcy.getParent());
        fansBinding.mRcy.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userType", userType);
        map.put("userid", userId);
        // page is read when the request is built, so callers must set it first; onRefresh sets it
        // to 1 before calling.
        map.put("page", page);
        map.put("limit", 12);
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_MENU_FS_LIST, map, getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String response) {
                // The refresh and load-more indicators are stopped before the null check, so they
                // end even when the response is null.
                dismissPb();
                fansBinding.refreshLayout.finishRefresh();
                fansBinding.refreshLayout.finishLoadMore();
                if (response == null) return;
                try {
                    FansBean bean = GsonUtils.fromJson(response, FansBean.class);
                    // Only code 1 changes anything. Other codes leave the rows and page as they
                    // were, so the same page is requested next time.
                    if (bean.getCode() == 1) {
                        datas = bean.getDatas();
                        maxPage = bean.getMaxpage();
                        // Page 1 replaces the rows so a refresh drops stale entries; later pages
                        // are appended.
                        if (page == 1) {
                            mAdapter.replaceData(datas);
                        } else {
                            mAdapter.addData(datas);
                        }
                        // Example: with maxpage 3, loading page 3 makes page 4, so onLoadMore then
                        // shows the last-page toast instead of sending a request.
                        page++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {
                dismissPb();
                fansBinding.refreshLayout.finishRefresh();
                fansBinding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Before any successful load, maxPage is 0 and page is 1, so load-more shows the last-page
        // toast.
        if (page > maxPage) {
            ToastMaker.showShortToast("已经是最后一页了");
            fansBinding.refreshLayout.finishRefresh();
            fansBinding.refreshLayout.finishLoadMore();
        } else {
            loadData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarting from page 1 makes loadData replace the rows instead of appending them.
        page = 1;
        loadData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<FansBean.DatasBean> data = adapter.getData();
        // The row's bgzuserid is sent as FUserid, and the position and list are passed along so
        // the reply can update that same row.
        int bgzuserid = data.get(position).getBgzuserid();
        updateAttention(bgzuserid, position, data);
    }

    private void updateAttention(int FUserid, int position, List<FansBean.DatasBean> data) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("FUserid", FUserid);
        map.put("userid", userId);
        RxhttpUtil.getInstance().postFrom(HttpApi.UPDATE_ATTENTION, map, getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String response) {
                if (response == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // Code 1 sets gzType to 1 and code 2 sets it to 0, then only that row is
                    // redrawn. Any other code shows a failure toast and leaves the row unchanged.
                    if (code == 1) {
                        data.get(position).setGzType(1);
                        mAdapter.notifyItemChanged(position);
                    } else if (code == 2) {
                        data.get(position).setGzType(0);
                        mAdapter.notifyItemChanged(position);
                    } else {
                        ToastMaker.showShortToast("操作失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Network errors are ignored, so the row keeps its current gzType.
            @Override
            public void onError(String message) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
