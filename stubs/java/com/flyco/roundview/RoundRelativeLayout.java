/** Stand-in for the flyco RoundView library's RoundRelativeLayout (not served here): a RelativeLayout with the rounded background of its rv_* attributes. */
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundRelativeLayout extends RelativeLayout {
    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundViewBackground.apply(this, context, attrs);
    }
}
