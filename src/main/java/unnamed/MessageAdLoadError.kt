package unnamed

import droom.daro.core.model.DaroAdLoadError

/** A load error the SDK raises itself before any network is asked: it carries only its message. */
class MessageAdLoadError(override val message: String) : DaroAdLoadError() {
    override val code: Int = -1
    override val networkName: String? = null
    override val latency: Int = 0
}
