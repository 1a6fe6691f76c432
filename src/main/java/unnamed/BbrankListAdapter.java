/*
 * Shows BbrankListVo entries in a RecyclerView, one inflated item_event_vote row per entry.
 * Callers fill the backing list through setList, which replaces it and redraws every row, or
 * addList, which appends and reports only the inserted range. Binding loads each entry's thumbnail
 * through the shared Glide RequestManager, picking load options by the entry's bbrankStat code. A
 * code of "3" also grays the comment and period views and shows an end badge. Recycling a row
 * clears its Glide load, so a reused ImageView does not receive an image meant for an earlier
 * entry.
 */
package unnamed;

import android.app.Activity;
import com.bumptech.glide.request.target.Target;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;

import inc.selsaren.passicon.models.api.model.BbrankListVo;

import java.util.ArrayList;
import java.util.List;

public class BbrankListAdapter extends RecyclerView.Adapter<BbrankListAdapter.BbrankViewHolder> {
    public static final int RC_DETAIL = 11;

    public final Activity activity;
    public final LayoutInflater inflater;
    /**
     * Backing list whose indexes are the adapter positions; the notify calls in setList and
     * addList keep RecyclerView in step with it.
     */
    public final ArrayList<BbrankListVo> items;
    public final RequestManager requestManager;


    public BbrankListAdapter(Activity activity, RequestManager requestManager) {
        this.activity = activity;
        this.requestManager = requestManager;

        // The inflater comes from the activity, so rows inflate with the activity's theme.
        this.inflater = LayoutInflater.from(this.activity);
        this.items = new ArrayList<BbrankListVo>();
    }

    /**
     * Appends after the existing entries. With 5 entries present and 3 added, the size becomes 8,
     * and positions 5 to 7 are reported as inserted.
     */
    public void addList(final List<BbrankListVo> items) {
        final ArrayList<BbrankListVo> copy = this.items;

        copy.addAll(items);
        // The start is computed after addAll, so it equals the size the list had before the
        // append.
        notifyItemRangeInserted(copy.size() - items.size(), items.size());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(final int pos) {
        // bbrankSeq is parsed as a number. A null or non-numeric value throws
        // NumberFormatException. RecyclerView uses these ids only when stable ids are enabled on
        // the adapter.
        return Long.parseLong(this.items.get(pos).bbrankSeq);
    }

    @Override
    public void onBindViewHolder(@NonNull final BbrankViewHolder holder, int pos) {
        final BbrankListVo item = this.items.get(pos);

        final View rootView = holder.rootView;
        final ImageView voteIcon = holder.voteIcon;
        final TextView voteInfo = holder.votePeriodInfo;
        final ImageView commentIcon = holder.commentIcon, endImage = holder.endImage;
        final TextView commentCount = holder.commentCount;

        // A new listener is built on each bind, so a recycled row clicks through to the entry it
        // currently shows.
        rootView.setOnClickListener(new BbrankItemClickListener(this, item));

        // dontAnimate stops Glide from fading images in, which would otherwise replay when rows
        // are rebound while scrolling.
        final RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = this.requestManager.load(item.thumContentsFullPath).dontAnimate();

        final String bannerStatus = item.bbrankStat;
        // For codes other than "2", "3" and "4", these default options stay in place: no
        // placeholder, no tint and default caching. A null bbrankStat throws NullPointerException
        // at the switch below.
        RequestOptions requestOptions = new RequestOptions();

        switch (bannerStatus) {
            // For codes "2" and "4": fit the image in the center and show a gray placeholder. The
            // image skips the memory cache and uses Glide's automatic disk caching.
            case "2":
            case "4":
                requestOptions = new RequestOptions();
                requestOptions = requestOptions.fitCenter();
                requestOptions = requestOptions.placeholder(DrawableResources.shape_no_img);
                requestOptions = requestOptions.skipMemoryCache(true);
                requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                break;
            case "3":
                requestOptions = new RequestOptions();
                requestOptions = requestOptions.fitCenter();
                requestOptions = requestOptions.placeholder(DrawableResources.shape_no_img);
                requestOptions = requestOptions.skipMemoryCache(true);
                requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                // Code "3" loads the same way as "2" and "4", plus a black color filter that dims
                // the image.
                requestOptions = requestOptions.transform(new ColorFilterTransformation(Color.argb(77, 0, 0, 0) /* 30% 어둡게. */));
                break;
        }

        // In Glide, SIZE_ORIGINAL is the size value that means "original size", so the image
        // is not scaled down to the view.
        requestBuilder.apply(requestOptions).override(Target.SIZE_ORIGINAL).listener(new ImageLoadListener(holder)).into(holder.image);

        // This is the same "3" code that received the dimming filter above, here compared ignoring
        // case. It marks an ended entry: the end badge is shown and the icons and texts turn gray.
        if (CommonUtils.equalsIgnoreCase(item.bbrankStat, "3")) {
            endImage.setVisibility(View.VISIBLE);

            final String locale = AppPreferences.getInstance().getLocaleCode();

            // Only the locale code "ko" gets the Korean badge; every other code gets the English
            // one.
            if (locale.equals("ko")) {
                endImage.setImageResource(DrawableResources.event_end_icon_ko);
            } else {
                endImage.setImageResource(DrawableResources.event_end_icon_en);
            }

            commentIcon.setImageResource(DrawableResources.comment_g_icon);
            commentCount.setTextColor(Color.parseColor("#777777"));
            voteInfo.setTextColor(Color.parseColor("#777777"));
            voteIcon.setImageResource(DrawableResources.period_icon_g);
        } else {
            // Both branches set the badge visibility, both icons and both text colors. A recycled
            // row that last showed an ended entry is therefore fully reset when it shows an active
            // one.
            endImage.setVisibility(View.GONE);
            commentIcon.setImageResource(DrawableResources.akcomment_icon);
            commentCount.setTextColor(Color.parseColor("#FF4B71"));
            voteInfo.setTextColor(Color.parseColor("#FF4B71"));
            voteIcon.setImageResource(DrawableResources.period_icon_p);
        }

        commentCount.setText(StringUtils2.commaFormatString(item.replyCnt));
        // The voting period is built from the start and end date fields with the yyyy.MM.dd
        // pattern.
        holder.votePeriod.setText(CommonUtils.getPeriodTime("yyyy.MM.dd", item.bbrankStartDt, item.bbrankEndDt, true));
    }

    @Override
    @NonNull public BbrankViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Inflating with the parent but without attaching gives the row the parent's layout
        // params; RecyclerView attaches the row itself.
        final BbrankViewHolder holder = new BbrankViewHolder(this.inflater.inflate(LayoutResources2.item_event_vote, parent, false));

        return holder;
    }

    @Override
    public void onViewRecycled(@NonNull final BbrankViewHolder holder) {
        super.onViewRecycled(holder);

        // Clearing cancels any pending load for the previous entry and releases its image before
        // the view is reused.
        this.requestManager.clear(holder.image);
    }

    /**
     * Replaces the whole contents. notifyDataSetChanged rebinds every visible row, without item
     * animations.
     */
    public void setList(final List<BbrankListVo> list) {
        final ArrayList<BbrankListVo> items = this.items;

        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Looks up each child view once, when the row is created, so binding needs no view lookups.
     */
    public static class BbrankViewHolder extends RecyclerView.ViewHolder {
        public final ImageView commentIcon;
        public final TextView commentCount;
        public final ImageView endImage;
        public final ImageView image;
        public final View rootView;
        public final TextView votePeriod;
        public final TextView votePeriodInfo;
        public final ImageView voteIcon;

        public BbrankViewHolder(final View itemView) {
            super(itemView);

            // The root is the whole row, which receives the click listener in onBindViewHolder.
            this.rootView = itemView;
            this.image = (ImageView)itemView.findViewById(ResourceIds.image);
            this.endImage = (ImageView)itemView.findViewById(ResourceIds.end_img);
            this.commentIcon = (ImageView)itemView.findViewById(ResourceIds.comment_icon);
            this.voteIcon = (ImageView)itemView.findViewById(ResourceIds.vote_icon);
            this.commentCount = (TextView)itemView.findViewById(ResourceIds.comment);
            this.votePeriod = (TextView)itemView.findViewById(ResourceIds.vote_period);
            this.votePeriodInfo = (TextView)itemView.findViewById(ResourceIds.vote_period_info);
        }
    }
}
