/*
 * Lists abuse codes, each carrying its own name as its string code.
 */
package inc.selsaren.passicon.ui.navigation.fragment

enum class AbuseCode(val code: String) {

    NONE("NONE"),
    ABUSE01("ABUSE01"),
    ABUSE02("ABUSE02")

}
