/** Stand-in for the flyco RoundView library's RoundLinearLayout (not served here): a LinearLayout with the rounded background of its rv_* attributes. */
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RoundLinearLayout extends LinearLayout {
    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundViewBackground.apply(this, context, attrs);
    }
}
