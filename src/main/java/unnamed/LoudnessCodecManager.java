/*
 * Keeps the set of MediaCodecs registered with a LoudnessCodecController for the current audio
 * session. setAudioSessionId closes any old controller, creates a new one, and re-adds the stored
 * codecs. addMediaCodec and removeMediaCodec keep the set and the controller in step. release
 * clears the set and closes the controller.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import com.google.common.base.Preconditions;

import java.util.HashSet;
import java.util.Iterator;

public final class LoudnessCodecManager {
    public final LoudnessConfig config;
    public LoudnessCodecController controller;
    /**
     * This set survives session changes, so codecs added before a controller exists are registered
     * once one is created.
     */
    public final HashSet mediaCodecs = new HashSet();

    public LoudnessCodecManager(LoudnessConfig config) {
        this.config = config;
    }

    public void addMediaCodec(MediaCodec mediaCodec) {
        LoudnessCodecController loudnessCodecController = this.controller;
        // With a controller, a codec the controller rejects is not stored. With no controller, the
        // codec is stored to be registered later.
        if (loudnessCodecController != null && !loudnessCodecController.addMediaCodec(mediaCodec)) {
            return;
        }
        // Adding the same codec twice fails this state check.
        Preconditions.checkState(this.mediaCodecs.add(mediaCodec));
    }

    public void release() {
        // The controller is closed but the field is kept, so adding a codec afterwards still calls
        // the closed controller.
        this.mediaCodecs.clear();
        LoudnessCodecController loudnessCodecController = this.controller;
        if (loudnessCodecController != null) {
            loudnessCodecController.close();
        }
    }

    public void removeMediaCodec(MediaCodec mediaCodec) {
        // The controller is told only when the codec was actually in the set.
        if (this.mediaCodecs.remove(mediaCodec)) {
            LoudnessCodecController loudnessCodecController = this.controller;
            if (loudnessCodecController != null) {
                loudnessCodecController.removeMediaCodec(mediaCodec);
            }
        }
    }

    public void setAudioSessionId(int i) {
        LoudnessCodecController loudnessCodecControllerCreate;
        LoudnessCodecController loudnessCodecController = this.controller;
        if (loudnessCodecController != null) {
            // The old controller is closed and nulled before a new one is created, so two
            // controllers never exist at once.
            loudnessCodecController.close();
            this.controller = null;
        }
        // Loudness updates are delivered on the calling thread through the direct executor.
        loudnessCodecControllerCreate = this.controller = LoudnessCodecController.create(i, ExecutorUtils.directExecutor(), new LoudnessUpdateListener(this));
        Iterator it = this.mediaCodecs.iterator();
        while (it.hasNext()) {
            // Codecs the new controller rejects are dropped from the set, so the set always
            // matches what is registered.
            if (!loudnessCodecControllerCreate.addMediaCodec((MediaCodec) it.next())) {
                it.remove();
            }
        }
    }

    public LoudnessCodecManager() {
        this(LoudnessConfig.DEFAULT);
    }
}
