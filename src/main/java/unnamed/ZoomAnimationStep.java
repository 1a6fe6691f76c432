/*
 * One frame of a scroll animation on a PageView. Each frame turns elapsed time into progress,
 * interpolates from the start to the end coordinates, and scrolls by the gap from the current
 * content position. It reposts itself on the host view until progress reaches 1, then sets the
 * scroll state to 0; the cancel flag stops it early.
 */
package unnamed;

import android.graphics.RectF;

public final class ZoomAnimationStep implements Runnable {
    public final PageView owner;
    public final long startTime;
    public final float startX;
    public final float endX;
    public final float startY;
    public final float endY;

    public ZoomAnimationStep(PageView pageView, long currentTimeMillis, float f, float f2, float f3, float f4) {
        this.owner = pageView;
        this.startTime = currentTimeMillis;
        this.startX = f;
        this.endX = f2;
        this.startY = f3;
        this.endY = f4;
    }

    // Moves the content one frame toward the target and reschedules until the animation ends.
    @Override
    public void run() {
        PageView pageView = this.owner;
        // Checked on every frame, so setting the flag ends the chain at the next step without
        // posting again.
        if (pageView.animationCancelled) {
            return;
        }
        // Progress comes from wall-clock time since the start, so a late frame jumps further
        // instead of slowing the animation down.
        float a = PageView.animationProgress(pageView, System.currentTimeMillis() - this.startTime);
        float f = this.startX;
        float a2 = StringUtils.lerp(this.endX, f, a, f);
        float f2 = this.startY;
        float a3 = StringUtils.lerp(this.endY, f2, a, f2);
        RectF rectF = pageView.contentRect;
        // Scrolls by the gap between the target and the current left and top, so the content lands
        // on the target even if it moved in between; for example, target left 40 with content left
        // 30 scrolls by 10.
        pageView.scrollBy(a2 - rectF.left, a3 - rectF.top, true);
        // Progress at or past 1 ends the animation; anything lower schedules another frame.
        if (a >= 1.0f) {
            pageView.setScrollState(0);
        } else {
            pageView.hostView.postOnAnimation(this);
        }
    }
}
