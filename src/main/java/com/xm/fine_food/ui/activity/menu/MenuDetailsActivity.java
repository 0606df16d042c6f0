/*
 * Shows one recipe's details and lets the user favourite it, share it or jump to a related recipe.
 * startAct puts the title, recipe id and counts into the intent, and beforeViews reads them and
 * may load an ad. getViewBinding then inflates the layout, and afterViews wires the buttons,
 * builds the ingredient, step and two-column related lists, and fires the favourite-status and
 * details requests. Tapping a related recipe reuses this screen: it swaps the title and id fields,
 * reruns both requests and scrolls to the top, so later favourite and share actions use the new
 * recipe.
 */
package com.xm.fine_food.ui.activity.menu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.xm.fine_food.R;
import com.xm.fine_food.adpater.IngredientAdapter;
import com.xm.fine_food.adpater.PracticeAdapter;
import com.xm.fine_food.adpater.RelatedMenuAdapter;
import com.xm.fine_food.advertising.CSJAdvHelper;
import com.xm.fine_food.advertising.OnSuccessListener;
import com.xm.fine_food.bean.MenuDetailsBean;
import com.xm.fine_food.databinding.ActivityMenuDetailsBinding;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class MenuDetailsActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Assigned in getViewBinding, which runs before afterViews; every view access in this class
     * goes through it.
     */
    private ActivityMenuDetailsBinding menuDetailsBinding;
    /**
     * Intent extra keys shared by startAct and beforeViews; if the names differed, beforeViews
     * would read null and 0.
     */
    private static String TITLE = "title";
    private static String ID = "id";
    private static String VIEW_COUNT = "viewCount";
    private static String FAVORITE_COUNT = "favoriteCount";
    /**
     * id is the recipe code sent with every request, and both title and id change when a related
     * recipe is tapped. imgUrl is only set by a successful details response.
     */
    private String title, id, imgUrl;
    private int viewCount, favoriteCount;
    /**
     * These list fields are only assigned from the details response; the adapters below are
     * created before that and receive the data through replaceData.
     */
    private List<MenuDetailsBean.DataBean.BuredensBean> buredens;
    private IngredientAdapter ingredientAdapter;
    private List<MenuDetailsBean.DataBean.MakesBean> makes;
    private PracticeAdapter practiceAdapter;
    private List<MenuDetailsBean.DataBean.RecommendBean> recommend;
    private RelatedMenuAdapter relatedMenuAdapter;
    /**
     * Read from storage in afterViews, -1 when no user id is stored; sent with the
     * favourite-status query.
     */
    private int userId;
    /**
     * Holds the last favourite state reported by the server and is set together with the icon.
     */
    private boolean isCollect = false;

    /**
     * Starts this screen; afterViews only displays the two counts when viewCount is not 0.
     */
    public static void startAct(Activity activity, String title, String id, int viewCount, int favoriteCount) {
        Intent intent = new Intent(activity, MenuDetailsActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(ID, id);
        intent.putExtra(VIEW_COUNT, viewCount);
        intent.putExtra(FAVORITE_COUNT, favoriteCount);
        activity.startActivity(intent);
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        // Extras are read here, before afterViews, because afterViews and both requests use title
        // and id.
        title = getIntent().getStringExtra(TITLE);
        id = getIntent().getStringExtra(ID);
        viewCount = getIntent().getIntExtra(VIEW_COUNT, 0);
        favoriteCount = getIntent().getIntExtra(FAVORITE_COUNT, 0);
        // The ad is only requested when the stored plugInScreen value is exactly 1, and a missing
        // value reads as 0. Both callbacks are empty, so a failed load does not affect the screen.
        int isShow = MMKVUtils.getInt("plugInScreen", 0);
        if (isShow == 1) {
            CSJAdvHelper.loadCSJCPAdv(this, "YOUR_CSJ_AD_CODE_ID", 0, new OnSuccessListener() {
                @Override
                public void onComplete(int price, int rit, boolean isFromCache) {

                }

                @Override
                public void onFail(int code) {

                }
            });
        }
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Sets the title bar background before inflating; the binding is kept in the field and
        // also returned to the base class.
        setTitleBackground(BG_BLACK);
        return menuDetailsBinding = ActivityMenuDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        userId = MMKVUtils.getInt("user_id", -1);
        menuDetailsBinding.returnKey.setOnClickListener(this);
        menuDetailsBinding.icShare.setOnClickListener(this);
        menuDetailsBinding.ivCollection.setOnClickListener(this);
        menuDetailsBinding.tvTitle.setText(title);
        menuDetailsBinding.dishName.setText(title);
        // With viewCount 0, which is also the default when the extra is missing, tvAmount keeps
        // its layout text; for example, 120 and 8 give "120浏览量/8收藏".
        if (viewCount != 0) {
            menuDetailsBinding.tvAmount.setText(viewCount + "浏览量/" + favoriteCount + "收藏");
        }
        ingredientAdapter = new IngredientAdapter(R.layout.item_ingredient, buredens);
        // Vertical scrolling is turned off on this list and on the steps list, so the enclosing
        // scroll view handles scrolling.
        menuDetailsBinding.ingredientRcy.setLayoutManager(new LinearLayoutManager(MenuDetailsActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        menuDetailsBinding.ingredientRcy.setAdapter(ingredientAdapter);

        practiceAdapter = new PracticeAdapter(R.layout.item_practice, makes);
        menuDetailsBinding.practiceRcy.setLayoutManager(new LinearLayoutManager(MenuDetailsActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        menuDetailsBinding.practiceRcy.setAdapter(practiceAdapter);

        relatedMenuAdapter = new RelatedMenuAdapter(R.layout.item_related_menu, recommend);
        // Related recipes show in two columns; only item child clicks are routed, to
        // onItemChildClick, and no whole-item click listener is set.
        menuDetailsBinding.recommendRcy.setLayoutManager(new GridLayoutManager(this, 2));
        menuDetailsBinding.recommendRcy.setAdapter(relatedMenuAdapter);
        relatedMenuAdapter.setOnItemChildClickListener(MenuDetailsActivity.this);
        // Both requests read id and are independent, so their responses may arrive in either
        // order.
        whetherCollection();
        menuDetails();
    }

    /**
     * 是否收藏
     */
    private void whetherCollection() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("caipuCode", id);
        params.put("userid", userId);
        RxhttpUtil.getInstance().postFrom(HttpApi.WHETHER_COLLECTION, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result) {
                if (result == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // Code 1 means favourited and 2 means not; any other code only shows a toast
                    // and leaves the icon and isCollect as they were.
                    switch (code) {
                        case 1:
                            isCollect = true;
                            menuDetailsBinding.ivCollection.setBackgroundResource(R.mipmap.ic_collection_menu);
                            break;
                        case 2:
                            isCollect = false;
                            menuDetailsBinding.ivCollection.setBackgroundResource(R.mipmap.ic_cancel_collection);
                            break;
                        default:
                            ToastMaker.showShortToast("收藏记录查询失败");
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * 菜谱详情
     */
    private void menuDetails() {
        RxhttpUtil.getInstance().get(HttpApi.getMenuDetailsUrl(id), this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result) {
                if (result == null) {
                    return;
                }
                try {
                    // nextValue reads the first JSON value from the body, and toString
                    // re-serialises it before Gson maps it to MenuDetailsBean.
                    JSONTokener jsonTokener = new JSONTokener(result);
                    MenuDetailsBean menuDetailsBean = GsonUtils.fromJson(jsonTokener.nextValue().toString(), MenuDetailsBean.class);
                    // Only the "E00000000" code fills the screen; any other code leaves it
                    // unchanged with no message. A null code or null data throws and is caught
                    // below.
                    if (menuDetailsBean.getCode().equals("E00000000")) {
                        menuDetailsBinding.tvExperience.setText(menuDetailsBean.getData().getHealthStr());
                        // The same drawable is shown while loading, when the URL is null and when
                        // loading fails; the image is center-cropped.
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.mipmap.ic_food_figure_details)
                                .fallback(R.mipmap.ic_food_figure_details)
                                .error(R.mipmap.ic_food_figure_details)
                                .centerCrop();
                        // Kept so that a later favourite request can send the image URL.
                        imgUrl = menuDetailsBean.getData().getImgUrl();
                        Glide.with(MenuDetailsActivity.this).load(imgUrl).apply(options).into(menuDetailsBinding.foodFigure);
                        buredens = menuDetailsBean.getData().getBuredens();
                        // replaceData swaps each adapter's list, so the lists show the newly
                        // loaded recipe, including after a related-recipe tap.
                        ingredientAdapter.replaceData(buredens);
                        makes = menuDetailsBean.getData().getMakes();
                        practiceAdapter.replaceData(makes);
                        recommend = menuDetailsBean.getData().getRecommend();
                        relatedMenuAdapter.replaceData(recommend);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id the three click listeners set in afterViews.
        switch (view.getId()) {
            case R.id.return_key:
                finish();
                break;
            case R.id.ic_share:
                shareBorad();
                break;
            case R.id.iv_collection:
                //收藏
                insertemoContent();
                break;
            default:
                break;
        }
    }

    /**
     * 收藏
     */
    private void insertemoContent() {
        // Sends the current title, id and imgUrl, so after a related-recipe tap the request refers
        // to the new recipe; imgUrl is null if the details have not loaded yet. The user id is
        // read from storage again, defaulting to 0.
        HashMap<String, Object> params = new HashMap<>();
        params.put("caipuCode", id);
        params.put("caipuName", title);
        params.put("imgUrl", imgUrl);
        params.put("userid", MMKVUtils.getInt("user_id", 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.INSERTEMO_CONTENT, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                // The progress indicator is shown in onStart and hidden in onFinish.
                showPb();
            }

            @Override
            public void onSuccess(String result) {
                if (result == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // Code 1 shows the favourited icon; every other code shows the not-favourited
                    // icon.
                    if (code == 1) {
                        isCollect = true;
                        menuDetailsBinding.ivCollection.setBackgroundResource(R.mipmap.ic_collection_menu);
                    } else {
                        isCollect = false;
                        menuDetailsBinding.ivCollection.setBackgroundResource(R.mipmap.ic_cancel_collection);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });
    }

    /**
     * 分享
     */
    private void shareBorad() {
        // Shares a web item carrying the recipe title and a fixed description; the panel offers
        // five share targets.
        UMWeb web = new UMWeb("");
        web.setTitle(title);//标题
        web.setDescription("快来学习吧~");//描述
        new ShareAction(MenuDetailsActivity.this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                .setCallback(umShareListener)
                .open();
    }

    /**
     * All four callbacks are empty, so share results, cancels and errors are not shown to the
     * user.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the adapter's current related list, which position indexes into.
        List<MenuDetailsBean.DataBean.RecommendBean> data = adapter.getData();
        if (data.size() > 0) {
            // Overwrites the title and id fields so that favourite, share and both requests target
            // the tapped recipe.
            title = data.get(position).getCaipuName();
            id = data.get(position).getCaipuCode();
            // These locals shadow the fields, which keep the counts passed at launch.
            int viewCount = data.get(position).getViewCount();
            int favoriteCount = data.get(position).getFavoriteCount();
            menuDetailsBinding.tvTitle.setText(title);
            menuDetailsBinding.dishName.setText(title);
            // Unlike afterViews, this sets the count line even when viewCount is 0.
            menuDetailsBinding.tvAmount.setText(viewCount + "浏览量/" + favoriteCount + "收藏");
            whetherCollection();
            menuDetails();
            // Scrolls back to the top; the image and lists change only when the details response
            // arrives.
            menuDetailsBinding.scroll.fullScroll(View.FOCUS_UP);
        }
    }
}
