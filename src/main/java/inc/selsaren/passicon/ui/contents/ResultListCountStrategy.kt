/*
 * Declares one query for how many items a result list holds.
 */
package inc.selsaren.passicon.ui.contents

interface ResultListCountStrategy {

    fun getItemCount(): Int
}
