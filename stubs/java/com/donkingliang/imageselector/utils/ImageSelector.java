/** Stand-in for com.donkingliang.imageselector.utils.ImageSelector (not served here): only the builder calls this app makes. */
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

/**
 * Opens {@link ImageSelectorActivity}, which returns the chosen file's path in the String
 * ArrayList extra {@link #SELECT_RESULT}.
 */
public class ImageSelector {
    public static final String SELECT_RESULT = "select_result";

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The picker here always picks one picture from a list, with no camera and no preview, so
     * useCamera, setSingle and canPreview only keep the chain going.
     */
    public static class Builder {
        public Builder useCamera(boolean useCamera) {
            return this;
        }

        public Builder setSingle(boolean isSingle) {
            return this;
        }

        public Builder canPreview(boolean canPreview) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class), requestCode);
        }
    }
}
