package unnamed;

import android.widget.ProgressBar;

import inc.selsaren.passicon.ui.event.view.CustomSeekBarView;

/**
 * Posted by CustomSeekBarView.setInfoPosition to run after layout, when widths are known: the info icon follows the
 * progress quarter as in initView, the label shows the whole percent, and the info view moves over the progress tick
 * (computeInfoX).
 */
public final class InfoPositionTask implements Runnable {
    public final CustomSeekBarView view;

    public InfoPositionTask(CustomSeekBarView view) {
        this.view = view;
    }

    @Override
    public void run() {
        ProgressBar bar = view.seekBar;
        int progress = bar.getProgress();
        if (progress >= 0 && progress < 25) {
            view.infoIcon.setImageResource(DrawableResources.pro_icon_1);
        } else if (progress >= 25 && progress < 50) {
            view.infoIcon.setImageResource(DrawableResources.pro_icon_2);
        } else if (progress >= 50 && progress < 75) {
            view.infoIcon.setImageResource(DrawableResources.pro_icon_3);
        } else {
            view.infoIcon.setImageResource(DrawableResources.pro_icon_4);
        }
        view.percentText.setText(progress + "%");
        view.infoLayout.setX(CustomSeekBarView.computeInfoX(view, bar, view.infoLayout));
    }
}
