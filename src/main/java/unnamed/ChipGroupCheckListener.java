package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public final class ChipGroupCheckListener implements OnCheckedStateChangeListener {
    public final ChipGroup chipGroup;

    public ChipGroupCheckListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public void onCheckedChanged(@NonNull ChipGroup group, @NonNull List<Integer> checkedIds) {
        // Only single-selection groups act on a check change; multi-selection groups are ignored.
        if(this.chipGroup.checkableGroup.isSingleSelection()) {
            this.chipGroup.getCheckedChipId();
            throw null;
        }
    }
}
