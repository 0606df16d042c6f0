/*
 * Shows a two-pane category browser: a vertical list of titles and a three-column grid of the
 * names under the selected title, both parsed from the JSON string returned by
 * AppDataSourse.getCategoricalData(). intiView creates both adapters from fields that are still
 * null and wires the clicks. loadData then parses the data and fills both adapters, so it relies
 * on them already existing. Selecting title i swaps the grid to getNameList().get(i), so the name
 * lists must be in the same order as the titles. Tapping a name opens ClassifyListActivity, and
 * the search bar opens SearchActivity with type 1.
 */
package com.xm.fine_food.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseFragment;
import com.hx.lib_common.config.AppDataSourse;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.fine_food.R;
import com.xm.fine_food.adpater.CategoryAdapter;
import com.xm.fine_food.adpater.VarietyAdapter;
import com.xm.fine_food.advertising.CSJAdvHelper;
import com.xm.fine_food.advertising.OnSuccessListener;
import com.xm.fine_food.bean.CategoricalBean;
import com.xm.fine_food.databinding.ClassifyFragmentBinding;
import com.xm.fine_food.ui.activity.home.ClassifyListActivity;
import com.xm.fine_food.ui.activity.search.SearchActivity;
import com.xm.fine_food.utlis.BarsUtils;

import java.util.List;

public class ClassifyFragment extends BaseFragment implements View.OnClickListener {

    private ClassifyFragmentBinding fragmentBinding;
    /**
     * Parsed result, kept so title clicks can look up the matching name list.
     */
    private CategoricalBean categoricalBean;
    private List<CategoricalBean.NameListBean> nameListBeans;
    private List<CategoricalBean.TitleListBean> titleList;
    private CategoryAdapter categoryAdapter;
    private VarietyAdapter varietyAdapter;

    public static ClassifyFragment createFragment() {
        return new ClassifyFragment();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        fragmentBinding = ClassifyFragmentBinding.inflate(inflater);
        return fragmentBinding;
    }

    @Override
    protected void intiView() {
        // On notched screens the notificationLl view is set to the status bar height, so the
        // content starts below the status bar. Otherwise its layout height is left unchanged.
        boolean hasNotch = BarsUtils.hasNotchInScreen(ActivityUtils.getTopActivity());
        if (hasNotch) {
            int height = BarUtils.getStatusBarHeight();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fragmentBinding.notificationLl.getLayoutParams();
            layoutParams.height = height;
            fragmentBinding.notificationLl.setLayoutParams(layoutParams);
        }
        fragmentBinding.llSearch.setOnClickListener(this);
        categoryAdapter = new CategoryAdapter(R.layout.item_category, titleList);
        fragmentBinding.categoryRcy.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentBinding.categoryRcy.setAdapter(categoryAdapter);
        // Marks the first title as selected, matching loadData, which shows getNameList().get(0)
        // first.
        categoryAdapter.setPosition(0);
        categoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the tapped title and replaces the grid with the name list at the same
                // index; for example, tapping the third title shows getNameList().get(2).
                categoryAdapter.setPosition(position);
                List<CategoricalBean.NameListBean> nameListBeans = categoricalBean.getNameList().get(position);
                varietyAdapter.replaceData(nameListBeans);
            }
        });
        varietyAdapter = new VarietyAdapter(R.layout.item_category2, nameListBeans);
        // Three names per row.
        fragmentBinding.varietyRcy.setLayoutManager(new GridLayoutManager(getContext(), 3));
        fragmentBinding.varietyRcy.setAdapter(varietyAdapter);
        varietyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoricalBean.NameListBean> data = adapter.getData();
                String name = data.get(position).getName();
                int id = data.get(position).getId();
                // Passes the name, its id and 1, whereas SearchActivity calls the same method with
                // the query, 0 and 0.
                ClassifyListActivity.startAct(ActivityUtils.getTopActivity(), name, id, 1);
            }
        });
    }

    @Override
    protected void loadData() {
        // Same banner rule as the search screen: it loads only when the stored "banner" int is 1,
        // and both callbacks do nothing.
        if (MMKVUtils.getInt("banner", 0) == 1) {
            CSJAdvHelper.loadCSJBannerAdv(ActivityUtils.getTopActivity(), "YOUR_CSJ_BANNER_CODE_ID", 600, 90, fragmentBinding.expressContainer, new OnSuccessListener() {
                @Override
                public void onFail(int code) {

                }

                @Override
                public void onComplete(int code, int duration, boolean complete) {

                }
            });
        }
        String categoricalData = AppDataSourse.getCategoricalData();
        // Any exception thrown while parsing or indexing, such as get(0) on an empty name list, is
        // only printed, and the adapters keep whatever they held before.
        try {
            categoricalBean = GsonUtils.fromJson(categoricalData, CategoricalBean.class);
            nameListBeans = categoricalBean.getNameList().get(0);
            titleList = categoricalBean.getTitleList();

            // Both adapters are refilled through replaceData because the fields passed to their
            // constructors in intiView were still null then.
            categoryAdapter.replaceData(titleList);
            varietyAdapter.replaceData(nameListBeans);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Type 1 makes SearchActivity send the query to ClassifyListActivity.
        if (view.getId() == R.id.ll_search) {
            //搜索
            SearchActivity.startAct(ActivityUtils.getTopActivity(),1);
        }
    }
}
