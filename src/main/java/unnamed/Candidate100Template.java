/*
 * Fills the candidate detail screen for one candidate type. It first sets the three social link
 * buttons on the fragment's own binding. Then, if the template section has been inflated, it sets
 * the birthday, physical, education, hobby, charm and awards rows. A text field shows its row when
 * non-empty, a list field when it has at least one entry, and otherwise the row is gone.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.api.model.MissKoreaTemplateVO;
import inc.selsaren.passicon.ui.main.vote.CandidateDetailFragment;
import inc.selsaren.passicon.util.OnOneClickListener;

/**
 * Candidate type "100" (a pageant entrant) of CandidateDetailFragment: the social links, each shown when set and opening
 * its URL, then the profile rows of the inflated section, each hidden when empty (lists joined with ", ").
 */
public final class Candidate100Template extends CandidateTemplate<MissKoreaTemplateVO> {
    public final CandidateDetailFragment fragment;

    public Candidate100Template(CandidateDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getLayoutId() {
        // The layout whose views the rows below are looked up in.
        return R.layout.viewstub_misskorea;
    }

    @Override
    public void setTemplateVo(MissKoreaTemplateVO vo) {
        // TextUtils.isEmpty treats null and an empty string alike, so either hides the link.
        if (!TextUtils.isEmpty(vo.facebook)) {
            fragment.mBinding.linkFacebook.setVisibility(View.VISIBLE);
            // The click opens the URL captured from this vo, so a later setTemplateVo call
            // replaces it with a new listener.
            fragment.mBinding.linkFacebook.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    CommonUtils.openUrl(fragment.getActivity(), vo.facebook);
                }
            });
        } else {
            // GONE also removes the button from the layout, so the remaining links close up.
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

        // With nothing inflated, the template fields are skipped.
        if (rootView == null) {
            // Links were already set above, so they still apply when the section is absent.
            return;
        }

        // The inflated section must contain these ids; a missing layer view makes findViewById
        // return null and setVisibility throw.
        final View birthdayLayer = rootView.findViewById(R.id.birthday_layer);
        if (!TextUtils.isEmpty(vo.birthDate)) {
            birthdayLayer.setVisibility(View.VISIBLE);
            ((TextView) rootView.findViewById(R.id.birthday)).setText(vo.birthDate);
        } else {
            birthdayLayer.setVisibility(View.GONE);
        }

        final View physicalLayer = rootView.findViewById(R.id.physical_layer);
        if (!TextUtils.isEmpty(vo.physicalInfo)) {
            physicalLayer.setVisibility(View.VISIBLE);
            ((TextView) rootView.findViewById(R.id.physical)).setText(vo.physicalInfo);
        } else {
            physicalLayer.setVisibility(View.GONE);
        }

        // For an education list of "A" and "B" the row shows "A, B"; a null or empty list hides
        // it.
        setListRow(R.id.education_layer, R.id.education, vo.education);
        setListRow(R.id.hobby_layer, R.id.hobby, vo.hobby);
        setListRow(R.id.charm_layer, R.id.charm, vo.charm);
        setListRow(R.id.awards_layer, R.id.awards, vo.awards);
    }

    /**
     * Shared by the four list rows; rootView is checked by the caller, not here.
     */
    private void setListRow(int layerId, int textId, List<String> values) {
        final View layer = rootView.findViewById(layerId);
        if (values != null && values.size() > 0) {
            layer.setVisibility(View.VISIBLE);
            ((TextView) rootView.findViewById(textId)).setText(TextUtils.join(", ", values));
        } else {
            layer.setVisibility(View.GONE);
        }
    }
}
