/*
 * Shows a vote ranking list in a RecyclerView whose items list mixes real rank rows with marker
 * entries whose mType selects a banner, rank-info header, loading spinner or footer row.
 * getItemViewType maps mType to a view type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills banner, header and rank rows while load and footer rows stay as created.
 * voteListItems holds only rows passed to setItems and addItems, never the markers the adapter
 * adds itself. Bars and vote-count positions scale against maxVoteCount, which is taken from the
 * rank 1 row when that row is bound, so bind order affects rows bound earlier.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.util.OnOneClickListener;

import inc.selsaren.passicon.models.api.model.BannerVO;
import inc.selsaren.passicon.models.api.model.VoteListInfoVO;

import java.util.ArrayList;
import java.util.List;

public class VoteRankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public final Fragment fragment;
	/**
	 * Selects the header title and whether rank rows show their category name ("4" only).
	 */
	public final String category;
	public final RequestManager requestManager;

	/**
	 * Read by banner rows through their holder's adapter reference; an empty list hides the
	 * banner.
	 */
	public final ArrayList<BannerVO> bannerItems = new ArrayList<>();

	/**
	 * The list the RecyclerView indexes by position, markers included.
	 */
	public final ArrayList<VoteListInfoVO> items = new ArrayList<>();
	public final ArrayList<VoteListInfoVO> voteListItems = new ArrayList<>();

	public VoteListListener itemClickListener;
	/**
	 * Starts at Integer.MAX_VALUE as a float, so rows bound before the rank 1 row get a ratio near
	 * 0: 5000 / 2147483647 gives progress 0.
	 */
	public float maxVoteCount = 2147483647F;

	public VoteRankingAdapter(Fragment fragment, RequestManager requestManager, String category) {
		this.fragment = fragment;
		this.requestManager = requestManager;
		this.category = category;
	}

	/**
	 * Types 6, 2, 3 and 5 get their own layouts; every other type, including 0, gets the rank row
	 * layout.
	 */
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		if(viewType == 6){
			BannerLayoutBinding binding = BannerLayoutBinding.inflate(layoutInflater, parent, false);
			return new BannerViewHolder(this, binding);
		}

		if (viewType == 2) {

			// Loading row: transparent background, the "more" text hidden and the spinner shown,
			// all fixed at creation.
			final View view = layoutInflater.inflate(R.layout.adapter_photo_load, parent, false);
			final LoadViewHolder holder = new LoadViewHolder(view);
			view.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
			final TextView tvMoreText = view.findViewById(R.id.footer_moretext);
			final ProgressBar pbLoading = view.findViewById(R.id.progressBar);
			tvMoreText.setVisibility(View.GONE);
			pbLoading.setVisibility(View.VISIBLE);
			return holder;
		} else if (viewType == 3) {
			final View view = layoutInflater.inflate(R.layout.adapter_ranking_footer, parent, false);
			return new FooterViewHolder(view);
		} else if (viewType == 5) {
			final View view = layoutInflater.inflate(R.layout.item_rank_rankinfo, parent, false);
			return new RankInfoViewHolder(view);
		}

		final View view = layoutInflater.inflate(R.layout.adapter_ranking_ing_nostarbg, parent, false);
		return new RankViewHolder(view);
	}

	/**
	 * Load and footer rows need no binding; banner and header rows return early, and only rank
	 * rows reach the code that reads items.
	 */
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof LoadViewHolder) {
			return;
		}

		if(holder instanceof FooterViewHolder){
			return;
		}

		if(holder instanceof BannerViewHolder){
			BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
			// bannerViewHolder.adapter is this adapter, so this is the same bannerItems list that
			// setBannerItems fills.
			ArrayList<BannerVO> list = bannerViewHolder.adapter.bannerItems;
			if(list.size() > 0 ) {
				bannerViewHolder.binding.bannerLayout.setVisibility(View.VISIBLE);
				bannerViewHolder.binding.bannerLayout.setList(list);
			} else {
				bannerViewHolder.binding.bannerLayout.setVisibility(View.GONE);
			}
			return;
		}

		if (holder instanceof RankInfoViewHolder) {
			RankInfoViewHolder rankInfoViewHolder = (RankInfoViewHolder) holder;
			// Categories "1", "6" and "4" each pick a title string; any other category leaves the
			// title text as it was.
			switch (category) {
				case "1":
					rankInfoViewHolder.titleView.setText(fragment.getString(R.string.rank_idol_ranking));
					break;
				case "6":
					rankInfoViewHolder.titleView.setText(fragment.getString(R.string.rank_trot_ranking));
					break;
				case "4":
					rankInfoViewHolder.titleView.setText(fragment.getString(R.string.rank_special_ranking));
					break;
			}
			return;
		}

		// Every holder not matched above is a RankViewHolder here, because onCreateViewHolder
		// makes one for all remaining view types.
		RankViewHolder ViewHolder = (RankViewHolder) holder;
		VoteListInfoVO data = items.get(position);

		ConstraintLayout vote_layout = ViewHolder.voteLayout;
		ConstraintSet constraintSet = ViewHolder.constraintSet;
		TextView groupname = ViewHolder.groupName;
		ImageView rankimage = ViewHolder.rankImage;
		TextView rankno = ViewHolder.rankNo;
		TextView playername = ViewHolder.playerName;
		View vMargin = ViewHolder.marginView;

		// Background and vote-count colour are reset on every bind because holders are reused
		// across rows.
		final Resources resources = fragment.getResources();
		final Drawable drawable = resources.getDrawable(R.drawable.star_rank_progress_start);
		vMargin.setBackground(drawable);
		int color = Color.parseColor("#FFFFFF");
		ViewHolder.voteCount.setTextColor(color);

		// 카테고리일때만
		if (TextUtils.equals(category, "4")) {
			ViewHolder.cateName.setVisibility(View.VISIBLE);
			ViewHolder.cateName.setText(data.cateNm);
		} else {
			ViewHolder.cateName.setVisibility(View.GONE);
		}

		// Only rank 1 sets the scale; a total of 0 falls back to Integer.MAX_VALUE so the later
		// divisions do not divide by zero.
		if (data.rank == 1) {
			int totalCnt = data.totalCnt;
			if(totalCnt == 0) {
				maxVoteCount = Integer.MAX_VALUE;
			} else {
				maxVoteCount = (float) totalCnt;
			}
			color = Color.parseColor("#6F13CC");
			rankno.setTextColor(color);
			playername.setTextColor(color);
			rankimage.setBackgroundResource(R.drawable.ranking_profile_1_puple);
			ViewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
		}
		else if ((data.rank == 2) || (data.rank == 3)) {
			color = Color.parseColor("#6F13CC");
			rankno.setTextColor(color);
			playername.setTextColor(color);
			rankimage.setBackgroundResource(R.drawable.ranking_profile_2_puple);
			ViewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
		}
		else {
			color = Color.parseColor("#222222");
			rankno.setTextColor(color);
			playername.setTextColor(color);
			rankimage.setBackgroundResource(R.drawable.ranking_profile_gray);
			ViewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
		}
		rankno.setText(String.valueOf(data.rank));

		// For starType "1" the person's name shows (hidden when starNm is null) and the group name
		// shows unless grpCd is one of the two listed codes; otherwise the group name goes into
		// playerName and groupName is hidden.
		if (TextUtils.equals("1", data.starType)) {

			if (data.starNm != null) {
				playername.setVisibility(View.VISIBLE);
				playername.setText(data.starNm);
			} else {
				playername.setVisibility(View.GONE);
			}

			if (TextUtils.equals("KOM1965000", data.grpCd) || TextUtils.equals("KOW1965000", data.grpCd)) {
				groupname.setVisibility(View.GONE);
			} else {
				groupname.setVisibility(View.VISIBLE);
				groupname.setText(data.grpNm);
			}

		} else {
			playername.setVisibility(View.VISIBLE);
			groupname.setVisibility(View.GONE);
			playername.setText(data.grpNm);
		}

		// Float division, truncated by the cast: with maxVoteCount 8000, a row with 2999 votes
		// gives 2999 / 8000 * 100 = 37.49, so progress is 37, and the rank 1 row itself gets 100.
		ViewHolder.progressBar.setProgress((int) (data.totalCnt / maxVoteCount * 100));

		// The holder's ConstraintSet is reused, so clone must run first to replace the previous
		// row's constraints; the same ratio (0.25 for 2000 of 8000) becomes the horizontal bias of
		// the vote-count text.
		constraintSet.clone(vote_layout);
		constraintSet.setHorizontalBias(R.id.position_vote_tx, data.totalCnt / maxVoteCount);
		constraintSet.applyTo(vote_layout);

		String totalCnt = StringUtils2.commaFormatString(data.totalCnt);
		ViewHolder.voteCount.setText(totalCnt);

		// Loads the image into a 33dp square with a circle crop, skipping the memory cache; the
		// placeholder shows first, then a tenth-size thumbnail, then the full image.
		requestManager.load(data.thumImgFullPath)
				.dontAnimate()
				.apply(
						new RequestOptions()
								.override(CommonUtils.dpToPx(fragment.getContext(), 33), CommonUtils.dpToPx(fragment.getContext(), 33))
								.skipMemoryCache(true)
								.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
								.priority(Priority.IMMEDIATE)
								.downsample(DownsampleStrategy.AT_MOST)
				)
				.apply(RequestOptions.circleCropTransform())
				.placeholder(R.drawable.sidemenu_bg_img)
				.thumbnail(0.1f)
				.into(rankimage);

		// New listeners on every bind capture this row's data, so a reused holder reports the row
		// it currently shows.
		ViewHolder.itemView.setOnClickListener(new RankItemClickListener(ViewHolder, data));
		ViewHolder.voteButton.setOnClickListener(new VoteButtonClickListener(ViewHolder, data));
	}

	// View types: 2 load, 3 footer, 6 banner, 5 rank info, 0 rank row
	@Override
	public int getItemViewType(int position) {
		// Matching ignores case; any mType other than the four listed yields a rank row.
		if (CommonUtils.equalsIgnoreCase("load", items.get(position).mType)) {
			return 2;
		} else if (CommonUtils.equalsIgnoreCase("footer", items.get(position).mType)) {
			return 3;
		} else if (CommonUtils.equalsIgnoreCase("banner", items.get(position).mType)) {
			return 6;
		} else if (CommonUtils.equalsIgnoreCase("rankInfo", items.get(position).mType)) {
			return 5;
		} else {
			return 0;
		}
	}

	@Override
	public int getItemCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
		super.onViewRecycled(holder);
		if (holder instanceof RankViewHolder) {
			requestManager.clear(((RankViewHolder) holder).rankImage);
		}
	}

	/**
	 * Views are looked up once; every rank row hides the iv_mystar_icon view and keeps the vote
	 * button, progress bar and margin view visible.
	 */
	public class RankViewHolder extends RecyclerView.ViewHolder {
		public final ConstraintLayout voteLayout;
		public final ConstraintSet constraintSet;
		public final TextView groupName;
		public final ImageView rankImage;
		public final TextView rankNo;
		public final TextView cateName;
		public final TextView playerName;
		public final TextView voteCount;
		public final ProgressBar progressBar;
		public final View marginView;
		public final ImageView voteButton;

		public RankViewHolder(@NonNull View itemView) {
			super(itemView);
			ImageView cellicon = itemView.findViewById(R.id.iv_mystar_icon);
			rankImage = itemView.findViewById(R.id.adapter_rank_image);
			rankNo = itemView.findViewById(R.id.adapter_rank_no);
			cateName = itemView.findViewById(R.id.cate_nm);
			groupName = itemView.findViewById(R.id.adapter_rank_gname);
			playerName = itemView.findViewById(R.id.adapter_rank_pname);
			voteCount = itemView.findViewById(R.id.tv_vote_count);
			progressBar = itemView.findViewById(R.id.progress_bar);
			marginView = itemView.findViewById(R.id.v_margin);
			voteButton = itemView.findViewById(R.id.adapter_rank_vote);

			cellicon.setVisibility(View.GONE);
			voteButton.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.VISIBLE);
			marginView.setVisibility(View.VISIBLE);

			voteLayout = itemView.findViewById(R.id.cl_vote);
			constraintSet = new ConstraintSet();
		}
	}

	public static class BannerViewHolder extends RecyclerView.ViewHolder {
		public final VoteRankingAdapter adapter;
		public final BannerLayoutBinding binding;

		public BannerViewHolder(VoteRankingAdapter adapter, BannerLayoutBinding binding) {
			super(binding.getRoot());
			this.adapter = adapter;
			this.binding = binding;
		}
	}

	public static class LoadViewHolder extends RecyclerView.ViewHolder {
		public LoadViewHolder(@NonNull View itemView) {
			super(itemView);
		}
	}

	/** Opens the row's star or group through the listener set by setOnRankingItemClickListener. */
	public class RankItemClickListener extends OnOneClickListener {
		public final RankViewHolder holder;
		public final VoteListInfoVO data;

		public RankItemClickListener(RankViewHolder holder, VoteListInfoVO data) {
			this.holder = holder;
			this.data = data;
		}

		@Override
		public void onOneClick(View v) {
			if (itemClickListener != null) itemClickListener.onItemClick(data, false);
		}
	}

	/** The row's vote button: hands the row to the listener's onVoteClick. */
	public class VoteButtonClickListener extends OnOneClickListener {
		public final RankViewHolder holder;
		public final VoteListInfoVO data;

		public VoteButtonClickListener(RankViewHolder holder, VoteListInfoVO data) {
			this.holder = holder;
			this.data = data;
		}

		@Override
		public void onOneClick(View v) {
			if (itemClickListener != null) itemClickListener.onVoteClick(data, false);
		}
	}

	public class FooterViewHolder extends RecyclerView.ViewHolder {
		public FooterViewHolder(@NonNull View itemView) {
			super(itemView);
		}
	}

	public class RankInfoViewHolder extends RecyclerView.ViewHolder {
		public final TextView titleView;

		public RankInfoViewHolder(@NonNull View itemView) {
			super(itemView);
			titleView = itemView.findViewById(R.id.title);
		}
	}

	/**
	 * Each non-empty call inserts a banner marker at position 0; an empty list keeps any existing
	 * marker, which then binds hidden.
	 */
	public void setBannerItems(List<BannerVO> list) {
		bannerItems.clear();
		if(list.size() > 0) {
			bannerItems.addAll(list);
			addBannerItem();
		}
	}

	/**
	 * Rebuilds items as a rank-info marker followed by the list, which drops any banner marker, so
	 * setBannerItems has to run after this to show a banner.
	 */
	public void setItems(List<VoteListInfoVO> list) {
		initItemsNotNoti();
		if(list != null && list.size() > 0) {
			items.addAll(list);
			voteListItems.addAll(list);
		}
		notifyDataSetChanged();
	}

	/**
	 * Changes the lists without notifying; the caller must notify afterwards, as setItems does.
	 */
	public void initItemsNotNoti() {
		items.clear();
		voteListItems.clear();
		VoteListInfoVO rankInfoVO = new VoteListInfoVO();
		rankInfoVO.mType = "rankInfo";
		items.add(rankInfoVO);
	}

	/**
	 * Notifies from the old end: 11 items plus 5 new gives 16, so the range starts at 16 - 5 = 11
	 * with count 5.
	 */
	public void addItems(List<VoteListInfoVO> list) {
		if(list != null && list.size() > 0) {
			items.addAll(list);
			voteListItems.addAll(list);
			notifyItemRangeInserted(items.size() - list.size(), list.size());
		}
	}

	public void addBannerItem() {
		VoteListInfoVO vo = new VoteListInfoVO();
		vo.mType = "banner";
		items.add(0, vo);
		notifyItemInserted(0);
	}

	/**
	 * The spinner row is appended after the current rows; removeLoadItem takes it off again.
	 */
	public void addLoadItem() {
		VoteListInfoVO vo = new VoteListInfoVO();
		vo.mType = "load";
		items.add(vo);
		notifyItemInserted(getItemCount() - 1);
	}

	/**
	 * Removes only a trailing load marker; with 12 items the marker is at 11, the size drops to
	 * 11, and getItemCount() gives the removed position 11.
	 */
	public void removeLoadItem() {
		if(!items.isEmpty() && CommonUtils.equalsIgnoreCase(items.get(items.size() - 1).mType, "load")) {
			items.remove(items.size() - 1);
			notifyItemRemoved(getItemCount() );
		}
	}

	/**
	 * The footer marker goes at the end and is notified at the new last index.
	 */
	public void addFooterItem() {
		VoteListInfoVO vo = new VoteListInfoVO();
		vo.mType = "footer";
		items.add(vo);
		notifyItemInserted(items.size() - 1);
	}

	public void setOnRankingItemClickListener(VoteListListener listener) {
		itemClickListener = listener;
	}

	/**
	 * Counts only rows supplied by setItems and addItems, never banner, header, load or footer
	 * markers.
	 */
	public int getVoteListSize() {
		return voteListItems.size();
	}
}
