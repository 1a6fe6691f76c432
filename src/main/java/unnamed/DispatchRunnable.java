/*
 * Defers one of fifteen calls into ad SDK code, chosen by an integer type, with three untyped
 * objects captured at construction. run casts those objects to the parameter types of the chosen
 * target. The choice of target and the object kinds are therefore fixed together by whoever
 * constructs the runnable.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.InputEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.inmobi.media.H0;
import com.ironsource.vb$a;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The type is the third parameter, not the first. Example: new DispatchRunnable(listener,
     * "id", 3, ad) later casts listener to MaxAdReviewListener, "id" to String and ad to MaxAd.
     */
    public DispatchRunnable(Object first, Object second, int type, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Casts are checked only when run executes, so a type paired with the wrong objects fails
        // here with ClassCastException, not at construction.
        switch (type) {
            case 0:
                com.applovin.impl.sdk.n.a((com.applovin.impl.sdk.n) this.first, (Long) this.second, this.third);
                break;
            case 1:
                com.applovin.impl.n5.e((com.applovin.impl.n5) this.first, (com.applovin.impl.b5) this.second, (com.applovin.impl.a5.a) this.third);
                break;
            case 2:
                com.inmobi.media.oe.c((String) this.first, (Map) this.second, (com.inmobi.media.se) this.third);
                break;
            case 3:
                com.applovin.impl.q2.Q((MaxAdReviewListener) this.first, (String) this.second, (MaxAd) this.third);
                break;
            case 4:
                com.applovin.impl.q4.a((com.applovin.impl.q4) this.first, (Executor) this.second, (com.applovin.impl.q4.b) this.third);
                break;
            case 5:
                com.applovin.impl.sdk.r.b((com.applovin.impl.sdk.r) this.first, (List) this.second, (InputEvent) this.third);
                break;
            // Type 6 is the only case that calls an instance method: it calls handle on the first
            // object as a ResultHandler.
            case 6:
                ((ResultHandler) this.first).handle((ResultRequest) this.second, (ErrorInfo3) this.third);
                break;
            // Types 7 and 8 call the same method name on the first object. The cast of the second
            // object, to yc or to H0, picks which overload runs.
            case 7:
                com.inmobi.media.s6.a((com.inmobi.media.s6) this.first, (com.inmobi.media.yc) this.second, (Context) this.third);
                break;
            case 8:
                com.inmobi.media.s6.a((com.inmobi.media.s6) this.first, (H0) this.second, (Context) this.third);
                break;
            case 9:
                com.inmobi.media.t2.a((com.inmobi.media.n2) this.first, (com.inmobi.media.t2) this.second, (Handler) this.third);
                break;
            case 10:
                com.applovin.impl.v1.l((com.applovin.impl.v1) this.first, (com.applovin.impl.b) this.second, (com.applovin.impl.q4) this.third);
                break;
            // Types 11 and 12 take the Context and the listener respectively as their first
            // object, unlike most cases.
            case 11:
                com.ironsource.vb.d((Context) this.first, (LevelPlayInitRequest) this.second, (LevelPlayInitListener) this.third);
                break;
            case 12:
                vb$a.b((LevelPlayInitListener) this.first, (com.ironsource.l5) this.second, (com.ironsource.ne) this.third);
                break;
            case 13:
                com.applovin.impl.y0.b((com.applovin.impl.y0) this.first, (com.applovin.impl.u0) this.second, (Activity) this.third);
                break;
            // Every type outside 0 through 13, negative values included, ends up here and is cast
            // for the y2 call.
            default:
                com.ironsource.y2.L((com.ironsource.y2) this.first, (View) this.second, (FrameLayout.LayoutParams) this.third);
        }
    }
}
