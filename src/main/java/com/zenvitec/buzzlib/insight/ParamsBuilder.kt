package com.zenvitec.buzzlib.insight

/**
 * Supplies the parameters sent with every batch of events (besides events, timestamp, app id) and
 * the version of the event format.
 */
interface ParamsBuilder {
    fun build(): Map<String, Any?>

    fun getVersion(): String
}
