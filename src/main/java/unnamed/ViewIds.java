/*
 * Table of view resource ids held as int fields. The fields are static but not final, so the Java
 * compiler does not inline them into callers. Every read therefore fetches the current value,
 * which any code can reassign at runtime. Any id used here must match the id the layout resources
 * actually generate.
 */
package unnamed;

public abstract class ViewIds {
    public static int ad_content_container = 2131361888;
    public static int layoutAdDetails = 2131362895;
    public static int ll_root = 2131362952;
    public static int viewAdMain = 2131363929;
    public static int viewAdMainContainer = 2131363930;
    public static int viewAdMark = 2131363931;
    public static int viewAdMarkLabel = 2131363932;
    public static int viewBackground = 2131363933;
    public static int viewBody = 2131363934;
    public static int viewBtnArrowIcon = 2131363935;
    public static int viewBtnText = 2131363936;
    public static int viewButtonClose = 2131363937;
    public static int viewCloseBtnIcon = 2131363938;
    public static int viewCloseBtnText = 2131363939;
    public static int viewCtaBtn = 2131363940;
    public static int viewDivider = 2131363941;
    public static int viewIcon = 2131363942;
    public static int viewMedia = 2131363943;
    public static int viewMediaContainer = 2131363944;
    public static int viewTitle = 2131363946;
}
