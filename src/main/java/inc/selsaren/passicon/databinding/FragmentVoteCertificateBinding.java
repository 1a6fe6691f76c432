/*
 * Fills a vote certificate card from a VoteCardState whose values are LiveData. setViewModel or
 * setVariable stores the model and requests a rebind. executeBindings then registers all twelve
 * LiveData as local fields and writes each text view it found, the badge and the card background.
 * Because onFieldChange always returns true, a later change to any registered LiveData schedules
 * that same full pass again.
 */
package inc.selsaren.passicon.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.view.RoundedClipConstraintLayout;
import unnamed.VoteCardState;

/**
 * Binding of fragment_vote_certificate: the certificate card (views tagged binding_N) shows the values of its
 * VoteCardState; slot N-3 of the texts is nickName, ratingTitle, ratingDesc, voteTitle, candidateName, candidateDesc,
 * totalVotes, (10) totalJellies, (12) lastVoteDate; binding_2 the badge.
 */
public class FragmentVoteCertificateBinding extends ViewDataBinding {
    @NonNull public final RoundedClipConstraintLayout content;
    @NonNull public final RoundedClipConstraintLayout voteInfoLayout;
    @NonNull public final ImageButton btnClose;
    @NonNull public final Button btnSaveImage;
    @NonNull public final ImageView ivStarPhoto;
    private final ImageView badge;
    /**
     * Filled from tags 5, 3, 4, 6, 7, 8, 9, 11 and 13 in that order, and slot i shows fields()[i].
     * So binding_5 shows nickName, binding_3 shows ratingTitle and binding_13 shows lastVoteDate.
     */
    private final TextView[] texts = new TextView[9];
    @Nullable protected VoteCardState mViewModel;

    public FragmentVoteCertificateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve local fields, one for each LiveData that fields() returns, so indices 0 to 11 in
        // updateLiveDataRegistration stay in range.
        super(bindingComponent, root, 12);
        content = root.findViewWithTag("binding_1");
        badge = root.findViewWithTag("binding_2");
        int[] tags = {5, 3, 4, 6, 7, 8, 9, 11, 13};
        for (int i = 0; i < tags.length; i++) texts[i] = root.findViewWithTag("binding_" + tags[i]);
        voteInfoLayout = root.findViewById(R.id.voteInfoLayout);
        btnClose = root.findViewById(R.id.btnClose);
        btnSaveImage = root.findViewById(R.id.btnSaveImage);
        ivStarPhoto = root.findViewById(R.id.ivStarPhoto);
    }

    @NonNull
    public static FragmentVoteCertificateBinding bind(@NonNull View view) {
        return new FragmentVoteCertificateBinding(null, view);
    }

    public void setViewModel(@Nullable VoteCardState viewModel) {
        mViewModel = viewModel;
        requestRebind();
    }

    @Nullable
    public VoteCardState getViewModel() {
        return mViewModel;
    }

    private LiveData<?>[] fields() {
        VoteCardState vm = mViewModel;
        // Order matters here: the first nine entries line up with texts, and entries 9 to 11 are
        // read by name in executeBindings. mViewModel must be non-null before this call.
        return new LiveData<?>[]{vm.nickName, vm.ratingTitle, vm.ratingDesc, vm.voteTitle, vm.candidateName,
                vm.candidateDesc, vm.totalVotes, vm.totalJellies, vm.lastVoteDate, vm.badgeRes, vm.textColor, vm.backgroundColor};
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever a view model is set, so every executePendingBindings call reruns the full
        // pass.
        return mViewModel != null;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // variableId is ignored, so any VoteCardState is accepted and any other value is refused.
        if (value instanceof VoteCardState) {
            setViewModel((VoteCardState) value);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return true;
    }

    @Override
    protected void executeBindings() {
        if (mViewModel == null) return;
        LiveData<?>[] f = fields();
        // Registration is repeated on every pass, and the binding observes these LiveData only
        // once a lifecycle owner is set on it.
        for (int i = 0; i < f.length; i++) updateLiveDataRegistration(i, f[i]);
        Object color = mViewModel.textColor.getValue();
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] == null) continue;
            Object v = f[i].getValue();
            // An Integer goes to setText(int) and is read as a string resource id. Any other value
            // shows its toString, and null clears the text.
            if (v instanceof Integer) texts[i].setText((Integer) v); else texts[i].setText(v == null ? null : v.toString());
            if (color instanceof Integer) texts[i].setTextColor((Integer) color);
        }
        Object badgeRes = mViewModel.badgeRes.getValue();
        // The badge and the background change only when their values are Integers, so a null value
        // leaves the previous image or color in place.
        if (badge != null && badgeRes instanceof Integer) badge.setImageResource((Integer) badgeRes);
        Object bg = mViewModel.backgroundColor.getValue();
        if (content != null && bg instanceof Integer) content.setBackgroundColor((Integer) bg);
    }
}
