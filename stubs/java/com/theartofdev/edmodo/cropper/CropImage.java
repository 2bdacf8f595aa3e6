// Stand-in for the Android Image Cropper's CropImage (com.theartofdev.edmodo.cropper), which no
// repository here serves: the builder the app chains, which starts CropImageActivity for a
// fragment's result, and the reading of that result.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_TITLE = "CROP_IMAGE_EXTRA_TITLE";
    static final String EXTRA_FIX_ASPECT_RATIO = "CROP_IMAGE_EXTRA_FIX_ASPECT_RATIO";
    static final String EXTRA_ASPECT_RATIO_X = "CROP_IMAGE_EXTRA_ASPECT_RATIO_X";
    static final String EXTRA_ASPECT_RATIO_Y = "CROP_IMAGE_EXTRA_ASPECT_RATIO_Y";
    static final String EXTRA_REQUESTED_WIDTH = "CROP_IMAGE_EXTRA_REQUESTED_WIDTH";
    static final String EXTRA_REQUESTED_HEIGHT = "CROP_IMAGE_EXTRA_REQUESTED_HEIGHT";
    static final String EXTRA_BUTTON_TITLE = "CROP_IMAGE_EXTRA_BUTTON_TITLE";
    static final String EXTRA_BUTTON_ICON = "CROP_IMAGE_EXTRA_BUTTON_ICON";
    static final String EXTRA_RESULT_URI = "CROP_IMAGE_EXTRA_RESULT_URI";
    static final String EXTRA_RESULT_ERROR = "CROP_IMAGE_EXTRA_RESULT_ERROR";

    private CropImage() {
    }

    /**
     * A builder for a crop screen that first lets the user pick an image.
     */
    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    /**
     * The result CropImageActivity returned, or null when it returned no data (cancelled).
     */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null)
            return null;
        return new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT_URI),
                (Exception) data.getSerializableExtra(EXTRA_RESULT_ERROR));
    }

    public static final class ActivityBuilder {

        private final Bundle options = new Bundle();

        private ActivityBuilder() {
        }

        /**
         * Accepted and dropped: the stand-in draws no crop window to put guidelines on.
         */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public ActivityBuilder setActivityTitle(CharSequence activityTitle) {
            options.putCharSequence(EXTRA_TITLE, activityTitle);
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            options.putBoolean(EXTRA_FIX_ASPECT_RATIO, fixAspectRatio);
            return this;
        }

        /**
         * Accepted and dropped: the only shape is the rectangle.
         */
        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            return this;
        }

        public ActivityBuilder setCropMenuCropButtonTitle(CharSequence title) {
            options.putCharSequence(EXTRA_BUTTON_TITLE, title);
            return this;
        }

        /**
         * The ratio the image is cut to; like the library, it also fixes the ratio.
         */
        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            options.putInt(EXTRA_ASPECT_RATIO_X, aspectRatioX);
            options.putInt(EXTRA_ASPECT_RATIO_Y, aspectRatioY);
            options.putBoolean(EXTRA_FIX_ASPECT_RATIO, true);
            return this;
        }

        /**
         * The size the cut image is shrunk to fit inside (it is never enlarged).
         */
        public ActivityBuilder setRequestedSize(int reqWidth, int reqHeight) {
            options.putInt(EXTRA_REQUESTED_WIDTH, reqWidth);
            options.putInt(EXTRA_REQUESTED_HEIGHT, reqHeight);
            return this;
        }

        public ActivityBuilder setCropMenuCropButtonIcon(int drawableResource) {
            options.putInt(EXTRA_BUTTON_ICON, drawableResource);
            return this;
        }

        /**
         * Starts CropImageActivity; its result reaches the fragment's onActivityResult under
         * CROP_IMAGE_ACTIVITY_REQUEST_CODE.
         */
        public void start(Context context, Fragment fragment) {
            Intent intent = new Intent(context, CropImageActivity.class).putExtras(options);
            fragment.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /**
     * Holds only the cropped Uri and the error, unlike the library's result, which also carries
     * the original Uri, crop points, crop rectangle and rotation.
     */
    public static final class ActivityResult {

        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        /**
         * The cropped image's file Uri, set when the result is RESULT_OK.
         */
        public Uri getUri() {
            return uri;
        }

        /**
         * Why the crop failed, set when the result is CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE.
         */
        public Exception getError() {
            return error;
        }
    }
}
