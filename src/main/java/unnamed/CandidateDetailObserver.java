/*
 * Fills CandidateDetailFragment with one vote candidate once its detail response arrives. After
 * the progress is hidden and showResponseDialog lets the answer through, it loads the profile
 * image, name and description. It builds the video and image lists only when each has entries,
 * then picks a template by candidateType. The template inflates its own layout into the container
 * and receives candidateInfoRaw parsed as its value type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.lifecycle.Observer;
import inc.selsaren.passicon.ui.main.vote.adapter.MediaVideoAdapter;
import inc.selsaren.passicon.ui.main.vote.adapter.MediaImageAdapter;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.VoteCandidateRes;
import inc.selsaren.passicon.models.api.model.TemplateCandidate;
import inc.selsaren.passicon.models.api.model.VoteCandidateVO;
import inc.selsaren.passicon.ui.main.vote.CandidateDetailFragment;
import java.lang.reflect.ParameterizedType;

/**
 * Case 1 of the merged ResponseObserver: the candidate detail response, bound to CandidateDetailFragment.
 */
public final class CandidateDetailObserver implements Observer<Object> {
    public final CandidateDetailFragment target;

    public CandidateDetailObserver(CandidateDetailFragment target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object res) {
        CandidateTemplate handler = null;
        CandidateDetailFragment fragment = target;
        Res response = (Res) res;
        fragment.hideProgress();
        if (!fragment.showResponseDialog(response, null)) {
            VoteCandidateVO data = ((VoteCandidateRes) response.result).data;
            // The profile picture is cropped to a circle, with ic_user shown as the placeholder.
            fragment.mRequestManager.load(data.imagePathProfile).placeholder(DrawableResources.ic_user).circleCrop().into(fragment.mBinding.profileImage);
            fragment.mBinding.name.setText(data.candidateName);
            fragment.mBinding.desc.setText(data.candidateDesc);
            // An empty list hides its section. A non-empty one gets a new adapter, stored in the
            // fragment's mViewModel (videos) or mDialogHelper (images), which replaces any adapter
            // from an earlier response.
            if (data.videoList.size() > 0) {
                fragment.mBinding.videoLayer.setVisibility(View.VISIBLE);
                fragment.mViewModel = new MediaVideoAdapter(fragment.getActivity(), fragment.mRequestManager);
                // With nested scrolling off, the list scrolls along with its parent rather than on
                // its own.
                fragment.mBinding.recyclerViewVideo.setNestedScrollingEnabled(false);
                fragment.mBinding.recyclerViewVideo.setAdapter(fragment.mViewModel);
                fragment.mViewModel.setList(data.videoList);
            } else {
                fragment.mBinding.videoLayer.setVisibility(View.GONE);
            }
            if (data.imageList.size() > 0) {
                fragment.mBinding.imageLayer.setVisibility(View.VISIBLE);
                fragment.mDialogHelper = new MediaImageAdapter(fragment.getActivity(), fragment.mRequestManager, fragment.getFragmentManager());
                fragment.mBinding.recyclerViewImage.setNestedScrollingEnabled(false);
                fragment.mBinding.recyclerViewImage.setAdapter(fragment.mDialogHelper);
                fragment.mDialogHelper.setList(data.imageList);
            } else {
                fragment.mBinding.imageLayer.setVisibility(View.GONE);
            }
            String candidateType = data.candidateType;
            // Only types "100" and "200" have a template. For "200", Candidate200Template is
            // built, inflates its layout and gets its parsed value, while any other type leaves
            // the container empty.
            if (candidateType.equals("100")) {
                handler = new Candidate100Template(fragment);
            } else if (candidateType.equals("200")) {
                handler = new Candidate200Template(fragment);
            }
            if (handler != null) {
                FrameLayout frameLayout = fragment.mBinding.container;
                int layoutId = handler.getLayoutId();
                // A layout id of 0 or less skips inflation, so rootView keeps its earlier value.
                if (layoutId > 0) {
                    handler.rootView = LayoutInflater.from(frameLayout.getContext()).inflate(layoutId, frameLayout, true);
                }
                // The template's value type is the generic argument of its superclass
                TemplateCandidate vo = (TemplateCandidate) JsonUtils.parsingJson(data.candidateInfoRaw, (Class) ((ParameterizedType) handler.getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
                // When parsingJson returns null, setTemplateVo is skipped and the inflated layout
                // is left unfilled.
                if (vo != null) {
                    handler.setTemplateVo(vo);
                    return;
                }
                return;
            }
            return;
        }
        return;
    }
}
