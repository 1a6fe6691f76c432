/*
 * Keeps its own copy of a group's stars and one selectedPosition for the row marked as my star.
 * setList refills the copy and recomputes the selection without notifying; callers then redraw,
 * for instance through notifyDataChanged. Each bind marks the row selected when its position
 * equals selectedPosition and attaches a StarHomeClickListener for that star; MyStarDeleteObserver
 * later moves selectedPosition and redraws the old and new rows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import inc.selsaren.passicon.core.CoreActivity;
import inc.selsaren.passicon.models.api.GroupStarInfoDetailRes;

/**
 * The stars of a group (StarGroupDetailActivity): a row shows the star's and the group's names; a tap opens the star's
 * home (StarHomeClickListener).
 */
public final class MyStarAdapter extends RecyclerView.Adapter<MyStarAdapter.MyStarViewHolder> {
    public final CoreActivity activity;
    /** The activity that hosts the star home dialog. */
    public final CoreActivity host;
    /** Position of the row of my star; -1 for none. */
    public int selectedPosition = -1;
    private final List<GroupStarInfoDetailRes.Star> list = new ArrayList<>();

    public MyStarAdapter(CoreActivity activity) {
        this.activity = activity;
        // Both fields hold the same activity.
        this.host = activity;
    }

    /**
     * Returns the adapter's own list, so a caller's changes alter the rows without any
     * notification.
     */
    public List<GroupStarInfoDetailRes.Star> getList() {
        return list;
    }

    public void setList(List<GroupStarInfoDetailRes.Star> stars) {
        list.clear();
        selectedPosition = -1;
        if (stars != null) {
            list.addAll(stars);
            for (int i = 0; i < list.size(); i++) {
                // The match ignores case and the last "y" row wins; with none, or a null list, the
                // selection stays -1 and no row is marked.
                if ("y".equalsIgnoreCase(list.get(i).myStarYn)) selectedPosition = i;
            }
        }
    }

    /** Redraws every row (after my star changed elsewhere). */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyStarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyStarViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutResources2.item_group_detail_star, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyStarViewHolder holder, int position) {
        GroupStarInfoDetailRes.Star star = list.get(position);
        holder.nameText.setText(star.starNm);
        holder.groupText.setText(star.grpNm);
        holder.itemView.setSelected(position == selectedPosition);
        // A new listener is made on every bind, so it carries the star now at this position.
        holder.itemView.setOnClickListener(new StarHomeClickListener(this, star));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static final class MyStarViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView groupText;

        MyStarViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(ResourceIds.tv_name);
            groupText = itemView.findViewById(ResourceIds.tv_desc);
        }
    }
}
