/*
 * Wraps Android logcat and a daily text file behind static calls. The level methods d, e, i, w and
 * v all end in the five- or six-argument printMessage, whose bodies are empty, so those calls
 * produce no output. toFile appends a time-stamped UTF-8 line to a per-day file under external
 * storage. The Bundle and Intent helpers turn their arguments into text and hand it to d.
 */
package inc.selsaren.passicon.util;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Logger {

    private static final String TAG = "PassIcon_resres";

    // Max characters written per logcat line
    private static final int MAX_LENGTH = 1365;
    private static final int TOTAL_MAX_LENGTH = 1024 * 1024;

    private static final int BASE_OFFSET = 3;

    /**
     * new Exception() captures the current stack with this method at index 0, and BASE_OFFSET plus
     * offset picks a frame further out. A null msg becomes an empty string, and a Throwable adds a
     * newline and its stack text after the call site.
     */
    private static String buildMessage(int priority, Object msg, Throwable tr, int offset) {
        StackTraceElement[] traces = new Exception().getStackTrace();
        String message = (msg == null) ? "" : msg.toString();
        if (message.length() > TOTAL_MAX_LENGTH) message = message.substring(0, TOTAL_MAX_LENGTH);
        StringBuilder b = new StringBuilder(message);
        b.append(" // at ")
                .append(traces[BASE_OFFSET + offset]);
        if (tr != null) {
            b.append("\n")
                    .append(Log.getStackTraceString(tr));
        }
        return b.toString();
    }

    public static void d(Object msg) {
        printMessage(Log.DEBUG, msg, null, 0);
    }

    public static void d(Object msg, int offset) {
        printMessage(Log.DEBUG, msg, null, offset);
    }

    public static void d(Object msg, Throwable tr) {
        printMessage(Log.DEBUG, msg, tr, 0);
    }

    public static void e(Object msg) {
        printMessage(Log.ERROR, msg, null, 0);
    }

    /**
     * A null Throwable still yields an entry, with the fixed text Throwable as its message.
     */
    public static void e(Throwable tr) {
        if (tr != null) {
            printMessage(Log.ERROR, tr.toString(), tr, 0);
        } else {
            printMessage(Log.ERROR, "Throwable", tr, 0);
        }
    }

    /**
     * The tag argument is used as the message, not as the logcat tag.
     */
    public static void e(String tag, Throwable tr) {
        printMessage(Log.ERROR, tag, tr, 0);
    }

    public static void i(Object msg) {
        printMessage(Log.INFO, msg, null, 0);
    }

    public static void i(String tag, Object msg) {
        printMessage(Log.INFO, tag, msg, null, 0);
    }

    public static void i(String tag, Object msg, boolean forceLog) {
        printMessage(Log.INFO, tag, msg, null, 0, forceLog);
    }

    private static void printMessage(int priority, Object msg, Throwable tr, int offset) {
        printMessage(priority, TAG, msg, tr, offset, false);
    }

    private static void printMessage(int priority, String tag, Object msg, Throwable tr, int offset) {
        // Logging output is disabled
    }

    private static void printMessage(int priority, String tag, Object msg, Throwable tr, int offset, boolean forceLog) {
        // Logging output is disabled
    }

    private static void printMessageMaxLength(int priority, String tag, String message) {
        printMessageMaxLength(priority, tag, message, false);
    }

    /**
     * Recurses on the remainder in MAX_LENGTH pieces, so 3000 characters print as 1365, 1365 and
     * 270. With forceLog true, only the first 1365 characters print.
     */
    private static void printMessageMaxLength(int priority, String tag, String message, boolean forceLog) {
        if (message.length() < MAX_LENGTH) {
            Log.println(priority, tag, message);
            return;
        }
        Log.println(priority, tag, message.substring(0, MAX_LENGTH));
        if (!forceLog) {
            printMessageMaxLength(priority, tag, message.substring(MAX_LENGTH), forceLog);
        }
    }

    public static void toFile(String msg) {
        RandomAccessFile f = null;
        try {
            d(msg);
            // The file is named yyyyMMdd.txt from the current clock, so every call on the same day
            // appends to one file.
            File filePath = new File(getFileLogPath(), new java.text.SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(new Date(System.currentTimeMillis())) + ".txt");
            // Mode rw creates a missing file, and seeking to its length makes the write append
            // instead of overwriting from the start.
            f = new RandomAccessFile(filePath, "rw");
            long length = filePath.length();
            f.seek(length);
            // The line is written as UTF-8 bytes.
            f.write((new SimpleDateFormat("HH:mm:ss.SSS", Locale.KOREA).format(new Date(System.currentTimeMillis())) + " : " + msg + System.getProperty("line.separator")).getBytes("UTF-8"));
            f.close();
        } catch (Exception e) {
            // On failure the handle is closed here if it was opened, since the close in the try
            // block may have been skipped.
            d("" + Logger.class.getName());
            if (f != null) {
                try {
                    f.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static String getFileLogPath() {
        StringBuilder sb = new StringBuilder();
        // The directory and any missing parents are created on each call if absent. A false result
        // from mkdirs is ignored, and the later file open then fails.
        sb.append(Environment.getExternalStorageDirectory().getPath()).append(File.separator).append("MysteryPad");

        File file = new File(sb.toString());
        if (!file.exists()) {
            file.mkdirs();
        }

        return sb.toString();
    }

    public static void w(Object msg) {
        printMessage(Log.WARN, msg, null, 0);
    }

    public static void w(Object msg, Throwable tr) {
        printMessage(Log.WARN, msg, tr, 0);
    }

    public static final void startLogCat() {
    }

    public static void i(Object msg, Throwable tr) {
        printMessage(Log.INFO, msg, tr, 0);
    }

    public static void v(Object msg) {
        printMessage(Log.VERBOSE, msg, null, 0);
    }

    public static void v(Object msg, Throwable tr) {
        printMessage(Log.VERBOSE, msg, tr, 0);
    }

    public static void logBundle(Bundle bundle) {
        // Offset 1 selects one stack frame further out than the plain d calls, so the reported
        // site would be logBundle's caller.
        if (bundle == null) d("Bundle is null", 1);
        else d(bundle.toString(), 1);
    }

    public static void logBundleAll(Bundle bundle) {
        if (bundle == null) d("Bundle is null", 1);
        else for (String key : bundle.keySet())
            d("Bundle - " + key + " / " + bundle.get(key));
    }

    public static void logIntent(Intent intent) {
        if (intent == null) d("Intent is null", 1);
        else d(intent + ", " + intent.getExtras(), 1);
    }
}
