/*
 * Shows the VIP membership screen and starts a WeChat Pay or Alipay purchase of a chosen package.
 * afterViews fills the header from values stored in MMKV, then initData loads the available
 * packages from the server into a horizontal list. Tapping a package's price view copies its
 * price, name and description into fields. The open button requires a name and description, then
 * sends an order request on the payment channel held in payType and passes the server's reply to
 * PayUtils. A MessageEvent with code 107 re-fetches the user record and rewrites the stored VIP
 * and ad flags.
 */
package com.xm.fine_food.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.glide.GlideUtil;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.hx.lib_common.utils.VersionsUtils;
import com.xm.fine_food.R;
import com.xm.fine_food.adpater.MemberCenterAdapter;
import com.xm.fine_food.bean.AlipayResult;
import com.xm.fine_food.bean.MemberCenterBean;
import com.xm.fine_food.bean.UserLoginBean;
import com.xm.fine_food.bean.WXResult;
import com.xm.fine_food.databinding.ActivityMemberCenterBinding;
import com.xm.fine_food.utlis.PayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberCenterActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private MemberCenterAdapter mAdapter;
    /**
     * Selected package data, set only in onItemChildClick; the name and description stay null
     * until a package is tapped, which blocks the open button in onClick.
     */
    private double sjPrice;
    private String setmealName;
    private String setmealDescribe;
    /**
     * Starts at 1, so WeChat is the channel until the Alipay row is tapped; the two option rows in
     * onClick are the only places it changes.
     */
    private int payType = 1; //支付类型 1渠道是微信支付,2渠道是支付宝支付
    /**
     * This list is given to the adapter's constructor and refilled in initData; onItemChildClick
     * indexes it by adapter position, so it must keep the same order as the adapter's data.
     */
    private List<MemberCenterBean.DataBean> packageList = new ArrayList<>();
    private ActivityMemberCenterBinding memberCenterBinding;

    public static void startAct(Activity activity) {
        Intent intent = new Intent(activity, MemberCenterActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        // The binding is kept in a field because afterViews, onClick and the payment methods all
        // reach views through it.
        setTitleBackground(BG_WHITE);
        memberCenterBinding = ActivityMemberCenterBinding.inflate(getLayoutInflater());
        return memberCenterBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        // Sizes the spacer view to the status bar height so the content below starts under the
        // bar; the cast needs notificationLl to sit inside a LinearLayout, or it throws
        // ClassCastException.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) memberCenterBinding.notificationLl.getLayoutParams();
        layoutParams.height = statusBarHeight;
        memberCenterBinding.notificationLl.setLayoutParams(layoutParams);

        memberCenterBinding.nickname.setText(MMKVUtils.getString("user_Telephone", ""));
        int userVip = MMKVUtils.getInt("user_vip", 0);
        // Only a stored value of exactly 1 counts as opened; the default 0 and any other value
        // show the prompt.
        memberCenterBinding.creditCard.setText(userVip == 1 ? "已开通" : "开通会员尊享VIP权益");
        GlideUtil.loadRoundImage(this, MMKVUtils.getString("head_portraits", ""), memberCenterBinding.headPortrait);
        mAdapter = new MemberCenterAdapter(R.layout.item_member_price, packageList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        memberCenterBinding.mRcy.setLayoutManager(manager);
        memberCenterBinding.mRcy.setAdapter(mAdapter);
        // Only child views that the adapter registers for child clicks reach onItemChildClick; a
        // tap elsewhere on a row does nothing here.
        mAdapter.setOnItemChildClickListener(this);
        memberCenterBinding.vipClose.setOnClickListener(this);
        memberCenterBinding.immediatelyOpened.setOnClickListener(this);

        memberCenterBinding.wechatClick.setOnClickListener(this);
        memberCenterBinding.alipayClick.setOnClickListener(this);

        // initData runs last, so the adapter is already attached when the response arrives.
        initData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iten_money:
                mAdapter.setPosition(position);
                // For example, tapping the item at position 1 copies the second package's price,
                // name and description; each later tap overwrites all three.
                sjPrice = packageList.get(position).getSjPrice();
                setmealName = packageList.get(position).getSetmealName();
                setmealDescribe = packageList.get(position).getSetmealDescribe();
                break;
            default:
                break;
        }
    }

    /**
     * 获取可开通套餐
     */
    private void initData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The request carries only the app's version code, under the key editionNumber.
        hashMap.put("editionNumber", VersionsUtils.getVersionCode(this));
        RxhttpUtil.getInstance().postFrom(HttpApi.PAY_PACKAGE, hashMap, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                // The progress indicator shows at start, and dismissPb is called on success, error
                // and finish, so it can be dismissed more than once per request.
                showPb();
            }

            @Override
            public void onSuccess(String result) {
                dismissPb();
                if (result == null) return;
                if (mAdapter == null) return;
                try {
                    MemberCenterBean memberCenterBean = GsonUtils.fromJson(result, MemberCenterBean.class);
                    // A response code of 0 ends here and leaves the current list unchanged; any
                    // other code goes on to read the data.
                    if (memberCenterBean.getCode() == 0)return;
                    List<MemberCenterBean.DataBean> data = memberCenterBean.getData();
                    // A null or empty data list keeps the packages already shown instead of
                    // clearing them.
                    if (data != null && data.size() > 0) {
                        if (packageList != null) {
                            packageList.clear();
                        }
                        packageList.addAll(data);
                        mAdapter.replaceData(data);
                    }
                } catch (Exception e) {
                    // Parse errors are only logged, and the list stays as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                ToastMaker.showShortToast(error);
                dismissPb();
            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.vip_close://关闭页面
                finish();
                break;
            case R.id.wechat_click://微信支付
                payType = 1;
                memberCenterBinding.ivWechatOption.setBackgroundResource(R.mipmap.ic_selected_pay);
                memberCenterBinding.ivAlipayOption.setBackgroundResource(R.mipmap.ic_non_payment);
                break;
            case R.id.alipay_click://支付宝支付
                payType = 2;
                memberCenterBinding.ivWechatOption.setBackgroundResource(R.mipmap.ic_non_payment);
                memberCenterBinding.ivAlipayOption.setBackgroundResource(R.mipmap.ic_selected_pay);
                break;
            case R.id.immediately_opened://立即开通
                // Both the name and the description must be non-empty, so no request is sent
                // before a package has been tapped.
                if (TextUtils.isEmpty(setmealName) || TextUtils.isEmpty(setmealDescribe)) {
                    ToastMaker.showShortToast("请选择开通套餐");
                    return;
                }
                // A payType other than 1 or 2 sends no request.
                switch (payType) {
                    case 1://微信支付
                        WeChatPay();
                        break;
                    case 2://支付宝支付
                        AliPay();
                        break;
                }
                break;
            default:
                break;
        }
    }


    /**
     * 微信支付
     */
    private void WeChatPay() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The price is sent as the text of the double, so 19.9 becomes "19.9" and 20 becomes
        // "20.0".
        hashMap.put("total_amount", String.valueOf(sjPrice));
        hashMap.put("subject", setmealName);
        hashMap.put("body", setmealDescribe);
        //用户ID
        hashMap.put("userid", MMKVUtils.getInt("user_id", 0));
        //用户账号
        hashMap.put("userTelephone", MMKVUtils.getString("user_Telephone", ""));
        //用户编号
        hashMap.put("userNumber", MMKVUtils.getString("user_number", ""));
        // This request shows no progress indicator, and it sends the same fields as AliPay apart
        // from the endpoint.
        RxhttpUtil.getInstance().postFrom(HttpApi.WXWRAP_PAY, hashMap, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String s) {
                if (s == null) return;
                try {
                    WXResult wxResult = GsonUtils.fromJson(s, WXResult.class);
                    // The whole parsed reply is passed to payWX with an empty first argument; a
                    // parse failure is caught below and only logged.
                    PayUtils.getInstance(MemberCenterActivity.this).payWX("", wxResult);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                // The same fixed message is shown whatever error text comes back.
                ToastMaker.showShortToast("获取支付信息失败");
            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * 支付宝支付
     */
    private void AliPay() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("total_amount", String.valueOf(sjPrice));
        hashMap.put("subject", setmealName);
        hashMap.put("body", setmealDescribe);
        //用户ID
        hashMap.put("userid", MMKVUtils.getInt("user_id", 0));
        //用户账号
        hashMap.put("userTelephone", MMKVUtils.getString("user_Telephone", ""));
        //用户编号
        hashMap.put("userNumber", MMKVUtils.getString("user_number", ""));
        RxhttpUtil.getInstance().postFrom(HttpApi.ALI_PAY, hashMap, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String s) {
                if (s == null) return;
                try {
                    AlipayResult alipayResult = GsonUtils.fromJson(s, AlipayResult.class);
                    // Only the reply's body field is used, as the order string passed to payAli.
                    String orderInfo = alipayResult.getBody();
                    PayUtils.getInstance(MemberCenterActivity.this).payAli("", orderInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                ToastMaker.showShortToast("获取支付信息失败");
            }

            @Override
            public void onFinish() {

            }
        });
    }


    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Only code 107 triggers the refresh; every other event gets just the base class handling.
        if (event.getCode() == 107) {
            initGetInfo();
        }
    }

    private void initGetInfo() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // If no user id is stored, the request sends 0.
        paramsMap.put("id", MMKVUtils.getInt("user_id", 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_APPUSER, paramsMap, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String s) {
                if (s == null) return;
                try {
                    UserLoginBean userLoginBean = GsonUtils.fromJson(s, UserLoginBean.class);
                    // Code 1 means success; for any other code the server's result text is shown
                    // as a toast.
                    if (userLoginBean.getCode() == 1) {
                        //用户id
                        int id = userLoginBean.getUser().getId();
                        MMKVUtils.put("user_id", id);
                        //用户账号
                        String userTelephone = userLoginBean.getUser().getUserTelephone();
                        MMKVUtils.put("user_Telephone", userTelephone);
                        //用户编号
                        String userNumber = userLoginBean.getUser().getUserNumber();
                        MMKVUtils.put("user_number", userNumber);
                        //VIP用户
                        int vip = userLoginBean.getUser().getVip();
                        // For a non-VIP user, user_vip becomes 0, and the ad flags are switched on
                        // only when editiongg is 1; otherwise they keep their stored values. For a
                        // VIP user, user_vip becomes 1 and both ad flags become 0.
                        if (vip != 1) {
                            MMKVUtils.put("user_vip", 0);
                            int editiongg = MMKVUtils.getInt("editiongg", 0);
                            if (editiongg == 1) {
                                MMKVUtils.put("plugInScreen", 1);
                                //是否显示激励视频 1打开 0关闭
                                MMKVUtils.put("motivationalvideo", 1);
                            }
                        } else if (vip == 1) {
                            MMKVUtils.put("user_vip", 1);
                            MMKVUtils.put("plugInScreen", 0);
                            //是否显示激励视频 1打开 0关闭
                            MMKVUtils.put("motivationalvideo", 0);
                        }
                    } else {
                        ToastMaker.showShortToast(userLoginBean.getResult());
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

            }
        });

    }
}
