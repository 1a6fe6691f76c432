/*
 * Handles a click by opening the template's instagram URL through CommonUtils.openUrl, passing the
 * activity of the host's fragment.
 */
package unnamed;

import android.view.View;

import inc.selsaren.passicon.models.api.model.GayoTemplateVO;

public final class InstagramClickListener extends ClickListener {
    public final Candidate200Template host;
    public final GayoTemplateVO template;

    public InstagramClickListener(Candidate200Template host, GayoTemplateVO template) {
        this.host = host;
        this.template = template;
    }

    @Override
    public void onOneClick(View v) {
        CommonUtils.openUrl(host.fragment.getActivity(), template.instagram);
    }
}
