package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public final class ChipGroupCheckListener implements OnCheckedStateChangeListener {
    public final ChipGroup chipGroup;
    public final ChipGroup.OnCheckedChangeListener listener;

    public ChipGroupCheckListener(ChipGroup chipGroup, ChipGroup.OnCheckedChangeListener listener) {
        this.chipGroup = chipGroup;
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(@NonNull ChipGroup group, @NonNull List<Integer> checkedIds) {
        // Only single-selection groups pass a check change on, with the one checked chip's id;
        // multi-selection groups are ignored.
        if(this.chipGroup.checkableGroup.isSingleSelection()) {
            this.listener.onCheckedChanged(group, this.chipGroup.getCheckedChipId());
        }
    }
}
