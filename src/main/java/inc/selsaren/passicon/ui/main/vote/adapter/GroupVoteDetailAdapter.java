/*
 * Shows vote entries as cards with a thumbnail, title, status icon and date range, and opens a
 * detail screen for a tapped entry. Callers fill rows through setList, which replaces them, or
 * addList, which appends, and set one card color shared by every row with setBgColor. Thumbnails
 * load through the shared Glide RequestManager and are darkened for finished entries;
 * onViewRecycled clears each load so a pending request does not land on a reused card.
 */
package inc.selsaren.passicon.ui.main.vote.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.RequestManager;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.api.model.VoteDetailVO;
import inc.selsaren.passicon.ui.main.vote.fragment.SubVoteDetailFragment;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.util.Logger;
import inc.selsaren.passicon.util.OnOneClickListener;
import inc.selsaren.passicon.util.Utils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;

public class GroupVoteDetailAdapter extends RecyclerView.Adapter<GroupVoteDetailAdapter.Holder> {

    private LayoutInflater inflater;
    private Fragment fragment;
    private RequestManager glide;

    private List<VoteDetailVO> list;
    /**
     * Card color string for Color.parseColor, shared by all rows; it stays null until setBgColor
     * is called.
     */
    private String bgColor;

    public GroupVoteDetailAdapter(Fragment fragment, RequestManager glide) {
        this.fragment = fragment;
        this.glide = glide;
        inflater = LayoutInflater.from(fragment.getContext());
        list = new ArrayList<>();
    }

    /**
     * Appends and notifies only the new range: with 10 rows and 4 added, the size becomes 14 and
     * the insert is reported at 14 - 4 = 10 for 4 items. A null or empty argument is ignored and
     * sends no notification.
     */
    public void addList(List<VoteDetailVO> list) {
        if(list != null && list.size() > 0) {
            this.list.addAll(list);
            notifyItemRangeInserted(this.list.size() - list.size(), list.size());
        }
    }

    public int getItemCount() {
        return list.size();
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    /**
     * A null or empty argument leaves the list empty, and notifyDataSetChanged still runs so the
     * view clears.
     */
    public void setList(List<VoteDetailVO> list) {
        this.list.clear();
        if(list != null && list.size() > 0) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        final VoteDetailVO vo = list.get(position);
        // Color.parseColor throws for a null or unrecognized string. The exception is only logged,
        // so the card keeps whatever background it had before.
        try {
            holder.backColor.setCardBackgroundColor(Color.parseColor(bgColor));
        } catch (Exception e) {
            Logger.w("bgColor : " + bgColor);
        }

        holder.layout.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
                // The extras carry the entry's voteSeq and voteDetailSeq. Starting from the
                // fragment rather than its activity sends the result for request code 1002 back to
                // this fragment.
                Intent intent = NaviDetailActivity.getIntent(fragment.getContext(), SubVoteDetailFragment.class);
                intent.putExtra("board_seq", vo.voteSeq);
                intent.putExtra("board_detail_seq", vo.voteDetailSeq);
                fragment.startActivityForResult(intent, 1002);
            }
        });
        // Alpha 77 of 255 is about 30% opacity, so finished entries are dimmed rather than blacked
        // out. Both branches skip the memory cache, use Glide's AUTOMATIC disk caching and
        // downsample with AT_MOST so the decoded image is no larger than the requested size.
        if(vo.voteProcessStat.equals("3")) {    // 진행 상태가 종료된 건은 이미지에 검은색 반투명 필터를 넣어서 처리함.
            glide.load(vo.imagePathThumb)
                    .transform(new ColorFilterTransformation(Color.argb(77, 0, 0, 0)))
                    .placeholder(R.drawable.shape_no_img)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .downsample(DownsampleStrategy.AT_MOST)
                    .into(holder.image);
        } else {
            glide.load(vo.imagePathThumb)
                    .placeholder(R.drawable.shape_no_img)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .downsample(DownsampleStrategy.AT_MOST)
                    .into(holder.image);
        }
        holder.title.setText(vo.title);
        holder.availVote(vo.voteProcessStat);
        holder.votePeriod.setText(Utils.getPeriodTime("yyyy.MM.dd", vo.voteStartDt, vo.voteEndDt, true));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_group_vote, parent, false));
    }

    /**
     * Clearing the request cancels a pending load so it cannot arrive after the holder is rebound
     * to another row.
     */
    @Override
    public void onViewRecycled(@NonNull Holder holder) {
        super.onViewRecycled(holder);
        glide.clear(holder.image);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        View layout;
        ImageView image;
        TextView title;
        ImageView imageIng;
        TextView votePeriod;
        CardView backColor;

        public Holder(View itemView) {
            super(itemView);
            layout = itemView;
            image = itemView.findViewById(R.id.image);
            imageIng = itemView.findViewById(R.id.image_ing);
            title = itemView.findViewById(R.id.title);
            votePeriod = itemView.findViewById(R.id.vote_period);
            backColor = itemView.findViewById(R.id.back_color);

        }

        /**
         * Only codes 1, 2 and 3 set an icon; any other value leaves imageIng showing what an
         * earlier binding or the layout put there.
         */
        private void availVote(String voteProcessStat) {
            switch (voteProcessStat) {
                case "1":   // 예정
                    imageIng.setImageResource(R.drawable.comingsoon_2_icon);
                    break;
                case "2":   // 진행중
                    imageIng.setImageResource(R.drawable.live_2_icon);
                    break;
                case "3":   // 종료
                    imageIng.setImageResource(R.drawable.close_2_icon);
                    break;
            }
        }
    }
}
