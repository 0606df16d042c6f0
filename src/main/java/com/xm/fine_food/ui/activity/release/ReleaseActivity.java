/*
 * Collects a recipe in three editable lists: main ingredients, accessory ingredients and steps,
 * each shown by an adapter built over a String list. The cover image and the step images come from
 * ImageSelector through onActivityResult, and photoLocation remembers which step row asked for its
 * image. Pressing the issue button runs the checks in a fixed order: cover, name, experience,
 * ingredient rows read back from the adapters' row views, step texts, step images, then the
 * agreement flag. The first check that fails shows a toast and stops. A submission that passes
 * uploads the cover path and the step image files with the JSON arrays, then posts UPDATE_MENU on
 * EventBus and closes.
 */
package com.xm.fine_food.ui.activity.release;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.glide.GlideUtil;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.fine_food.R;
import com.xm.fine_food.adpater.ExcipientsAdapter;
import com.xm.fine_food.adpater.MainIngredientAdapter;
import com.xm.fine_food.adpater.ProcedureAdapter;
import com.xm.fine_food.databinding.ActivityReleaseBinding;
import com.xm.fine_food.ui.activity.agreement.AgreementActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布菜谱
 */
public class ReleaseActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private ActivityReleaseBinding releaseBinding;
    /**
     * The two request codes let onActivityResult tell a cover-image result from a step-image
     * result.
     */
    private static final int EFFECT_PICTURE_REQUEST_CODE = 100;
    private static final int STEP_PICTURE_REQUEST_CODE = 200;

    public static void startAct(Activity context) {
        context.startActivity(new Intent(context, ReleaseActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        //状态栏配置
        setTitleBackground(BG_BLACK);
        releaseBinding = ActivityReleaseBinding.inflate(getLayoutInflater());
        return releaseBinding;
    }

    /**
     * The field initializers have already run, so the lists exist here even though they are
     * declared further down. They must be seeded before initAdapter so the form opens with one
     * main-ingredient row, one accessory row and three step rows.
     */
    @Override
    protected void afterViews() {
        super.afterViews();
        //初始化标题
        releaseBinding.titleBar.tvTitle.setText("传菜谱");
        appMenuZLList.add("");//初始化主料
        appMenuFLList.add("");//初始化辅料
        appMenuBZList.add("");//初始化步骤
        appMenuBZList.add("");
        appMenuBZList.add("");
        initListener();
        initAdapter();
    }

    private void initListener() {
        releaseBinding.titleBar.imgBack.setOnClickListener(this);
        releaseBinding.uploadEffectPicture.setOnClickListener(this);
        releaseBinding.addMainIngredient.setOnClickListener(this);
        releaseBinding.addIngredients.setOnClickListener(this);
        releaseBinding.addStep.setOnClickListener(this);
        releaseBinding.userAgreement.setOnClickListener(this);
        releaseBinding.issue.setOnClickListener(this);
        releaseBinding.originalAgreement.setOnClickListener(this);
    }

    //主料
    private MainIngredientAdapter mainIngredientAdapter;
    /**
     * Each entry is one row placeholder. The row's actual name and amount are read back from the
     * row views in materialSubmitted.
     */
    private List<String> appMenuZLList = new ArrayList<>();
    //辅料
    private ExcipientsAdapter excipientsAdapter;
    private List<String> appMenuFLList = new ArrayList<>();
    //步骤
    private ProcedureAdapter procedureAdapter;
    /**
     * Holds one image path per step row, with "" until an image is picked. The step adapter is
     * built over this list, and the publish checks compare against its size and look for ""
     * entries.
     */
    private List<String> appMenuBZList = new ArrayList<>();
    /**
     * Stays null until a cover image is picked, and that is the first thing checked on publish.
     */
    private String upfileImg;
    private String zlName, zlNumber;

    /**
     * Only the step adapter gets a child-click listener, so only step rows can open the image
     * picker.
     */
    private void initAdapter() {
        //初始化主料列表
        mainIngredientAdapter = new MainIngredientAdapter(R.layout.item_menu_ingredient, appMenuZLList);
        releaseBinding.mainIngredientRcy.setLayoutManager(new LinearLayoutManager(this));
        releaseBinding.mainIngredientRcy.setAdapter(mainIngredientAdapter);

        //初始化辅料列表
        excipientsAdapter = new ExcipientsAdapter(R.layout.item_menu_ingredient2, appMenuFLList);
        releaseBinding.ingredientsRcy.setLayoutManager(new LinearLayoutManager(this));
        releaseBinding.ingredientsRcy.setAdapter(excipientsAdapter);

        //初始化步骤列表
        procedureAdapter = new ProcedureAdapter(R.layout.item_procedure, appMenuBZList);
        releaseBinding.stepRcy.setLayoutManager(new LinearLayoutManager(this));
        releaseBinding.stepRcy.setAdapter(procedureAdapter);

        //步骤图片添加
        procedureAdapter.setOnItemChildClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.upload_effect_picture:
                //上传效果图
                ImageSelector(EFFECT_PICTURE_REQUEST_CODE);
                break;
            case R.id.add_main_ingredient:
                //增加主料
                mainIngredientAdapter.addData("");
                break;
            case R.id.add_ingredients:
                //增加辅料
                excipientsAdapter.addData("");
                break;
            case R.id.add_step:
                //增加步骤
                procedureAdapter.addData("");
                procedureAdapter.setPosition();
                break;
            case R.id.user_agreement:
                //点击勾选同意协议
                if (isAgreementSelected) {
                    releaseBinding.userAgreement.setBackground(getResources().getDrawable(R.mipmap.ic_agreement_normal));
                    isAgreementSelected = !isAgreementSelected;
                } else {
                    releaseBinding.userAgreement.setBackground(getResources().getDrawable(R.mipmap.ic_agreement_selected));
                    isAgreementSelected = !isAgreementSelected;
                }
                break;
            case R.id.original_agreement:
                //原创协议
                AgreementActivity.startAct(ActivityUtils.getTopActivity(), "原创协议", HttpApi.ORIGINAL_AGREEMENT);
                break;
            case R.id.issue:
                //发布
                if (TextUtils.isEmpty(upfileImg)) {
                    ToastMaker.showShortToast("请添加主图");
                    return;
                }
                String menuName = releaseBinding.tvMenuName.getText().toString().trim();
                if (TextUtils.isEmpty(menuName)) {
                    ToastMaker.showShortToast("请输入菜谱名称");
                    return;
                }
                String menuExp = releaseBinding.tvExperience.getText().toString().trim();
                if (TextUtils.isEmpty(menuExp)) {
                    ToastMaker.showShortToast("请输做菜心得");
                    return;
                }
                // Only rows with both a name and an amount are returned. An empty array therefore
                // means no main-ingredient row is complete, while incomplete rows beside a
                // complete one are dropped without a message.
                JsonArray zllist = materialSubmitted();
                if (zllist == null || zllist.size() == 0) {
                    ToastMaker.showShortToast("请填入主料信息");
                    return;
                }
                JsonArray fllist = ingredientsSubmitted();
                if (fllist == null || fllist.size() == 0) {
                    ToastMaker.showShortToast("请填入辅料信息");
                    return;
                }
                // bzlist keeps only the non-empty step texts, so a blank text makes it shorter
                // than the image list. For example, 3 image slots with 2 texts gives 2 != 3, and
                // the press is rejected.
                JsonArray bzlist = procedureSubmitted();
                if (bzlist.size() != appMenuBZList.size()) {
                    ToastMaker.showShortToast("步骤信息请填写完整");
                    return;
                }
                // A remaining "" slot means some step row never got an image.
                if (appMenuBZList.contains("")) {
                    ToastMaker.showShortToast("步骤添加步骤图片");
                    return;
                }
                if (!isAgreementSelected) {
                    ToastMaker.showShortToast("请同意原创作者协议");
                    return;
                }
                // Builds one File per step image path, in list order.
                List<File> files = new ArrayList<>();
                for (String url : appMenuBZList) {
                    File file = new File(url);
                    files.add(file);
                }
                LogUtils.e(zllist);
                LogUtils.e(fllist);
                LogUtils.e(bzlist);
                insertMenu(menuName, menuExp, zllist, fllist, bzlist, files);
                break;
        }
    }

    /**
     * 插入菜谱
     */
    private void insertMenu(String menuName, String menuExp, JsonArray appMenuZLList, JsonArray appMenuFLList, JsonArray appMenuBZList, List<File> files) {
        // Inside this method the three list names are the JsonArray parameters, which shadow the
        // String-list fields of the same names. The cover path comes from the upfileImg field.
        // userid falls back to -1 when none is stored, and menuSkill is always sent empty.
        HashMap<String, Object> map = new HashMap<>();
        map.put("menuName", menuName);
        map.put("menuExp", menuExp);
        map.put("menuSkill", "");
        map.put("userid", MMKVUtils.getInt("user_id", -1));
        //传递对象用MAP
        map.put("appMenuZLList", appMenuZLList);
        map.put("appMenuFLList", appMenuFLList);
        map.put("appMenuBZList", appMenuBZList);
        // The progress indicator is shown when the upload starts and hidden in onFinish. On
        // success the activity posts UPDATE_MENU and closes. On error it shows a generic toast and
        // stays open with the form intact, so the user can press publish again.
        RxhttpUtil.getInstance().uploadMenuFile(HttpApi.INSERT_MENU, map, upfileImg, files, this, new RxhttpUtil.RxHttpFile() {
            @Override
            public void onFileStart() {
                showPb();
            }

            @Override
            public void onProgress(int progress, long downloadedBytes, long totalBytes) {

            }

            @Override
            public void onSuccess(String s) {
                //通知刷新
                EventBus.getDefault().post(new MessageEvent(EventConstant.UPDATE_MENU, "", ""));
                ToastMaker.showShortToast("成功");
                finish();
            }

            @Override
            public void onError(String error) {
                ToastMaker.showShortToast("失败");
            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });

    }

    /**
     * Opens a single-image picker with the camera enabled and preview allowed. req comes back as
     * the requestCode in onActivityResult.
     */
    private void ImageSelector(int req) {
        ImageSelector.builder()
                .useCamera(true)
                .setSingle(true)
                .canPreview(true)
                .start(this, req);
    }

    /**
     * 获取图片
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent skips both branches. The resultCode is not checked, and the selected paths
        // are read from the "select_result" extra.
        if (requestCode == EFFECT_PICTURE_REQUEST_CODE && data != null) {
            List<String> images = data.getStringArrayListExtra("select_result");
            upfileImg = images.get(0);
            if (TextUtils.isEmpty(upfileImg)) {
                ToastMaker.showShortToast("请重新选择图片");
                return;
            }
            // Swaps the upload button for an image preview of the chosen cover.
            releaseBinding.uploadEffectPicture.setVisibility(View.GONE);
            releaseBinding.ivEffectPicture.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(this, upfileImg, releaseBinding.ivEffectPicture);
        } else if (requestCode == STEP_PICTURE_REQUEST_CODE && data != null) {
            List<String> images = data.getStringArrayListExtra("select_result");
            String string = images.get(0);
            if (TextUtils.isEmpty(string)) {
                ToastMaker.showShortToast("请重新选择图片");
                return;
            }
            //刷新adapter
            appMenuBZList.set(photoLocation, string);
            procedureAdapter.notifyItemChanged(photoLocation);
        }
    }


    /**
     * 辅料信息
     */
    private JsonArray ingredientsSubmitted() {
        JsonArray jsonArray = new JsonArray();
        Map<Integer, View> map = excipientsAdapter.excipientsMap;
        Set<Integer> sets = map.keySet();
        for (int key : sets) {
            View view = map.get(key);
            EditText name = view.findViewById(R.id.name);
            EditText number = view.findViewById(R.id.number);
            JsonObject object = new JsonObject();
            String flName = name.getText().toString().trim();
            String flNumber = number.getText().toString().trim();
            object.addProperty("FlName", flName);
            object.addProperty("FlNumber", flNumber);
            if (!TextUtils.isEmpty(flName) && !TextUtils.isEmpty(flNumber)) {
                jsonArray.add(object);
            }
        }
        return jsonArray;
    }

    /**
     * 材料信息列表
     */
    private JsonArray materialSubmitted() {
        JsonArray jsonArray = new JsonArray();
        Map<Integer, View> map = mainIngredientAdapter.mainIngredientMap;
        Set<Integer> sets = map.keySet();
        for (int key : sets) {
            View view = map.get(key);
            EditText name = view.findViewById(R.id.name);
            EditText number = view.findViewById(R.id.number);
            JsonObject object = new JsonObject();
            String zlName = name.getText().toString().trim();
            String zlNumber = number.getText().toString().trim();
            object.addProperty("zlName", zlName);
            object.addProperty("zlNumber", zlNumber);
            if (!TextUtils.isEmpty(zlName) && !TextUtils.isEmpty(zlNumber)) {
                jsonArray.add(object);
            }
        }
        return jsonArray;
    }

    /**
     * 步骤信息
     */
    private JsonArray procedureSubmitted() {
        JsonArray jsonArray = new JsonArray();
        List<String> procedures = procedureAdapter.getProcedureData();
        for (String procedure : procedures) {
            JsonObject object = new JsonObject();
            if (!TextUtils.isEmpty(procedure)) {
                object.addProperty("FlName", procedure);
                jsonArray.add(object);
            }
        }
        return jsonArray;
    }

    /**
     * Starts unchecked, so the user must tap the agreement box before a publish can pass.
     */
    private boolean isAgreementSelected = false;//是否同意协议勾选

    /**
     * 选择步骤图片
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        photoLocation = position;
        ImageSelector(STEP_PICTURE_REQUEST_CODE);
    }

    ArrayList<File> files = new ArrayList<>();
    private int photoLocation = 0;
}
