// Stand-in for the Android Image Cropper's CropImageView (com.theartofdev.edmodo.cropper), which no
// repository here serves. The stand-in crop screen has no crop window, so this only holds the
// option values the app passes.
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    /**
     * Unlike the library, no ON_TOUCH or OFF.
     */
    public enum Guidelines {
        ON
    }

    public enum CropShape {
        RECTANGLE
    }
}
