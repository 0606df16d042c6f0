package com.hx.lib_common;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Confirm dialog with a title, a message and the buttons 取消 (left) and 确定 (right), from the
 * dialog_custom layout. The left button hands the dialog to onLeftClick (or just closes it when no
 * listener is set); the right button calls onRightClick and then closes the dialog itself.
 */
public class DialogCustom extends Dialog {

    private final TextView titleView;
    private final TextView msgView;
    private final TextView left;
    private final TextView right;
    private ActionLister actionLister;

    public DialogCustom(Context context) {
        super(context, R.style.SystemDialog);
        setContentView(R.layout.dialog_custom);
        titleView = findViewById(R.id.dialog_title);
        msgView = findViewById(R.id.dialog_msg);
        left = findViewById(R.id.dialog_left);
        right = findViewById(R.id.dialog_right);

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
