package unnamed;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import inc.selsaren.passicon.ui.main.fragment.planet.PlanetPageFragment;

public final class PlanetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final PlanetPageFragment fragment;

  public PlanetLayoutListener(PlanetPageFragment fragment) {
    this.fragment = fragment;
  }

  // Sizes the container to fill the space below the tab layout once, then stops listening.
  @Override
  public void onGlobalLayout() {
    PlanetPageFragment page;
    // Removing from a dead observer would throw, so both checks gate removal. Otherwise the
    // listener stays registered and retries on a later layout.
    if ((page = this.fragment).isResumed() && this.fragment.getBinding().getRoot().getViewTreeObserver().isAlive()) {
      // Height is root minus tab layout, e.g. 1800 - 150 = 1650 px.
      page.getBinding().container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, page.getBinding().getRoot().getHeight() - page.getBinding().tabLayout.getHeight()));
      page.getBinding().getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
  }
}
