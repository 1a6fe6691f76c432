/*
 * Lists media images as cropped thumbnails and, on a tap, hands the paths of all rows to
 * MultiImageDialogFragment together with the tapped row's index. list and imageList are kept in
 * step: both addList and setList write them in the same order, so an adapter position is also an
 * index into imageList. Glide loads are cleared on recycle so reused rows do not show stale
 * images.
 */
package inc.selsaren.passicon.ui.main.vote.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.api.model.MediaVO;
import inc.selsaren.passicon.ui.main.fragment.MultiImageDialogFragment;
import inc.selsaren.passicon.util.OnOneClickListener;

import java.util.ArrayList;
import java.util.List;

public class MediaImageAdapter extends RecyclerView.Adapter<MediaImageAdapter.Holder> {

    public static final int RC_DETAIL = 11;

    private LayoutInflater inflater;
    private Activity activity;
    private RequestManager glide;
    private FragmentManager fragmentManager;

    private List<MediaVO> list;
    /**
     * mediaPath of each row, in the same order as list. The whole list goes to the dialog, so it
     * must stay aligned with list.
     */
    ArrayList<String> imageList;

    public MediaImageAdapter(Activity activity, RequestManager glide, FragmentManager fragmentManager) {
        this.activity = activity;
        this.glide = glide;
        this.fragmentManager = fragmentManager;
        inflater = LayoutInflater.from(activity);
        list = new ArrayList<>();
        imageList = new ArrayList<>();
    }

    /**
     * Both lists are appended before notifying: with 3 rows and 2 added, the insert is reported at
     * 5 - 2 = 3 for 2 items.
     */
    public void addList(List<MediaVO> list) {
        this.list.addAll(list);
        for (MediaVO vo: list) {
            imageList.add(vo.mediaPath);
        }

        notifyItemRangeInserted(this.list.size() - list.size(), list.size());
    }

    public int getItemCount() {
        return list.size();
    }

    public void setList(List<MediaVO> list) {
        this.list.clear();
        imageList.clear();
        this.list.addAll(list);
        for (MediaVO vo: list) {
            imageList.add(vo.mediaPath);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        final MediaVO vo = list.get(position);
        glide.load(vo.mediaPath).placeholder(R.drawable.shape_no_img).centerCrop().into(holder.image);

        holder.image.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
                // The position is read when the tap happens rather than captured at bind, so it
                // matches the row's current index in imageList even after other rows shift.
                MultiImageDialogFragment.show(imageList, fragmentManager, holder.getBindingAdapterPosition());
            }
        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_vote_profile, parent, false));
    }

    @Override
    public void onViewRecycled(@NonNull Holder holder) {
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
