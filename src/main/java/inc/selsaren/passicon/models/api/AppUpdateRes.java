package inc.selsaren.passicon.models.api;

import unnamed.dhe;

/**
 * Update information from the server. All values stay strings, and nothing here parses or compares
 * them.
 */
public class AppUpdateRes extends NormalRes.NResult {
    @dhe("app_code")
    public String appCode;
    @dhe("app_ver")
    public String appVer;
    @dhe("update_type")
    public String updateType;
}
