/*
 * Holds two integer resource identifiers, assigned once in a static initializer when the class
 * loads.
 */
package unnamed;

public abstract class CropImageIds {
    public static int crop_image_activity;
    public static int crop_image_view;

    static {
        CropImageIds.crop_image_activity = 2131558534;
        CropImageIds.crop_image_view = 2131558535;
    }
}
