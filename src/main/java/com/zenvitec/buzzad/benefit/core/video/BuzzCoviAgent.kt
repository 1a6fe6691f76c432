/*
 * Creates BuzzCovi instances and checks at run time whether the BuzzCovi library is on the
 * classpath.
 */
package com.zenvitec.buzzad.benefit.core.video

import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lib.covi.BuzzCovi

class BuzzCoviAgent {
    fun get() =
        BuzzCovi()

    /**
     * Touching BuzzCovi when the library is absent raises either error type, so both are caught,
     * logged, and turned into false.
     */
    fun isIntegrated(): Boolean {
        return try {
            Class.forName(BuzzCovi::class.java.name)
            true
        } catch (e: NoClassDefFoundError) {
            BuzzLog.d("BuzzCoviAgent", "BuzzCovi is not integrated")
            false
        } catch (e: ClassNotFoundException) {
            BuzzLog.d("BuzzCoviAgent", "BuzzCovi is not integrated")
            false
        }
    }

    companion object
}
