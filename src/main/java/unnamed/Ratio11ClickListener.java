package unnamed;

import android.view.View;

import inc.selsaren.passicon.ui.navigation.RatioCropImageActivity;

/** The crop screen's 1:1 ratio button (as RatioCropClickListener is its 4:3 one). */
public final class Ratio11ClickListener extends ClickListener {
  public final RatioCropImageActivity activity;

  public Ratio11ClickListener(RatioCropImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOneClick(View v) {
    activity.cropImageView.setAspectRatio(1, 1);
    // cropRatio is set to 11 together with the 1:1 aspect ratio.
    activity.cropRatio = 11;
  }
}
