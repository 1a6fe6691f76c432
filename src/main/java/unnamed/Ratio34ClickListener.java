package unnamed;

import android.view.View;

import inc.selsaren.passicon.ui.navigation.RatioCropImageActivity;

/** The crop screen's 3:4 ratio button (as RatioCropClickListener is its 4:3 one). */
public final class Ratio34ClickListener extends ClickListener {
  public final RatioCropImageActivity activity;

  public Ratio34ClickListener(RatioCropImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOneClick(View v) {
    activity.cropImageView.setAspectRatio(3, 4);
    // cropRatio is set to 34 together with the 3:4 aspect ratio.
    activity.cropRatio = 34;
  }
}
