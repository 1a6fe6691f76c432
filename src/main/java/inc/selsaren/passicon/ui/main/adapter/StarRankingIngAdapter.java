/*
 * Shows a ranking list in a RecyclerView, built from VoteListInfoVO rows where the mType values
 * "load", "footer", "banner" and "rankInfo" mark non-content rows and any other value is a ranked
 * entry. setItems rebuilds the list as a rankInfo header followed by the given rows, addItems
 * appends further pages, addLoadItem and removeLoadItem bracket a page load, addFooterItem appends
 * a footer, and setBannerItems puts a banner row at the top. mList holds every row including the
 * markers, while voteList holds only real entries. Ranked rows scale their progress bar against
 * the shared votePerMax, which only a bound rank-1 row sets, and they forward taps to the
 * OnRankingItemClickListener.
 */
package inc.selsaren.passicon.ui.main.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;
import inc.selsaren.passicon.R;
import unnamed.BannerLayoutBinding;
import inc.selsaren.passicon.models.api.model.BannerVO;
import inc.selsaren.passicon.models.api.model.VoteListInfoVO;
import inc.selsaren.passicon.ui.main.OnRankingItemClickListener;
import inc.selsaren.passicon.ui.main.fragment.RankExplanationDialogFragment;
import inc.selsaren.passicon.util.OnOneClickListener;
import inc.selsaren.passicon.util.Utils;
import inc.selsaren.passicon.util.helper.StringHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter positions index directly into mList, so each marker row takes one position just like a
 * ranked entry.
 */
public class StarRankingIngAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Fragment fragment;

    /**
     * Every displayed row in display order, including load, footer, banner and rankInfo marker
     * rows.
     */
    private List<VoteListInfoVO> mList;
    private ArrayList<BannerVO> mBannerList;
    /**
     * Receives only rows passed to addItems or setItems, so getVoteListSize counts real entries
     * and excludes marker rows.
     */
    private List<VoteListInfoVO> voteList;
    private RequestManager mGlide;
    /**
     * Shared divisor for every row's bar ratio, set only when the rank-1 row binds and not reset
     * by setItems; starting at Integer.MAX_VALUE keeps ratios near 0 until then. Example: rank 1
     * has 5000 votes, so votePerMax becomes 5000 and a row with 1250 votes gets 1250 / 5000 =
     * 0.25.
     */
    private float votePerMax = Integer.MAX_VALUE;

    /**
     * Ranking category code: "4" shows category names on ranked rows, and "1", "4" and "6" choose
     * the header title.
     */
    private final String type;
    private OnRankingItemClickListener onRankingItemClickListener;

    /**
     * Values returned by getItemViewType and matched in onCreateViewHolder; TYPE_CONTENTS is the
     * fallback for any unrecognised mType.
     */
    private final int TYPE_CONTENTS = 0, TYPE_LOAD = 2, TYPE_FOOTER = 3;
    private final int TYPE_BANNER = 6;
    private final int TYPE_RANK_INFO = 5;


    public StarRankingIngAdapter(Fragment fragment, RequestManager mGlide, String type) {
        this.mBannerList = new ArrayList<>();
        this.mList = new ArrayList<>();
        this.voteList = new ArrayList<>();

        this.fragment = fragment;

        this.mGlide = mGlide;
        this.type = type;

    }


    public void addItems(List<VoteListInfoVO> items) {
        // A null or empty page is ignored and sends no notification.
        if (null != items && items.size() > 0) {
            mList.addAll(items);
            voteList.addAll(items);
            // The insert starts at the old size. Example: 11 rows plus a 10-item page gives size
            // 21, so rows 11 to 20 are reported as inserted.
            notifyItemRangeInserted(mList.size() - items.size(), items.size());
        }
    }

    /**
     * 로딩 아이템 추가
     */
    public void addLoadItem() {
        VoteListInfoVO loadItem = new VoteListInfoVO();
        // Marker rows are empty VOs told apart only by mType; getItemViewType maps this one to
        // TYPE_LOAD.
        loadItem.mType = "load";
        mList.add(loadItem);
        notifyItemInserted(mList.size() - 1);
    }


    /**
     * 로딩 아이템 삭제
     */
    public void removeLoadItem() {
        if (mList.isEmpty()) {
            return;
        }

        //remove loading item
        int position = mList.size() - 1;
        // Removes only when the last row is the load marker, so a second call, or a call after the
        // footer was added, does nothing.
        if (Utils.equalsIgnoreCase(mList.get(position).mType, "load")) {
            mList.remove(mList.size() - 1);
            // After removal the count equals the removed row's old index. Example: 21 rows with
            // the loader at 20 leaves 20 rows, so position 20 is reported removed.
            int scrollPosition = getItemCount();
            notifyItemRemoved(scrollPosition);
        }
    }


    /**
     * 투표 리스트 개수 반환
     */
    public int getVoteListSize() {
        return voteList.size();
    }


    /**
     * 모든 아이템 삭제
     */
    public void initItemsNotNoti() {
        // Clears both lists without notifying, so the caller must notify; a banner row is dropped
        // too, although mBannerList keeps its data.
        mList.clear();
        voteList.clear();

        VoteListInfoVO vote = new VoteListInfoVO();
        vote.mType = "rankInfo";
        // Seeds the rankInfo header at position 0, ahead of any ranked rows.
        mList.add(vote);
    }


    /**
     * 풋터 추가
     */
    public void addFooterItem() {
        VoteListInfoVO footerItem = new VoteListInfoVO();
        footerItem.mType = "footer";
        mList.add(footerItem);
        notifyItemInserted(mList.size() - 1);
    }


    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class; a holder matching none of these is treated as a
        // RankItemViewHolder.
        if (holder instanceof LoadViewHolder) {
            // nothing to bind
        } else if (holder instanceof FooterViewHolder) {
            // nothing to bind
        } else if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).bind();
        } else if (holder instanceof RankInfoViewHolder) {
            ((RankInfoViewHolder) holder).bind();
        } else {
            ((RankItemViewHolder) holder).bind(mList.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // viewType comes from getItemViewType, so each marker mType gets its own layout here.
        if (viewType == TYPE_BANNER) {
            BannerLayoutBinding binding = BannerLayoutBinding.inflate(inflater, parent, false);
            return new BannerViewHolder(binding);
        } else if (viewType == TYPE_LOAD) {
            View view = inflater.inflate(R.layout.adapter_photo_load, parent, false);
            return new LoadViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = inflater.inflate(R.layout.adapter_ranking_footer, parent, false);
            return new FooterViewHolder(view);
        } else if (viewType == TYPE_RANK_INFO) {
            View view = inflater.inflate(R.layout.item_rank_rankinfo, parent, false);
            return new RankInfoViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.adapter_ranking_ing_nostarbg, parent, false);
            return new RankItemViewHolder(view);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        //Glide 로드 해제
        if (holder instanceof RankItemViewHolder) {
            // Clears the pending image request so a recycled row does not later receive the
            // previous entry's picture.
            mGlide.clear(((RankItemViewHolder) holder).rankImage);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in this order on the row's mType; rows with none of these values become
        // ranked entries.
        if (Utils.equalsIgnoreCase("load", mList.get(position).mType)) {
            return TYPE_LOAD;
        } else if (Utils.equalsIgnoreCase("footer", mList.get(position).mType)) {
            return TYPE_FOOTER;
        } else if (Utils.equalsIgnoreCase("banner", mList.get(position).mType)) {
            return TYPE_BANNER;
        } else if (Utils.equalsIgnoreCase("rankInfo", mList.get(position).mType)) {
            return TYPE_RANK_INFO;
        } else {
            return TYPE_CONTENTS;
        }
    }


    public void setItems(List<VoteListInfoVO> items) {
        // Resets to the header row first, so the given items start at position 1. Example: three
        // items give a count of 4.
        initItemsNotNoti();
        if (null != items && items.size() > 0) {
            mList.addAll(items);
            voteList.addAll(items);
        }
        // A full refresh is needed because initItemsNotNoti changed the list without notifying.
        notifyDataSetChanged();
    }

    public void setBannerItems(List<BannerVO> items) {
        mBannerList.clear();

        // items must not be null. Each non-empty call adds another banner row, while an empty call
        // only clears the data and leaves any existing banner row, which then binds as GONE.
        if (items.size() > 0) {
            mBannerList.addAll(items);
            addBannerItem();
        }
    }

    public void addBannerItem() {
        VoteListInfoVO bannerItem = new VoteListInfoVO();
        bannerItem.mType = "banner";
        // Inserting at 0 pushes the rankInfo header and all entries down by one position.
        mList.add(0, bannerItem);
        notifyItemInserted(0);
    }


    public void setOnRankingItemClickListener(OnRankingItemClickListener onRankingItemClickListener) {
        this.onRankingItemClickListener = onRankingItemClickListener;
    }


    /**
     * Binds one ranked entry: colours by rank, a name and group line, a vote bar, a vote label
     * that follows the bar's end, and a round thumbnail.
     */
    class RankItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView rankImage;
        private ImageView voteButton;
        private ImageView myStarIcon;
        private TextView rankNo, groupName, starName, voteCount, cateName;
        private ProgressBar progressBar;
        private View marginView;

        private ConstraintSet constraintSet;
        private ConstraintLayout voteLayout;

        public RankItemViewHolder(View v) {
            super(v);
            myStarIcon = (ImageView) v.findViewById(R.id.iv_mystar_icon);

            rankImage = (ImageView) v.findViewById(R.id.adapter_rank_image);
            rankNo = (TextView) v.findViewById(R.id.adapter_rank_no);
            cateName = (TextView) v.findViewById(R.id.cate_nm);
            groupName = (TextView) v.findViewById(R.id.adapter_rank_gname);
            starName = (TextView) v.findViewById(R.id.adapter_rank_pname);
            voteCount = (TextView) v.findViewById(R.id.tv_vote_count);
            progressBar = (ProgressBar) v.findViewById(R.id.progress_bar);
            marginView = v.findViewById(R.id.v_margin);
            voteButton = (ImageView) v.findViewById(R.id.adapter_rank_vote);

            // bind never changes these visibilities, so they are set once when the holder is
            // created.
            myStarIcon.setVisibility(View.GONE);
            voteButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            marginView.setVisibility(View.VISIBLE);


            voteLayout = (ConstraintLayout) v.findViewById(R.id.cl_vote);
            constraintSet = new ConstraintSet();
        }

        void bind(VoteListInfoVO item) {

            // Background and text colour are reapplied on every bind because a recycled holder may
            // have shown any earlier row.
            marginView.setBackground(fragment.getResources().getDrawable(R.drawable.star_rank_progress_start));
            voteCount.setTextColor(Color.parseColor("#FFFFFF"));

            // Only category "4" shows the category name; other categories hide the view so a
            // recycled row shows no stale name.
            if (TextUtils.equals(type, "4")) {
                cateName.setVisibility(View.VISIBLE);
                cateName.setText(item.cateNm);
            } else {
                cateName.setVisibility(View.GONE);
            }

            // The rank-1 row sets the scale for all rows bound after it. A zero total falls back
            // to MAX_VALUE so later ratios stay near 0 instead of becoming 0 / 0.
            if (item.rank == 1) {

                if (item.totalCnt == 0) {
                    votePerMax = Integer.MAX_VALUE;
                } else {
                    votePerMax = item.totalCnt;
                }

                rankNo.setTextColor(Color.parseColor("#6F13CC"));
                starName.setTextColor(Color.parseColor("#6F13CC"));

                rankImage.setBackgroundResource(R.drawable.ranking_profile_1_puple);
                itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            } else if (item.rank == 2 || item.rank == 3) {
                rankNo.setTextColor(Color.parseColor("#6F13CC"));
                starName.setTextColor(Color.parseColor("#6F13CC"));

                rankImage.setBackgroundResource(R.drawable.ranking_profile_2_puple);
                itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            } else {
                rankNo.setTextColor(Color.parseColor("#222222"));
                starName.setTextColor(Color.parseColor("#222222"));

                rankImage.setBackgroundResource(R.drawable.ranking_profile_gray);
                itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }

            rankNo.setText(String.valueOf(item.rank));
            // For starType "1" the entry's own name is shown, and the group line too unless grpCd
            // is one of the two listed codes; for other types the group name goes in the name
            // slot.
            if (TextUtils.equals("1", item.starType)) {
                if (item.starNm != null) {
                    starName.setVisibility(View.VISIBLE);
                    starName.setText(item.starNm);
                } else {
                    starName.setVisibility(View.GONE);
                }

                if (TextUtils.equals("KOM1965000", item.grpCd) || TextUtils.equals("KOW1965000", item.grpCd)) {
                    groupName.setVisibility(View.GONE);
                } else {
                    groupName.setVisibility(View.VISIBLE);
                    groupName.setText(item.grpNm);
                }
            } else {
                starName.setVisibility(View.VISIBLE);
                groupName.setVisibility(View.GONE);
                starName.setText(item.grpNm);
            }

            // The ratio times 100 is truncated to an int. Example: 1250 / 5000 gives 0.25, so
            // progress is 25, and the rank-1 row itself gets 100.
            progressBar.setProgress((int) ((item.totalCnt / votePerMax) * 100));


            // The layout's current constraints are cloned so that only the label's horizontal bias
            // changes; it gets the same ratio as the bar, so the label sits where the bar ends.
            constraintSet.clone(voteLayout);
            constraintSet.setHorizontalBias(R.id.position_vote_tx, (item.totalCnt / votePerMax));
            constraintSet.applyTo(voteLayout);
            voteCount.setText(StringHelper.commaFormatString(item.totalCnt));

            // Loads the thumbnail at 33dp square with a circle crop, skipping the memory cache and
            // showing a placeholder until the image arrives.
            mGlide.load(item.thumImgFullPath)
                    .dontAnimate()
                    .apply(new RequestOptions()
                            .override(Utils.dpToPx(fragment.getContext(), 33), Utils.dpToPx(fragment.getContext(), 33))
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .priority(Priority.IMMEDIATE)
                            .downsample(DownsampleStrategy.AT_MOST)
                    )
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.sidemenu_bg_img)
                    .thumbnail(0.1f)
                    .into(rankImage);


            // Listeners are replaced on every bind so each one captures the item now in this row;
            // taps are dropped while no listener is set.
            itemView.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    if (null != onRankingItemClickListener) {
                        onRankingItemClickListener.onItemClick(item);
                    }
                }
            });


            voteButton.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    if (null != onRankingItemClickListener) {
                        onRankingItemClickListener.onVoteClick(item);
                    }
                }
            });

        }
    }


    /**
     * Row shown while the next page loads: only the spinner is visible on a transparent
     * background.
     */
    class LoadViewHolder extends RecyclerView.ViewHolder {

        private TextView moreText;
        private ProgressBar progressBar;

        LoadViewHolder(View view) {
            super(view);
            view.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
            moreText = view.findViewById(R.id.footer_moretext);
            progressBar = view.findViewById(R.id.progressBar);

            //리스트에서 표시 되지안 도록 기본 레이아웃 GONE 설정
            moreText.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }

    }


    class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }


    /**
     * Renders the shared mBannerList, so every banner row shows the same banners.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        private final BannerLayoutBinding binding;

        BannerViewHolder(BannerLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind() {

            // Hidden when the list is empty, which happens when setBannerItems was last given an
            // empty list.
            if (mBannerList.size() > 0) {
                binding.bannerLayout.setVisibility(View.VISIBLE);
                binding.bannerLayout.setList(mBannerList);
            } else {
                binding.bannerLayout.setVisibility(View.GONE);
            }
        }
    }

    class RankInfoViewHolder extends RecyclerView.ViewHolder {

        TextView title;

        public RankInfoViewHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.title);
        }


        // 랭킹 설명 Dialog
        private void showExplanationDialog(View v) {
            // The dialog receives the category code so it can explain the matching ranking.
            RankExplanationDialogFragment dialog = RankExplanationDialogFragment.newInstance(type);
            dialog.show(fragment.getParentFragmentManager(), "RankExplanationDialogFragment");
        }


        void bind() {
            // Only "1", "4" and "6" set a title; any other code leaves the text as it was.
            switch (type) {
                case "1":
                    title.setText(fragment.getString(R.string.rank_idol_ranking));
                    break;
                case "4":
                    title.setText(fragment.getString(R.string.rank_special_ranking));
                    break;
                case "6":
                    title.setText(fragment.getString(R.string.rank_trot_ranking));
                    break;
            }

            // Tapping the header title opens the explanation dialog through the fragment's parent
            // FragmentManager.
            title.setOnClickListener(v -> showExplanationDialog(v));
        }


    }

}
