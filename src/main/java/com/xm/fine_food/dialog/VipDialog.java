/*
 * Shows a full-screen membership prompt with two controls. One opens the member center from the
 * top activity and closes the prompt; the other only closes it. The one-argument constructor
 * delegates to the themed one for layout and window sizing, then wires the clicks.
 */
package com.xm.fine_food.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.flyco.roundview.RoundTextView;
import com.xm.fine_food.R;
import com.xm.fine_food.ui.activity.my.MemberCenterActivity;

public class VipDialog extends Dialog implements View.OnClickListener {


    public VipDialog(@NonNull Context context) {
        // Runs the themed constructor first with the SystemDialog theme, so the content view
        // exists before initView looks up the buttons.
        this(context, R.style.SystemDialog);
        initView();
    }

    /**
     * Sets the layout and the full-screen window but attaches no click handlers. Only the
     * one-argument constructor wires the buttons.
     */
    public VipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_vip);
        changeDialogStyle();
    }

    private void initView() {
        RoundTextView provisioning = findViewById(R.id.provisioning);
        ImageView close = findViewById(R.id.close);
        provisioning.setOnClickListener(this);
        close.setOnClickListener(this);
    }

    /**
     * 修改对话框属性（外观）
     */
    private void changeDialogStyle() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.gravity = Gravity.CENTER;
                window.setAttributes(layoutParams);
            }
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.provisioning:
                // Starts the member center before dismissing, using the top activity because the
                // dialog holds only a Context.
                MemberCenterActivity.startAct(ActivityUtils.getTopActivity());
                dismiss();
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }


}
