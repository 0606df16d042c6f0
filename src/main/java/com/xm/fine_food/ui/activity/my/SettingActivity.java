/*
 * Shows a settings list built from AppDataSourse.getSetting() and turns each tap, by row position,
 * into a screen launch, a clipboard copy or a confirmation dialog. Deleting the account posts the
 * stored user id to HttpApi.LOG_OUT and, only when the reply's code is 1, runs the same local
 * cleanup that signing out runs directly. That cleanup, clearData, removes the stored user fields,
 * posts LOG_OUT_SUCCESS on EventBus and closes the screen. A banner ad is loaded into the layout's
 * container only when the stored "banner" flag equals 1.
 */
package com.xm.fine_food.ui.activity.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.hx.lib_common.DialogCustom;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.bean.MineBean;
import com.hx.lib_common.config.AppDataSourse;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.fine_food.R;
import com.xm.fine_food.adpater.MineAdapter;
import com.xm.fine_food.advertising.CSJAdvHelper;
import com.xm.fine_food.advertising.OnSuccessListener;
import com.xm.fine_food.databinding.ActivitySettingBinding;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySettingBinding settingBinding;
    private MineAdapter mAdapter;
    //剪贴板
    private ClipboardManager clipboardManager;
    private ClipData mClipData;

    public static void startAct(Activity context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    /**
     * Sets the title background before inflating, and keeps the binding in settingBinding because
     * afterViews, onChildClick and loadAdvertisement all reach their views through it.
     */
    @Override
    protected ViewBinding getViewBinding() {
        //状态栏配置
        setTitleBackground(BG_BLACK);
        settingBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        return settingBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        //初始化标题
        settingBinding.baseTitle.imgBack.setOnClickListener(this);
        settingBinding.baseTitle.tvTitle.setText("设置");
        List<MineBean> setting = AppDataSourse.getSetting();
        mAdapter = new MineAdapter(R.layout.item_mine, setting);
        settingBinding.mRcy.setLayoutManager(new LinearLayoutManager(this));
        settingBinding.mRcy.setAdapter(mAdapter);
        // Dispatch goes by position alone, so the order of entries returned by
        // AppDataSourse.getSetting() must match the cases in onChildClick.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onChildClick(position, view);
        });
        //变量=1是需要加载广告
        int banner = MMKVUtils.getInt("banner", 0);
        if (banner == 1) {
            loadAdvertisement();//加载广告
        }
    }

    /**
     * Cases 0 to 8 follow the settings list order. Any other position falls through the switch and
     * does nothing.
     */
    void onChildClick(int position, View view) {
        switch (position) {
            case 0:
                //会员中心
                MemberCenterActivity.startAct(this);
                break;
            case 1:
                //帮助与反馈
                FeedbackActivity.startAct(this);
                break;
            case 2:
                //复制客服QQ号
                clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                mClipData = ClipData.newPlainText("QQ号", "10001000");
                clipboardManager.setPrimaryClip(mClipData);
                ToastMaker.showShortToast("复制客服QQ号成功");
                break;
            case 3:
                //复制客服电话
                clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                mClipData = ClipData.newPlainText("客服电话", "13800000000");
                clipboardManager.setPrimaryClip(mClipData);
                ToastMaker.showShortToast("复制客服电话成功");
                break;
            case 4:
                //我的邀请码
                InvitationActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case 5:
                //填写邀请码
                FillInvitationCodeActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case 6:
                //关于我们
                AboutActivity.startAct(this);
                break;
            case 7:
                //注销账号
                new DialogCustom(this)
                        .setTitle("温馨提示")
                        .setMsg("确认注销账号吗？")
                        .setActionLister(new DialogCustom.ActionLister() {
                            @Override
                            public void onLeftClick(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightClick(Dialog dialog) {
                                logOut();
                            }
                        })
                        .show();
                break;
            case 8:
                //退出登录
                new DialogCustom(this)
                        .setTitle("温馨提示")
                        .setMsg("确认退出登录吗？")
                        .setActionLister(new DialogCustom.ActionLister() {
                            @Override
                            public void onLeftClick(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightClick(Dialog dialog) {
                                clearData();
                            }
                        })
                        .show();
                break;
        }

    }

    /**
     * Sends userid (0 if none is stored) as a form POST. Local data is cleared only when the JSON
     * reply has code 1. Any other code leaves the user signed in with no message. Unparseable JSON
     * is only printed. A transport error is shown to the user as a toast of its text.
     */
    private void logOut() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", MMKVUtils.getInt("user_id", 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.LOG_OUT, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                // A null body is treated as no answer, and nothing changes.
                if (s == null) {
                    return;
                }
                try {
                    JSONObject obj = new JSONObject(s);
                    int code = obj.getInt("code");
                    if (code == 1) {
                        //清除数据
                        clearData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                ToastMaker.showShortToast(error);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Removes the keys before posting the event, so listeners that read these keys while handling
     * LOG_OUT_SUCCESS find them already gone. The screen then closes.
     */
    private void clearData() {
        MMKVUtils.remove("user_id");
        MMKVUtils.remove("user_Telephone");
        MMKVUtils.remove("user_vip");
        MMKVUtils.remove("head_portraits");
        MMKVUtils.remove("user_signature");
        EventBus.getDefault().post(new MessageEvent(EventConstant.LOG_OUT_SUCCESS, "", ""));
        finish();
    }

    @Override
    public void onClick(View v) {
        // The back image is the only view registered with this listener, so any other id is
        // ignored.
        if (v.getId() == R.id.img_back)
            finish();
    }

    /**
     * 加载广告
     */
    private void loadAdvertisement() {
        // Passes 600 and 260 as the size arguments and fills settingBinding.expressContainer. Both
        // callbacks are empty, so a failed load leaves the container as it is, with no message.
        CSJAdvHelper.loadCSJBannerAdv(this, "887571386", 600, 260, settingBinding.expressContainer, new OnSuccessListener() {
            @Override
            public void onComplete(int width, int height, boolean success) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }
}
