/*
 * On click, switches the activity's crop view to a 4:3 aspect ratio and stores 43 in the
 * activity's cropRatio field.
 */
package unnamed;

import android.view.View;

import inc.selsaren.passicon.ui.navigation.RatioCropImageActivity;

public final class RatioCropClickListener extends ClickListener {
  public final RatioCropImageActivity activity;

  public RatioCropClickListener(RatioCropImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOneClick(View v) {
    activity.cropImageView.setAspectRatio(4, 3);
    activity.cropRatio = 43;
  }
}
