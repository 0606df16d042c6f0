/*
 * Lets the user type a query or pick a past one, saves it with SearchHistoryManager, and opens a
 * result screen chosen by the integer type passed in the launching Intent. beforeViews reads the
 * type and getViewBinding inflates the layout. afterViews wires the close and clear buttons, the
 * keyboard search action and an optional banner. onResume rebuilds the history list, so queries
 * saved by toSearch show up when the user returns. Both the keyboard action and a tap on a history
 * row end in toSearch, which reads the query back from the edit text.
 */
package com.xm.fine_food.ui.activity.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.fine_food.R;
import com.xm.fine_food.advertising.CSJAdvHelper;
import com.xm.fine_food.advertising.OnSuccessListener;
import com.xm.fine_food.databinding.ActivitySearchBinding;
import com.xm.fine_food.ui.activity.home.ClassifyListActivity;
import com.xm.fine_food.ui.activity.home.UserClassifyListActivity;
import com.xm.fine_food.utlis.SearchHistoryManager;

import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySearchBinding searchBinding;
    private SearchAdapter searchAdapter;
    /**
     * History snapshot the current adapter was built from; row clicks index into it, so it must
     * match the adapter's data.
     */
    private List<String> list;
    /**
     * Chooses the result screen in toSearch: 1 opens ClassifyListActivity and any other value
     * opens UserClassifyListActivity.
     */
    private int type;

    /**
     * Stores type under the "type" extra, which beforeViews reads back.
     */
    public static void startAct(Activity context,int type) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        // A missing extra falls back to 1, the ClassifyListActivity route.
        type = getIntent().getIntExtra("type", 1);
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        searchBinding = ActivitySearchBinding.inflate(getLayoutInflater());
        return searchBinding;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, and not only once in afterViews, picks up the entry toSearch saved when
        // the user comes back from the results screen.
        checkHistory();
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        searchBinding.searchCloseBtn.setOnClickListener(this);
        searchBinding.clearHistory.setOnClickListener(this);
        searchBinding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; other actions return false, so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty input shows a toast and returns false, without searching or saving an
                    // empty entry to history.
                    if (TextUtils.isEmpty(searchBinding.editText.getText().toString())) {
                        ToastUtils.showShort("请输入搜索内容");
                        return false;
                    }
                    InputMethodManager imm = (InputMethodManager) v
                            .getContext().getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard, when one is active, before leaving for the results
                    // screen.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(
                                v.getApplicationWindowToken(), 0);
                    }

                    toSearch();
                    return true;
                }
                return false;
            }
        });
        // The banner loads only when the stored "banner" int is 1; an absent key reads as 0 and
        // shows no ad. Both callbacks are empty, so a failed load leaves the container as laid
        // out.
        if (MMKVUtils.getInt("banner", 0) == 1) {
            CSJAdvHelper.loadCSJBannerAdv(ActivityUtils.getTopActivity(), "YOUR_CSJ_BANNER_CODE_ID", 600, 90, searchBinding.expressContainer, new OnSuccessListener() {
                @Override
                public void onFail(int code) {

                }

                @Override
                public void onComplete(int code, int duration, boolean complete) {

                }
            });
        }
    }

    /**
     * Each call reads the history again and builds a new adapter and layout manager, instead of
     * updating the existing adapter. It runs from onResume and after clearing.
     */
    public void checkHistory() {
        list = SearchHistoryManager.getSearchHistory();
        searchAdapter = new SearchAdapter(R.layout.item_search_view, list);
        searchBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        searchBinding.listView.setAdapter(searchAdapter);
        searchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // convert registers child clicks only for R.id.search_history, so this check
                // matches the tapped history text. The text is copied into the edit text first
                // because toSearch reads the query from there.
                if (view.getId() == R.id.search_history) {
                    searchBinding.editText.setText(list.get(position));
                    toSearch();
                }

            }
        });
    }

    private void toSearch() {
        // Saves the query before navigating, so the next onResume shows it in the list.
        SearchHistoryManager.saveSearchHistory(searchBinding.editText.getText().toString());

        if (type==1){
            // The two trailing zeros are passed as they stand; ClassifyFragment calls the same
            // method with a category id and 1.
            ClassifyListActivity.startAct(this, searchBinding.editText.getText().toString(), 0, 0);
        }else {
            UserClassifyListActivity.startAct(this, searchBinding.editText.getText().toString());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_close_btn:
                finish();
                break;
            // Clears the stored history, then checkHistory rebuilds the list so it shows empty.
            case R.id.clear_history:
                SearchHistoryManager.deleteHistory();
                checkHistory();
                break;
        }
    }

    private class SearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public SearchAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            // Registering the child click here is what lets the activity's
            // OnItemChildClickListener receive taps on the history text.
            holder.setText(R.id.search_history, item).addOnClickListener(R.id.search_history);
        }
    }

}
