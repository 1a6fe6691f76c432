package unnamed;

import android.app.Activity;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.ui.contents.fragment.WriteContentsFragment;

/**
 * The answer to the write screen's post (the merged ResponseObserver's case 21, split out like
 * InquiryInsertObserver): on success a toast, then the screen closes with RESULT_OK (the star page
 * reloads its posts).
 */
public final class BoardInsertObserver implements Observer<NormalRes> {
    public final WriteContentsFragment fragment;

    public BoardInsertObserver(WriteContentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(NormalRes res) {
        fragment.hideProgress();
        if (!fragment.showResponseDialog(res, null)) {
            Toast.makeText(fragment.getActivity(), fragment.getString(StringResources.complete_post), Toast.LENGTH_SHORT).show();
            Activity activity = fragment.getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }
    }
}
