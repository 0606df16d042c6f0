package com.hx.lib_common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Confirm dialog with a title, a message and the buttons 取消 (left) and 确定 (right), built in
 * code. The left button hands the dialog to onLeftClick (or just closes it when no listener is
 * set); the right button calls onRightClick and then closes the dialog itself.
 */
public class DialogCustom extends Dialog {

    private final TextView titleView;
    private final TextView msgView;
    private final TextView left;
    private final TextView right;
    private ActionLister actionLister;

    public DialogCustom(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * density);
        root.setBackground(background);

        titleView = new TextView(context);
        titleView.setTextColor(0xFF333333);
        titleView.setTextSize(17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(pad, pad, pad, 0);
        titleView.setVisibility(View.GONE);
        root.addView(titleView);

        msgView = new TextView(context);
        msgView.setTextColor(0xFF666666);
        msgView.setTextSize(15);
        msgView.setGravity(Gravity.CENTER);
        msgView.setPadding(pad, pad, pad, pad);
        root.addView(msgView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        left = button(context, "取消", 0xFF999999, pad);
        right = button(context, "确定", 0xFFFF6600, pad);
        buttons.addView(left, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(right, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        left.setOnClickListener(v -> {
            if (actionLister != null) {
                actionLister.onLeftClick(this);
            } else {
                dismiss();
            }
        });
        right.setOnClickListener(v -> {
            if (actionLister != null) {
                actionLister.onRightClick(this);
            }
            dismiss();
        });

        setContentView(root, new ViewGroup.LayoutParams((int) (280 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static TextView button(Context context, String text, int color, int pad) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, pad / 2, 0, pad / 2 + pad / 4);
        return button;
    }

    /**
     * An empty title hides the title line.
     */
    public DialogCustom setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public DialogCustom setMsg(String msg) {
        msgView.setText(msg);
        return this;
    }

    public DialogCustom setButtons(String leftText, String rightText) {
        left.setText(leftText);
        right.setText(rightText);
        return this;
    }

    public DialogCustom setActionLister(ActionLister actionLister) {
        this.actionLister = actionLister;
        return this;
    }

    public interface ActionLister {
        void onLeftClick(Dialog dialog);

        void onRightClick(Dialog dialog);
    }
}
