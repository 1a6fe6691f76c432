/*
 * Lists video thumbnails and plays the matching YouTube video when one is tapped. Binding loads
 * the thumbnail and tags each image with the id that Utils.getYouTubeId derives from the media
 * path. The adapter itself is the one click listener for every row and reads the id back from the
 * tag, so no per-row listener objects are created.
 */
package inc.selsaren.passicon.ui.main.vote.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selsaren.youtube.YoutubeUtils;

import com.bumptech.glide.RequestManager;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.api.model.MediaVO;
import inc.selsaren.passicon.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class MediaVideoAdapter extends RecyclerView.Adapter<MediaVideoAdapter.Holder> implements View.OnClickListener {

    private LayoutInflater inflater;
    private Activity activity;
    private RequestManager glide;
    private List<MediaVO> list;

    public MediaVideoAdapter(Activity activity, RequestManager glide) {
        this.activity = activity;
        this.glide = glide;
        inflater = LayoutInflater.from(activity);
        list = new ArrayList<>();
    }

    public void addList(List<MediaVO> list) {
        this.list.addAll(list);
        notifyItemRangeInserted(this.list.size() - list.size(), list.size());
    }

    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        // A tag that is null or not a String is ignored, so such a tap does nothing.
        if(v.getTag() != null && v.getTag() instanceof String) {
            YoutubeUtils.youtubeStandAlone(activity, (String) v.getTag());
        }
    }

    public void setList(List<MediaVO> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        final MediaVO vo = list.get(position);
        glide.load(vo.mediaPathThumb).placeholder(R.drawable.shape_no_img).centerCrop().into(holder.image);
        // The tag is set on every bind because holders are reused; otherwise a recycled image
        // would keep the previous row's video id.
        holder.image.setTag(Utils.getYouTubeId(vo.mediaPath));
        holder.image.setOnClickListener(this); // 유투브 연동

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_video_player, parent, false));
    }

    @Override
    public void onViewRecycled(@NonNull Holder holder) {
        // Clearing the load stops a pending thumbnail from arriving after the holder shows another
        // row.
        super.onViewRecycled(holder);
        glide.clear(holder.image);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        View layout;
        ImageView image;

        public Holder(View itemView) {
            super(itemView);
            layout = itemView;
            image = itemView.findViewById(R.id.image);
        }
    }
}
