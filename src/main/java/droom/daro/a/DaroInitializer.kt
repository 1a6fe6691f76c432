/*
 * Registers with AndroidX App Startup with no prerequisite initializers and, on create, assigns
 * DaroResourceIds to DaroResources.resourceIds.
 */
package droom.daro.a

import android.content.Context
import androidx.startup.Initializer
import unnamed.DaroResourceIds
import unnamed.DaroResources

class DaroInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        initResources()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    private fun initResources() {
        DaroResources.resourceIds = DaroResourceIds
    }
}
