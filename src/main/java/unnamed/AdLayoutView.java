/*
 * Hosts an ad's views in a FrameLayout and passes its sizing and window focus to shared ad
 * objects. The constructor builds an AdLayouter around this view. onMeasure hands each new pair of
 * measure specs to the layouter before normal measuring. onWindowFocusChanged stores window focus
 * in the AdContext under its lock.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AdLayoutView extends FrameLayout {
    /**
     * Shared with the layouter; its lock guards the focused flag written here.
     */
    public final AdContext adContext;
    public final AdLayouter layouter;


    public AdLayoutView(Context context,
                        AdSession2 adSession,
                        AdRequest2 adData,
                        com.five_corp.ad.internal.layouter.d clickHandler,
                        AdError3 adError,
                        String adConfig,
                        AdContext adContext,
                        LayoutConfig layoutConfig,
                        LayoutNotifier notifier) {
        super(context);


        this.adContext = adContext;
        // The layouter receives this view as its host, so it is built only after super(context)
        // has finished.
        this.layouter = new AdLayouter(
                this,
                context,
                adSession,
                adData,
                clickHandler,
                adError,
                adConfig,
                adContext,
                layoutConfig,
                notifier
        );
    }

    public LayoutConfig getCustomLayoutConfig() {
        return this.layouter.layout;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AdLayouter layouter = this.layouter;
        layouter.getClass();
        try {
            // Re-layout only when the measure specs change
            if (layouter.widthMeasureSpec != widthMeasureSpec || layouter.heightMeasureSpec != heightMeasureSpec) {
                // The specs are cached before layoutView runs, so if layout throws, the same specs
                // are not retried on the next pass.
                layouter.widthMeasureSpec = widthMeasureSpec;
                layouter.heightMeasureSpec = heightMeasureSpec;
                // getSize strips the mode bits, so layout gets plain pixel sizes; an EXACTLY spec
                // of 1080 yields 1080.
                layouter.layoutView(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
            }
        } catch (Exception e) {
            AdSession2 adSession = layouter.adSession;
            String stackTraceString = Log.getStackTraceString(e);
            // Priority 6 is Log.ERROR; the stack trace goes to each sink registered on the
            // session.
            for (LogSink sink : (CopyOnWriteArrayList<LogSink>) adSession.logSinks) {
                LogTarget target = sink.target;
                LogDispatcher.dispatch(6, sink.tag, stackTraceString, target);
            }
        }
        // Runs even after a failed layout, so the view still gets a measured size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        AdContext adContext = this.adContext;
        synchronized (adContext.lock) {
            adContext.focused = hasWindowFocus;
        }
    }
}
