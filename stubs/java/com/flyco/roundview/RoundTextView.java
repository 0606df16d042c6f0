/** Stand-in for the flyco RoundView library's RoundTextView (not served here): a TextView with the rounded background of its rv_* attributes. */
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RoundTextView extends TextView {
    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundViewBackground.apply(this, context, attrs);
    }
}
