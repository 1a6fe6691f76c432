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

    public static void toFile(String str) {
        try {
            d(str);
            // The file name is the current day as yyyyMMdd plus .txt, so all entries from one day
            // go to the same file.
            File file = new File(getFileLogPath(), new SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(Long.valueOf(System.currentTimeMillis())) + ".txt");
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
            try {
            long length = file.length();
            // Seeking to the current length makes the write append. Without it, writing would
            // start at offset 0 and overwrite earlier lines.
            randomAccessFile.seek(length);
            // Each entry is one line: the time as HH:mm:ss.SSS, then " : ", the message, and the
            // platform line separator.
            randomAccessFile.write((new SimpleDateFormat("HH:mm:ss.SSS", Locale.KOREA).format(Long.valueOf(System.currentTimeMillis())) + " : " + str + System.getProperty("line.separator")).getBytes("UTF-8"));
            } finally {
                randomAccessFile.close();
            }
        } catch (Exception e) {
            // Any failure, such as missing storage access, is caught here, so toFile never throws
            // to its caller.
            d(AppLog.class.getName() + "");
        }
    }

    public static String getFileLogPath() {
        // The log directory is MysteryPad under the external storage root. It is created when it
        // does not exist.
        String str = Environment.getExternalStorageDirectory().getPath() + File.separator + "MysteryPad";
        File file = new File(str);
        if (!file.exists()) {
            file.mkdirs();
        }
        return str;
    }

    public static void d(Object obj, int flag) {
    }

    public static void d(Object obj, Throwable th) {
    }

    public static void d(Object obj) {
    }

    public static void i(String str, Object obj) {
    }

    public static void i(String str, Object obj, boolean bl) {
    }

    public static void i(Object obj) {
    }

    public static void i(Object obj, Throwable th) {
    }

    public static void v(Object obj, Throwable th) {
    }

    public static void v(Object obj) {
    }

    public static void w(Object obj) {
    }

    public static void w(Object obj, Throwable th) {
    }

    public static void e(Object obj) {
    }

    public static void e(String str, Throwable th) {
    }

    public static void debug(Object obj) {
        d(obj);
    }

    public static void info(Object obj) {
        i(obj);
    }

    public static void info(String str, Object obj) {
        i(str, obj);
    }

    public static void warn(Object obj) {
        w(obj);
    }

    public static void warn(Object obj, Throwable th) {
        w(obj, th);
    }

    public static void error(Object obj) {
        e(obj);
    }

    public static void error(String str, Throwable th) {
        e(str, th);
    }

    public static void logBundle(Bundle bundle) {
        // A null bundle logs a fixed message instead of throwing.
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
        // The intent and its extras are logged together on one line.
        d(intent + ", " + intent.getExtras(), 1);
    }

    public static void logBundleAll(Bundle bundle) {
        if (bundle == null) {
            d("Bundle is null", 1);
            return;
        }
        // Logs one line per key, in the form "Bundle - key / value".
        for (String str : bundle.keySet()) {
            d(new StringBuilder("Bundle - ").append(str).append(" / ").append(bundle.get(str)).toString());
        }
    }

    public static void e(Throwable th) {
        // A null throwable is ignored.
        if (th != null) {
            th.toString();
        }
    }
}
