/*
 * Shows the user's invitation code, invited count, download link and up to four rule lines, then
 * lets the code or link be copied to the clipboard. afterViews wires the three click targets and
 * fires one form post. The post's success callback is the only place the views get filled. onClick
 * copies whatever those views show at that moment, so a copy before the answer arrives copies the
 * layout's own text.
 */
package com.xm.fine_food.ui.activity.my;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.fine_food.R;
import com.xm.fine_food.databinding.ActivityInvitationBinding;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的邀请码：邀请码、已邀请人数、下载链接和邀请规则
 */
public class InvitationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in getViewBinding; every other method uses it without a null check, so it must be
     * set before afterViews runs.
     */
    private ActivityInvitationBinding invitationBinding;

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, InvitationActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Set before inflating, so the title style is in place before the binding exists.
        setTitleBackground(BG_BLACK);
        invitationBinding = ActivityInvitationBinding.inflate(getLayoutInflater());
        return invitationBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        invitationBinding.titleBar.tvTitle.setText("我的邀请码");
        invitationBinding.titleBar.imgBack.setOnClickListener(this);
        invitationBinding.copyCode.setOnClickListener(this);
        invitationBinding.copyLink.setOnClickListener(this);
        getInvitationCode();
    }

    /**
     * 查询邀请码
     */
    private void getInvitationCode() {
        HashMap<String, Object> map = new HashMap<>();
        // Falls back to 0 when no user id is stored, and the request is still sent with that 0.
        map.put("userid", MMKVUtils.getInt(AppConstant.SPKey.USERID, 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_APPINV_CODE, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String s) {
                dismissPb();
                if (s == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Any code other than 1 returns quietly, leaving the views as laid out, with
                    // no toast.
                    if (jsonObject.getInt("code") != 1) {
                        return;
                    }
                    invitationBinding.invitationCode.setText(jsonObject.optString("userNumber"));
                    // optInt gives 0 when the field is missing, so the text reads "已邀请0人" rather
                    // than failing.
                    invitationBinding.codeNumber.setText("已邀请" + jsonObject.optInt("invCodeCount") + "人");
                    invitationBinding.appUrl.setText(jsonObject.optString("appUrl"));
                    JSONArray rules = jsonObject.optJSONArray("rules");
                    // Only four rule views exist. With six rules the first four show; with two,
                    // tvRule3 and tvRule4 keep their layout text; with no "rules" array none
                    // change.
                    TextView[] ruleViews = {invitationBinding.tvRule1, invitationBinding.tvRule2, invitationBinding.tvRule3, invitationBinding.tvRule4};
                    for (int i = 0; rules != null && i < rules.length() && i < ruleViews.length; i++) {
                        ruleViews[i].setText(rules.optString(i));
                    }
                } catch (JSONException e) {
                    // A body that is not JSON, or has no "code", ends here with only a log, and
                    // the views stay unchanged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                dismissPb();
                ToastMaker.showShortToast(error);
            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the three views registered in afterViews reach this switch.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.copy_code:
                copy("邀请码", invitationBinding.invitationCode.getText().toString());
                break;
            case R.id.copy_link:
                copy("邀请链接", invitationBinding.appUrl.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the current primary clip with a plain-text clip under the given label, and always
     * toasts, even when the text is empty.
     */
    private void copy(String label, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text));
        ToastMaker.showShortToast("复制成功");
    }
}
