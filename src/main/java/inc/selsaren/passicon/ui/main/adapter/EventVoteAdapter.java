/*
 * Shows a scrolling list of vote events, one row per BbrankListVo, with a thumbnail, an ended
 * badge, a comment count and a date range. The adapter owns its list: setList replaces it and
 * addList appends to it. onBindViewHolder styles each row from bbrankStat. It loads the image
 * through the shared Glide RequestManager with options from setRequestOptions, and attaches a
 * click handler that opens one of three detail screens chosen from voteType. onViewRecycled
 * cancels the image load so a reused row does not receive a stale picture.
 */
package inc.selsaren.passicon.ui.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.RequestManager;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.api.model.BbrankListVo;
import inc.selsaren.passicon.ui.main.fragment.EventVoteDetailFragment;
import inc.selsaren.passicon.ui.main.fragment.KBSEnterAwardsDetailFragment;
import inc.selsaren.passicon.ui.main.fragment.MnetDetailFragment;
import inc.selsaren.passicon.util.OnOneClickListener;
import inc.selsaren.passicon.util.Utils;
import inc.selsaren.passicon.util.helper.SettingHelper;
import inc.selsaren.passicon.util.helper.StringHelper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;

public class EventVoteAdapter extends RecyclerView.Adapter<EventVoteAdapter.Holder> {
    public static final int RC_DETAIL = 11;

    private Activity activity;
    private RequestManager glide;
    private List<BbrankListVo> list;
    private LayoutInflater inflater;

    public EventVoteAdapter(Activity activity, RequestManager glide){
        this.activity = activity;
        this.glide = glide;

        inflater = LayoutInflater.from(activity);
        list = new ArrayList<>();
    }

    /**
     * Builds the Glide options for a thumbnail from the event status. Statuses "2" and "4" get a
     * fit-centered image with a placeholder, no memory caching and automatic disk caching. Status
     * "3" gets the same plus a black overlay at alpha 77 of 255, about 30 percent, which darkens
     * the image. Any other status returns default options. stat must not be null, because a Java
     * string switch on null throws NullPointerException.
     */
    private RequestOptions setRequestOptions(String stat) {
        RequestOptions options = new RequestOptions();

        switch (stat) {
            case "2":
            case "4":
                options = new RequestOptions()
                            .fitCenter()
                            .placeholder(R.drawable.shape_no_img)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                break;

            case "3": // ended: darkened thumbnail
                options = new RequestOptions()
                            .fitCenter()
                            .placeholder(R.drawable.shape_no_img)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .transform(new ColorFilterTransformation(Color.argb(77, 0, 0, 0)));

                break;

        }

        return options;
    }

    /**
     * Appends rows and notifies only the inserted range, so existing rows are not rebound.
     */
    public void addList(List<BbrankListVo> list){
        this.list.addAll(list);
        // The range starts at the old size: with 10 rows and 5 added, size becomes 15 and the
        // insert starts at 15 - 5 = 10 with count 5.
        this.notifyItemRangeInserted(this.list.size()-list.size(), list.size());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is bbrankSeq parsed as a long, so a null or non-numeric value throws
        // NumberFormatException here.
        return Long.parseLong(list.get(position).bbrankSeq);
    }

    /**
     * The argument's elements are copied into the adapter's own list, so later changes to the
     * argument list do not reach the adapter, and every row is rebound.
     */
    public void setList(List<BbrankListVo> list){
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final BbrankListVo item = list.get(position);

        holder.layout.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View view) {
                // Maps voteType to a screen index: "4", "3" and "5" become 0 to 2, "6" and "7"
                // become 3 and 4, "8" becomes 5, and anything else becomes -1. A null voteType
                // would throw NullPointerException in this string switch.
                int index;
                switch (item.voteType) {
                    case "4" : {
                        index = 0;
                        break;
                    }

                    case "3" : {
                        index = 1;
                        break;
                    }

                    case "5" : {
                        index = 2;
                        break;
                    }

                    case "6" : {
                        index = 3;
                        break;
                    }

                    case "7" : {
                        index = 4;
                        break;
                    }

                    case "8" : {
                        index = 5;
                        break;
                    }

                    default:
                        index = -1;
                        break;
                }

                Intent intent = null;

                // Indexes 0 to 2 start the KBSEnterAwardsDetailFragment intent, and 3 and 4 start
                // the MnetDetailFragment intent. Everything else, including 5 and -1, starts the
                // EventVoteDetailFragment intent, and each is built with the row's bbrankSeq. For
                // example, voteType "8" gives index 5, which has no case here and reaches the
                // default.
                switch (index) {
                    case 0 :
                    case 1 :
                    case 2 : {
                        // kBs awards
                        intent = KBSEnterAwardsDetailFragment.getIntent(activity,item.bbrankSeq);
                        activity.startActivity(intent);
                        break;
                    }

                    case 3 :
                    case 4 : {
                        // mnet
                        intent = MnetDetailFragment.getIntent(activity,item.bbrankSeq);
                        activity.startActivity(intent);
                        break;
                    }

                    default : {
                        intent = EventVoteDetailFragment.getIntent(activity, item.bbrankSeq);
                        activity.startActivity(intent);
                        break;
                    }
                }

            }
        });

        // Loads the thumbnail at its original size with no animation. The listener sets FIT_XY on
        // failure and CENTER_CROP on success. Both callbacks return false, so Glide still does its
        // normal target handling.
        glide.load(item.thumContentsFullPath)
                .dontAnimate()
                .apply(setRequestOptions(item.bbrankStat))
                .override(Target.SIZE_ORIGINAL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return false;
                    }
                })
                .into(holder.image);

        // Status "3", compared ignoring case, marks an ended event. The badge is Korean only when
        // the locale code is "ko" and English otherwise, and the icons and text turn grey. Both
        // branches set every styled view, so a recycled holder does not keep the previous row's
        // look.
        if(Utils.equalsIgnoreCase(item.bbrankStat, "3")) {
            holder.endImage.setVisibility(View.VISIBLE);
            if(!SettingHelper.getInstance().getLocaleCode().equals("ko")) holder.endImage.setImageResource(R.drawable.event_end_icon_en);
            else holder.endImage.setImageResource(R.drawable.event_end_icon_ko);
            holder.commentIcon.setImageResource(R.drawable.comment_g_icon);
            holder.comment.setTextColor(Color.parseColor("#777777"));
            holder.votePeriodInfo.setTextColor(Color.parseColor("#777777"));
            holder.voteIcon.setImageResource(R.drawable.period_icon_g);

        } else {
            holder.endImage.setVisibility(View.GONE);
            holder.commentIcon.setImageResource(R.drawable.akcomment_icon);
            holder.comment.setTextColor(Color.parseColor("#FF4B71"));
            holder.votePeriodInfo.setTextColor(Color.parseColor("#FF4B71"));
            holder.voteIcon.setImageResource(R.drawable.period_icon_p);
        }

        holder.comment.setText(StringHelper.commaFormatString(item.replyCnt));

        // The period text is built from the start and end dates with the pattern yyyy.MM.dd.
        holder.votePeriod.setText(Utils.getPeriodTime("yyyy.MM.dd", item.bbrankStartDt, item.bbrankEndDt, true));

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new Holder(inflater.inflate(R.layout.item_event_vote,parent,false));
    }

    @Override
    public void onViewRecycled(@NonNull Holder holder) {
        super.onViewRecycled(holder);
        // Clearing cancels any pending load into this ImageView and releases its image before the
        // holder is reused.
        glide.clear(holder.image);
    }

    /**
     * Looks up the row's views once. layout is the row root and serves as the click target.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        ImageView image, endImage, commentIcon, voteIcon;
        TextView comment, votePeriod, votePeriodInfo;
        View layout;
        public Holder(View view) {
            super(view);
            this.layout = view;
            image = view.findViewById(R.id.image);
            endImage = view.findViewById(R.id.end_img);
            commentIcon = view.findViewById(R.id.comment_icon);
            voteIcon = view.findViewById(R.id.vote_icon);
            comment = view.findViewById(R.id.comment);
            votePeriod = view.findViewById(R.id.vote_period);
            votePeriodInfo = view.findViewById(R.id.vote_period_info);
        }
    }
}
