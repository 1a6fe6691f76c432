package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import inc.selsaren.passicon.R;

/** View binding of dlg_select_candidate: its close button and candidate list. Written from SelectCandidateDialogFragment. */
public final class DlgSelectCandidateBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final View btnClose;
    @NonNull public final RecyclerView recyclerView;

    private DlgSelectCandidateBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnClose = rootView.findViewById(R.id.btn_close);
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DlgSelectCandidateBinding bind(@NonNull View rootView) {
        return new DlgSelectCandidateBinding(rootView);
    }
}
