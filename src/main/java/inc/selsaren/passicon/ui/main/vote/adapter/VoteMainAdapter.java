/*
 * Feeds a RecyclerView with vote entries, where each row shows a thumbnail, title, state icon and
 * date period, and a tap opens a detail screen. Data arrives through setList, which replaces
 * everything, or through addList, which appends, and each call sends the matching change
 * notification. The activity given to the constructor inflates the rows and starts the detail
 * screens. The shared Glide request manager loads thumbnails in onBindViewHolder and clears them
 * in onViewRecycled.
 */
package inc.selsaren.passicon.ui.main.vote.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.RequestManager;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.api.model.VoteMainVO;
import inc.selsaren.passicon.ui.main.vote.fragment.GroupVoteDetailFragment;
import inc.selsaren.passicon.ui.main.vote.fragment.NormalVoteDetailFragment;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.util.OnOneClickListener;
import inc.selsaren.passicon.util.Utils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;

public class VoteMainAdapter extends RecyclerView.Adapter<VoteMainAdapter.Holder> {

    private Activity activity;
    private RequestManager glide;
    private LayoutInflater inflater;
    /**
     * Backing rows, changed only by setList and addList so that each change is followed by a
     * notification.
     */
    private List<VoteMainVO> list;

    public static class Holder extends RecyclerView.ViewHolder {
        View layout;
        ImageView image;
        ImageView imageIng;
        TextView title;
        TextView votePeriod;

        public Holder(View view) {
            super(view);
            layout = view;
            image = view.findViewById(R.id.image);
            imageIng = view.findViewById(R.id.image_ing);
            title = view.findViewById(R.id.title);
            votePeriod = view.findViewById(R.id.vote_period);
        }

        /**
         * Picks the state icon from a state code. Any code other than the three below leaves the
         * icon unchanged, and a null code throws because switching on a null String does.
         */
        private void availVote(String vote) {

            switch (vote) {
                case "1": // 대기 상태
                    imageIng.setImageResource(R.drawable.comingsoon_2_icon);
                    break;
                case "2": // 진행 상태
                    imageIng.setImageResource(R.drawable.live_2_icon);
                    break;
                case "3": // 진행 종료 상태
                    imageIng.setImageResource(R.drawable.close_2_icon);
                    break;
            }
        }
    }

    public VoteMainAdapter(Activity activity, RequestManager requests) {
        this.activity = activity;
        this.glide = requests;
        this.inflater = LayoutInflater.from(activity);
        this.list = new ArrayList<>();
    }

    public void addList(List<VoteMainVO> listNew) {
        list.addAll(listNew);
        // The start index is worked out after the append: with 10 rows and 5 new ones, size
        // becomes 15, so rows 10 to 14 are reported as inserted.
        notifyItemRangeInserted(list.size()-listNew.size(), listNew.size());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the vote sequence as the item id, narrowed to int and widened back to long. A null
        // voteSeq throws.
        return list.get(position).voteSeq.intValue();
    }

    public void setList(List<VoteMainVO> resultList) {
        list.clear();
        list.addAll(resultList);
        // A full reload cannot say which rows moved, so the whole data set is reported as changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        VoteMainVO data = list.get(position);
        // A new listener is set on every bind because the holder may have been reused for a
        // different vote.
        holder.layout.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
                Intent intent;
                // Vote type "200" opens the group detail screen, and any other type, null
                // included, opens the normal one. TextUtils.equals returns false instead of
                // throwing on null.
                if (TextUtils.equals("200", data.voteType))
                    intent = NaviDetailActivity.getIntent(activity, GroupVoteDetailFragment.class);
                else
                    intent = NaviDetailActivity.getIntent(activity, NormalVoteDetailFragment.class);
                intent.putExtra("board_seq", data.voteSeq);
                activity.startActivity(intent);
            }
        });
        // Closed votes (state "3") get a black overlay with alpha 77 out of 255, about 30 percent,
        // which dims the thumbnail. Other states load the image untouched.
        if (TextUtils.equals("3", data.contestProcessStat)) {
            glide
                    .load(data.imagePathThumb)
                    .transform(new ColorFilterTransformation(Color.argb(77, 0, 0, 0)))
                    .placeholder(R.drawable.shape_no_img)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .downsample(DownsampleStrategy.AT_MOST)
                    .into(holder.image);
        } else {
            glide
                    .load(data.imagePathThumb)
                    .placeholder(R.drawable.shape_no_img)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .downsample(DownsampleStrategy.AT_MOST)
                    .into(holder.image);
        }
        holder.title.setText(data.title);
        holder.availVote(data.contestProcessStat);
        // Passes the yyyy.MM.dd pattern with the start and end dates to Utils.getPeriodTime for
        // the period text.
        holder.votePeriod.setText(Utils.getPeriodTime("yyyy.MM.dd", data.contestStartDt, data.contestEndDt, true));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new Holder(inflater.inflate(R.layout.item_vote, viewGroup, false));
    }

    @Override
    public void onViewRecycled(@NonNull Holder holder) {
        super.onViewRecycled(holder);
        // Cancels any pending thumbnail load and releases the image so that a reused row does not
        // show the previous vote's picture.
        glide.clear(holder.image);
    }
}
