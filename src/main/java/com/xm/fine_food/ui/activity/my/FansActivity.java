/*
 * Shows two FansFragment pages in a ViewPager with a tab strip above it, with titles and fragments
 * paired by index. Selecting a tab moves the pager, and swiping a page moves the tab, so the two
 * stay in step in either direction.
 */
package com.xm.fine_food.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hx.lib_common.base.BaseActivity;
import com.xm.fine_food.databinding.ActivityFansBinding;
import com.xm.fine_food.ui.fragment.FansFragment;

/**
 * 关注 / 粉丝：两个标签分别是 FansFragment(1) 我关注的人 和 FansFragment(2) 我的粉丝
 */
public class FansActivity extends BaseActivity {
    private ActivityFansBinding fansBinding;
    private final String[] titles = {"关注", "粉丝"};
    /**
     * Created together with the activity. The pager adapter hands out these same instances rather
     * than building new ones per position.
     */
    private final Fragment[] fragments = {FansFragment.getInstance(1), FansFragment.getInstance(2)};

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, FansActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        fansBinding = ActivityFansBinding.inflate(getLayoutInflater());
        return fansBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        fansBinding.returnKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state; the other page stays started.
        fansBinding.vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                // Equals titles.length, so each tab has a page at the same index.
                return fragments.length;
            }
        });
        fansBinding.stl.setTabData(titles);
        fansBinding.stl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                fansBinding.vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        fansBinding.vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Mirrors swipes back onto the tab strip, the reverse of the tab listener above.
                fansBinding.stl.setCurrentTab(position);
            }
        });
    }
}
