/*
 * Shows vote winners in a RecyclerView, with each row showing a profile image, prize, winner name
 * and description. setList replaces all rows and notifies the adapter. Images go through the
 * shared Glide request manager in onBindViewHolder and are cleared in onViewRecycled.
 */
package inc.selsaren.passicon.ui.main.vote.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.api.model.VoteWinnerVO;

import java.util.ArrayList;
import java.util.List;

public class WinnerAdapter extends RecyclerView.Adapter<WinnerAdapter.Holder> {

    private Activity activity;
    private RequestManager glide;
    private LayoutInflater inflater;
    private List<VoteWinnerVO> list;

    public static class Holder extends RecyclerView.ViewHolder {
        View layout;
        ImageView image;
        TextView name;
        TextView description;
        TextView prizeName;

        public Holder(View view) {
            super(view);
            layout = view;
            image = view.findViewById(R.id.image);
            name = view.findViewById(R.id.text_name);
            description = view.findViewById(R.id.description);
            prizeName = view.findViewById(R.id.prize_name);
        }
    }

    public WinnerAdapter(Activity activity, RequestManager requests) {
        this.activity = activity;
        this.glide = requests;
        this.inflater = LayoutInflater.from(activity);
        this.list = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to resultList do not
     * alter the rows, though the VO objects themselves are shared.
     */
    public void setList(List<VoteWinnerVO> resultList) {
        list.clear();
        list.addAll(resultList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        VoteWinnerVO data = list.get(position);

        // The user icon is shown while the profile image loads, and centerCrop fills the view by
        // cropping the overflow.
        glide
                .load(data.imagePathProfile)
                .placeholder(R.drawable.ic_user)
                .centerCrop()
                .into(holder.image);
        holder.prizeName.setText(data.prize);
        holder.name.setText(data.winnerName);
        // winnerInfo must be non-null, or binding throws.
        holder.description.setText(data.winnerInfo.description);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_vote_award, viewGroup, false));
    }

    @Override
    public void onViewRecycled(@NonNull Holder holder) {
        super.onViewRecycled(holder);
        // Stops any pending profile load so that a reused row does not show the previous winner's
        // image.
        glide.clear(holder.image);
    }
}
