/*
 * Static integer resource IDs for the crop picker: the crop menu entry, the flip and rotate icons,
 * and the camera, gallery and chooser labels. The fields are mutable statics, not constants.
 */
package unnamed;

public abstract class CropPickerResourceIds {
    public static int crop_image_menu_crop = 2131951911;
    public static int ic_flip_24 = 2131952168;
    public static int ic_flip_24_horizontally = 2131952169;
    public static int ic_flip_24_vertically = 2131952170;
    public static int ic_rotate_left_24 = 2131952171;
    public static int ic_rotate_right_24 = 2131952172;
    public static int pick_image_camera = 2131952559;
    public static int pick_image_chooser_title = 2131952560;
    public static int pick_image_gallery = 2131952561;
}
