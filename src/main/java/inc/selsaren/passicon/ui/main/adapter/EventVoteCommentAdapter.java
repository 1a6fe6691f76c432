/*
 * Shows a comment thread with three row kinds: other users' comments with a round profile picture,
 * the user's own comments, and a loading footer. All rows come from one list of ReplyItemVO.
 * getItemViewType classifies each item, and onCreateViewHolder and onBindViewHolder branch on that
 * type. The footer is an ordinary ReplyItemVO whose mType is set; addLoadItem adds it and
 * removeLoadItem takes it off. Taps on a row's action or block text go to the ReplyListener given
 * to setLoadMoreListener, passed as the row's adapter position.
 */
package inc.selsaren.passicon.ui.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.api.model.ReplyItemVO;
import inc.selsaren.passicon.ui.main.listener.ReplyListener;
import inc.selsaren.passicon.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class EventVoteCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    final int TYPE_CONTENTS = 0;
    final int TYPE_CONTENTS_MINE = 1;
    final int TYPE_LOAD = 2;

    private final Context mContext;
    private final RequestManager mGlide;
    private final List<ReplyItemVO> mList = new ArrayList<>();

    private ReplyListener loadMoreListener;
    /**
     * Appends after the current last row, which is the footer if one is present, and notifies just
     * the new range. For example, 8 rows plus 4 gives an insert at 12 - 4 = 8 with count 4.
     */
    public void addItems(List<ReplyItemVO> items) {
        mList.addAll(items);
        notifyItemRangeInserted(mList.size() - items.size(), items.size());
    }

    /**
     * Adds a footer row, marked only by mType being non-null. Each call adds another footer.
     */
    public void addLoadItem() {

        ReplyItemVO item = new ReplyItemVO();
        item.mType = "load";
        mList.add(item);

        notifyItemInserted(mList.size() - 1);
    }

    public void clearItems() {
        mList.clear();
        notifyDataSetChanged();
    }

    public ReplyItemVO getItem(int position) {
        return mList.get(position);
    }

    public EventVoteCommentAdapter(Context context, RequestManager glide) {
        mContext = context;
        mGlide = glide;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any non-null mType marks a footer, whatever its value, so this check comes before the
        // ownership check.
        if (mList.get(position).mType != null) {
            return TYPE_LOAD;
        }

        // isMyReply "1" picks the own-comment layout. Null or any other value falls through to the
        // layout for other users' comments.
        if ("1".equals(mList.get(position).isMyReply)) {
            return TYPE_CONTENTS_MINE;
        }

        return TYPE_CONTENTS;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only other users' comments load a profile picture. It is capped at 100 by 100 pixels,
        // downsampled AT_MOST, fetched at IMMEDIATE priority and circle-cropped. A 10 percent size
        // thumbnail shows first, with ic_user as the placeholder.
        if (getItemViewType(position) == TYPE_CONTENTS) {
            RequestBuilder<Drawable> request = mGlide.load(mList.get(position).profilePicPathCdn)
                    .dontAnimate()
                    .placeholder(R.drawable.ic_user)
                    .apply(new RequestOptions()
                            .override(100, 100)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .priority(Priority.IMMEDIATE)
                            .downsample(DownsampleStrategy.AT_MOST))
                    .apply(RequestOptions.circleCropTransform())
                    .thumbnail(0.1f);
            request.into(((PhotoCommentHolder)holder).image);
            ((PhotoCommentHolder)holder).bindItem(mList.get(position));

        } else if (getItemViewType(position) == TYPE_CONTENTS_MINE) {
            ((MyCommentHolder)holder).bindItem(mList.get(position));

        } else if (getItemViewType(position) == TYPE_LOAD) {
            ((LoadFooterHolder)holder).showLoading();

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;

        // Any type other than the two comment types builds a footer.
        if (viewType == TYPE_CONTENTS) {
            holder = new PhotoCommentHolder(inflater.inflate(R.layout.adapter_photocomment_row, parent, false));

        } else if (viewType == TYPE_CONTENTS_MINE) {
            holder = new MyCommentHolder(inflater.inflate(R.layout.adapter_photocomment_minerow, parent, false));

        } else {
            holder = new LoadFooterHolder(inflater.inflate(R.layout.adapter_photo_load, parent, false));

        }

        return holder;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Only PhotoCommentHolder loads an image through Glide, so only its request needs
        // clearing.
        if (holder instanceof PhotoCommentHolder) {
            mGlide.clear(((PhotoCommentHolder) holder).image);
        }
    }
    /**
     * Removes the last row only when it is a footer, compared ignoring case with "load", and
     * returns at once on an empty list. After removal getItemCount equals the removed index. For
     * example, with a footer at index 5 in 6 rows, the list drops to 5 and row 5 is reported
     * removed.
     */
    public void removeLoadItem() {
        if (mList.size() == 0) {
            return ;
        }

        if (Utils.equalsIgnoreCase(mList.get(mList.size() - 1).mType, "load")) {
            mList.remove(mList.size()-1);
            notifyItemRemoved(getItemCount());
        }
    }

    /**
     * Replaces the whole thread with the given items and rebinds every row.
     */
    public void setItemList(List<ReplyItemVO> items) {
        mList.clear();
        mList.addAll(items);
        notifyDataSetChanged();
    }

    class PhotoCommentHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final TextView subtitle;
        private final TextView time;
        private final TextView action;
        private final ImageView image;

        public PhotoCommentHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.comment_img);
            title = itemView.findViewById(R.id.commentitem_title);
            subtitle = itemView.findViewById(R.id.commentitem_subtitle);
            time = itemView.findViewById(R.id.commentitem_time);
            action = itemView.findViewById(R.id.commentitem_action);
            TextView block = itemView.findViewById(R.id.commentitem_block);

            // The block control needs no per-row binding, because both handlers read the position
            // at click time.
            action.setOnClickListener(view -> onCommentClick(view));
            block.setOnClickListener(view -> onBlockClick(view));
        }

        private void onCommentClick(View v) {
            // getAbsoluteAdapterPosition returns -1 (NO_POSITION) while the holder is not tied to
            // a row, such as during a pending removal, and such taps are dropped. loadMoreListener
            // must already be set, because it is called directly.
            if (this.getAbsoluteAdapterPosition() > -1) {
                loadMoreListener.onItemClick(this.getAbsoluteAdapterPosition());
            }
        }

        private void onBlockClick(View v) {
            if (this.getAbsoluteAdapterPosition() > -1) {
                loadMoreListener.onBlockClick(this.getAbsoluteAdapterPosition());
            }
        }

        void bindItem(ReplyItemVO item) {
            title.setText(item.nickName);
            subtitle.setText(item.replyContent);
            time.setText(Utils.getReplyDiffTime(mContext, item.regDt));
            action.setText("1".equals(item.isMyReply) ? mContext.getString(R.string.photo_comment_delete) : mContext.getString(R.string.photo_comment_report));
        }
    }

    /**
     * Own comments have no profile picture and no block control. The action tap goes to
     * onItemClick, as it does in PhotoCommentHolder.
     */
    class MyCommentHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final TextView subtitle;
        private final TextView time;
        private final TextView action;

        public MyCommentHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.commentitem_title);
            subtitle = itemView.findViewById(R.id.commentitem_subtitle);
            time = itemView.findViewById(R.id.commentitem_time);
            action = itemView.findViewById(R.id.commentitem_action);

            action.setOnClickListener(view -> onActionClick(view));
        }

        private void onActionClick(View v) {
            if (this.getAbsoluteAdapterPosition() > -1) {
                loadMoreListener.onItemClick(this.getAbsoluteAdapterPosition());
            }
        }

        void bindItem(ReplyItemVO item) {
            title.setText(item.nickName);
            subtitle.setText(item.replyContent);
            time.setText(Utils.getReplyDiffTime(mContext, item.regDt));
            action.setText("1".equals(item.isMyReply) ? mContext.getString(R.string.photo_comment_delete) : mContext.getString(R.string.photo_comment_report));
        }
    }

    /**
     * Footer row with a transparent background that shows the progress spinner and hides the more
     * text.
     */
    class LoadFooterHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView moreText;

        public LoadFooterHolder(View itemView) {
            super(itemView);
            itemView.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
            moreText = itemView.findViewById(R.id.footer_moretext);
            progressBar = itemView.findViewById(R.id.progressBar);
            moreText.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
        /**
         * Reapplies the loading state on every bind, since the constructor sets it only once per
         * holder.
         */
        void showLoading() {
            moreText.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must be called before any comment row can be tapped, because the holders call this listener
     * directly.
     */
    public void setLoadMoreListener(ReplyListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }
}
