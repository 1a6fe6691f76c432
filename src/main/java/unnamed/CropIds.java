package unnamed;

/**
 * Holds the view and menu item ids that its callers read, each taken from the app's R class. The
 * fields are static and not final, so callers read them through the class name.
 */
public abstract class CropIds {
    public static int cropImageView = inc.selsaren.passicon.R.id.cropImageView;
    public static int crop_image_menu_crop = inc.selsaren.passicon.R.id.crop_image_menu_crop;
    public static int ic_flip_24 = inc.selsaren.passicon.R.id.ic_flip_24;
    public static int ic_flip_24_horizontally = inc.selsaren.passicon.R.id.ic_flip_24_horizontally;
    public static int ic_flip_24_vertically = inc.selsaren.passicon.R.id.ic_flip_24_vertically;
    public static int ic_rotate_left_24 = inc.selsaren.passicon.R.id.ic_rotate_left_24;
    public static int ic_rotate_right_24 = inc.selsaren.passicon.R.id.ic_rotate_right_24;
}
