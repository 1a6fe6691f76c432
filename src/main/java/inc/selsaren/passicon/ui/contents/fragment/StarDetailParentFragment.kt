/*
 * Base for star detail screens; refresh does nothing unless overridden.
 */
package inc.selsaren.passicon.ui.contents.fragment

import inc.selsaren.passicon.core.CoreFragment

open class StarDetailParentFragment: CoreFragment() {

    open fun refresh(){}
}
