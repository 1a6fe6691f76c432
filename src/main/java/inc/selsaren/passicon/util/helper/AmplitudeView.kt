/*
 * Contract for supplying an optional event type and nullable property map.
 */
package inc.selsaren.passicon.util.helper

interface AmplitudeView {

    val amplitudeEventType: String?

    val amplitudeEventProperties: Map<String, Any>?

}
