/*
 * Fills the candidate detail screen for another candidate type with only its three social link
 * buttons. Each button is shown with a click that opens its URL when the URL is set, and is hidden
 * otherwise. None of the inflated section's views are touched.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.api.model.GayoTemplateVO;
import inc.selsaren.passicon.ui.main.vote.CandidateDetailFragment;
import inc.selsaren.passicon.util.OnOneClickListener;

/**
 * Candidate type "200" (a singer) of CandidateDetailFragment: only the social links, each shown when set and opening its
 * URL.
 */
public final class Candidate200Template extends CandidateTemplate<GayoTemplateVO> {
    public final CandidateDetailFragment fragment;

    public Candidate200Template(CandidateDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getLayoutId() {
        // Stub layout returned to the base class; setTemplateVo reads nothing from it.
        return R.layout.viewstub_gayo;
    }

    @Override
    public void setTemplateVo(GayoTemplateVO vo) {
        // Null and empty both count as unset, which hides the button with GONE.
        if (!TextUtils.isEmpty(vo.facebook)) {
            fragment.mBinding.linkFacebook.setVisibility(View.VISIBLE);
            // Each call installs a fresh listener bound to this vo, replacing any earlier one.
            fragment.mBinding.linkFacebook.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    CommonUtils.openUrl(fragment.getActivity(), vo.facebook);
                }
            });
        } else {
            fragment.mBinding.linkFacebook.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(vo.instagram)) {
            fragment.mBinding.linkInstagram.setVisibility(View.VISIBLE);
            fragment.mBinding.linkInstagram.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    CommonUtils.openUrl(fragment.getActivity(), vo.instagram);
                }
            });
        } else {
            fragment.mBinding.linkInstagram.setVisibility(View.GONE);
        }

        // Same rule as the other two links; the three are handled independently, so any subset may
        // show.
        if (!TextUtils.isEmpty(vo.youtube)) {
            fragment.mBinding.linkYoutube.setVisibility(View.VISIBLE);
            fragment.mBinding.linkYoutube.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    CommonUtils.openUrl(fragment.getActivity(), vo.youtube);
                }
            });
        } else {
            fragment.mBinding.linkYoutube.setVisibility(View.GONE);
        }
    }
}
