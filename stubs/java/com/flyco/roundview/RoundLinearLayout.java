/** Stand-in for the flyco RoundView library's RoundLinearLayout (not served here): a LinearLayout with the rounded background of its rv_* attributes. */
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RoundLinearLayout extends LinearLayout {
    private final RoundViewBackground roundBackground;

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        roundBackground = new RoundViewBackground(this, context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        roundBackground.onSizeChanged();
    }
}
