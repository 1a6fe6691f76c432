/*
 * Shows one vote candidate's detail screen. getIntent builds a launch intent carrying the vote and
 * candidate sequence numbers. onViewCreated reads them from the arguments and calls loadCandidate,
 * which fetches the candidate and passes the result to bindCandidate. bindCandidate fills the
 * profile image, name and description, and shows the video and image lists only when they have
 * items. It then picks a template holder by candidateType, inflates that holder's layout into the
 * container and parses the raw JSON info into a typed object that fills social links and extra
 * profile fields. binding and requestManager are shared by all of these steps.
 */
package inc.selsaren.passicon.ui.main.vote.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import inc.selsaren.passicon.ui.main.vote.adapter.MediaImageAdapter;
import inc.selsaren.passicon.ui.main.vote.adapter.MediaVideoAdapter;
import unnamed.JsonUtils;
import inc.selsaren.passicon.util.OnOneClickListener;
import unnamed.CommonUtils;
import unnamed.CandidateDetailBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import unnamed.ApiClient;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.core.CoreFragment;
import inc.selsaren.passicon.models.api.VoteCandidateRes;
import inc.selsaren.passicon.models.api.model.GayoTemplateVO;
import inc.selsaren.passicon.models.api.model.MissKoreaTemplateVO;
import inc.selsaren.passicon.models.api.model.TemplateCandidate;
import inc.selsaren.passicon.models.api.model.VoteCandidateVO;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;

import java.lang.reflect.ParameterizedType;

public class CandidateDetailFragment extends CoreFragment {


    /**
     * Valid between onCreateView and onDestroyView; the template holders also write through it.
     */
    private CandidateDetailBinding binding;
    /**
     * Glide request manager tied to this fragment, shared with both media adapters.
     */
    private RequestManager requestManager;
    private MediaVideoAdapter videoAdapter;
    private MediaImageAdapter imageAdapter;
    /**
     * 투표이벤트 Seq
     */
    int voteSeq;
    /**
     * Candidate sequence read from the arguments and used with voteSeq for the fetch.
     */
    int voteCandidateSeq;

    public CandidateDetailFragment() {}

    /**
     * Returns null when either sequence is 0 or negative, e.g. (12, 0); it also returns null if
     * the navigation intent itself is null. Callers must check for null.
     */
    public static final Intent getIntent(final Context context, int voteSeq, int voteCandidateSeq) {
        if( voteSeq > 0 && voteCandidateSeq > 0 ) {

            Intent intent = NaviDetailActivity.getIntent(context, CandidateDetailFragment.class);
            if (intent != null) {
                intent.putExtra("vote_seq", voteSeq);
                intent.putExtra("vote_candidate_seq", voteCandidateSeq);
            }
            return intent;
        }
        return null;
    }

    private void loadCandidate(int voteSeq, int voteCandidateSeq ) {

        // Stops before any progress or request when the network check returns true.
        if( checkAndShowNetworkStatus() ) {
            return;
        }

        showProgress();

        // The response is observed against the view lifecycle owner, so delivery is bound to the
        // view that binding belongs to.
        ApiClient.getInstance().getVoteCandidate(voteSeq, voteCandidateSeq).observe(getViewLifecycleOwner(), res -> {
            // Progress is hidden before the result is checked, so it clears on error responses
            // too.
            hideProgress();
            // When showResponseDialog returns true the response is not bound.
            if (showResponseDialog(res, null)) return;

            final VoteCandidateRes m = res.result;


            bindCandidate(m.data);
        });

    }

    /**
     * Order matters: the holder inflates its layout before parsing, because the template fields
     * are looked up in that layout.
     */
    private void bindCandidate(VoteCandidateVO vo) {

        // Shows ic_user until the profile image loads, then crops it to a circle.
        requestManager
                .load(vo.imagePathProfile)
                .placeholder(R.drawable.ic_user)
                .circleCrop()
                .into(binding.profileImage);

        binding.name.setText(vo.candidateName);
        binding.desc.setText(vo.candidateDesc);


        // Each media section is shown only when its list has at least one item; a fresh adapter is
        // created on each bind.
        if( vo.videoList.size() > 0 ) {
            binding.videoLayer.setVisibility(View.VISIBLE);

            videoAdapter = new MediaVideoAdapter(getActivity(), requestManager);
            // Nested scrolling is off so the list scrolls with the outer page rather than on its
            // own.
            binding.recyclerViewVideo.setNestedScrollingEnabled(false);
            binding.recyclerViewVideo.setAdapter(videoAdapter);
            videoAdapter.setList(vo.videoList);


        } else {
            binding.videoLayer.setVisibility(View.GONE);
        }

        if( vo.imageList.size() > 0 ) {
            binding.imageLayer.setVisibility(View.VISIBLE);

            imageAdapter = new MediaImageAdapter(getActivity(), requestManager, getFragmentManager());
            binding.recyclerViewImage.setNestedScrollingEnabled(false);
            binding.recyclerViewImage.setAdapter(imageAdapter);
            imageAdapter.setList(vo.imageList);

        }else {
            binding.imageLayer.setVisibility(View.GONE);

        }

        TemplateHolder holder = null;

        // "100" selects the Miss Korea template and "200" the Gayo template; any other type leaves
        // holder null, so nothing is inflated and the social link views are left untouched.
        switch (vo.candidateType) {
            case "100":
                holder = new MissKoreaTemplateHolder();
                break;
            case "200":
                holder = new GayoTemplateHolder();
                break;
        }
        if ( holder != null ) {
            holder.inflateInto(binding.container);
            holder.parseTemplate(vo.candidateInfoRaw);
        }




    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Glide's memory cache is cleared before this fragment's request manager is created.
        com.bumptech.glide.Glide.get(getActivity()).clearMemory();
        requestManager = Glide.with(this);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_candidate_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not held.
        this.binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.home_play_vote);

        // Without arguments nothing is loaded; a missing key reads as 0.
        if (getArguments() != null) {
            voteSeq = getArguments().getInt("vote_seq");
            voteCandidateSeq = getArguments().getInt("vote_candidate_seq");
            loadCandidate(voteSeq, voteCandidateSeq);
        }

    }

    /**
     * Pairs a layout resource with a JSON template type; callers use inflateInto first, then
     * parseTemplate.
     */
    private abstract class TemplateHolder {

        protected View rootView;

        void parseTemplate(String rawText) {
            final TemplateCandidate vo = (TemplateCandidate) JsonUtils.parsingJson(rawText, getTemplateClass());
            // If parsing yields null, nothing is bound and the links and fields keep their layout
            // defaults.
            if( vo == null ) return;
            setTemplateVo(vo);
        }

        /**
         * Both shown subclasses override this and return their template class directly.
         */
        Class getTemplateClass() {
            return (Class<?>) ( (ParameterizedType) ( getClass().getGenericSuperclass()) ).getActualTypeArguments()[0];
        }

        abstract void setTemplateVo(TemplateCandidate vo);

        void inflateInto(ViewGroup parent) {
            final int layoutId = getLayoutId();
            // A layout id of 0 or less skips inflation and leaves rootView null.
            if( layoutId <= 0 ) return;
            // With attachToRoot true, inflate returns the parent, so rootView is the container and
            // later lookups search the whole container.
            rootView = LayoutInflater.from(parent.getContext())
                    .inflate(layoutId,parent,true);
        }

        abstract int getLayoutId();
    }

    /**
     * Binds social links plus birthday, physical info and the list-type profile fields.
     */
    private class MissKoreaTemplateHolder extends TemplateHolder {
        @Override
        Class getTemplateClass() {
            return MissKoreaTemplateVO.class;
        }

        /**
         * Casts and forwards to the typed overload below.
         */
        @Override
        public void setTemplateVo(TemplateCandidate vo) {
            setTemplateVo((MissKoreaTemplateVO) vo);
        }

        public void setTemplateVo(MissKoreaTemplateVO vo) {

            // Each link shows only when its URL is non-empty, and a click opens that URL; a
            // missing URL hides the link.
            if( !TextUtils.isEmpty(vo.facebook) ) {
                binding.linkFacebook.setVisibility(View.VISIBLE);
                binding.linkFacebook.setOnClickListener(new OnOneClickListener() {
                    @Override
                    public void onOneClick(View v) {
                        CommonUtils.openUrl(getActivity(), vo.facebook);
                    }
                });
            } else {
                binding.linkFacebook.setVisibility(View.GONE);
            }

            if( !TextUtils.isEmpty(vo.instagram) ) {
                binding.linkInstagram.setVisibility(View.VISIBLE);
                binding.linkInstagram.setOnClickListener(new OnOneClickListener() {
                    @Override
                    public void onOneClick(View v) {
                        CommonUtils.openUrl(getActivity(), vo.instagram);
                    }
                });
            } else {
                binding.linkInstagram.setVisibility(View.GONE);
            }

            if( !TextUtils.isEmpty(vo.youtube) ) {
                binding.linkYoutube.setVisibility(View.VISIBLE);
                binding.linkYoutube.setOnClickListener(new OnOneClickListener() {
                    @Override
                    public void onOneClick(View v) {
                        CommonUtils.openUrl(getActivity(), vo.youtube);
                    }
                });
            } else {
                binding.linkYoutube.setVisibility(View.GONE);
            }

            // The social links live in the fragment binding and are set before this point; the
            // remaining fields need the inflated template.
            if (rootView == null) {
                return;
            }

            final View birthdayLayer = rootView.findViewById(R.id.birthday_layer);
            // Single-text fields show their layer only when the value is non-empty.
            if( !TextUtils.isEmpty(vo.birthDate) ) {
                birthdayLayer.setVisibility(View.VISIBLE);
                final TextView birthTextView = rootView.findViewById(R.id.birthday);
                birthTextView.setText(vo.birthDate);
            } else {
                birthdayLayer.setVisibility(View.GONE);
            }

            final View physicalLayer = rootView.findViewById(R.id.physical_layer);
            if( !TextUtils.isEmpty(vo.physicalInfo) ) {
                physicalLayer.setVisibility(View.VISIBLE);
                final TextView physicalText = rootView.findViewById(R.id.physical);
                physicalText.setText(vo.physicalInfo);
            } else {
                physicalLayer.setVisibility(View.GONE);
            }

            final View educationLayer = rootView.findViewById(R.id.education_layer);
            // List fields are joined with ", ", e.g. ["A", "B"] becomes "A, B"; a null or empty
            // list hides the layer.
            if( vo.education != null && vo.education.size() > 0 ) {
                educationLayer.setVisibility(View.VISIBLE);
                final TextView educationText = rootView.findViewById(R.id.education);
                educationText.setText(TextUtils.join(", ", vo.education));
            } else {
                educationLayer.setVisibility(View.GONE);
            }

            final View hobbyLayer = rootView.findViewById(R.id.hobby_layer);
            if( vo.hobby != null && vo.hobby.size() > 0 ) {
                hobbyLayer.setVisibility(View.VISIBLE);
                final TextView educationText = rootView.findViewById(R.id.hobby);
                educationText.setText(TextUtils.join(", ", vo.hobby));
            } else {
                hobbyLayer.setVisibility(View.GONE);
            }

            final View charmLayer = rootView.findViewById(R.id.charm_layer);
            if( vo.charm != null && vo.charm.size() > 0 ) {
                charmLayer.setVisibility(View.VISIBLE);
                final TextView educationText = rootView.findViewById(R.id.charm);
                educationText.setText(TextUtils.join(", ", vo.charm));
            } else {
                charmLayer.setVisibility(View.GONE);
            }


            final View awardsLayer = rootView.findViewById(R.id.awards_layer);
            if( vo.awards != null && vo.awards.size() > 0 ) {
                awardsLayer.setVisibility(View.VISIBLE);
                final TextView educationText = rootView.findViewById(R.id.awards);
                educationText.setText(TextUtils.join(", ", vo.awards));
            } else {
                awardsLayer.setVisibility(View.GONE);
            }



        }

        @Override
        public int getLayoutId() {
            return R.layout.viewstub_misskorea;
        }
    }

    /**
     * Binds only the social links; fields inside the inflated Gayo layout are not read.
     */
    private class GayoTemplateHolder extends TemplateHolder {
        @Override
        Class getTemplateClass() {
            return GayoTemplateVO.class;
        }

        @Override
        public void setTemplateVo(TemplateCandidate vo) {
            setTemplateVo((GayoTemplateVO) vo);
        }

        public void setTemplateVo(GayoTemplateVO vo) {

            if( !TextUtils.isEmpty(vo.facebook) ) {
                binding.linkFacebook.setVisibility(View.VISIBLE);
                binding.linkFacebook.setOnClickListener(new OnOneClickListener() {
                    @Override
                    public void onOneClick(View v) {
                        CommonUtils.openUrl(getActivity(), vo.facebook);
                    }
                });
            } else {
                binding.linkFacebook.setVisibility(View.GONE);
            }

            if( !TextUtils.isEmpty(vo.instagram) ) {
                binding.linkInstagram.setVisibility(View.VISIBLE);
                binding.linkInstagram.setOnClickListener(new OnOneClickListener() {
                    @Override
                    public void onOneClick(View v) {
                        CommonUtils.openUrl(getActivity(), vo.instagram);
                    }
                });
            } else {
                binding.linkInstagram.setVisibility(View.GONE);
            }

            if( !TextUtils.isEmpty(vo.youtube) ) {
                binding.linkYoutube.setVisibility(View.VISIBLE);
                binding.linkYoutube.setOnClickListener(new OnOneClickListener() {
                    @Override
                    public void onOneClick(View v) {
                        CommonUtils.openUrl(getActivity(), vo.youtube);

                    }
                });
            } else {
                binding.linkYoutube.setVisibility(View.GONE);
            }

        }

        @Override
        public int getLayoutId() {
            return R.layout.viewstub_gayo;
        }
    }
}
