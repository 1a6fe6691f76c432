/*
 * Holds the menu resource id for the crop image menu.
 */
package unnamed;

public abstract class MenuIds {
   public static int crop_image_menu = 2131689473;
}
