// Stand-in for the AppLovin SDK / AdMob AppLovin adapter (not served): only the members ApplovinAdapterManager calls.
package com.applovin.mediation;

import android.os.Bundle;

public final class AppLovinExtras {
    public static final class Builder {
        private boolean muteAudio;

        public Builder setMuteAudio(boolean mute) { this.muteAudio = mute; return this; }

        public Bundle build() {
            Bundle b = new Bundle();
            b.putBoolean("mute_audio", muteAudio);
            return b;
        }
    }
}
