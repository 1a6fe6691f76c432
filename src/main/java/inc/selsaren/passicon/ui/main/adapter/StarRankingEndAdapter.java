/*
 * Feeds a RecyclerView with a star ranking list. The first three entries are shown together in one
 * header row, followed by the remaining ranks, an optional banner, and trailing loading or footer
 * rows. All rows live in one list, mList, where marker entries whose mType is "load", "footer",
 * "banner" or "dummyData" sit among the real ranking entries. Adapter position 0 stands for mList
 * entries 0 to 2, and every later position p maps to mList entry p + 2. setItems must run before
 * setBannerItems, because the banner marker is inserted at mList index 3. Header button and rank
 * row clicks go to a VoteListListener supplied by the caller.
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
import unnamed.VoteListListener;
import inc.selsaren.passicon.util.OnOneClickListener;
import inc.selsaren.passicon.util.Utils;
import inc.selsaren.passicon.util.helper.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class StarRankingEndAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; only
     * their distinctness matters, and any value other than these four falls through to a rank row.
     */
    private final int TYPE_CONTENTS = 0;
    private final int TYPE_LOAD = 1;
    private final int TYPE_FOOTER = 2;
    private final int TYPE_HEADER = 4;
    private final int TYPE_BANNER = 6;

    private Fragment fragment;
    /**
     * Ranking category passed in by the caller; RankViewHolder.bind shows the category name only
     * when this equals "4".
     */
    private final String type;
    /**
     * Glide manager shared by every rank row for loading thumbnails and for clearing them in
     * onViewRecycled.
     */
    private RequestManager mGlide;

    private ArrayList<BannerVO> mBannerList = new ArrayList<>();
    /**
     * Backing list for every row, including marker entries; indices 0 to 2 feed the header, so row
     * count and positions are offset by two from this list.
     */
    private List<VoteListInfoVO> mList = new ArrayList<>();
    /**
     * Collects only what setItems and addItems add, dummy padding included but no load, footer or
     * banner markers, so getVoteListSize counts ranking data rather than rows.
     */
    private List<VoteListInfoVO> voteList = new ArrayList<>();
    private VoteListInfoVO myStarInfo = new VoteListInfoVO();

    private VoteListListener onRankingItemClickListener;

    public StarRankingEndAdapter(Fragment fragment, RequestManager glideRequests, String type) {
        this.fragment = fragment;
        mGlide = glideRequests;
        this.type = type;
    }

    /**
     * 푸터뷰 추가.
     */
    public void addFooterItem() {
        // Marker entry with no ranking data; getItemViewType turns its "footer" type into a footer
        // row at the end of the list.
        VoteListInfoVO typeData = new VoteListInfoVO();
        typeData.mType = "footer"; // 푸터뷰 등록
        mList.add(typeData);
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * 투표 리스트 추가.
     */
    public void addItems(final List<VoteListInfoVO> items) {
        if (items != null && items.size() > 0) {
            mList.addAll(items);
            voteList.addAll(items);
            // The range starts at the new row count minus the added count. Example: mList grows
            // from 10 to 15, so getItemCount is 13 and rows 8 to 12 (mList 10 to 14) are reported
            // inserted.
            notifyItemRangeInserted(getItemCount() - items.size(), items.size());
        }
    }

    /**
     * 로딩뷰 아이템 추가.
     */
    public void addLoadItem() {
        VoteListInfoVO typeData = new VoteListInfoVO();
        typeData.mType = "load";   // 로딩뷰 등록
        mList.add(typeData);
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * 투표 리스트 초기화 (갱신 알림 없음)
     */
    public void clearItemsNotNoti() {
        // No notify call is made here; callers must follow with an add or a notifyDataSetChanged,
        // as setItems does.
        mList.clear();
        voteList.clear();
    }

    @Override
    public int getItemCount() {
        // Two fewer rows than entries, because mList entries 0 to 2 collapse into the single
        // header row. Example: 5 entries give 3 rows, which are the header, mList[3] and mList[4];
        // fewer than 2 entries give 0.
        return mList != null ? Math.max(0, mList.size() - 2) : 0;
    }

    @Override
    public int getItemViewType(int position) {
        int ret = TYPE_CONTENTS;

        // The header row is fixed at position 0 regardless of the marker type of mList[0] to [2].
        if (position == 0) return TYPE_HEADER;

        // Position p reads mList[p + 2]; an entry whose mType matches none of the markers,
        // including null or "dummyData", is treated as a rank row.
        if (Utils.equalsIgnoreCase("load", mList.get(position + 2).mType)) {
            ret = TYPE_LOAD;
        } else if (Utils.equalsIgnoreCase("footer", mList.get(position + 2).mType)) {
            ret = TYPE_FOOTER;
        } else if (Utils.equalsIgnoreCase("banner", mList.get(position + 2).mType)) {
            ret = TYPE_BANNER;
        }
        return ret;
    }

    public int getVoteListSize() {
        return voteList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header rebinds its three click listeners on each bind; load and footer rows have
        // fixed content set at creation.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bindClickListeners();
        } else if (holder instanceof LoadViewHolder) {
            // 로딩뷰는 바인딩할 데이터 없음
        } else if (holder instanceof FooterViewHolder) {
            // 푸터뷰는 바인딩할 데이터 없음
        } else if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).bind();
        } else {
            RankViewHolder rankViewHolder = (RankViewHolder) holder;
            // Same p + 2 offset as getItemViewType, so the row shows the entry whose type chose
            // this holder.
            rankViewHolder.bind(mList.get(position + 2));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_HEADER) {
            view = inflater.inflate(R.layout.adapter_ranking_end_header, parent, false);
            holder = new HeaderViewHolder(view);
        } else if (viewType == TYPE_BANNER) {
            holder = new BannerViewHolder(BannerLayoutBinding.inflate(inflater, parent, false));
        } else if (viewType == TYPE_LOAD) {
            view = inflater.inflate(R.layout.adapter_photo_load, parent, false);
            holder = new LoadViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            view = inflater.inflate(R.layout.adapter_ranking_footer, parent, false);
            holder = new FooterViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.adapter_ranking_end_nostarbg, parent, false);
            holder = new RankViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);

        if (holder instanceof RankViewHolder) {
            // Cancels any pending thumbnail load so a recycled row does not later receive an image
            // meant for an earlier entry.
            mGlide.clear(((RankViewHolder) holder).rankImage);
        }
    }

    /**
     * 로딩뷰 아이템 삭제.
     */
    public void removeLoadItem() {
        // Only a trailing "load" marker is removed; if a footer or data was appended after it,
        // nothing changes.
        if (mList.size() == 0) return;
        if (Utils.equalsIgnoreCase(mList.get(mList.size() - 1).mType, "load")) {
            mList.remove(mList.size() - 1);
            // After the removal the row count equals the removed row's old position. Example: 11
            // entries give 9 rows with the loader at row 8; after removal 10 entries give 8 rows,
            // so row 8 is reported.
            notifyItemRemoved(getItemCount());
        }
    }

    public void setBannerItems(List<BannerVO> items) {
        // Banner data is replaced each call, and an empty list leaves mList unchanged.
        mBannerList.clear();
        if (items.size() > 0) {
            mBannerList.addAll(items);
            VoteListInfoVO typeData = new VoteListInfoVO();
            typeData.mType = "banner"; // 배너뷰 등록
            // mList index 3 is adapter position 3 - 2 = 1, directly under the header; mList must
            // already hold at least three entries, which setItems guarantees.
            mList.add(3, typeData);
            notifyItemInserted(1);
        }
    }

    /**
     * 투표 리스트 설정. 3개 미만이면 더미 데이터로 채움.
     */
    public void setItems(final List<VoteListInfoVO> items) {
        clearItemsNotNoti();

        // One marker object is reused for every padding slot.
        VoteListInfoVO typeData = new VoteListInfoVO();
        typeData.mType = "dummyData"; // 더미 데이터 등록
        // Pads the caller's own list up to three entries so mList[0] to [2] always exist for the
        // header buttons. Example: 1 ranker gets 2 dummy entries.
        while (items.size() < 3) {
            items.add(typeData);
        }
        mList.addAll(items);
        voteList.addAll(items);
        notifyDataSetChanged();
    }

    public void setMyStarInfo(VoteListInfoVO info) {
        myStarInfo = info;
    }

    public void setOnRankingItemClickListener(VoteListListener listener) {
        onRankingItemClickListener = listener;
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * View binding for the banner row; bannerLayout receives the adapter's shared mBannerList.
         */
        private final BannerLayoutBinding binding;

        BannerViewHolder(BannerLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind() {

            // Hides the layout when banner data was cleared after the marker row was added.
            if (mBannerList.size() > 0) {
                binding.bannerLayout.setVisibility(View.VISIBLE);
                binding.bannerLayout.setList(mBannerList);
            } else {
                binding.bannerLayout.setVisibility(View.GONE);
            }
        }

    }

    class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private View firstButton;
        private View secondButton;
        private View thirdButton;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            firstButton = itemView.findViewById(R.id.btn_1st);
            secondButton = itemView.findViewById(R.id.btn_2nd);
            thirdButton = itemView.findViewById(R.id.btn_3rd);
        }

        void bindClickListeners() {
            // mList[0] to [2] are the top three entries, read at click time so the current list is
            // used.
            firstButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRankingItemClickListener != null) {
                        /** 더미 데이터 타입이 아닐 경우에만 onItemClick() 발동 */
                        if (!TextUtils.equals("dummyData", mList.get(0).mType)) {
                            onRankingItemClickListener.onItemClick(mList.get(0), false);
                        }
                    }
                }
            });

            secondButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRankingItemClickListener != null) {
                        /** 더미 데이터 타입이 아닐 경우에만 onItemClick() 발동 */
                        if (!TextUtils.equals("dummyData", mList.get(1).mType)) {
                            onRankingItemClickListener.onItemClick(mList.get(1), false);
                        }
                    }
                }
            });

            thirdButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRankingItemClickListener != null) {
                        /** 더미 데이터 타입이 아닐 경우에만 onItemClick() 발동 */
                        if (!TextUtils.equals("dummyData", mList.get(2).mType)) {
                            onRankingItemClickListener.onItemClick(mList.get(2), false);
                        }
                    }
                }
            });
        }
    }

    class LoadViewHolder extends RecyclerView.ViewHolder {
        private TextView moreText;
        private ProgressBar progressBar;


        LoadViewHolder(View view) {
            super(view);
            // Reuses the photo loading layout as a spinner-only row, hiding its "more" text and
            // showing a transparent background.
            view.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
            moreText = view.findViewById(R.id.footer_moretext);
            progressBar = view.findViewById(R.id.progressBar);
            moreText.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    class RankViewHolder extends RecyclerView.ViewHolder {

        private ImageView myStarIcon;
        private ImageView rankImage;
        private TextView rankNo;
        private TextView groupName;
        private TextView personName;
        private TextView voteCount;
        private TextView cateName;

        RankViewHolder(View view) {
            super(view);
            myStarIcon = view.findViewById(R.id.iv_mystar_icon);
            rankImage = view.findViewById(R.id.adapter_rank_image);
            rankNo = view.findViewById(R.id.adapter_rank_no);
            cateName = view.findViewById(R.id.cate_nm);
            groupName = view.findViewById(R.id.adapter_rank_gname);
            personName = view.findViewById(R.id.adapter_rank_pname);
            voteCount = view.findViewById(R.id.tv_vote_count);

            // The my-star icon is hidden when the holder is created, and bind never shows it
            // again.
            myStarIcon.setVisibility(View.GONE);
        }

        void bind(final VoteListInfoVO info) {
            // Category text is hidden on every other bind so recycled rows do not keep a stale
            // value.
            if (TextUtils.equals(type, "4") && !TextUtils.isEmpty(info.cateNm)) {
                cateName.setVisibility(View.VISIBLE);
                cateName.setText(info.cateNm);
            } else {
                cateName.setVisibility(View.GONE);
            }

            // A new one-click listener is attached on each bind, capturing this row's entry.
            itemView.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    if (onRankingItemClickListener != null) {
                        onRankingItemClickListener.onItemClick(info, false);
                    }
                }
            });
            rankNo.setText(String.valueOf(info.rank));

            // For starType "1" the person name shows starNm, and the group name is hidden for the
            // two listed group codes. For any other starType the group name is shown in the person
            // name slot.
            if (TextUtils.equals("1", info.starType)) {
                if (info.starNm != null) {
                    personName.setVisibility(View.VISIBLE);
                    personName.setText(info.starNm);
                } else {
                    personName.setVisibility(View.GONE);
                }
                if (TextUtils.equals("KOM1965000", info.grpCd) || TextUtils.equals("KOW1965000", info.grpCd)) {
                    groupName.setVisibility(View.GONE);
                } else {
                    groupName.setVisibility(View.VISIBLE);
                    groupName.setText(info.grpNm);
                }

            } else {
                personName.setVisibility(View.VISIBLE);
                groupName.setVisibility(View.GONE);
                personName.setText(info.grpNm);
            }
            // The text color is reset on every bind, so any color change made elsewhere on a
            // recycled row is undone.
            voteCount.setTextColor(Color.parseColor("#222222"));
            voteCount.setText(StringHelper.commaFormatString(info.totalCnt));

            // The thumbnail is decoded at most 33dp square and circle-cropped. It skips the memory
            // cache but uses the disk cache, and shows a 10% scale thumbnail and then the
            // placeholder until the full image arrives.
            mGlide.load(info.thumImgFullPath).dontAnimate()
                    .apply(new RequestOptions()
                            .override(Utils.dpToPx(fragment.getContext(), 33.0), Utils.dpToPx(fragment.getContext(), 33.0)).skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .priority(Priority.IMMEDIATE)
                            .downsample(DownsampleStrategy.AT_MOST))
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.sidemenu_bg_img)
                    .thumbnail(0.1f)
                    .into(rankImage);
        }
    }
}
