/*
 * Static logging facade: the long-named methods (debug, info, warn, error) forward to the short d,
 * i, w and e overloads, and toFile appends a timestamped line to a per-day text file in an app
 * folder under external storage. getFileLogPath builds that folder path and creates the folder on
 * each call, so toFile needs no separate setup step. The Bundle and Intent helpers turn those
 * objects into text and log a fixed message when the object is null.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class AppLog {

    public static final void startLogCat() {
    }

    /**
     * Appends one line per call: it opens the day's file in read-write mode, moves to its current
     * end, writes, and closes the file in finally even when the write throws.
     */
    public static void toFile(String message) {
        try {
            d(message);
            // The file name is the current date formatted as yyyyMMdd in the device's default time
            // zone, plus .txt, so all calls on the same day append to one file.
            File file = new File(getFileLogPath(), new SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(Long.valueOf(System.currentTimeMillis())) + ".txt");
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
            try {
            long length = file.length();
            // Read-write mode opens at position 0, so seeking to the current length is what makes
            // the write an append rather than an overwrite of the file's start.
            randomAccessFile.seek(length);
            // Each entry is HH:mm:ss.SSS, then " : ", then the message and the platform line
            // separator, encoded as UTF-8.
            randomAccessFile.write((new SimpleDateFormat("HH:mm:ss.SSS", Locale.KOREA).format(Long.valueOf(System.currentTimeMillis())) + " : " + message + System.getProperty("line.separator")).getBytes("UTF-8"));
            } finally {
                randomAccessFile.close();
            }
        } catch (Exception e) {
            // Any failure, such as an IOException from opening the file, is caught here, and only
            // the class name is passed to d.
            d(AppLog.class.getName() + "");
        }
    }

    /**
     * Creates the folder and any missing parents when it does not exist yet, and returns the
     * string path either way.
     */
    public static String getFileLogPath() {
        String path = Environment.getExternalStorageDirectory().getPath() + File.separator + "MysteryPad";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    public static void d(Object message, int flag) {
    }

    public static void d(Object message, Throwable throwable) {
    }

    public static void d(Object message) {
    }

    public static void i(String tag, Object message) {
    }

    public static void i(String tag, Object message, boolean flag) {
    }

    public static void i(Object message) {
    }

    public static void i(Object message, Throwable throwable) {
    }

    public static void v(Object message, Throwable throwable) {
    }

    public static void v(Object message) {
    }

    public static void w(Object message) {
    }

    public static void w(Object message, Throwable throwable) {
    }

    public static void e(Object message) {
    }

    public static void e(String message, Throwable throwable) {
    }

    public static void debug(Object message) {
        d(message);
    }

    public static void info(Object message) {
        i(message);
    }

    public static void info(String tag, Object message) {
        i(tag, message);
    }

    public static void warn(Object message) {
        w(message);
    }

    public static void warn(Object message, Throwable throwable) {
        w(message, throwable);
    }

    public static void error(Object message) {
        e(message);
    }

    public static void error(String message, Throwable throwable) {
        e(message, throwable);
    }

    /**
     * A null bundle gets a fixed message and an early return, so toString is never called on null.
     */
    public static void logBundle(Bundle bundle) {
        if (bundle == null) {
            d("Bundle is null", 1);
            return;
        }
        d(bundle.toString(), 1);
    }

    public static void logIntent(Intent intent) {
        if (intent == null) {
            d("Intent is null", 1);
            return;
        }
        d(intent + ", " + intent.getExtras(), 1);
    }

    /**
     * Unlike logBundle, this makes one d call per key, formatted as "Bundle - key / value"; an
     * empty bundle produces no output.
     */
    public static void logBundleAll(Bundle bundle) {
        if (bundle == null) {
            d("Bundle is null", 1);
            return;
        }
        for (String key : bundle.keySet()) {
            d(new StringBuilder("Bundle - ").append(key).append(" / ").append(bundle.get(key)).toString());
        }
    }

    public static void e(Throwable throwable) {
        if (throwable != null) {
            throwable.toString();
        }
    }
}
