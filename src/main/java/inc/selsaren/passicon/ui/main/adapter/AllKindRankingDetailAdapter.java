/*
 * Adapter that flattens the groups from a BbrankDetailRes into BbrankData entries, binds them to
 * RecyclerView rows and routes vote taps to a listener. setData builds one entry per single item
 * and one per pair of VS items, marking every item whose groupPoint equals the group maximum as
 * first. setPointType sets the vote type and the point icon and colour that both binders read, so
 * it should run before binding. Thumbnails load through the shared Glide RequestManager, and
 * onViewRecycled clears those loads.
 */
package inc.selsaren.passicon.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.BbrankData;
import inc.selsaren.passicon.models.api.BbrankDetailRes;
import inc.selsaren.passicon.ui.main.fragment.SimpleImageDialogFragment;
import inc.selsaren.passicon.util.OnOneClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AllKindRankingDetailAdapter extends RecyclerView.Adapter {

	/**
	 * Page kinds passed to the constructor. On P_BBRANK, tapping a thumbnail does nothing; on the
	 * other pages it opens the full image.
	 */
	public final static int P_BBRANK = 0;
	public final static int P_KBS = 1;
	public final static int P_THESHOW = 2;

	/**
	 * Internal point styles chosen by setPointType. The server type "2" maps to silver, "3" to
	 * gold, and any other value to none.
	 */
	private final static int POINT_TYPE_NONE = 1;
	private final static int POINT_TYPE_SILVER = 2;
	private final static int POINT_TYPE_GOLD = 3;

	/**
	 * View types stored in BbrankData.type and returned by getItemViewType.
	 */
	private final static int TYPE_HEADER = 0;
	private final static int TYPE_ROW = 1;
	private final static int TYPE_VS = 2;

	private Context context;
	private RequestManager glide;
	private LayoutInflater inflater;
	private List<BbrankData> list;
	private FragmentManager fragmentManager;
	private OnVoteClickListener listener;
	/**
	 * Stays 0 until setPointType runs. The binders treat 0 like NONE and use the plain
	 * participation label.
	 */
	private int pointType = 0;

	private final int pageType;
	/**
	 * Vote type set by setPointType. "3" shows the first badges, "2" shows the vote buttons, and
	 * any other value shows neither.
	 */
	private String mVoteType;

	public AllKindRankingDetailAdapter(Context context, FragmentManager fragmentManager, RequestManager glide, int pageType) {
		this.context = context;
		this.fragmentManager = fragmentManager;
		this.glide = glide;
		this.pageType = pageType;
		inflater = LayoutInflater.from(context);
		list = new ArrayList<>();
	}

	/**
	 * Defaults before setPointType are the check icon with white text. Every branch of
	 * setPointType replaces them with grey or orange text.
	 */
	private int pointDrawableId = R.drawable.akcheck_type_icon;
	private int pointTextColor = Color.parseColor("#ffffff");
	/**
	 * Updates only the style fields and does not notify the adapter, so views that are already
	 * bound keep the old look until they are rebound.
	 */
	public void setPointType(String type, String voteType) {

		mVoteType = voteType;

		if (TextUtils.isEmpty(type)) {
			pointType = POINT_TYPE_NONE;
			pointDrawableId = R.drawable.akcheck_type_icon;
			pointTextColor = Color.parseColor("#a3a3a3");
			return;
		}

		switch (type) {
			case "2":
				pointType = POINT_TYPE_SILVER;
				pointDrawableId = R.drawable.aksilver_star_icon;
				pointTextColor = Color.parseColor("#a3a3a3");
				break;
			case "3":
				pointType = POINT_TYPE_GOLD;
				pointDrawableId = R.drawable.akgold_star_icon;
				pointTextColor = Color.parseColor("#ff9b0b");
				break;
			default:
				pointType = POINT_TYPE_NONE;
				pointDrawableId = R.drawable.akcheck_type_icon;
				pointTextColor = Color.parseColor("#a3a3a3");
				break;
		}
	}

	/**
	 * A null argument leaves the current entries untouched. Otherwise the list is rebuilt from
	 * scratch. Each group's bbrankDetailList must be non-empty, because Collections.max throws on
	 * an empty collection.
	 */
	public void setData(List<BbrankDetailRes.Group>  newData) {
		if (newData == null) return;

		list.clear();

		for (BbrankDetailRes.Group group : newData) {

			BbrankDetailRes.GroupItem item = Collections.max(group.bbrankDetailList, new BbrankDetailRes.GroupItemMaxComparator());
			String maxGroupPoint;
			// A missing max item or an empty point becomes "0". The "0" checks below then mark no
			// item as first.
			if (item == null || TextUtils.isEmpty(item.groupPoint)) {
				maxGroupPoint = "0";
			} else {
				maxGroupPoint = item.groupPoint;
			}

			// A VS entry advances i by one more to take its partner. Items typed "1","2","2"
			// therefore give two entries: a row for the first item and a VS pair for the other
			// two.
			for (int i = 0; i < group.bbrankDetailList.size(); i++) {

				BbrankDetailRes.GroupItem bbitem = group.bbrankDetailList.get(i);
				BbrankData itemType = new BbrankData();
				itemType.group = group;

				// Only "1" makes a single row. Any other value, null included, starts a VS pair.
				if ("1".equals(bbitem.bbrankDetailGroupType)) {
					itemType.type = TYPE_ROW;
					itemType.item = bbitem;

					if ("0".equals(maxGroupPoint)) {}
					else {
						// The match is by exact string, so tied items all get the badge, and "10"
						// would not match "010".
						if (maxGroupPoint.equals(bbitem.groupPoint)) {
							// The GroupItem from the response is changed in place. The first flag
							// is only ever set to true here and never cleared.
							itemType.item.first = true;
						}
					}
				}
				else {
					itemType.type = TYPE_VS;
					itemType.item = bbitem;

					if ("0".equals(maxGroupPoint)) {}
					else {
						if (maxGroupPoint.equals(bbitem.groupPoint)) {
							itemType.item.first = true;
						}

					}

					// the VS row consumes the next item as its opponent
					try {
						// If the VS item is the last in the group, get throws and an empty
						// GroupItem fills the second slot. i then points past the end, so the loop
						// stops.
						i++;
						itemType.item2 = group.bbrankDetailList.get(i);
					}
					catch (Exception ignored) {
						itemType.item2 = new BbrankDetailRes.GroupItem();
					}

					if ("0".equals(maxGroupPoint)) {}
					else {
						if (maxGroupPoint.equals(itemType.item2.groupPoint)) {
							itemType.item2.first = true;
						}
					}
				}

				list.add(itemType);
			}
		}
		// One full refresh, because the list was cleared and rebuilt.
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	@Override
	public int getItemViewType(int position) {
		return list.get(position).type;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// Unknown view types fall through to the row layout, matching the same fallback in
		// onCreateViewHolder.
		int viewType = getItemViewType(position);
		switch (viewType) {
			case TYPE_HEADER:
				bind((HeaderViewHolder) holder, position);
				break;
			case TYPE_VS:
				bind(((VsViewHolder) holder), position);
				break;
			case TYPE_ROW:
			default:
				bind(((RowViewHolder) holder), position);
				break;
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder;

		switch (viewType) {
			case TYPE_HEADER:
				View headerItemView = inflater.inflate(R.layout.item_akranking_detail_header, parent, false);
				holder = new HeaderViewHolder(headerItemView);
				break;
			case TYPE_VS:
				View vsItemView = inflater.inflate(R.layout.item_akranking_detail_type_vs, parent, false);
				holder = new VsViewHolder(vsItemView);
				break;
			case TYPE_ROW:
			default:
				View rowItemView = inflater.inflate(R.layout.item_akranking_detail_type_row, parent, false);
				holder = new RowViewHolder(rowItemView);
				break;
		}

		return holder;
	}

	@Override
	public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
		// Clearing the Glide target cancels any pending load, so a late image from an earlier
		// position cannot land on the reused view.
		super.onViewRecycled(holder);
		if (holder instanceof RowViewHolder) {
			glide.clear(((RowViewHolder) holder).thumbnailImage);
		} else if (holder instanceof VsViewHolder) {
			for (VsViewHolder.VsItemViewHolder itemHolder : ((VsViewHolder) holder).itemHolders) {
				glide.clear(itemHolder.thumbnailImage);
			}
		}
	}

	private void bind(HeaderViewHolder holder, int position) {
		BbrankData item = list.get(position);
		holder.titleText.setText(item.group.bbrankDetailGroupNm);
	}

	// ROW Type binding function
	private void bind(RowViewHolder holder, int position) {
		final BbrankData rowData = list.get(position);

		// Skips the memory cache and keeps automatic disk caching. AT_MOST downsampling decodes no
		// larger than the target view, and the placeholder shows until the image arrives.
		RequestOptions requestOptions = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
		glide.load(rowData.item.thumContentsFullPath)
			.dontAnimate()
			.apply(requestOptions.downsample(DownsampleStrategy.AT_MOST))
			.placeholder(R.drawable.enter_bg_img)
			.into(holder.thumbnailImage);

		holder.thumbnailImage.setOnClickListener(new OnOneClickListener() {
			@Override
			public void onOneClick(View view) {
				if (pageType == P_BBRANK) {}
				else {
					if (!TextUtils.isEmpty(rowData.item.contentsFullPath)) {
						SimpleImageDialogFragment.show(rowData.item.contentsFullPath, fragmentManager);
					}
				}
			}
		});

		holder.nameText.setText(rowData.item.bbrankDetailNm);
		holder.descriptionText.setText(rowData.item.bbrankDetailDescript);

		if ( "3".equalsIgnoreCase(mVoteType)) {
			// The badge appears only for vote type "3" and only on items setData marked as first.
			holder.firstBadge.setVisibility(rowData.item.first ? View.VISIBLE : View.GONE);
		} else {
			holder.firstBadge.setVisibility(View.GONE);
		}

		if (TextUtils.isEmpty(rowData.item.votePercent)) {
			holder.percentProgress.setProgress(0);
			holder.percentText.setText("0%");
		}
		else {
			// The percent is truncated for the bar but shown unchanged in the label, so "42.7"
			// gives progress 42 and the text "42.7%".
			holder.percentProgress.setProgress((int) Float.parseFloat(rowData.item.votePercent));
			holder.percentText.setText(rowData.item.votePercent + "%");
		}

		// An empty usePoint clears both the text and the icon. A value that does not parse becomes
		// 0: the text is blank, but the icon is still set.
		if (TextUtils.isEmpty(rowData.item.usePoint)) {
			holder.pointText.setText("");
			holder.pointText.setTextColor(pointTextColor);
			holder.pointIcon.setImageDrawable(null);
		}
		else {
			int point = 0;
			try {
				point = Integer.parseInt(rowData.item.usePoint);
			} catch (NumberFormatException e) { }

			// Positive points pick the label by point style: heart jelly for silver, star jelly
			// for gold, and the plain participation text otherwise.
			if (point > 0) {
				if (POINT_TYPE_SILVER == pointType) {
					holder.pointText.setText(context.getString(R.string.various_ranking_participated, context.getString(R.string.title_heartjelly), rowData.item.usePoint));
				}
				else if (POINT_TYPE_GOLD == pointType) {
					holder.pointText.setText(context.getString(R.string.various_ranking_participated, context.getString(R.string.title_starjelly), rowData.item.usePoint));
				}
				else {
					holder.pointText.setText(context.getString(R.string.participation_s, rowData.item.usePoint));
				}
			}
			else {
				holder.pointText.setText("");
			}
			holder.pointText.setTextColor(pointTextColor);
			holder.pointIcon.setImageResource(pointDrawableId);
		}

		// The row hides its button with INVISIBLE, which keeps its space. The VS halves use GONE.
		if ( "2".equalsIgnoreCase(mVoteType)) {
			holder.voteButton.setVisibility(View.VISIBLE);
			holder.voteButton.setOnClickListener(new OnOneClickListener() {
				@Override
				public void onOneClick(View view) {
					if (listener == null) return;
					// The listener receives the whole entry and its single item.
					listener.onVoteClick(rowData, rowData.item);
				}
			});
		} else {
			holder.voteButton.setVisibility(View.INVISIBLE);
		}
	}

	// VS Type binding function
	private void bind(VsViewHolder holder, int position) {
		BbrankData rowData = list.get(position);

		// Both halves bind the same way. item2 may be the empty GroupItem from setData, so its
		// text fields can be null.
		bindVsType(holder.itemHolders[0], rowData, rowData.item);
		bindVsType(holder.itemHolders[1], rowData, rowData.item2);
	}

	private void bindVsType(final VsViewHolder.VsItemViewHolder holder, final BbrankData data, final BbrankDetailRes.GroupItem item) {
		holder.nameText.setText(item.bbrankDetailNm);
		holder.descriptionText.setText(item.bbrankDetailDescript);

		// Unlike the row's progress, the VS bar gets the untruncated float.
		float p1 = TextUtils.isEmpty(item.votePercent) ? 0 : Float.parseFloat(item.votePercent);
		holder.percentBar.setInfoPositionBB(p1);

		if ( "3".equalsIgnoreCase(mVoteType)) {
			holder.firstBadge.setVisibility(item.first ? View.VISIBLE : View.GONE);
		} else {
			holder.firstBadge.setVisibility(View.GONE);
		}

		// This text is replaced by the usePoint block below, which also chooses the label by point
		// style.
		holder.pointText.setText(TextUtils.isEmpty(item.usePoint) ? "" : context.getString(R.string.participation_s, item.usePoint));

		RequestOptions requestOptions = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
		glide.load(item.thumContentsFullPath)
			.dontAnimate()
			.apply(requestOptions.downsample(DownsampleStrategy.AT_MOST))
			.placeholder(R.drawable.enter_bg_img)
			.into(holder.thumbnailImage);
		holder.thumbnailImage.setOnClickListener(new OnOneClickListener() {
			@Override
			public void onOneClick(View view) {
				if (pageType == P_BBRANK) {}
				else {
					if (!TextUtils.isEmpty(item.contentsFullPath)) {
						SimpleImageDialogFragment.show(item.contentsFullPath, fragmentManager);
					}
				}
			}
		});

		if (TextUtils.isEmpty(item.usePoint)) {
			holder.pointText.setText("");
			holder.pointText.setTextColor(pointTextColor);
			holder.pointIcon.setImageDrawable(null);
		}
		else {
			int point = 0;
			try {
				point = Integer.parseInt(item.usePoint);
			} catch (NumberFormatException e) { }

			if (point > 0) {
				if (POINT_TYPE_SILVER == pointType) {
					holder.pointText.setText(context.getString(R.string.various_ranking_participated, context.getString(R.string.title_heartjelly), item.usePoint));
				}
				else if (POINT_TYPE_GOLD == pointType) {
					holder.pointText.setText(context.getString(R.string.various_ranking_participated, context.getString(R.string.title_starjelly), item.usePoint));
				}
				else {
					holder.pointText.setText(context.getString(R.string.participation_s, item.usePoint));
				}
			}
			else {
				holder.pointText.setText("");
			}
			holder.pointText.setTextColor(pointTextColor);
			holder.pointIcon.setImageResource(pointDrawableId);
		}

		if ( "2".equalsIgnoreCase(mVoteType)) {
			holder.voteButton.setVisibility(View.VISIBLE);
			holder.voteButton.setOnClickListener(new OnOneClickListener() {
				@Override
				public void onOneClick(View view) {
					if (listener == null) return;
					// Passes the tapped side's item, so the listener can tell which opponent was
					// chosen.
					listener.onVoteClick(data, item);
				}
			});
		} else {
			holder.voteButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Passing null turns off vote callbacks, because both click handlers return early when no
	 * listener is set.
	 */
	public void setListener(OnVoteClickListener listener) {
		this.listener = listener;
	}

	/**
	 * Receives the tapped entry and the specific item that was voted for.
	 */
	public interface OnVoteClickListener {
		public void onVoteClick(BbrankData dataItem, BbrankDetailRes.GroupItem item);
	}
}
