/*
 * Click handler that opens the instagram URL of a MissKoreaTemplateVO from the activity that hosts
 * the owning Candidate100Template's fragment.
 */
package unnamed;

import android.view.View;

import inc.selsaren.passicon.models.api.model.MissKoreaTemplateVO;

public final class InstagramLinkClickListener extends ClickListener {
   public final Candidate100Template owner;
   public final MissKoreaTemplateVO template;

   public InstagramLinkClickListener(Candidate100Template owner, MissKoreaTemplateVO template) {
      super();
      this.owner = owner;
      this.template = template;
   }

   @Override
   public void onOneClick(View v) {
      // getActivity returns null once the fragment is detached, and that null is passed to openUrl
      // unchanged.
      CommonUtils.openUrl(this.owner.fragment.getActivity(), this.template.instagram);
   }
}
