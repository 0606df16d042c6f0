/*
 * Lists the comments for one menu entry, posts new comments and toggles likes on them, all through
 * form posts to the server. The menu id arrives in the launch intent and the user id comes from
 * MMKV, and both go into every request. After a successful post the whole list is reloaded. A like
 * updates only the tapped row, in place, from the server's reply. A banner ad is added when the
 * stored banner flag is 1.
 */
package com.xm.fine_food.ui.activity.comment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.fine_food.R;
import com.xm.fine_food.adpater.CommentAdapter;
import com.xm.fine_food.advertising.CSJAdvHelper;
import com.xm.fine_food.advertising.OnSuccessListener;
import com.xm.fine_food.bean.CommentBean;
import com.xm.fine_food.databinding.ActivityCommentBinding;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class CommentActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private ActivityCommentBinding commentBinding;
    /**
     * Menu id from the launch intent, sent with every request.
     */
    private String menuid;
    /**
     * Stored user id, or -1 when MMKV has none. It is read once in beforeViews and sent with posts
     * and likes.
     */
    private int userId;
    private CommentAdapter commentAdapter;

    public static void startAct(Activity activity, String menuId) {
        Intent intent = new Intent(activity, CommentActivity.class);
        intent.putExtra("menuid", menuId);
        activity.startActivity(intent);
    }


    @Override
    protected void beforeViews() {
        super.beforeViews();

        menuid = getIntent().getStringExtra("menuid");
        userId = MMKVUtils.getInt("user_id", -1);
    }

    @Override
    protected ViewBinding getViewBinding() {
        commentBinding = ActivityCommentBinding.inflate(getLayoutInflater());
        return commentBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        commentBinding.issue.setOnClickListener(this);
        commentAdapter = new CommentAdapter(R.layout.item_comment);
        commentBinding.commentRcy.setLayoutManager(new LinearLayoutManager(this));
        commentBinding.commentRcy.setAdapter(commentAdapter);
        // Clicks on child views inside a row go to onItemChildClick, which sends the like toggle.
        commentAdapter.setOnItemChildClickListener(this);
        loadComment();

        // The ad loads only when the stored flag equals 1; the default of 0 for a missing key
        // keeps it off. Both callbacks ignore the result.
        if (MMKVUtils.getInt("banner", 0) == 1) {
            CSJAdvHelper.loadCSJBannerAdv(ActivityUtils.getTopActivity(), "YOUR_BANNER_CODE_ID",
                    600, 90, commentBinding.expressContainer, new OnSuccessListener() {
                        @Override
                        public void onComplete(int width, int height, boolean isExpress) {
                        }

                        @Override
                        public void onFail(int code) {

                        }
                    });
        }
    }


    /*加载评论*/
    private void loadComment() {
        // Asks for page 1 with a limit of 999, so the comments arrive in one response and the list
        // is replaced rather than paged. The user id is read from MMKV again here, under the same
        // key beforeViews uses.
        HashMap<String, Object> param = new HashMap<>();
        param.put("menuid", menuid);
        param.put("page", 1);
        param.put("limit", 999);
        param.put("userid", MMKVUtils.getInt("user_id", -1));

        RxhttpUtil.getInstance().postFrom(HttpApi.LOAD_COMMENT, param, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                if (result == null) return;

                try {
                    CommentBean bean = GsonUtils.fromJson(result, CommentBean.class);
                    if (bean.getCode() == 1) {
                        List<CommentBean.DatasBean> datas = bean.getDatas();
                        // An empty list leaves the header and the rows already shown as they were.
                        // A null list throws, and the catch below only logs it.
                        if (datas.size() > 0) {
                            // The header count is the size of the returned list; for example, 12
                            // rows give 全部评论(12).
                            commentBinding.commentNumber.setText("全部评论(" + datas.size() + ")");
                            commentAdapter.replaceData(datas);
                        }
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


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.issue:
                // The text is trimmed, so input made only of spaces sends nothing and shows no
                // message.
                String s = commentBinding.etContent.getText().toString().trim();
                if (!TextUtils.isEmpty(s)) {
                    insMenuPL(s);
                }
                break;
        }
    }

    /*发表评论的接口*/
    private void insMenuPL(String comment) {
        // Posts the text under menupl together with the user and menu ids.
        HashMap<String,Object> param = new HashMap<>();
        param.put("userid",userId);
        param.put("menuid",menuid);
        param.put("menupl",comment);

        RxhttpUtil.getInstance().postFrom(HttpApi.INS_MENU_PL, param, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                if (result == null)return;
                try {
                    JSONObject object = new JSONObject(result);
                    // getInt throws when code is missing, which lands in the catch and shows no
                    // toast.
                    int code = object.getInt("code");
                    if (code == 1){
                        // Reloads the full list from the server rather than adding the new comment
                        // locally, so the header count updates as well.
                        loadComment();
                        commentBinding.etContent.getText().clear();
                        ToastMaker.showShortToast("评论成功");
                        KeyboardUtils.hideSoftInput(CommentActivity.this);
                    }else {
                        ToastMaker.showShortToast("评论失败");
                    }
                }catch (Exception e){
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


    /*选择我的点赞入口*/
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Uses the comment id at the tapped position. The row's position and the adapter's own
        // list go along with it, so the reply can update that entry in place.
        List<CommentBean.DatasBean> data = adapter.getData();
        int id = data.get(position).getId();
        like(id,position,data);
    }


    /*点赞的接口*/
    private void like(int menuPlid,int position,List<CommentBean.DatasBean> datas){
        // The server decides the direction. Code 1 means the comment is now liked, code 2 means
        // the like was removed, and any other code shows a failure toast.
        HashMap<String, Object> param = new HashMap<>();
        param.put("menuplid",menuPlid);
        param.put("userid",userId);
        RxhttpUtil.getInstance().postFrom(HttpApi.LIKE, param, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                if (result == null)return;

                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    // pldzNum is read before code is checked; a reply without it reads 0, so a
                    // failure code still reaches the toast.
                    int pldzNum = object.optInt("pldzNum");
                    if (code == 1){
                        // For example, code 1 with pldzNum 5 marks the row liked with a count of
                        // 5, and code 2 with pldzNum 4 marks it unliked with a count of 4.
                        // notifyItemChanged redraws only that row.
                        datas.get(position).setPldzType(1);
                        datas.get(position).setPldzNum(pldzNum);
                        commentAdapter.notifyItemChanged(position);
                    }else if (code == 2){
                        datas.get(position).setPldzType(0);
                        datas.get(position).setPldzNum(pldzNum);
                        commentAdapter.notifyItemChanged(position);
                    }else {
                        ToastMaker.showShortToast("点赞失败");
                    }
                }catch (Exception e){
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
