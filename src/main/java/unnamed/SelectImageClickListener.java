package unnamed;

import android.view.View;

import inc.selsaren.passicon.ui.contents.fragment.WriteContentsFragment;

/**
 * The write screen's image button: picks an image (WriteContentsFragment.imageLauncher, whose result
 * ActivityResultHandler stage 0 crops). Written from its caller.
 */
public final class SelectImageClickListener implements View.OnClickListener {
    public final WriteContentsFragment fragment;

    public SelectImageClickListener(WriteContentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.imageLauncher.launch("image/*");
    }
}
