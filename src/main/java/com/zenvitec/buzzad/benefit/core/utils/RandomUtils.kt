/*
 * Builds random strings from the 62 letters and digits, using one Random seeded with the creation
 * time.
 */
package com.zenvitec.buzzad.benefit.core.utils

import java.util.Random

class RandomUtils {

  private val random: Random = Random(System.currentTimeMillis())

  @Suppress("SameParameterValue")
  fun generateRandomAlphanumericString(length: Int): String {
    val chars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
    return (1..length).map { chars[random.nextInt(chars.size)] }.joinToString("")
  }
}
