/*
 * Hosts the app's four bottom tabs in one container and opens publishing from a centre button. The
 * radio group's check changes map rb_1 to rb_4 onto indices 0 to 3. showTab hides the visible
 * fragment and adds or shows the target in one transaction, with currentIndex recording which
 * index is on screen. createFragment builds each tab's fragment on its first visit, and afterViews
 * ends by showing index 0. The release button checks the stored user id and opens either login or
 * the release screen.
 */
package com.xm.fine_food.ui.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.fine_food.R;
import com.xm.fine_food.databinding.ActivityMainBinding;
import com.xm.fine_food.ui.activity.login.LoginActivity;
import com.xm.fine_food.ui.activity.release.ReleaseActivity;
import com.xm.fine_food.ui.fragment.ClassifyFragment;
import com.xm.fine_food.ui.fragment.HomeFragment;
import com.xm.fine_food.ui.fragment.MineFragment;
import com.xm.fine_food.ui.fragment.UserDishesFragment;

/**
 * 首页：四个底部标签切换首页、分类、菜谱圈、我的，中间按钮发布菜谱
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMainBinding mainBinding;
    /**
     * Each tab's fragment is created on its first visit and then only hidden and shown.
     */
    private final Fragment[] fragments = new Fragment[4];
    /**
     * Index of the visible tab; it is -1 before the first showTab, so that call has nothing to
     * hide.
     */
    private int currentIndex = -1;

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        return mainBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        mainBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids outside rb_1..rb_4 fall through and change nothing. This includes the -1 a
                // RadioGroup reports when it is cleared.
                switch (checkedId) {
                    case R.id.rb_1:
                        showTab(0);
                        break;
                    case R.id.rb_2:
                        showTab(1);
                        break;
                    case R.id.rb_3:
                        showTab(2);
                        break;
                    case R.id.rb_4:
                        showTab(3);
                        break;
                }
            }
        });
        mainBinding.release.setOnClickListener(this);
        // Shows the home tab directly without checking rb_1, so the radio group's first checked
        // state is whatever the layout sets.
        showTab(0);
    }

    private void showTab(int index) {
        // Reselecting the visible tab returns early, so no empty transaction is committed and no
        // fragment is added twice.
        if (index == currentIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentIndex != -1) {
            transaction.hide(fragments[currentIndex]);
        }
        // On a first visit the fragment is added into the container; later visits only show it, so
        // its view and state survive tab switches. For example, 0 -> 2 -> 0 adds HomeFragment,
        // hides it, adds UserDishesFragment, hides that, then shows HomeFragment again.
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
            transaction.add(mainBinding.container.getId(), fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commit();
        // Set after the commit is queued, so the next call hides this index.
        currentIndex = index;
    }

    /**
     * Any index other than 1 to 3, including 0, yields HomeFragment.
     */
    private Fragment createFragment(int index) {
        switch (index) {
            case 1:
                return ClassifyFragment.createFragment();
            case 2:
                return UserDishesFragment.createFragment();
            case 3:
                return MineFragment.createFragment();
            default:
                return HomeFragment.createFragment();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.release) {
            // Like the other entries that need a user: no stored user_id means log in first.
            if (MMKVUtils.getInt(AppConstant.SPKey.USERID, -1) == -1) {
                LoginActivity.startAct(this);
            } else {
                ReleaseActivity.startAct(this);
            }
        }
    }
}
