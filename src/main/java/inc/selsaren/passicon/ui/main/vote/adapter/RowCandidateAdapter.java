/*
 * Binds a vote's candidate rows, each showing a Glide-loaded photo, name, optional description,
 * the user's own point total and a result display. State set before binding decides how rows look.
 * setPointType stores the vote's process status and point type. When the status is "2", the vote
 * button is shown and the in-progress display type applies. Otherwise the button is hidden and the
 * ended display type applies. setVoteLimitCandidateInfo can swap the button for an inert icon on
 * candidates the user already voted for. Only setList sends a change notification, so the other
 * setters take effect on the next bind.
 */
package inc.selsaren.passicon.ui.main.vote.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public class RowCandidateAdapter extends RecyclerView.Adapter<RowCandidateAdapter.Holder> {
    private LayoutInflater                  inflater;
    private List<VoteCandidateVO>           list;
    private OnVoteClickListener             listener;
    private RequestManager glide;
    private Fragment                        fragment;
    /**
     * Defaults: display type "3" hides the percent and progress bar until set, and point type "1"
     * shows plain numbers.
     */
    private String                          dispIngType = "3";
    private String                          dispEndType = "3";
    private String                          votePointType = "1";
    private int                             pointDrawableId = R.drawable.akcheck_type_icon;
    /**
     * Null until setPointType is called. Any value other than "2", including null, is treated as
     * voting not in progress.
     */
    private String                          voteProcessStat;
    private VoteLimitCandidateInfo          voteLimitCandidateInfo;
    
    /**
     * vote_limit_candidate is compared with "1" to turn limits on, and vote_limit_cnt_type with
     * "1" (all-time) or "2" (today) to choose which of the user's point totals is checked.
     */
    public static class VoteLimitCandidateInfo {
        String vote_limit_candidate;
        String vote_limit_cnt_type;

        public VoteLimitCandidateInfo(String vote_limit_candidate, String vote_limit_cnt_type) {
            this.vote_limit_candidate = vote_limit_candidate;
            this.vote_limit_cnt_type = vote_limit_cnt_type;
        }
    }

    public void setVoteLimitCandidateInfo(VoteLimitCandidateInfo voteLimitCandidateInfo) {
        this.voteLimitCandidateInfo = voteLimitCandidateInfo;
    }

    public static class Holder extends RecyclerView.ViewHolder {

        View     layout;
        ImageView image;
        TextView  candidateName;
        TextView  description;
        ImageView vote;
        TextView  voteCount;
        LinearLayout dispProgressbar;
        ProgressBar progressBar;
        TextView    votePercent;
        ImageView progressIcon;
        TextView  candidateNo;
        TextView  rank;

        public Holder(View itemView) {
            super(itemView);
            this.layout = itemView;
            image = (ImageView) itemView.findViewById(R.id.image);
            candidateName = (TextView) itemView.findViewById(R.id.candidate_name);
            description = (TextView) itemView.findViewById(R.id.description);
            vote = (ImageView) itemView.findViewById(R.id.vote);
            voteCount = (TextView) itemView.findViewById(R.id.vote_count);
            dispProgressbar = (LinearLayout) itemView.findViewById(R.id.disp_progressbar);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
            votePercent = (TextView) itemView.findViewById(R.id.vote_percent);
            progressIcon = (ImageView) itemView.findViewById(R.id.progress_icon);
        }
    }

    public RowCandidateAdapter(Fragment fragment, RequestManager glide) {
        this.fragment = fragment;
        this.glide = glide;
        // The inflater is taken from the fragment's context at construction, so the adapter should
        // be created while the fragment has one.
        inflater = LayoutInflater.from(fragment.getContext());
        list = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setDispEndType(String dispType) {
        this.dispEndType = dispType;
    }

    public void setDispIngType(String dispType) {
        this.dispIngType = dispType;
    }

    /**
     * Copies the given items into the adapter's own list. Null or empty input leaves the adapter
     * empty.
     */
    public void setList(List<VoteCandidateVO> list) {
        this.list.clear();
        if(list != null && list.size() > 0) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setListener(OnVoteClickListener listener) {
        this.listener = listener;
    }

    /**
     * An empty pointType resets only the icon and keeps the previous votePointType. "3", for
     * example, selects the gold star icon and makes the point-count labels use the star jelly
     * title.
     */
    public void setPointType(String pointType, String voteProcessStat) {
        this.voteProcessStat = voteProcessStat;
        if (TextUtils.isEmpty(pointType)) {
            pointDrawableId = R.drawable.akcheck_type_icon;
        } else {
            this.votePointType = pointType;
            switch (pointType) {
                case "3":
                    pointDrawableId = R.drawable.akgold_star_icon;
                    break;
                case "2":
                    pointDrawableId = R.drawable.aksilver_star_icon;
                    break;
                case "4":
                    pointDrawableId = R.drawable.beauty_star;
                    break;
                default:
                    pointDrawableId = R.drawable.akcheck_type_icon;
                    break;
            }
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_vote_detail_row, parent, false));
    }

    /**
     * Display type "3" hides the results. "2" shows accumulated points. Any other value shows the
     * percentage.
     */
    private void setViewDispVote(Holder holder, VoteCandidateVO item, String dispType) {
        if ("3".equals(dispType) == true) {
            holder.votePercent.setVisibility(View.INVISIBLE);
            holder.dispProgressbar.setVisibility(View.INVISIBLE);
        } else if ("2".equals(dispType) == true) {
            holder.votePercent.setVisibility(View.VISIBLE);
            holder.dispProgressbar.setVisibility(View.VISIBLE);
            holder.progressIcon.setImageResource(pointDrawableId);
            holder.progressBar.setProgress((int) item.votePercent);
            // A null aggregate counts as 0. With point type "1", 1500 is shown as "1500". Other
            // point types pass it through the comma formatter into the vote_count_2 string.
            long votePoint = item.voteUsePointAggr != null ? item.voteUsePointAggr.intValue() : 0;
            if (Utils.equalsIgnoreCase(votePointType, "1")) {
                holder.votePercent.setText(String.valueOf(votePoint));
            } else {
                holder.votePercent.setText(fragment.getString(R.string.vote_count_2, StringHelper.commaFormatPointString(votePoint)));
            }
        } else {
            holder.votePercent.setVisibility(View.VISIBLE);
            holder.dispProgressbar.setVisibility(View.VISIBLE);
            holder.progressIcon.setImageResource(pointDrawableId);
            // The bar takes the percent truncated to an int, so 12.5 sets progress 12.
            holder.progressBar.setProgress((int) item.votePercent);
            // The pattern keeps at most two decimals and drops trailing zeros, so 40.0 shows "40%"
            // and 12.5 shows "12.5%".
            final DecimalFormat df2 = new DecimalFormat("###.##");
            holder.votePercent.setText(df2.format(item.votePercent) + "%");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final VoteCandidateVO candidate = list.get(position);

        // onViewRecycled clears this request so a reused holder does not keep the old photo load.
        glide.load(candidate.imagePathProfile).placeholder(R.drawable.shape_small_no_img).centerCrop().into(holder.image);

        holder.image.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
                // The detail screen opens only when both sequence ids are present. Request code
                // 1002 routes its result back to the fragment's onActivityResult.
                if(candidate.voteSeq != null && candidate.candidateSeq != null) {
                    Intent intent = NaviDetailActivity.getIntent(fragment.getContext(), CandidateDetailFragment.class);
                    intent.putExtra("vote_seq",candidate.voteSeq);
                    intent.putExtra("vote_candidate_seq",candidate.candidateSeq);
                    fragment.startActivityForResult(intent, 1002);
                }
            }
        });

        // Status "2" is the only value that shows the vote button and uses the in-progress display
        // type.
        if (Utils.equalsIgnoreCase("2", voteProcessStat)) {
            holder.vote.setVisibility(View.VISIBLE);

            // Per-candidate limits apply only when vote_limit_candidate is "1". Without limit
            // info, every candidate gets the normal vote button.
            if (voteLimitCandidateInfo != null && TextUtils.equals(voteLimitCandidateInfo.vote_limit_candidate, "1")) {
                if (TextUtils.equals(voteLimitCandidateInfo.vote_limit_cnt_type, "1")) {
                    if (candidate.myUsePointAggr != null && candidate.myUsePointAggr > 0) {
                        holder.vote.setImageResource(R.drawable.vote_icon_02);
                        // The empty listener replaces whatever handler a reused holder carried, so
                        // tapping a candidate the user already voted for does nothing.
                        holder.vote.setOnClickListener(v -> {

                        });
                    } else {
                        holder.vote.setImageResource(R.drawable.akvote_icon);
                        holder.vote.setOnClickListener(v -> {
                            listener.onVoteClick(candidate);
                        });
                    }

                } else if (TextUtils.equals(voteLimitCandidateInfo.vote_limit_cnt_type, "2")) {
                    // With count type "2" only today's points are checked, so a candidate voted
                    // for on an earlier day shows the normal button again.
                    if (candidate.myTodayUsePointAggr != null && candidate.myTodayUsePointAggr > 0) {
                        holder.vote.setImageResource(R.drawable.vote_icon_02);
                        holder.vote.setOnClickListener(v -> {

                        });
                    } else {
                        holder.vote.setImageResource(R.drawable.akvote_icon);
                        holder.vote.setOnClickListener(v -> {
                            listener.onVoteClick(candidate);
                        });
                    }
                } else {
                    holder.vote.setImageResource(R.drawable.akvote_icon);
                    holder.vote.setOnClickListener(v -> {
                        listener.onVoteClick(candidate);
                    });
                }
            } else {
                holder.vote.setImageResource(R.drawable.akvote_icon);
                holder.vote.setOnClickListener(v -> {
                    listener.onVoteClick(candidate);
                });
            }

            setViewDispVote(holder, candidate, dispIngType);
        } else {
            // When voting is not in progress the button is INVISIBLE rather than GONE, so the row
            // keeps its space.
            holder.vote.setVisibility(View.INVISIBLE);

            setViewDispVote(holder, candidate, dispEndType);
        }

        holder.candidateName.setText(candidate.candidateName);

        if (TextUtils.isEmpty(candidate.candidateDesc)) {
            holder.description.setVisibility(View.GONE);
        } else {
            holder.description.setVisibility(View.VISIBLE);
            holder.description.setText(candidate.candidateDesc);
        }

        // Both a null and a zero total hide the user's point count.
        if(candidate.myUsePointAggr == null) {
            holder.voteCount.setVisibility(View.GONE);
        } else if(candidate.myUsePointAggr == 0) {
            holder.voteCount.setVisibility(View.GONE);
        } else {
            holder.voteCount.setVisibility(View.VISIBLE);

            // The label depends on the point type: plain count for "1" and unknown types, heart
            // jelly title for "2", star jelly title for "3".
            switch (votePointType) {
                case "1":
                    holder.voteCount.setText(fragment.getString(R.string.vote_count_aggr) + " "+candidate.myUsePointAggr);
                    break;
                case "2":
                    holder.voteCount.setText(fragment.getString(R.string.various_ranking_participated, fragment.getString(R.string.title_heartjelly), String.valueOf(candidate.myUsePointAggr)));
                    break;
                case "3":
                    holder.voteCount.setText(fragment.getString(R.string.various_ranking_participated, fragment.getString(R.string.title_starjelly), String.valueOf(candidate.myUsePointAggr)));
                    break;
                default:
                    holder.voteCount.setText(fragment.getString(R.string.vote_count_aggr) + " "+candidate.myUsePointAggr);
                    break;
            }
        }
    }
    @Override
    public void onViewRecycled(@NonNull Holder holder) {
        super.onViewRecycled(holder);
        // Clearing the ImageView cancels any pending Glide load, so an earlier candidate's photo
        // cannot arrive in the reused view.
        glide.clear(holder.image);
    }
    /**
     * Receives the bound candidate when its active vote button is tapped.
     */
    public interface OnVoteClickListener {
        void onVoteClick(VoteCandidateVO candidate);
    }
}
