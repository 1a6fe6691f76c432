/*
 * Feeds a RecyclerView of vote replies from one in-memory list, which every add, clear and remove
 * method changes before sending the matching change notification. Each row's view type comes from
 * its data. A reply whose replySeq equals the sentinel becomes a loading footer. A reply whose
 * loginId matches the signed-in email through Utils.equalsIgnoreCase uses the "mine" layout, and
 * the rest use the standard layout with a Glide-loaded profile thumbnail. removeLoadItem checks
 * only the last row, so the footer has to be removed before addItems appends the next page. Taps
 * on a row's action and block buttons go to the ReplyListener by adapter position.
 */
package inc.selsaren.passicon.ui.main.vote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.api.model.VoteDetailReplyVO;
import inc.selsaren.passicon.ui.main.listener.ReplyListener;
import inc.selsaren.passicon.util.Utils;
import inc.selsaren.passicon.util.helper.AppFlowHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Because the raw Adapter type is used, onBindViewHolder casts each holder to the class that
 * onCreateViewHolder built for the same view type. Those casts hold only while both methods map
 * the type constants the same way.
 */
public class ReplyAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private RequestManager mGlide;
    private List<VoteDetailReplyVO> mList;

    /**
     * View type ids returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder.
     */
    final int TYPE_CONTENTS = 0;
    final int TYPE_CONTENTS_MINE = 1;
    final int TYPE_LOAD = 2;
    // replySeq of the placeholder row shown while more replies are loading
    final int LOAD_ITEM_SEQ = -6666;

    /**
     * Receives both the action-button and block-button clicks from the reply holders, not only
     * paging events.
     */
    private ReplyListener loadMoreListener;

    public ReplyAdapter(Context context, RequestManager glide) {
        this.mList = new ArrayList<>();
        this.mContext = context;
        this.mGlide = glide;
    }

    /**
     * The start position is computed after addAll. With 10 rows and 5 new ones the list holds 15,
     * so the insert is reported at position 10 with count 5.
     */
    public void addItems(List<VoteDetailReplyVO> items) {
        mList.addAll(items);
        notifyItemRangeInserted(mList.size() - items.size(), items.size());
    }

    /**
     * The placeholder sets only the sentinel replySeq. getItemViewType tests the sentinel first,
     * so the placeholder's other fields are never read.
     */
    public void addLoadItem() {
        VoteDetailReplyVO loadItem = new VoteDetailReplyVO();
        loadItem.replySeq = LOAD_ITEM_SEQ;
        mList.add(loadItem);
        notifyItemInserted(mList.size() - 1);
    }

    /**
     * A full refresh, so no per-item animation runs when the list is emptied.
     */
    public void clearItems() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * The position is not checked, so an out-of-range index throws from List.get.
     */
    public VoteDetailReplyVO getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The sentinel is tested before the login comparison so the placeholder row always gets
        // the footer type.
        if (mList.get(position).replySeq == LOAD_ITEM_SEQ) return TYPE_LOAD;
        else if(Utils.equalsIgnoreCase(AppFlowHelper.getInstance().getSignInEmail(), mList.get(position).loginId)) return TYPE_CONTENTS_MINE;
        else return TYPE_CONTENTS;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only the standard layout has a profile image. Its thumbnail is loaded with the ic_user
        // placeholder and a circular crop before the text fields are bound.
        if (getItemViewType(position) == TYPE_CONTENTS) {
            mGlide.load(mList.get(position).imagePathProfileThumb)
                    .placeholder(R.drawable.ic_user)
                    .circleCrop()
                    .into(((PhotoReplyHolder) holder).image);
            ((PhotoReplyHolder) holder).bind(mList.get(position));
        } else if (getItemViewType(position) == TYPE_CONTENTS_MINE) {
            ((MyReplyHolder) holder).bind(mList.get(position));
        } else if(getItemViewType(position) == TYPE_LOAD) {
            ((LoadFooterHolder)holder).showLoading();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder mainHolder = null;
        if (viewType == TYPE_CONTENTS) {
            View feedholder = inflater.inflate(R.layout.adapter_photocomment_row, parent, false);
            mainHolder = new PhotoReplyHolder(feedholder);
        } else if (viewType == TYPE_CONTENTS_MINE) {
            View feedholder = inflater.inflate(R.layout.adapter_photocomment_minerow, parent, false);
            mainHolder = new MyReplyHolder(feedholder);
        } else {
            View feedholder = inflater.inflate(R.layout.adapter_photo_load, parent, false);
            mainHolder = new LoadFooterHolder(feedholder);
        }

        return mainHolder;
    }

    public void removeLoadItem() {
        // Returning early on an empty list avoids calling get(-1).
        if (mList.size() == 0) return;

        // Only a trailing placeholder is removed. With 11 rows and the footer at index 10, the
        // list shrinks to 10 and notifyItemRemoved(10) reports the old last index.
        if(mList.get(mList.size() - 1).replySeq == LOAD_ITEM_SEQ) {
            mList.remove(mList.size() - 1);
            notifyItemRemoved(mList.size());
        }
    }

    /**
     * Replaces the whole content, including any placeholder row, and refreshes every row.
     */
    public void setItems(List<VoteDetailReplyVO> items) {
        mList.clear();
        mList.addAll(items);
        notifyDataSetChanged();
    }

    public void setLoadMoreListener(ReplyListener replyListener) {
        this.loadMoreListener = replyListener;
    }

    class PhotoReplyHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView title;
        private TextView subtitle;
        private TextView time;
        private TextView action;
        private TextView block;

        public PhotoReplyHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.comment_img);
            title = itemView.findViewById(R.id.commentitem_title);
            subtitle = itemView.findViewById(R.id.commentitem_subtitle);
            time = itemView.findViewById(R.id.commentitem_time);
            action = itemView.findViewById(R.id.commentitem_action);
            block = itemView.findViewById(R.id.commentitem_block);

            action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns -1 while the holder is being removed or has no
                    // bound position yet, so the guard keeps an invalid index from reaching the
                    // listener.
                    if(getAdapterPosition() > -1) loadMoreListener.onItemClick(getAdapterPosition());
                }
            });

            block.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same position guard as the action button, forwarding to onBlockClick
                    // instead.
                    if(getAdapterPosition() > -1) loadMoreListener.onBlockClick(getAdapterPosition());
                }
            });
        }

        void bind(VoteDetailReplyVO item) {
            title.setText(item.nickName);
            subtitle.setText(item.replyContent);
            // The registration time is turned into relative text by Utils.getReplyDiffTime using
            // the adapter's context for strings.
            time.setText(Utils.getReplyDiffTime(mContext, item.regDt));
            String my_id = AppFlowHelper.getInstance().getSignInEmail();
            boolean isMyFeed = Utils.equalsIgnoreCase(my_id, item.loginId);
            // The label is delete for the signed-in user's own reply and report for anyone else's,
            // using the same case-insensitive login comparison as getItemViewType.
            action.setText(isMyFeed ? mContext.getString(R.string.photo_comment_delete) : mContext.getString(R.string.photo_comment_report));
        }
    }

    class MyReplyHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView subtitle;
        private TextView time;
        private TextView action;

        public MyReplyHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.commentitem_title);
            subtitle = itemView.findViewById(R.id.commentitem_subtitle);
            time = itemView.findViewById(R.id.commentitem_time);
            action = itemView.findViewById(R.id.commentitem_action);

            action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(getAdapterPosition() > -1) loadMoreListener.onItemClick(getAdapterPosition());
                }
            });
        }

        /**
         * Binds the same text fields as the standard holder. This layout has no image or block
         * button.
         */
        void bind(VoteDetailReplyVO item) {
            title.setText(item.nickName);
            subtitle.setText(item.replyContent);
            time.setText(Utils.getReplyDiffTime(mContext, item.regDt));
            String my_id = AppFlowHelper.getInstance().getSignInEmail();
            boolean isMyFeed = Utils.equalsIgnoreCase(my_id, item.loginId);
            action.setText(isMyFeed ? mContext.getString(R.string.photo_comment_delete) : mContext.getString(R.string.photo_comment_report));
        }
    }

    class LoadFooterHolder extends RecyclerView.ViewHolder {
        private TextView moreText;
        private ProgressBar progressBar;

        public LoadFooterHolder(View itemView) {
            super(itemView);
            // The transparent background is applied once when the footer view is created.
            itemView.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
            moreText = itemView.findViewById(R.id.footer_moretext);
            progressBar = itemView.findViewById(R.id.progressBar);

            moreText.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }

        /**
         * Re-applied on every bind so a reused footer holder always shows the spinner and hides
         * the "more" text.
         */
        void showLoading() {
            moreText.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}
