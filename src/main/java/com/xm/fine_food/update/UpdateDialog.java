/*
 * Full-screen dialog that shows a version string and release notes and passes a tap on the update
 * button to a listener set by the caller.
 */
package com.xm.fine_food.update;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.xm.fine_food.R;

public class UpdateDialog extends Dialog implements View.OnClickListener {
    private RecyclerView mRecyclerView;
    private String version;
    private String editionContent;
    private TextView version_number_tv, updateContent;
    private RoundTextView update_now;


    public UpdateDialog(Context context, String version, String editionContent) {
        super(context, R.style.SystemDialog);
        this.version = version;
        this.editionContent = editionContent;
        // The layout must be set before initView, because its findViewById calls search this
        // content view.
        setContentView(R.layout.update_dialog);
        initView();
        changeDialogStyle();
    }

    private void initView() {
        version_number_tv = findViewById(R.id.version_number_tv);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        update_now = findViewById(R.id.update_now);
        updateContent = findViewById(R.id.update_content);
        version_number_tv.setText(version);
        updateContent.setText(editionContent);
        update_now.setOnClickListener(this);
    }

    private void changeDialogStyle() {
        Window dialogWindow = getWindow();
        // Without a window or attributes the dialog keeps its default size and position.
        if (dialogWindow == null) {
            return;
        }
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        if (lp == null) {
            return;
        }
        // Matching the parent in both dimensions makes the window cover the screen, and the layout
        // places its content inside it.
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 这里主要处理设置 dialog 的位置
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.update_now:
                // The listener must be set before the button is tapped; each tap calls it and the
                // dialog itself is not dismissed here.
                mOnConfirmListener.update();
                break;
        }
    }

    public interface OnConfirmListener {
        void update();
    }

    /**
     * Holds one listener; a later setOnConfirmListener call replaces the earlier one.
     */
    private OnConfirmListener mOnConfirmListener;

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }
}
