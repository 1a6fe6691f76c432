package unnamed;

import android.media.session.MediaSessionManager;
import android.text.style.BulletSpan;

/**
 * Both constructors used here require API 28; guard calls by SDK level.
 */
public abstract class SpanFactory2 {
    public static BulletSpan createBulletSpan(int i, int i2, int i3) {
        return new BulletSpan(i, i2, i3);
    }

    public static void createRemoteUserInfo(int i, int i2, String str) {
        new MediaSessionManager.RemoteUserInfo(str, i, i2);
    }
}
