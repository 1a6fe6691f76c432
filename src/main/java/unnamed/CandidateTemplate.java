package unnamed;

import android.view.View;

import inc.selsaren.passicon.models.api.model.TemplateCandidate;

/**
 * A candidate's per-type section of CandidateDetailFragment (CandidateDetailObserver inflates getLayoutId() into the
 * container as rootView, then parses the candidate's raw JSON into T, the subclass's type argument, and hands it to
 * setTemplateVo).
 */
public abstract class CandidateTemplate<T extends TemplateCandidate> {
    public View rootView;

    public abstract int getLayoutId();

    public abstract void setTemplateVo(T vo);
}
