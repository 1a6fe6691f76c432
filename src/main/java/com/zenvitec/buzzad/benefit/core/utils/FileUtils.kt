/*
 * Reads and writes text files by name inside the app cache directory and can wipe that directory;
 * every failure is logged and swallowed rather than thrown.
 */
package com.zenvitec.buzzad.benefit.core.utils

import android.content.Context
import com.zenvitec.buzzlib.logger.BuzzLog
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter

/**
 * A class used for managing File Operations
 *
 */
object FileUtils {
  /**
   * Delete cache directory.
   *
   * @param context Context
   */
  fun clearCacheDir(context: Context) {
    try {
      context.cacheDir.deleteRecursively()
    } catch (e: Exception) {
      BuzzLog.d("FileUtils", "clearCacheDir failed: $e")
    }
  }

  /**
   * Returns an empty string when the file is absent and when reading fails, so callers cannot tell
   * either case from an empty file.
   */
  fun readCache(context: Context, filename: String): String {
    return try {
      val file = File(context.cacheDir, filename)
      if (!file.exists()) {
        return ""
      }
      val stream = FileInputStream(file)
      val text = stream.bufferedReader().use { it.readText() }
      stream.close()
      text
    } catch (e: Exception) {
      BuzzLog.d("FileUtils", "Failed to read cache: $e")
      ""
    }
  }

  /**
   * FileWriter replaces any existing content rather than appending, so each call leaves only the
   * given text.
   */
  fun writeCache(context: Context, filename: String, content: String) {
    try {
      val file = File(context.cacheDir, filename)
      if (!file.exists()) {
        file.createNewFile()
      }
      val writer = FileWriter(file)
      writer.use {
        writer.write(content)
        writer.flush()
      }
    } catch (e: Exception) {
      BuzzLog.d("FileUtils", "Failed to save cache: $e")
    }
  }
}
