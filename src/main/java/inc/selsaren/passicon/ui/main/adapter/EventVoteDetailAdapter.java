/*
 * Feeds a RecyclerView with vote detail groups, flattening each group into a header entry followed
 * by single-candidate rows or two-candidate "vs" rows. setData builds the flat list and flags each
 * group's top scorers. getItemViewType and onCreateViewHolder pick one of three layouts from each
 * entry's stored type, and the bind methods fill views from the entry's item or items.
 * setPointType sets shared state that every bind reads: vote type, point style, icon and text
 * colour. Vote taps go to the optional OnVoteClickListener, image taps open a dialog, and Glide
 * loads are cleared when holders are recycled.
 */
package inc.selsaren.passicon.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import inc.selsaren.passicon.ui.event.view.CustomSeekBarView;
import inc.selsaren.passicon.ui.main.fragment.MultiImageDialogFragment;
import inc.selsaren.passicon.util.OnOneClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter, so onBindViewHolder casts holders according to the type
 * stored in each list entry; that type and the holder class created for it must stay in step.
 */
public class EventVoteDetailAdapter extends RecyclerView.Adapter {

    /**
     * These three values are written into BbrankData.type by setData and returned as view types,
     * so they serve as both data tags and layout keys.
     */
    private static final int TYPE_HEADER = 0;

    private static final int TYPE_ROW = 1;

    private static final int TYPE_VS = 2;

    private final int pageType;

    public static final int P_SELSAREN = 0;

    public static final int P_KBS = 1;

    public static final int P_MNET = 2;

    /**
     * Holds the vote type from setPointType: "2" shows vote buttons and "3" shows crowns on top
     * scorers. It is null until setPointType is called, which hides both.
     */
    private String mVoteType;

    private LayoutInflater inflater;

    private RequestManager glide;

    private Context context;

    private FragmentManager fragmentManager;

    /**
     * Flattened entries with one per adapter position; only setData rebuilds it.
     */
    private List<BbrankData> list;

    /**
     * May be null; vote taps are then ignored.
     */
    private OnVoteClickListener listener;

    /**
     * Point styles chosen by setPointType; they select the participation text format and, with the
     * icon and colour fields, the look of the vote rate line.
     */
    private static final int POINT_TYPE_NONE = 1;

    private static final int POINT_TYPE_SILVER = 2;

    private static final int POINT_TYPE_GOLD = 3;

    /**
     * Starts at 0, which matches none of the POINT_TYPE constants, so until setPointType runs,
     * bind uses the plain participation_s text.
     */
    private int pointType = 0;

    private int pointDrawableId = R.drawable.akcheck_type_icon;

    private int pointTextColor = Color.parseColor("#ffffff");

    public EventVoteDetailAdapter(Context context, FragmentManager fragmentManager, RequestManager glide, int pageType) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.glide = glide;
        this.pageType = pageType;

        inflater = LayoutInflater.from(context);

        list = new ArrayList<>();
    }

    /**
     * Null input returns early and keeps the current list without notifying. Otherwise the list is
     * cleared, rebuilt group by group and followed by a full notifyDataSetChanged.
     */
    public void setData(List<BbrankDetailRes.Group> dataList) {
        if (dataList == null) {
            return;
        }

        list.clear();
        BbrankData bbrankData;

        String maxPoint = "0";

        for (BbrankDetailRes.Group group : dataList) {

            // 타이틀
            if (group != null && !TextUtils.isEmpty(group.bbrankDetailGroupNm)) {
                // A header is added only for a non-null group with a non-empty name; a nameless
                // group still gets rows for its items.
                bbrankData = new BbrankData();
                bbrankData.type = TYPE_HEADER;
                bbrankData.group = group;

                list.add(bbrankData);
            }

            // Null groups and empty groups add no rows, which also keeps Collections.max below
            // from throwing NoSuchElementException on an empty list.
            if (group == null || group.bbrankDetailList.isEmpty()) {
                continue;
            }

            BbrankDetailRes.GroupItem groupItem = Collections.max(group.bbrankDetailList, new BbrankDetailRes.GroupItemMaxComparator());

            // 그룹내 최고점수를 조회한다.
            if (groupItem != null && !TextUtils.isEmpty(groupItem.groupPoint)) {
                // The crown checks below compare groupPoint strings for exact equality, so every
                // item tied with this value gets first, but "100" and "100.0" would not match.
                maxPoint = groupItem.groupPoint;
            } else {
                maxPoint = "0";
            }

            // cnt walks the group's items. A type "1" item takes one step; any other type takes
            // two, pairing it with the next item. For example, types ["1","2","x","1"] give
            // row(0), vs(1,2), row(3).
            int cnt = 0;

            while (cnt < group.bbrankDetailList.size()) {

                bbrankData = new BbrankData();
                bbrankData.group = group;

                BbrankDetailRes.GroupItem item = group.bbrankDetailList.get(cnt);

                // Only the exact string "1" makes a single row; every other value, including null,
                // starts a vs pair.
                if ("1".equals(item.bbrankDetailGroupType)) {
                    bbrankData.type = TYPE_ROW;
                    bbrankData.item = item;

                    if ("0".equals(maxPoint)) {
                        // 그룹 최고점수가 0 이면 1위 표시를 하지 않는다.
                    } else {
                        if (maxPoint.equals(item.groupPoint)) {
                            // The flag is set on the GroupItem object itself, and bind later reads
                            // it to show the crown.
                            bbrankData.item.first = true;
                        }
                    }

                    list.add(bbrankData);
                } else {
                    bbrankData.type = TYPE_VS;
                    bbrankData.item = item;

                    if ("0".equals(maxPoint)) {
                        // 그룹 최고점수가 0 이면 1위 표시를 하지 않는다.
                    } else {
                        if (maxPoint.equals(item.groupPoint)) {
                            bbrankData.item.first = true;
                        }
                    }

                    // The partner is whichever item follows, whatever its own type. For the last
                    // item, get throws IndexOutOfBoundsException and a new empty GroupItem stands
                    // in as the right side.
                    try {
                        bbrankData.item2 = group.bbrankDetailList.get(cnt + 1);
                    } catch (Exception e) {
                        bbrankData.item2 = new BbrankDetailRes.GroupItem();
                    }

                    if ("0".equals(maxPoint)) {
                        // 그룹 최고점수가 0 이면 1위 표시를 하지 않는다.
                    } else {
                        if (maxPoint.equals(bbrankData.item2.groupPoint)) {
                            bbrankData.item2.first = true;
                        }
                    }

                    list.add(bbrankData);
                    // This extra step skips the partner so it is not also emitted as its own
                    // entry.
                    cnt++;
                }

                cnt++;
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the TYPE_* value setData stored for this position.
        return list.get(position).type;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than header or vs falls back to the row layout.
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(inflater.inflate(R.layout.item_event_vote_detail_header, parent, false));
        } else if (viewType == TYPE_VS) {
            return new VsViewHolder(inflater.inflate(R.layout.item_event_vote_detail_type_vs, parent, false));
        } else {
            return new RowViewHolder(inflater.inflate(R.layout.item_event_vote_detail_type_row, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            bind((HeaderViewHolder) holder, position);
        } else if (type == TYPE_VS) {
            bind((VsViewHolder) holder, position);
        } else {
            bind((RowViewHolder) holder, position);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Clearing the Glide requests cancels pending loads so a reused view does not receive an
        // image meant for an earlier position.
        super.onViewRecycled(holder);
        if (holder instanceof RowViewHolder) {
            glide.clear(((RowViewHolder) holder).imageView);
        } else if (holder instanceof VsViewHolder) {
            for (VsViewHolder.VsSideViews side : ((VsViewHolder) holder).sides) {
                glide.clear(side.imageView);
            }
        }
    }

    private void bind(HeaderViewHolder holder, int position) {
        // The header title shows the group name.
        BbrankData data = list.get(position);
        // data.group is non-null here because setData creates headers only for non-null groups.
        holder.titleView.setText(data.group.bbrankDetailGroupNm);
    }

    private void bind(RowViewHolder holder, int position) {
        BbrankData data = list.get(position);

        // Loads the thumbnail at most 240x240, skips the memory cache, crops it to a circle and
        // shows enter_bg_img while loading.
        glide.load(data.item.thumContentsFullPath).dontAnimate().apply(
                new RequestOptions()
                        .skipMemoryCache(true)
                        .override(240, 240)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .downsample(DownsampleStrategy.AT_MOST)
        )
                .placeholder(R.drawable.enter_bg_img)
                .apply(RequestOptions.circleCropTransform())
                .into(holder.imageView);

        // A new listener is set on each bind so the tap uses the data for the current position,
        // not that of a previous binding of this holder.
        holder.imageView.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
                // With no full-size path the tap does nothing; otherwise a one-element list is
                // passed to MultiImageDialogFragment.show.
                if (!TextUtils.isEmpty(data.item.contentsFullPath)) {
                    ArrayList<String> imageUrls = new ArrayList<>();
                    imageUrls.add(data.item.contentsFullPath);
                    MultiImageDialogFragment.show(imageUrls, fragmentManager, 0);
                }
            }
        });

        holder.titleView.setText(data.item.bbrankDetailNm);
        holder.descView.setText(data.item.bbrankDetailDescript);

        // A crown needs both vote type "3" and the first flag set by setData; in all other cases
        // it is hidden.
        if ("3".equalsIgnoreCase(mVoteType)) {
            holder.crownView.setVisibility(data.item.first ? View.VISIBLE : View.GONE);
        } else {
            holder.crownView.setVisibility(View.GONE);
        }

        // The bar gets the percent truncated to an int while the text keeps the raw string, so
        // "45.7" gives progress 45 and text "45.7%".
        if (TextUtils.isEmpty(data.item.votePercent)) {
            holder.progressBarView.setProgress(0);
            holder.percentView.setText("0%");
        } else {
            holder.progressBarView.setProgress((int) Float.parseFloat(data.item.votePercent));
            holder.percentView.setText(data.item.votePercent + "%");
        }

        if (TextUtils.isEmpty(data.item.usePoint)) {
            holder.voteRateView.setText("");
            holder.voteRateView.setTextColor(pointTextColor);
            holder.progressIconView.setImageDrawable(null);
        } else {
            // A non-numeric usePoint leaves point at 0, which clears the text but still applies
            // the point colour and icon below.
            int point = 0;
            try {
                point = Integer.parseInt(data.item.usePoint);
            } catch (NumberFormatException e) {
            }

            // Silver and gold fill various_ranking_participated with the matching jelly title and
            // the count; any other pointType, including the initial 0, uses participation_s.
            if (point > 0) {
                if (POINT_TYPE_SILVER == pointType) {
                    holder.voteRateView.setText(context.getString(R.string
                            .various_ranking_participated, context.getString(R.string.title_heartjelly), data.item.usePoint));
                } else if (POINT_TYPE_GOLD == pointType) {
                    holder.voteRateView.setText(context.getString(R.string
                            .various_ranking_participated, context.getString(R.string.title_starjelly), data.item.usePoint));
                } else {
                    holder.voteRateView.setText(context.getString(R.string.participation_s, data.item.usePoint));
                }
            } else {
                holder.voteRateView.setText("");
            }

            holder.voteRateView.setTextColor(pointTextColor);
            holder.progressIconView.setImageResource(pointDrawableId);
        }

        // The vote button shows only for vote type "2", and a tap passes this entry and its item
        // to the listener.
        if ("2".equalsIgnoreCase(mVoteType)) {
            holder.voteView.setVisibility(View.VISIBLE);
            holder.voteView.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    if (listener == null) {
                        return;
                    }
                    listener.onVoteClick(data, data.item);
                }
            });
        } else {
            // INVISIBLE keeps the button's space in the row layout, whereas a vs side uses GONE.
            holder.voteView.setVisibility(View.INVISIBLE);
        }

    }

    private void bind(VsViewHolder holder, int position) {
        BbrankData data = list.get(position);
        bindVsType(holder.sides[0], data, data.item);
        bindVsType(holder.sides[1], data, data.item2);
    }

    /**
     * Binds one half of a vs entry. It follows the same crown, point and vote-button rules as a
     * row, with a CustomSeekBarView in place of the ProgressBar.
     */
    private void bindVsType(VsViewHolder.VsSideViews side, BbrankData data, BbrankDetailRes.GroupItem item) {
        side.titleView.setText(item.bbrankDetailNm);
        side.descView.setText(item.bbrankDetailDescript);

        // An empty percent becomes 0; otherwise the parsed float is passed to setInfoPositionBB
        // without truncation.
        side.progressBarView.setInfoPositionBB(TextUtils.isEmpty(item.votePercent) ? 0 : Float.parseFloat(item.votePercent));

        if ("3".equalsIgnoreCase(mVoteType)) {
            side.crownView.setVisibility(item.first ? View.VISIBLE : View.GONE);
        } else {
            side.crownView.setVisibility(View.GONE);
        }

        side.voteRateView.setText(TextUtils.isEmpty(item.usePoint) ? "" : context.getString(R.string.participation_s, item.usePoint));

        glide.load(item.thumContentsFullPath).dontAnimate().apply(
                new RequestOptions()
                        .skipMemoryCache(true)
                        .override(240, 240)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .downsample(DownsampleStrategy.AT_MOST)
        )
                .placeholder(R.drawable.enter_bg_img)
                .apply(RequestOptions.circleCropTransform())
                .into(side.imageView);

        // The listener captures this side's item, so each side opens its own full-size image.
        side.imageView.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
                if (!TextUtils.isEmpty(item.contentsFullPath)) {
                    ArrayList<String> imageUrls = new ArrayList<>();
                    imageUrls.add(item.contentsFullPath);
                    MultiImageDialogFragment.show(imageUrls, fragmentManager, 0);
                }
            }
        });

        // Same point rules as a row: an empty usePoint clears the text and icon, and a zero or
        // non-numeric count clears only the text.
        if (TextUtils.isEmpty(item.usePoint)) {
            side.voteRateView.setText("");
            side.voteRateView.setTextColor(pointTextColor);
            side.progressIconView.setImageDrawable(null);
        } else {
            int point = 0;
            try {
                point = Integer.parseInt(item.usePoint);
            } catch (NumberFormatException e) {
            }

            if (point > 0) {
                if (POINT_TYPE_SILVER == pointType) {
                    side.voteRateView.setText(context.getString(R.string
                            .various_ranking_participated, context.getString(R.string.title_heartjelly), item.usePoint));
                } else if (POINT_TYPE_GOLD == pointType) {
                    side.voteRateView.setText(context.getString(R.string
                            .various_ranking_participated, context.getString(R.string.title_starjelly), item.usePoint));
                } else {
                    side.voteRateView.setText(context.getString(R.string.participation_s, item.usePoint));
                }
            } else {
                side.voteRateView.setText("");
            }

            side.voteRateView.setTextColor(pointTextColor);
            side.progressIconView.setImageResource(pointDrawableId);
        }

        if ("2".equalsIgnoreCase(mVoteType) && data.group.bbrankDetailList.contains(item)) {
            side.voteView.setVisibility(View.VISIBLE);
            side.voteView.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    if (listener == null) {
                        return;
                    }
                    listener.onVoteClick(data, item);
                }
            });
        } else {
            side.voteView.setVisibility(View.GONE);
        }
    }

    /**
     * Header entries show only the group name.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        View root;

        TextView titleView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            root = itemView;

            titleView = itemView.findViewById(R.id.title);
        }
    }

    class RowViewHolder extends RecyclerView.ViewHolder {

        View root;

        ImageView imageView;

        ImageView crownView;

        View voteView;

        TextView titleView;

        TextView descView;

        ProgressBar progressBarView;

        ImageView progressIconView;

        TextView percentView;

        TextView voteRateView;

        public RowViewHolder(View itemView) {
            super(itemView);
            root = itemView;

            imageView = itemView.findViewById(R.id.image);
            crownView = itemView.findViewById(R.id.crown);
            voteView = itemView.findViewById(R.id.vote);
            titleView = itemView.findViewById(R.id.title);
            descView = itemView.findViewById(R.id.desc);
            progressBarView = itemView.findViewById(R.id.progress_bar);
            progressIconView = itemView.findViewById(R.id.progress_icon);
            percentView = itemView.findViewById(R.id.percent);
            voteRateView = itemView.findViewById(R.id.vote_rate);
        }
    }

    /**
     * sides[0] is bound to the views with _l ids and sides[1] to those with _r ids; bindVsType
     * relies on this order for left and right.
     */
    class VsViewHolder extends RecyclerView.ViewHolder {

        View root;

        VsSideViews[] sides;

        public VsViewHolder(View itemView) {
            super(itemView);
            root = itemView;

            sides = new VsSideViews[2];

            sides[0] = new VsSideViews();
            sides[0].titleView = itemView.findViewById(R.id.title_l);
            sides[0].descView = itemView.findViewById(R.id.desc_l);

            sides[0].imageView = itemView.findViewById(R.id.image_l);
            sides[0].crownView = itemView.findViewById(R.id.crown_l);
            sides[0].voteRateView = itemView.findViewById(R.id.vote_rate_l);

            sides[0].progressBarView = itemView.findViewById(R.id.progress_bar_l);
            sides[0].progressIconView = itemView.findViewById(R.id.progress_icon_l);

            sides[0].voteView = itemView.findViewById(R.id.vote_l);

            sides[1] = new VsSideViews();
            sides[1].titleView = itemView.findViewById(R.id.title_r);
            sides[1].descView = itemView.findViewById(R.id.desc_r);

            sides[1].imageView = itemView.findViewById(R.id.image_r);
            sides[1].crownView = itemView.findViewById(R.id.crown_r);
            sides[1].voteRateView = itemView.findViewById(R.id.vote_rate_r);

            sides[1].progressBarView = itemView.findViewById(R.id.progress_bar_r);
            sides[1].progressIconView = itemView.findViewById(R.id.progress_icon_r);

            sides[1].voteView = itemView.findViewById(R.id.vote_r);

        }

        /**
         * Holds one side's views so bindVsType can fill left and right with the same code.
         */
        class VsSideViews {
            TextView titleView;

            TextView descView;

            ImageView imageView;

            ImageView crownView;

            TextView voteRateView;

            CustomSeekBarView progressBarView;

            ImageView progressIconView;

            ImageView voteView;
        }
    }

    /**
     * Receives both the entry and the tapped item, so a tap on a vs entry tells which side was
     * chosen.
     */
    public interface OnVoteClickListener {
        void onVoteClick(BbrankData bbrankData, BbrankDetailRes.GroupItem item);
    }

    public void setListener(OnVoteClickListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the state that every bind reads but does not notify the adapter, so it should run
     * before data is bound or be followed by a refresh. "2" selects silver, "3" selects gold, and
     * anything else selects none.
     */
    public void setPointType(String pointType, String voteType) {
        mVoteType = voteType;

        // Null or empty pointType gives the same settings as the default branch: check icon and
        // grey text.
        if (TextUtils.isEmpty(pointType)) {
            this.pointType = POINT_TYPE_NONE;
            pointDrawableId = R.drawable.akcheck_type_icon;
            pointTextColor = Color.parseColor("#a3a3a3");
        } else {
            switch (pointType) {
                case "2":
                    this.pointType = POINT_TYPE_SILVER;
                    pointDrawableId = R.drawable.aksilver_star_icon;
                    pointTextColor = Color.parseColor("#a3a3a3");
                    break;
                case "3":
                    this.pointType = POINT_TYPE_GOLD;
                    pointDrawableId = R.drawable.akgold_star_icon;
                    pointTextColor = Color.parseColor("#ff9b0b");
                    break;
                default:
                    this.pointType = POINT_TYPE_NONE;
                    pointDrawableId = R.drawable.akcheck_type_icon;
                    pointTextColor = Color.parseColor("#a3a3a3");
                    break;
            }
        }
    }
}
