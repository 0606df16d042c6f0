/** Stand-in for org.raphets.roundimageview.RoundImageView (not served here): hands on to the served makeramen RoundedImageView. */
package org.raphets.roundimageview;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A RoundedImageView under this name; layouts give its corners with the riv_* attributes.
 */
public class RoundImageView extends RoundedImageView {
    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
