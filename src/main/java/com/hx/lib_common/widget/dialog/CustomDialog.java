/*
 * Wraps DialogCustom in an AlertDialog-style builder. Builder only stores texts and listeners, and
 * nothing touches a dialog until create(). create() copies them into a new CustomDialog and turns
 * the dialog's left and right callbacks into DialogInterface.OnClickListener calls.
 */
package com.hx.lib_common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.hx.lib_common.DialogCustom;

/**
 * A DialogCustom set up through {@link Builder}: the negative button on the left, the positive one
 * on the right. Each calls its listener with this dialog and DialogInterface.BUTTON_NEGATIVE or
 * BUTTON_POSITIVE.
 */
public class CustomDialog extends DialogCustom {

    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * Each setter overwrites the previous value and returns the builder. Because create() builds a
     * new dialog each time, calling it twice gives two separate dialogs with the same settings.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * An empty title shows no title line.
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public CustomDialog create() {
            CustomDialog dialog = new CustomDialog(context);
            // A title that was never set stays null, which TextUtils.isEmpty treats as empty, so
            // the title line is hidden.
            dialog.setTitle(title);
            dialog.setMsg(message);
            // DialogCustom.setButtons takes the left text first, so the negative text goes on the
            // left button and the positive text on the right.
            dialog.setButtons(negativeText, positiveText);
            dialog.setActionLister(new ActionLister() {
                @Override
                public void onLeftClick(Dialog d) {
                    // When a listener is set, DialogCustom does not dismiss after a left click, so
                    // the dialog stays open unless the negative listener dismisses d itself.
                    negativeListener.onClick(d, DialogInterface.BUTTON_NEGATIVE);
                }

                @Override
                public void onRightClick(Dialog d) {
                    // The right button dismisses the dialog right after this returns, so the
                    // positive listener does not need to.
                    positiveListener.onClick(d, DialogInterface.BUTTON_POSITIVE);
                }
            });
            return dialog;
        }
    }
}
