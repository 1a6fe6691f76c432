/*
 * Keeps one PrintOut instance, built on the first read of printout.
 */
package com.zenrovel.adcash.platform.library

import com.zenrovel.adcash.platform.library.printout.PrintOut

object Settings {

    val printout by lazy { PrintOut("ADCASH:Platform:Library:Basement") }

}
