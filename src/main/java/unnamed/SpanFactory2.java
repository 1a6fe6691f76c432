/*
 * Static helpers around Android constructors: one returns a BulletSpan with gap, color and radius,
 * and the other constructs a MediaSessionManager.RemoteUserInfo.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.text.style.BulletSpan;

public abstract class SpanFactory2 {
    public static BulletSpan createBulletSpan(int gapWidth, int color, int bulletRadius) {
        return new BulletSpan(gapWidth, color, bulletRadius);
    }

    public static void createRemoteUserInfo(int pid, int uid, String packageName) {
        // The constructor takes the package name first, so the arguments appear in a different
        // order than the parameters.
        new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
