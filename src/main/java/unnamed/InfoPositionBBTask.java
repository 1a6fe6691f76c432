package unnamed;

import android.widget.ProgressBar;

import inc.selsaren.passicon.ui.event.view.CustomSeekBarView;

/**
 * Posted by CustomSeekBarView.setInfoPositionBB (the event vote rows) to run after layout: as InfoPositionTask, but
 * the label shows the percent as given (infoPosition, with its fraction) rather than the whole progress.
 */
public final class InfoPositionBBTask implements Runnable {
    public final CustomSeekBarView view;

    public InfoPositionBBTask(CustomSeekBarView view) {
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
        view.percentText.setText(view.infoPosition + "%");
        view.infoLayout.setX(CustomSeekBarView.computeInfoX(view, bar, view.infoLayout));
    }
}
