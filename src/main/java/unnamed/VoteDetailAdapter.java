/*
 * RecyclerView adapter that flattens vote groups into three row kinds: type 0 group headers, type
 * 1 single rows, and type 2 VS rows that show two items side by side. setData builds the flat list
 * and marks the items that share the top groupPoint as first. getItemViewType reads the stored
 * type, onCreateViewHolder picks the layout, and onBindViewHolder fills it, passing each half of a
 * VS row to bindVoteItem. setPointType sets the pointType, pointMode, icon and colour that every
 * bind reads. onViewRecycled clears the Glide loads of recycled images.
 */
package unnamed;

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
import com.bumptech.glide.request.RequestOptions;

import inc.selsaren.passicon.models.BbrankData;
import inc.selsaren.passicon.models.api.BbrankDetailRes;
import inc.selsaren.passicon.ui.event.view.CustomSeekBarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class VoteDetailAdapter extends RecyclerView.Adapter {
    public static final int P_KBS = 1;
    public static final int P_MNET = 2;
    public static final int P_SELSAREN = 0;

    public final Context context;

    public final FragmentManager fragmentManager;

    public final LayoutInflater inflater;

    /**
     * BbrankData rows in display order. The adapter position is the index into this list.
     */
    public final ArrayList items;

    public VoteDetailListener listener;

    public final GlideRequestManager requestManager;
    /**
     * "3" shows the crown on items marked first, and "2" shows the vote button. Any other value,
     * including null, hides both.
     */
    public String pointType;

    /**
     * 2 selects the heart wording and 3 the star wording for point text. Any other value uses the
     * plain participation string. It stays 0 until setPointType runs.
     */
    public int pointMode = 0;

    /**
     * Default icon and white colour, used until setPointType replaces them.
     */
    public int pointIcon = DrawableResources.akcheck_type_icon;

    public int pointColor = Color.parseColor("#ffffff");

    public VoteDetailAdapter(Context context, FragmentManager fragmentManager, GlideRequestManager glideRequestManager, int i) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.requestManager = glideRequestManager;
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList();
    }

    /**
     * Fills one half of a VS row. The listeners it attaches get the row's data and this half's
     * item.
     */
    public final void bindVoteItem(VoteItemViews voteItemViews, final BbrankData bbrankData, final BbrankDetailRes.GroupItem groupItem) {
        voteItemViews.title.setText(groupItem.bbrankDetailNm);
        voteItemViews.desc.setText(groupItem.bbrankDetailDescript);
        // An empty percentage becomes 0. Otherwise the text is parsed as a float.
        voteItemViews.progressBar.setInfoPositionBB(TextUtils.isEmpty(groupItem.votePercent) ? 0.0f : Float.parseFloat(groupItem.votePercent));
        if ("3".equalsIgnoreCase(this.pointType)) {
            // The crown shows only when pointType is "3" and the item carries the first flag. It
            // uses GONE (8) otherwise.
            voteItemViews.crown.setVisibility(groupItem.first ? 0 : 8);
        } else {
            voteItemViews.crown.setVisibility(8);
        }
        voteItemViews.voteRate.setText(TextUtils.isEmpty(groupItem.usePoint) ? "" : this.context.getString(StringResources.participation_s, groupItem.usePoint));
        // Skips the memory cache, limits the image to 240x240, shows a placeholder while loading
        // and crops the result to a circle.
        this.requestManager.load(groupItem.thumContentsFullPath).dontAnimate().apply(new RequestOptions().skipMemoryCache(true).override(240, 240).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).downsample(SampleSizeStrategy.AT_MOST)).placeholder(DrawableResources.enter_bg_img).apply(RequestOptions.circleCropTransform()).into(voteItemViews.image);
        voteItemViews.image.setOnClickListener(new ItemImageClickListener(this, groupItem));
        int points = 0;
        if (TextUtils.isEmpty(groupItem.usePoint)) {
            voteItemViews.voteRate.setText("");
            voteItemViews.voteRate.setTextColor(this.pointColor);
            voteItemViews.progressIcon.setImageDrawable(null);
        } else {
            try {
                // A value that does not parse leaves points at 0, so the text is cleared but the
                // icon is still set. For example, "12" with pointMode 2 gives the heart wording
                // with 12, while "abc" gives empty text.
                points = Integer.parseInt(groupItem.usePoint);
            } catch (NumberFormatException unused) {
            }
            if (points > 0) {
                int i = this.pointMode;
                if (2 == i) {
                    voteItemViews.voteRate.setText(this.context.getString(StringResources.various_ranking_participated, this.context.getString(StringResources.title_heartjelly), groupItem.usePoint));
                } else if (3 == i) {
                    voteItemViews.voteRate.setText(this.context.getString(StringResources.various_ranking_participated, this.context.getString(StringResources.title_starjelly), groupItem.usePoint));
                } else {
                    voteItemViews.voteRate.setText(this.context.getString(StringResources.participation_s, groupItem.usePoint));
                }
            } else {
                voteItemViews.voteRate.setText("");
            }
            voteItemViews.voteRate.setTextColor(this.pointColor);
            voteItemViews.progressIcon.setImageResource(this.pointIcon);
        }
        // The vote button shows only when pointType is "2". The half is hidden with GONE
        // otherwise.
        if ("2".equalsIgnoreCase(this.pointType)) {
            voteItemViews.vote.setVisibility(0);
            voteItemViews.vote.setOnClickListener(new ItemVoteClickListener(this, bbrankData, groupItem));
            return;
        }
        voteItemViews.vote.setVisibility(8);
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the rows are rebuilt from
     * scratch.
     */
    public void setData(List<BbrankDetailRes.Group> list) {
        if (list != null) {
            this.items.clear();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                BbrankDetailRes.Group group = (BbrankDetailRes.Group) it.next();
                // A null group adds nothing. Groups with no name get no header, but their items are
                // still added.
                if (!(group == null || (TextUtils.isEmpty(group.bbrankDetailGroupNm)))) {
                    BbrankData bbrankData = new BbrankData();
                    bbrankData.type = 0;
                    bbrankData.group = group;
                    this.items.add(bbrankData);
                }
                if (group == null) {
                    continue;
                }
                // The group's list must be non-empty, because Collections.max throws on an empty
                // collection. The highest item is the one the comparator ranks highest.
                BbrankDetailRes.GroupItem groupItem = (BbrankDetailRes.GroupItem) Collections.max(group.bbrankDetailList, new BbrankDetailRes.GroupItemMaxComparator());
                // "0" means no item is marked first. A missing top item or an empty groupPoint
                // falls back to it.
                String str = "0";
                if (!(groupItem == null || (TextUtils.isEmpty(groupItem.groupPoint)))) {
                    str = groupItem.groupPoint;
                }
                for (int i = 0; i < group.bbrankDetailList.size(); i++) {
                    BbrankDetailRes.GroupItem groupItem2 = group.bbrankDetailList.get(i);
                    BbrankData bbrankData2 = new BbrankData();
                    bbrankData2.group = group;
                    // Type "1" makes a single row. Any other type, including null, starts a VS row
                    // that pairs this item with the next one.
                    if ("1".equals(groupItem2.bbrankDetailGroupType)) {
                        bbrankData2.type = 1;
                        bbrankData2.item = groupItem2;
                        // Every item whose groupPoint equals the top value is marked, so ties all
                        // get the flag. For example, top "9" with points "5","9","9" marks two
                        // items. The flag is only ever set to true here, on the shared item
                        // object.
                        if (!("0".equals(str)) && str.equals(groupItem2.groupPoint)) {
                            bbrankData2.item.first = true;
                        }
                    } else {
                        bbrankData2.type = 2;
                        bbrankData2.item = groupItem2;
                        if (!("0".equals(str)) && str.equals(groupItem2.groupPoint)) {
                            bbrankData2.item.first = true;
                        }
                        // A VS row pairs this item with the next one; a missing partner becomes an empty item.
                        try {
                            List<BbrankDetailRes.GroupItem> list2 = group.bbrankDetailList;
                            // Advancing i here consumes the partner, so the loop's own increment
                            // moves past it. For example, with three VS items, i=0 pairs items 0
                            // and 1, and i=2 pairs item 2 with index 3, which is missing, so an
                            // empty item stands in and the loop ends.
                            i++;
                            bbrankData2.item2 = list2.get(i);
                        } catch (Exception unused) {
                            bbrankData2.item2 = new BbrankDetailRes.GroupItem();
                        }
                        // The partner is marked first by the same rule, even when its own type is
                        // "1".
                        if (!("0".equals(str)) && str.equals(bbrankData2.item2.groupPoint)) {
                            bbrankData2.item2.first = true;
                        }
                    }
                    this.items.add(bbrankData2);
                }
            }
            // A full refresh, since rows may have been added, removed or retyped.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // The type stored by setData picks both the layout and the bind path.
        return ((BbrankData) this.items.get(i)).type;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = this.inflater;
        // 0 gives the header layout and 2 the VS layout. Any other type falls through to the
        // single-row layout.
        if (i == 0) {
            return new HeaderViewHolder(layoutInflater.inflate(LayoutResources2.item_event_vote_detail_header, viewGroup, false));
        }
        if (i != 2) {
            return new RowViewHolder(layoutInflater.inflate(LayoutResources2.item_event_vote_detail_type_row, viewGroup, false));
        }
        return new VsViewHolder(layoutInflater.inflate(LayoutResources2.item_event_vote_detail_type_vs, viewGroup, false));
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Clearing the Glide loads stops a late image from landing in a reused view and frees the
        // bitmap. A VS holder has two images to clear.
        super.onViewRecycled(holder);
        if (holder instanceof RowViewHolder) {
            this.requestManager.clear(((RowViewHolder) holder).image);
        } else if (holder instanceof VsViewHolder) {
            this.requestManager.clear(((VsViewHolder) holder).itemViews[0].image);
            this.requestManager.clear(((VsViewHolder) holder).itemViews[1].image);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // Dispatches on the stored type in the same way as onCreateViewHolder, so each cast
        // matches the holder created for that type.
        int itemViewType = getItemViewType(i);
        if (itemViewType != 0) {
            if (itemViewType != 2) {
                RowViewHolder rowViewHolder = (RowViewHolder) holder;
                final BbrankData bbrankData = (BbrankData) this.items.get(i);
                // Same image options as bindVoteItem: no memory cache, 240x240, placeholder,
                // circle crop.
                this.requestManager.load(bbrankData.item.thumContentsFullPath).dontAnimate().apply(new RequestOptions().skipMemoryCache(true).override(240, 240).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).downsample(SampleSizeStrategy.AT_MOST)).placeholder(DrawableResources.enter_bg_img).apply(RequestOptions.circleCropTransform()).into(rowViewHolder.image);
                rowViewHolder.image.setOnClickListener(new RowImageClickListener(this, bbrankData));
                rowViewHolder.title.setText(bbrankData.item.bbrankDetailNm);
                rowViewHolder.desc.setText(bbrankData.item.bbrankDetailDescript);
                if ("3".equalsIgnoreCase(this.pointType)) {
                    rowViewHolder.crown.setVisibility(bbrankData.item.first ? 0 : 8);
                } else {
                    rowViewHolder.crown.setVisibility(8);
                }
                if (TextUtils.isEmpty(bbrankData.item.votePercent)) {
                    rowViewHolder.progressBar.setProgress(0);
                    rowViewHolder.percent.setText("0%");
                } else {
                    // The progress takes the truncated integer part, while the text keeps the
                    // original string. For example, "45.7" gives progress 45 and "45.7%".
                    rowViewHolder.progressBar.setProgress((int) Float.parseFloat(bbrankData.item.votePercent));
                    rowViewHolder.percent.setText(bbrankData.item.votePercent + "%");
                }
                if (TextUtils.isEmpty(bbrankData.item.usePoint)) {
                    rowViewHolder.voteRate.setText("");
                    rowViewHolder.voteRate.setTextColor(this.pointColor);
                    rowViewHolder.progressIcon.setImageDrawable(null);
                } else {
                    int i2 = 0;
                    try {
                        // As in bindVoteItem, a value that does not parse is treated as 0, which
                        // clears the text but still sets the icon.
                        i2 = Integer.parseInt(bbrankData.item.usePoint);
                    } catch (NumberFormatException unused) {
                    }
                    if (i2 > 0) {
                        int i3 = this.pointMode;
                        if (2 == i3) {
                            rowViewHolder.voteRate.setText(this.context.getString(StringResources.various_ranking_participated, this.context.getString(StringResources.title_heartjelly), bbrankData.item.usePoint));
                        } else if (3 == i3) {
                            rowViewHolder.voteRate.setText(this.context.getString(StringResources.various_ranking_participated, this.context.getString(StringResources.title_starjelly), bbrankData.item.usePoint));
                        } else {
                            rowViewHolder.voteRate.setText(this.context.getString(StringResources.participation_s, bbrankData.item.usePoint));
                        }
                    } else {
                        rowViewHolder.voteRate.setText("");
                    }
                    rowViewHolder.voteRate.setTextColor(this.pointColor);
                    rowViewHolder.progressIcon.setImageResource(this.pointIcon);
                }
                if ("2".equalsIgnoreCase(this.pointType)) {
                    rowViewHolder.vote.setVisibility(0);
                    rowViewHolder.vote.setOnClickListener(new RowVoteClickListener(this, bbrankData));
                    return;
                }
                // INVISIBLE (4) keeps the button's space in single rows, while VS halves use GONE.
                rowViewHolder.vote.setVisibility(4);
                return;
            }
            VsViewHolder vsViewHolder = (VsViewHolder) holder;
            BbrankData bbrankData2 = (BbrankData) this.items.get(i);
            // Both halves share the same row data. The left half shows item and the right half
            // shows item2.
            bindVoteItem(vsViewHolder.itemViews[0], bbrankData2, bbrankData2.item);
            bindVoteItem(vsViewHolder.itemViews[1], bbrankData2, bbrankData2.item2);
            return;
        }
        ((HeaderViewHolder) holder).title.setText(((BbrankData) this.items.get(i)).group.bbrankDetailGroupNm);
    }

    /**
     * pointCode "2" gives mode 2, a silver star and grey. "3" gives mode 3, a gold star and
     * orange. Empty, null or any other code gives mode 1, the check icon and grey. No refresh is
     * triggered, so rows already bound keep their old look until they are bound again.
     */
    public void setPointType(String pointCode, String pointType) {
        this.pointType = pointType;
        if (TextUtils.isEmpty(pointCode)) {
            this.pointMode = 1;
            this.pointIcon = DrawableResources.akcheck_type_icon;
            this.pointColor = Color.parseColor("#a3a3a3");
            return;
        }
        if (!pointCode.equals("2")) {
            if (!pointCode.equals("3")) {
                this.pointMode = 1;
                this.pointIcon = DrawableResources.akcheck_type_icon;
                this.pointColor = Color.parseColor("#a3a3a3");
                return;
            }
            this.pointMode = 3;
            this.pointIcon = DrawableResources.akgold_star_icon;
            this.pointColor = Color.parseColor("#ff9b0b");
            return;
        }
        this.pointMode = 2;
        this.pointIcon = DrawableResources.aksilver_star_icon;
        this.pointColor = Color.parseColor("#a3a3a3");
    }

    public void setListener(VoteDetailListener bbrankDetailListener) {
        this.listener = bbrankDetailListener;
    }

    /**
     * Holds the title view of a group header row.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final View view;

        public final TextView title;

        public HeaderViewHolder(View view) {
            super(view);
            this.view = view;
            this.title = (TextView) view.findViewById(ResourceIds.title);
        }
    }

    /**
     * Looks up the single-row views once, when the holder is created, so binds avoid repeated
     * findViewById calls.
     */
    public class RowViewHolder extends RecyclerView.ViewHolder {

        public final View view;

        public final ImageView image;

        public final ImageView crown;

        public final View vote;

        public final TextView title;

        public final TextView desc;

        public final ProgressBar progressBar;

        public final ImageView progressIcon;

        public final TextView percent;

        public final TextView voteRate;

        public RowViewHolder(View view) {
            super(view);
            this.view = view;
            this.image = (ImageView) view.findViewById(ResourceIds.image);
            this.crown = (ImageView) view.findViewById(ResourceIds.crown);
            this.vote = view.findViewById(ResourceIds.vote);
            this.title = (TextView) view.findViewById(ResourceIds.title);
            this.desc = (TextView) view.findViewById(ResourceIds.desc);
            this.progressBar = (ProgressBar) view.findViewById(ResourceIds.progress_bar);
            this.progressIcon = (ImageView) view.findViewById(ResourceIds.progress_icon);
            this.percent = (TextView) view.findViewById(ResourceIds.percent);
            this.voteRate = (TextView) view.findViewById(ResourceIds.vote_rate);
        }
    }

    public class VsViewHolder extends RecyclerView.ViewHolder {

        public final View view;

        /**
         * Slot 0 holds the left half's views (the _l ids) and slot 1 the right half's (the _r
         * ids). bindVoteItem fills each slot, and onViewRecycled clears both images.
         */
        public final VoteItemViews[] itemViews;

        public VsViewHolder(View view) {
            super(view);
            this.view = view;
            this.itemViews = new VoteItemViews[2];
            VoteItemViews voteItemViews = new VoteItemViews();
            this.itemViews[0] = voteItemViews;
            voteItemViews.title = (TextView) view.findViewById(ResourceIds.title_l);
            this.itemViews[0].desc = (TextView) view.findViewById(ResourceIds.desc_l);
            this.itemViews[0].image = (ImageView) view.findViewById(ResourceIds.image_l);
            this.itemViews[0].crown = (ImageView) view.findViewById(ResourceIds.crown_l);
            this.itemViews[0].voteRate = (TextView) view.findViewById(ResourceIds.vote_rate_l);
            this.itemViews[0].progressBar = (CustomSeekBarView) view.findViewById(ResourceIds.progress_bar_l);
            this.itemViews[0].progressIcon = (ImageView) view.findViewById(ResourceIds.progress_icon_l);
            this.itemViews[0].vote = (ImageView) view.findViewById(ResourceIds.vote_l);
            VoteItemViews voteItemViews2 = new VoteItemViews();
            this.itemViews[1] = voteItemViews2;
            voteItemViews2.title = (TextView) view.findViewById(ResourceIds.title_r);
            this.itemViews[1].desc = (TextView) view.findViewById(ResourceIds.desc_r);
            this.itemViews[1].image = (ImageView) view.findViewById(ResourceIds.image_r);
            this.itemViews[1].crown = (ImageView) view.findViewById(ResourceIds.crown_r);
            this.itemViews[1].voteRate = (TextView) view.findViewById(ResourceIds.vote_rate_r);
            this.itemViews[1].progressBar = (CustomSeekBarView) view.findViewById(ResourceIds.progress_bar_r);
            this.itemViews[1].progressIcon = (ImageView) view.findViewById(ResourceIds.progress_icon_r);
            this.itemViews[1].vote = (ImageView) view.findViewById(ResourceIds.vote_r);
        }
    }
}
