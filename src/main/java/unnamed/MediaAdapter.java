/*
 * Shows a list of MediaVO items as images in a RecyclerView. Each item's mediaPath is loaded
 * through the request manager with a placeholder and center crop. items and paths are kept in
 * step: addList appends to both and reports an inserted range, while setList replaces both and
 * reports a full change. Each bind attaches a new MediaClickListener given this adapter and the
 * holder. Recycling a holder clears the image load on its view through the request manager.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import inc.selsaren.passicon.models.api.model.MediaVO;

import java.util.ArrayList;
import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {

    public static final int RC_DETAIL = 11;
    public final LayoutInflater inflater;
    public final ArrayList<MediaVO> items;
    /**
     * Holds the media paths in the same order as items, one per item, and is updated together with
     * items in addList and setList.
     */
    public final ArrayList<String> paths;

    public final Activity activity;
    public final GlideRequestManager requestManager;
    public final FragmentManager fragmentManager;
    public MediaAdapter (Activity activity, GlideRequestManager requestManager, FragmentManager fragmentManager) {
        this.activity = activity;
        this.requestManager = requestManager;
        this.fragmentManager = fragmentManager;
        inflater = LayoutInflater.from(activity);
        items = new ArrayList<>();
        paths = new ArrayList<>();
    }

    public void addList(List<MediaVO> moreList) {
        items.addAll(moreList);
        for (MediaVO vo : moreList) {
            paths.add(vo.mediaPath);
        }
        // The new range starts at the old size. With 5 items and 3 added, size becomes 8, so the
        // insert is reported at position 5 for 3 items.
        notifyItemRangeInserted(items.size() - moreList.size(), moreList.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        MediaVO item = items.get(position);
        requestManager.load(item.mediaPath)
                .placeholder(R.drawable.shape_no_img)
                .centerCrop()
                .into(holder.imageView);

        // A new listener is set on every bind, replacing any listener left from the holder's
        // earlier binding.
        holder.imageView.setOnClickListener(new MediaClickListener(this, holder));
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the returned view to the parent
        // itself.
        View view = inflater.inflate(R.layout.item_vote_profile, parent, false);
        return new MediaViewHolder(view);
    }

    @Override
    public void onViewRecycled(@NonNull MediaViewHolder holder) {
        super.onViewRecycled(holder);
        // Releases the image request tied to the image view when the holder is recycled.
        requestManager.clear(holder.imageView);

    }

    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final ImageView imageView;

        public MediaViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.imageView = rootView.findViewById(R.id.image);
        }
    }

    public void setList(List<MediaVO> mediaList) {
        items.clear();
        paths.clear();
        items.addAll(mediaList);
        for (MediaVO vo : mediaList) {
            paths.add(vo.mediaPath);
        }
        // Reports a full change because the whole list may differ, not just one range.
        notifyDataSetChanged();
    }

}
