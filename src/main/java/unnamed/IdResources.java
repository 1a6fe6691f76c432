package unnamed;

/**
 * Holds the view ids that its callers read, each taken from the app's R class. The fields are
 * static and not final, so callers read them through the class name.
 */
public abstract class IdResources {
    public static int cl_reply_list = inc.selsaren.passicon.R.id.cl_reply_list;
    public static int commentinputarea = inc.selsaren.passicon.R.id.commentinputarea;
    public static int et_reply_input = inc.selsaren.passicon.R.id.et_reply_input;
    public static int rv_main = inc.selsaren.passicon.R.id.rv_main;
    public static int sr_refresh = inc.selsaren.passicon.R.id.sr_refresh;
    public static int tv_register = inc.selsaren.passicon.R.id.tv_register;
    public static int view_diver = inc.selsaren.passicon.R.id.view_diver;
    public static int youtube_fragment = inc.selsaren.passicon.R.id.youtube_fragment;
}
