/*
 * Integer resource ids for the media button opacity percentages when enabled and when disabled.
 */
package unnamed;

public abstract class PlayerOpacityResources {
    public static int exo_media_button_opacity_percentage_disabled = 2131427343;
    public static int exo_media_button_opacity_percentage_enabled = 2131427344;
}
