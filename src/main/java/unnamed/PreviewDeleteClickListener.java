package unnamed;

import android.view.View;

import inc.selsaren.passicon.ui.contents.fragment.WriteContentsFragment;

/**
 * The write screen's delete button on the image preview: drops the attached image and shows the
 * image button again (the reverse of ActivityResultHandler's crop result). Written from its caller.
 */
public final class PreviewDeleteClickListener implements View.OnClickListener {
    public final WriteContentsFragment fragment;

    public PreviewDeleteClickListener(WriteContentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.attachedImageFile = null;
        fragment.binding.ivPreview.setImageDrawable(null);
        fragment.binding.flPreview.setVisibility(View.GONE);
        fragment.binding.ibSelectImg.setVisibility(View.VISIBLE);
    }
}
