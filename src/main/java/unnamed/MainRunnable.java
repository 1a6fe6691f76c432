package unnamed;

import inc.selsaren.passicon.ui.main.MainActivity;

/**
 * Posted by MainActivity: kinds 7, 5, 6 show the home, chart and planet pages of the pager; kind 8,
 * posted before recreate(), selects the home tab.
 */
public final class MainRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public MainRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                activity.binding.mainViewPager.setCurrentItem(MainActivity.TAB_INDEX_CHART, false);
                break;
            case 6:
                activity.binding.mainViewPager.setCurrentItem(MainActivity.TAB_INDEX_PLANET, false);
                break;
            case 7:
                activity.binding.mainViewPager.setCurrentItem(MainActivity.TAB_INDEX_HOME, false);
                break;
            case 8:
                activity.onBottomMenuClicked(MainActivity.TAB_INDEX_HOME);
                break;
        }
    }
}
