/*
 * Assigns DaroResourceIds to DaroResources.resourceIds when the base initializer calls initialize.
 */
package droom.daro.a

import androidx.annotation.Keep
import unnamed.DaroInitializerBase
import unnamed.DaroResourceIds
import unnamed.DaroResources

@Keep
public class DaroAInitializer : DaroInitializerBase() {
    override fun initialize() {
        DaroResources.resourceIds = DaroResourceIds
    }
}
