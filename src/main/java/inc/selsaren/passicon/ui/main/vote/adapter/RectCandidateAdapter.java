/*
 * Lists vote candidates as cards with a profile image, name, optional description, a vote-type
 * icon and, depending on settings, a vote count or percentage. The caller sets shared state
 * through setPointType, setDispIngType and setDispEndType, then fills rows with setList. These
 * three setters do not notify, so rows already on screen change only when they are rebound. At
 * bind, the vote status picks which display setting applies, and setViewDispVote turns it into
 * hidden, count or percent text; a tap opens the candidate detail screen when both ids are
 * present.
 */
package inc.selsaren.passicon.ui.main.vote.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.api.model.VoteCandidateVO;
import inc.selsaren.passicon.ui.main.vote.fragment.CandidateDetailFragment;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.util.OnOneClickListener;
import inc.selsaren.passicon.util.Utils;
import inc.selsaren.passicon.util.helper.StringHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RectCandidateAdapter extends RecyclerView.Adapter<RectCandidateAdapter.Holder> {

    Boolean isVote = false;
    /**
     * Both display settings start at "3", which hides the vote figures until the caller chooses
     * otherwise.
     */
    private String dispIngType = "3";
    private String dispEndType = "3";
    /**
     * votePointType decides how counts are formatted in setViewDispVote; pointTypeDrawableId is
     * the icon drawn on every row.
     */
    private String votePointType = "1";
    private int pointTypeDrawableId = R.drawable.heart_icon;
    /**
     * Set by setPointType; until then it is null, which binding treats like any status other than
     * "2".
     */
    private String voteProcessStat;

    private LayoutInflater inflater;
    private RequestManager glide;
    private Fragment fragment;

    private ArrayList<VoteCandidateVO> list;

    public RectCandidateAdapter(Fragment fragment, RequestManager glide) {
        this.fragment = fragment;
        this.glide = glide;
        inflater = LayoutInflater.from(fragment.getContext());
        list = new ArrayList<>();
    }

    public void setList(List<VoteCandidateVO> list) {
        this.list.clear();
        if(list != null && list.size() > 0) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }
    /**
     *
     * @param votePointType : 투표 타입
     * @param voteProcessStat : 투표 상태구분(1:준비, 2:진행, 3:마감)
     */
    public void setPointType(String votePointType, String voteProcessStat) {
        // An empty votePointType resets the icon to the heart but leaves this.votePointType
        // unchanged, so count formatting keeps the earlier type, initially "1".
        this.voteProcessStat = voteProcessStat;
        if (TextUtils.isEmpty(votePointType)) {
            pointTypeDrawableId = R.drawable.heart_icon;
        } else {
            this.votePointType = votePointType;
            // Any non-empty value outside 2 to 4, including "1", gets the check icon, not the
            // heart used for empty input.
            switch (this.votePointType) {
                case "2": pointTypeDrawableId = R.drawable.silver_star_icon_img; break;
                case "3": pointTypeDrawableId = R.drawable.gold_star_icon_img; break;
                case "4": pointTypeDrawableId = R.drawable.beauty_heart_icon_img; break;
                default: pointTypeDrawableId = R.drawable.check_icon_img; break;
            }
        }
    }

    /**
     * 투표에 따른 처리
     * @param holder
     * @param dispType
     */
    private void setViewDispVote(Holder holder, VoteCandidateVO vo, String dispType) {

        if("3".equals(dispType)) {        // 안보임.
            holder.voteDisp.setVisibility(View.GONE);

        } else if("2".equals(dispType)) {  // 득표 수
            holder.voteDisp.setVisibility(View.VISIBLE);
            // A null aggregate shows as 0. For type "1" the plain number is shown; for other types
            // the comma-formatted count is placed in the vote_count_2 string.
            long votePoint = vo.voteUsePointAggr != null ? vo.voteUsePointAggr.intValue() : 0;

            if(Utils.equalsIgnoreCase(votePointType, "1")) {
                holder.votePercent.setText(String.valueOf(votePoint));
            } else {
                holder.votePercent.setText(fragment.getString(R.string.vote_count_2, StringHelper.commaFormatPointString(votePoint)));
            }
        } else {       // 득표율
            holder.voteDisp.setVisibility(View.VISIBLE);
            // The ###.## pattern keeps at most two decimals and drops trailing zeros: 33.333 shows
            // as "33.33%", 45.5 as "45.5%" and 100.0 as "100%".
            holder.votePercent.setText(new DecimalFormat("###.##").format(vo.votePercent) + "%");
        }
    }

    /**
     * 진행중에 표시할 항목 설정
     * @param dispIngType
     */
    public void setDispIngType(String dispIngType) {
        this.dispIngType = dispIngType;
    }

    /**
     * 종료시 표시할 항목 설정
     * @param dispEndType
     */
    public void setDispEndType(String dispEndType) {

        this.dispEndType = dispEndType;
    }


    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        final VoteCandidateVO vo = list.get(position);
        // The listener captures this row's vo. A tap does nothing unless both voteSeq and
        // candidateSeq are set; otherwise it starts the detail screen from the fragment, so the
        // result for request code 1002 returns there.
        holder.layout.setOnClickListener(new OnOneClickListener() {

            @Override
            public void onOneClick(View v) {
                if(vo.voteSeq != null && vo.candidateSeq != null) {
                    Intent intent = NaviDetailActivity.getIntent(fragment.getContext(), CandidateDetailFragment.class);
                    intent.putExtra("vote_seq", vo.voteSeq);
                    intent.putExtra("vote_candidate_seq", vo.candidateSeq);
                    fragment.startActivityForResult(intent, 1002);
                }
            }
        });


        glide.load(vo.imagePathProfile).placeholder(R.drawable.shape_no_img).centerCrop().into(holder.image);
        // Only status "2", in progress, uses dispIngType; every other status, including null, uses
        // dispEndType.
        if(Utils.equalsIgnoreCase("2", voteProcessStat)) {
            setViewDispVote(holder, vo, dispIngType);
        } else {
            setViewDispVote(holder, vo, dispEndType);
        }

        holder.candidateName.setText(vo.candidateName);
        // The description is hidden for null or empty text and made visible again otherwise, since
        // a recycled card may have hidden it.
        if(TextUtils.isEmpty(vo.candidateDesc)) {
            holder.description.setVisibility(View.GONE);
        } else {
            holder.description.setVisibility(View.VISIBLE);
            holder.description.setText(vo.candidateDesc);
        }
        // 투표타입
        holder.pointTypeIcon.setImageResource(pointTypeDrawableId);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_rect_candidate, parent, false));
    }

    @Override
    public void onViewRecycled(@NonNull Holder holder) {
        // Clears the image load so a reused card does not receive the previous candidate's
        // picture.
        super.onViewRecycled(holder);
        glide.clear(holder.image);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        View layout;
        ImageView image;
        TextView rank;
        TextView candidateNo;
        TextView candidateName;
        TextView description;
        LinearLayout voteDisp;
        TextView votePercent;
        ImageView vote;
        TextView voteCount;
        ImageView pointTypeIcon;
        public Holder(View itemView) {
            super(itemView);
            layout = itemView;
            image = itemView.findViewById(R.id.image);
            candidateName = itemView.findViewById(R.id.candidate_name);
            description = itemView.findViewById(R.id.description);
            voteDisp = itemView.findViewById(R.id.vote_disp);
            votePercent = itemView.findViewById(R.id.vote_percent);
            vote = itemView.findViewById(R.id.vote);
            voteCount = itemView.findViewById(R.id.vote_count);
            pointTypeIcon = itemView.findViewById(R.id.point_type_icon);
        }
    }
}
