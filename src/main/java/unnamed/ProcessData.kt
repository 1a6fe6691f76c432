/*
 * A serializable record pairing a process id with a uuid string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ProcessData(val pid: Int, val uuid: String)
