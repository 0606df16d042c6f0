/** Stand-in helper for the flyco RoundView library (not served here): the rounded background its views share. */
package com.flyco.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Reads the rv_* attributes of a view and keeps its background a GradientDrawable made from them.
 * With rv_isRadiusHalfHeight the corner radius follows half the view's height.
 */
class RoundViewBackground {
    private final View view;
    private final GradientDrawable drawable = new GradientDrawable();
    private final boolean radiusHalfHeight;

    RoundViewBackground(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        int backgroundColor = ta.getColor(R.styleable.RoundView_rv_backgroundColor, Color.TRANSPARENT);
        float cornerRadius = ta.getDimension(R.styleable.RoundView_rv_cornerRadius, 0);
        int strokeColor = ta.getColor(R.styleable.RoundView_rv_strokeColor, Color.TRANSPARENT);
        int strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0);
        radiusHalfHeight = ta.getBoolean(R.styleable.RoundView_rv_isRadiusHalfHeight, false);
        ta.recycle();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(cornerRadius);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        view.setBackground(drawable);
    }

    /**
     * Called from the view's onSizeChanged, since a half-height radius depends on the height.
     */
    void onSizeChanged() {
        if (radiusHalfHeight) {
            drawable.setCornerRadius(view.getHeight() / 2f);
        }
    }
}
