/*
 * Lets the user edit their nickname, signature and avatar. On save, each field the user left blank
 * falls back to the stored value, and both values are posted together. On success they are written
 * back to MMKV and a MODIFY_SIGNATURE event is posted. Tapping the avatar opens a single-image
 * selector. The picked path returned through onActivityResult is uploaded, and on success the
 * returned image address is stored and the same event is posted. A banner ad loads only when the
 * stored banner flag is 1.
 */
package com.xm.fine_food.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.glide.GlideUtil;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.fine_food.R;
import com.xm.fine_food.advertising.CSJAdvHelper;
import com.xm.fine_food.advertising.OnSuccessListener;
import com.xm.fine_food.databinding.ActivityPersonalDataBinding;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalDataActivity extends BaseActivity implements View.OnClickListener {
    private ActivityPersonalDataBinding personalDataBinding;
    /**
     * The image selector is started with this code, and onActivityResult only handles results that
     * carry it.
     */
    private static final int REQUEST_CODE = 100;

    public static void startAct(Activity activity) {
        Intent intent = new Intent(activity, PersonalDataActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        personalDataBinding = ActivityPersonalDataBinding.inflate(getLayoutInflater());
        return personalDataBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        // The shared title bar is reused here, with its save button made visible and wired to this
        // screen's onClick.
        personalDataBinding.baseTitle.tvTitle.setText("个人资料");
        personalDataBinding.baseTitle.tvSave.setVisibility(View.VISIBLE);
        personalDataBinding.baseTitle.tvSave.setText("保存");
        personalDataBinding.baseTitle.imgBack.setOnClickListener(this);
        personalDataBinding.baseTitle.tvSave.setOnClickListener(this);
        personalDataBinding.headPortrait.setOnClickListener(this);

        //头像
        GlideUtil.loadImage(this, MMKVUtils.getString("head_portraits", ""), personalDataBinding.headPortrait);
        //昵称
        String users_nickname = MMKVUtils.getString("user_Telephone", "请填写昵称");
        // The stored values are set as hints, not text, so both fields start empty and an
        // untouched field means "keep the stored value" on save.
        personalDataBinding.etName.setHint(users_nickname);
        //个性签名
        String user_signature = MMKVUtils.getString("user_signature", "写一句有意思的签名哦");
        personalDataBinding.etSignature.setHint(user_signature);

        //banner广告
        int bannerGG = MMKVUtils.getInt("banner", 0);
        // Only a stored value of 1 loads the ad; the default 0 and any other value skip it.
        if (bannerGG == 1) {
            loadAdvertisement();
        }
    }


    /**
     * 加载广告
     */
    private void loadAdvertisement() {
        // Requests a 600 by 90 banner into expressContainer; the success and failure callbacks are
        // left empty, so a failed load changes nothing on screen.
        CSJAdvHelper.loadCSJBannerAdv(this, "YOUR_CSJ_BANNER_ID",600,90,personalDataBinding.expressContainer, new OnSuccessListener() {
            @Override
            public void onComplete(int adId, int adType, boolean isDownLoad) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_portrait:
                ImageSelector();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_save:
                // Trimming makes input that is only whitespace count as empty in the checks below.
                String names = personalDataBinding.etName.getText().toString().trim();
                String signature = personalDataBinding.etSignature.getText().toString().trim();
                //旧昵称
                String user_telephone = MMKVUtils.getString("user_Telephone", "");
                //旧简介
                String user_signature = MMKVUtils.getString("user_signature", "");
                // For example, if the name is typed as "abc" and the signature is left blank, the
                // call is updateUserContent("abc", stored signature); if both are blank, both
                // stored values are sent again unchanged.
                if (!TextUtils.isEmpty(names)) {
                    //新昵称不为空 新简介不为空
                    if (!TextUtils.isEmpty(signature)) {
                        updateUserContent(names, signature);
                    } else {
                        //新昵称不为空 新简介为空 用旧简介
                        updateUserContent(names, user_signature);
                    }
                } else {
                    //新昵称为空 新简介不为空 用旧昵称
                    if (!TextUtils.isEmpty(signature)) {
                        updateUserContent(user_telephone, signature);
                    } else {
                        //新昵称为空 新简介为空 用旧昵称 用旧简介
                        updateUserContent(user_telephone, user_signature);
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * 修改用户昵称和个性签名
     *
     * @param newName 新昵称
     * @param user_signature 个性签名
     */
    private void updateUserContent(String newName, String user_signature) {
        // The nickname is sent under the key userTelephone, the same key this app uses to store
        // the nickname locally.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("userTelephone", newName);
        hashMap.put("userid", MMKVUtils.getInt("user_id", 0));
        hashMap.put("userTxt", user_signature);
        RxhttpUtil.getInstance().postFrom(HttpApi.UPDATE_USER_CONTENT, hashMap, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String response) {
                dismissPb();
                if (response == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // Code 1 stores exactly the values that were sent, so the hints show them the
                    // next time this screen opens.
                    if (code == 1) {
                        //用户昵称
                        MMKVUtils.put("user_Telephone", newName);
                        //用户简介
                        MMKVUtils.put("user_signature", user_signature);
                        ToastMaker.showShortToast("修改成功");
                        // Posted so that other screens listening for MODIFY_SIGNATURE can refresh
                        // their profile display.
                        EventBus.getDefault().post(new MessageEvent(EventConstant.MODIFY_SIGNATURE, "", ""));
                    } else {
                        // Any other code keeps the stored nickname and signature unchanged.
                        ToastMaker.showShortToast("修改失败");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                dismissPb();
            }

            @Override
            public void onFinish() {

            }
        });
    }


    private void ImageSelector() {
        // Allows one picture only, from the camera or the gallery with preview, and returns it
        // under REQUEST_CODE.
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(true)  //设置是否单选
                .canPreview(true) //是否可以预览图片
                .start(PersonalDataActivity.this, REQUEST_CODE); // 打开相册
    }


    /**
     * 上面方法若单选,可在此回调处得到图片数据(单张)
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes are ignored, and so is a null Intent.
        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                // With single selection, the first entry of the "select_result" list is the picked
                // image.
                ArrayList<String> img = data.getStringArrayListExtra("select_result");
                String headImg = img.get(0);
                if (TextUtils.isEmpty(headImg)) {
                    ToastMaker.showShortToast("请重新选择图片");
                } else {
                    updateUserImg(headImg);
                }

            }
        }
    }

    /**
     * 修改用户头像
     *
     * @param headImg 选择的图片地址
     */
    private void updateUserImg(String headImg) {
        // The indicator is shown before the upload, not in onFileStart, and is dismissed on
        // success or error.
        showPb();
        // The file at the picked local path is sent under the form field name "upload_file".
        RxhttpUtil.getInstance().uploadFile(HttpApi.UPDATE_USER_IMG, "upload_file", headImg, this, new RxhttpUtil.RxHttpFile() {
            @Override
            public void onFileStart() {

            }

            @Override
            public void onProgress(int progress, long current, long total) {

            }

            @Override
            public void onSuccess(String s) {
                dismissPb();
                if (s == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int mCode = jsonObject.getInt("code");
                    if (mCode == 1) {
                        // The image address returned by the server is what gets stored; if it is
                        // empty, nothing is stored, no event is posted and no toast is shown.
                        String userImg = jsonObject.getString("userImg");
                        if (!TextUtils.isEmpty(userImg)) {
                            MMKVUtils.put("head_portraits", userImg);
                            //修改完成
                            GlideUtil.loadRoundImage(PersonalDataActivity.this, headImg, personalDataBinding.headPortrait);
                            EventBus.getDefault().post(new MessageEvent(EventConstant.MODIFY_SIGNATURE, "", ""));
                            ToastMaker.showShortToast("上传成功");
                        }
                    } else {
                        ToastMaker.showShortToast("上传失败");
                    }

                } catch (JSONException e) {
                    // JSON errors, such as a missing code or userImg key, are only logged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                dismissPb();
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
