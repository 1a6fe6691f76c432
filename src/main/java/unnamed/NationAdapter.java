/*
 * Shows a list of nations in a RecyclerView, one row per NationInfoVO, with its English name and
 * phone country code. setItems replaces the whole list and refreshes every row. Each bound row
 * gets a NationItemClickListener built with this adapter and its position. notifyItemSelected
 * moves the selection, redraws the old and new rows, and reports both indices and the chosen item
 * to the NationSelectListener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import inc.selsaren.passicon.models.api.model.NationInfoVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class NationAdapter extends RecyclerView.Adapter {
    @NotNull
    public final Context context;
    public final NationSelectListener listener;
    /**
     * Both indices start at 0, so the first selection reports 0 as the previous index.
     */
    public int selectedIndex;
    public int previousIndex;
    public final LayoutInflater inflater;
    public final ArrayList<NationInfoVO> items;

    public NationAdapter(@NotNull Context context, @NotNull NationSelectListener listener) {
        super();
        this.context = context;
        this.listener = listener;
        this.inflater = LayoutInflater.from(this.context);
        this.items = new ArrayList<NationInfoVO>();
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(LayoutResources2.item_call_country_code, parent, false);
        return new NationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NationViewHolder) {
            ((NationViewHolder) holder).bind(position);
        }
        // The click listener is rebuilt on every bind, so it always carries the position the row
        // is currently showing.
        holder.itemView.setOnClickListener(new NationItemClickListener(this, position));
    }

    public final void notifyItemSelected(int position) {
        this.previousIndex = this.selectedIndex;
        this.selectedIndex = position;
        notifyItemChanged(position);
        // Selecting the row that is already selected notifies it twice. The position must be a
        // valid index, or items.get throws after both notifications.
        notifyItemChanged(this.previousIndex);
        NationInfoVO item = this.items.get(position);
        this.listener.itemSelected(item, this.previousIndex, position);
    }

    public final void setItems(@NotNull List<? extends NationInfoVO> nationList) {
        this.items.clear();
        // The adapter copies the elements into its own list, so later changes to the caller's list
        // are not seen until setItems runs again.
        this.items.addAll((Collection) nationList);
        notifyDataSetChanged();
    }

    public final class NationViewHolder extends RecyclerView.ViewHolder {
        public final TextView codeView;

        public NationViewHolder(@NotNull View view) {
            super(view);
            this.codeView = (TextView) view.findViewById(ResourceIds.phone_nation_code);
        }

        @SuppressLint({"SetTextI18n"})
        public final void bind(int position) {
            this.codeView.setText(items.get(position).nationNameEng + "  " + items.get(position).phoneCountryCode);
        }
    }
}
