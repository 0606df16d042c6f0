/*
 * Shows a full-screen consent dialog whose message text holds two tappable ranges that open the
 * user agreement and privacy policy pages in AgreementActivity. Its two buttons close the dialog
 * and report the choice. The constructor sets the layout, then wires the views, then sizes the
 * window, because the views can only be found once the content view is set. The outcome reaches
 * the caller only through the cancel and confirm listeners set on the dialog.
 */
package com.xm.fine_food.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.hx.lib_common.config.HttpApi;
import com.xm.fine_food.R;
import com.xm.fine_food.ui.activity.agreement.AgreementActivity;

public class PrivacyPolicyDialog extends Dialog implements View.OnClickListener {

    private TextView tvCacel, tvSure;
    private TextView termsService;
    /**
     * Called after dismissal when the cancel button is tapped. It must be set before that tap,
     * since onClick calls it without a null check; the same holds for the confirm listener.
     */
    private OnCancelListener mOnCancelListener;
    private OnConfirmListener mOnConfirmListener;

    public PrivacyPolicyDialog(@NonNull Context context) {
        super(context, R.style.SystemDialog);
        setContentView(R.layout.privacy_policy_dialog);
        initView();
        changeDialogStyle();
    }

    private void initView() {
        termsService = findViewById(R.id.terms_service);
        tvCacel = findViewById(R.id.tv_cacel);
        tvSure = findViewById(R.id.tv_sure);

        tvCacel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        initTermsService();
    }

    private void initTermsService() {
        SpannableString spannable = new SpannableString("您可阅读《用户协议》和《隐私政策》了解详细信息，如您同意，请点击“同意”开始接收我们的服务。");

        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Starts the page from whichever activity is on top, because the dialog holds only
                // a Context. The dialog is not dismissed, so it is still there when the page is
                // closed.
                AgreementActivity.startAct(ActivityUtils.getTopActivity(), "用户协议", HttpApi.USER_AGREEMENT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Paints the link in the theme color and drops the underline a ClickableSpan draws
                // by default.
                ds.setColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                ds.setUnderlineText(false);
            }
        };
        // Offsets count characters from zero. 您可阅读 fills 0 to 3, so 4 to 10 (end exclusive) covers
        // 《用户协议》 with both brackets.
        spannable.setSpan(userAgreementSpan, 4, 10, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementActivity.startAct(ActivityUtils.getTopActivity(), "隐私协议", HttpApi.PRIVACY_AGREEMENT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                ds.setUnderlineText(false);
            }
        };
        // The range from 11 to 17 skips 和 at index 10 and covers 《隐私政策》 at 11 to 16. Changing the
        // message text means recomputing both ranges.
        spannable.setSpan(privacyPolicySpan, 11, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Colors the same ranges again with a plain span, apart from the draw state the click
        // spans set.
        ForegroundColorSpan userAgreementColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.theme_color));
        spannable.setSpan(userAgreementColorSpan, 4, 10, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan privacyPolicyColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.theme_color));
        spannable.setSpan(privacyPolicyColorSpan, 11, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        termsService.setText(spannable);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, so
        // the links would be drawn but would not respond.
        termsService.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * 改变对话框样式
     */
    private void changeDialogStyle() {
        Window window = getWindow();
        if (window != null) {
            // Stretches the window to fill the screen in both directions, so the layout decides
            // where the visible card sits. A null window or null attributes leave the theme's size
            // unchanged.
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
    public void onClick(View v) {
        // Each button dismisses first and then calls its listener, so the listener runs while the
        // dialog is already closing.
        switch (v.getId()) {
            case R.id.tv_cacel:
                dismiss();
                mOnCancelListener.cancel();
                break;
            case R.id.tv_sure:
                dismiss();
                mOnConfirmListener.confirm();
                break;

        }
    }

    public interface OnCancelListener {
        void cancel();
    }

    public interface OnConfirmListener {
        void confirm();
    }

    public void setOnCancelListener(PrivacyPolicyDialog.OnCancelListener mOnCancelListener) {
        this.mOnCancelListener = mOnCancelListener;
    }

    public void setOnConfirmListener(PrivacyPolicyDialog.OnConfirmListener mOnConfirmListener) {
        this.mOnConfirmListener = mOnConfirmListener;
    }


}
