/*
 * Static helpers shared across the app, with no fields and no shared state; each call builds its
 * own formatters, intents and dialogs. Time values come in through getTimeToDate, which accepts
 * epoch numbers or digit strings. That result feeds the Seoul-time formatters (getDateToStrTime,
 * getFormatTime, getPeriodTime) and the unit breakdown (getDiffDate) behind getReplyDiffTime. Link
 * handling runs from moveLinkAction to moveURL, which sends app links to moveAppLink and every
 * other URL to the in-app web view; email and browser links are handled separately. The remaining
 * helpers cover number and byte formatting, dp/px/sp conversion, keyboard and tab layout tweaks,
 * storage cleanup, and message dialogs built with MessageDialogFragment.
 */
package inc.selsaren.passicon.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.StatFs;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import unnamed.UserInfoLoader;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.core.CoreActivity;
import inc.selsaren.passicon.models.LinkData;
import inc.selsaren.passicon.models.LinkHost;
import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.ui.contents.MyStarSearchPage;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import inc.selsaren.passicon.ui.mediagram.ticket.TicketWebViewActivity;
import inc.selsaren.passicon.ui.navigation.fragment.SimpleWebViewDialogFragment;
import inc.selsaren.passicon.util.helper.SettingHelper;
import unnamed.LinkNavigator;

import java.io.File;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper method collection
 */
public class Utils {
    /**
     * Picks a pattern by the size of the scaled value: 10 or more prints with no decimal, below 10
     * prints one decimal. For example, 1500 / 1000 = 1.5 gives "1.5" and 25000 / 1000 = 25 gives
     * "25". For zero, log10 is negative infinity and for negative values it is NaN, so both use
     * the one-decimal pattern.
     */
    private static String Num2DecimalFormat(int n, double division) {
        DecimalFormat df1 = new DecimalFormat("###");//setting for 1000, 1000.0 part affected.
        DecimalFormat df2 = new DecimalFormat("###.#");//setting for 1000.0

        return Math.log10(n / division) >= 1 ? df1.format(n / division) : df2.format(n / division);
    }

    /**
     * Turns an app-link Uri into a LinkData of type "2". If the Uri has a real path, the text
     * after the host and its following slash is joined to the host with "=". For example, a Uri
     * with host "notice" and path "/123" gives "notice=123". Anything after the path, such as a
     * query, is kept. A null Uri or an empty host yields null.
     */
    public static LinkData AppLinkUriToLinkData(Uri uri) {
        if (uri == null) {
            return null;
        }

        String dataUrl = uri.toString();
        String host = uri.getHost();

        if (TextUtils.isEmpty(host)) {
            return null;
        }

        String sequence;
        // A path of just "/" counts as no path, so the sequence is the bare host.
        if (!TextUtils.isEmpty(uri.getPath()) && uri.getPath().length() > 1) {
            int startIndex = dataUrl.indexOf(host);
            // The +1 skips the slash that follows the host in the full string. indexOf finds the
            // first place the host text appears in the whole URL string.
            sequence = host + "=" + dataUrl.substring(startIndex + host.length() + 1);
        } else {
            sequence = uri.getHost();
        }

        return new LinkData("2", sequence, null);
    }

    /**
     * Applies the locale code stored in SettingHelper to this activity's Resources in place. Views
     * that were already inflated keep the text they had until they are recreated.
     */
    public static void changeLocaleCode(Activity activity) {
        Resources res = activity.getResources();
        Configuration conf = res.getConfiguration();

        Locale newLocale = new Locale(SettingHelper.getInstance().getLocaleCode());
        conf.setLocale(newLocale);

        // Both branches end in updateConfiguration on the activity's own Resources. The context
        // that createConfigurationContext returns is not kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            activity.createConfigurationContext(conf);
            res.updateConfiguration(conf, res.getDisplayMetrics());
        } else {
            res.updateConfiguration(conf, res.getDisplayMetrics());
        }
    }

    /**
     * Deletes the contents of the app's data directory, which is found as the parent of the cache
     * directory. Only entries named "lib" and "files" are left alone.
     */
    public static void clearAppData(Context context) {
        File dir = context.getCacheDir();
        File appCache = new File(dir.getParent());
        if (appCache.exists()) {
            String[] files = appCache.list();
            for (String s : files) {
                // Each other entry goes through deleteFile. That removes the files under a folder
                // but leaves the folder itself in place.
                if (!s.equals("lib") && !s.equals("files")) {
                    deleteFile(new File(appCache, s));
                }
            }
        }
    }

    /**
     * Copies each map entry into a JSONObject and returns its text. A key whose put throws is
     * logged and left out. With org.json, a null value leaves no mapping for that key.
     */
    public static String convertMapToJsonString(Map<String, String> map) {
        JSONObject jsonObject = new JSONObject();

        for (String key : map.keySet()) {
            Object value = map.get(key);
            try {
                jsonObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject.toString();
    }

    /**
     * Returns the age in full years for a birth date whose first eight characters are yyyyMMdd
     * digits, measured against today's date in Seoul time. Null, or fewer than eight characters,
     * is logged and yields null. Non-digit characters throw NumberFormatException, which is not
     * caught here.
     */
    public static Integer dateFormatTranslateAmericanAge(String birthDate) {
        if (birthDate != null && birthDate.length() >= 8) {
            int birthYear = Integer.parseInt(birthDate.substring(0, 4));
            int birthMonth = Integer.parseInt(birthDate.substring(4, 6));
            int birthDay = Integer.parseInt(birthDate.substring(6, 8));

            // 나이
            String yyyyMMdd = Utils.getDateToStrTime("yyyyMMdd", Utils.getTimeToDate(System.currentTimeMillis()));
            int currentYear = Integer.parseInt(yyyyMMdd.substring(0, 4));

            int currentMonth = Integer.parseInt(yyyyMMdd.substring(4, 6));
            int currentDay = Integer.parseInt(yyyyMMdd.substring(6, 8));
            // The year difference is reduced by one when this year's birthday has not arrived yet.
            // For example, born 20000615 and checked on 20240614 gives 24 - 1 = 23; on 20240615 it
            // gives 24.
            int age = currentYear - birthYear;

            // 생일이 되지 않았으면 빼준다
            if (currentMonth < birthMonth || (currentMonth == birthMonth && currentDay < birthDay)) {
                age--;
            }
            return age;
        }
        Logger.w("birthDate valid null or error : " + birthDate);
        return null;
    }

    /**
     * Deletes every file under the given path, recursing into subfolders. Directories themselves
     * are not deleted, only the files beneath them. The result is false if any single file delete
     * failed, and true for null input.
     */
    public static boolean deleteFile(File fileOrDirectory) {
        boolean result = true;
        // 해당 파일이 폴더 일경우 재귀로 들어가서 모두 삭제 한다.
        if (null != fileOrDirectory) {
            if (fileOrDirectory.isDirectory()) {

                // 자식 File 혹은 디렉토리 검색.
                String[] children = fileOrDirectory.list();

                // The recursive call is written before "&& result" so that an earlier failure
                // cannot short-circuit it; every child is still visited after one delete fails.
                for (int i = 0; i < children.length; i++) {
                    // 재귀적으로 내부의 파일까지 삭제한다.
                    result = deleteFile(new File(fileOrDirectory, children[i]))
                            && result;
                }
            } else {
                result = fileOrDirectory.delete() && result;
            }
        }
        return result;
    }

    /**
     * Turns on window dimming behind a popup that is already showing, at 30% dim. It finds the
     * popup's root window view and changes that view's WindowManager.LayoutParams.
     */
    public static void dimBehind(PopupWindow popupWindow) {
        View container;
        // When the popup has a background, its content view is wrapped in an extra background
        // container. The window root is then two parents up instead of one.
        if (popupWindow.getBackground() == null) {
            container = (View) popupWindow.getContentView().getParent();
        } else {
            container = (View) popupWindow.getContentView().getParent().getParent();
        }

        Context context = popupWindow.getContentView().getContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        // Dim-behind is added to the popup window's existing flags.
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.3f;
        wm.updateViewLayout(container, p);
    }

    /**
     * Converts dp to pixels and rounds to the nearest integer. At density 2.625, 3 dp is 7.875,
     * which gives 8 here, while getPixel truncates it to 7.
     */
    public static int dpToPx(Context context, double dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    /**
     * Compares two character sequences without regard to case. Two nulls are equal, and one null
     * is not equal to anything. Sequences of different length are never equal.
     */
    public static boolean equalsIgnoreCase(CharSequence cs1, CharSequence cs2) {
        if (cs1 == cs2) {
            return true;
        }
        if (cs1 == null || cs2 == null) {
            return false;
        }
        int length = cs1.length();
        if (length != cs2.length()) {
            return false;
        }
        // Two Strings use String.equalsIgnoreCase directly. The loop below is only for other
        // CharSequence types.
        if (cs1 instanceof String && cs2 instanceof String) {
            return ((String)cs1).equalsIgnoreCase((String)cs2);
        }
        for (int i = 0; i < length; i++) {
            char c1 = cs1.charAt(i);
            char c2 = cs2.charAt(i);
            // Upper case and lower case are both compared because some characters only match each
            // other in one of the two forms.
            if (c1 != c2
                    && Character.toUpperCase(c1) != Character.toUpperCase(c2)
                    && Character.toLowerCase(c1) != Character.toLowerCase(c2)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns free and total space of the data partition as "free / total", both formatted in SI
     * units through humanReadableByteCount.
     */
    public static String getAvailableInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        long blockCount = stat.getBlockCountLong();

        return humanReadableByteCount(availableBlocks * blockSize, true) + " / " + humanReadableByteCount(blockCount * blockSize, true);
    }

    /**
     * Returns true only when the active network is Wi-Fi or mobile. No active network, or any
     * other network type, gives false.
     */
    public static boolean getConnectivityStatus(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (null != activeNetwork) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
                return true;

            if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
                return true;
        }
        return false;
    }

    /**
     * Formats a Date with the given pattern in Seoul time and Korean locale. A bad pattern or a
     * null date is logged and yields an empty string, never an exception.
     */
    public static String getDateToStrTime(String format, Date strTime) {
        try {
            DateFormat dateFormat = new SimpleDateFormat(format, Locale.KOREA);
            dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));
            return dateFormat.format(strTime);
        } catch (Exception ex) {
            Logger.w("getDateToStrTime Failed!" + ex.getMessage() + " >>> strTime: " + strTime + "\n >>> format: " + format);
            return "";
        }
    }

    /**
     * Splits the distance between the date and now into units. Index 0 holds the direction: -1 for
     * past, 1 for now or future. Indexes 1 to 6 hold seconds, minutes, hours, days, months and
     * years.
     */
    private static int[] getDiffDate(Date date) {
        int[] diffTimes = new int[7];
        long diff = date.getTime() - System.currentTimeMillis();

        if (diff < 0) {
            diffTimes[0] = -1;
        } else {
            diffTimes[0] = 1;
        }

        diff = Math.abs(diff);

        // Years are counted as 360 days and months as 30 days. So 400 days becomes 1 year, 1 month
        // and 10 days.
        long diffYears = diff / (360 * 24 * 60 * 60 * 1000L);
        diff %= (360 * 24 * 60 * 60 * 1000L);

        long diffMonths = diff / (30 * 24 * 60 * 60 * 1000L);
        diff %= (30 * 24 * 60 * 60 * 1000L);

        // Each unit takes whole multiples from the remainder left by the larger units. For
        // example, 90,061,000 ms is 1 day, 1 hour, 1 minute and 1 second.
        long diffDays = diff / (24 * 60 * 60 * 1000L);
        diff %= (24 * 60 * 60 * 1000L);

        long diffHours = diff / (60 * 60 * 1000);
        diff %= (60 * 60 * 1000);

        long diffMinutes = diff / (60 * 1000);
        diff %= (60 * 1000);

        long diffSeconds = diff / 1000L;

        // Writes the breakdown to standard output on every call.
        System.out.printf(
                "%d years, %d months, %d days, %d hours, %d minutes, %d seconds%n",
                diffYears,
                diffMonths,
                diffDays,
                diffHours, diffMinutes, diffSeconds);

        diffTimes[1] = (int) diffSeconds;
        diffTimes[2] = (int) diffMinutes;
        diffTimes[3] = (int) diffHours;
        diffTimes[4] = (int) diffDays;
        diffTimes[5] = (int) diffMonths;
        diffTimes[6] = (int) diffYears;

        return diffTimes;
    }

    /**
     * Parses any value getTimeToDate accepts and returns the getDiffDate array. An unparseable
     * value leaves the date null, so getTime throws; that is caught, logged, and null is returned.
     */
    public static int[] getDiifTime(Object dateTime) {
        try {
            Date date = getTimeToDate(dateTime);

            return getDiffDate(date);
        } catch (Exception e) {
            Logger.w("getTime Failed!" + e.getMessage() + " >>> date: " + dateTime);
            return null;
        }
    }

    /**
     * Formats a time value in Seoul time. With showKst, "(KST)" is added only when the formatted
     * text is not empty, so an unparseable time yields "" rather than a bare "(KST)". Null is
     * returned only if an exception reaches this method.
     */
    public static String getFormatTime(String format, Object strTime, boolean showKst) {
        try {
            if (showKst) {
                if (TextUtils.isEmpty(getDateToStrTime(format, getTimeToDate(strTime)))) {
                    return "";
                } else {
                    return getDateToStrTime(format, getTimeToDate(strTime)) + "(KST)";
                }
            } else {
                return getDateToStrTime(format, getTimeToDate(strTime));
            }
        } catch (Exception e) {
            Logger.w("getFormatTime Failed!" + e.getMessage() + " >>> date: " + strTime + " >>> format: " + format);
            return null;
        }
    }

    /**
     * Joins two formatted times with " ~ ". The space after the tilde is a no-break space, which
     * keeps the end time on the same line as the tilde. The KST marker is added once, at the very
     * end, rather than after each time.
     */
    public static String getPeriodTime(String format, Object startTime, Object endTime, boolean showKst) {
        try {
            if (showKst) { // 날짜 끝에 (KST)만 붙일경우
                return String.format("%s ~\u00A0%s(KST)", getFormatTime(format, startTime, false), getFormatTime(format, endTime, false));
            } else {
                return String.format("%s ~\u00A0%s", getFormatTime(format, startTime, false), getFormatTime(format, endTime, false));
            }
        } catch (Exception e) {
            Logger.w("getPeriodTime Failed!" + e.getMessage() + " >>> start: " + startTime + "end: " + endTime + " >>> format: " + format);
            return null;
        }
    }

    /**
     * Converts whole dp to pixels and truncates the fraction, unlike dpToPx, which rounds.
     */
    public static int getPixel(Context context, int unit) {
        Resources r = context.getResources();
        float px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, unit, r.getDisplayMetrics());
        return (int) px;
    }

    public static ProgressDialogFragment getProgressDialogFragment(boolean cancelable) {
        return ProgressDialogFragment.newInstance(cancelable);
    }

    /**
     * Builds relative time text from the largest non-zero unit in the getDiifTime array. For
     * example, 2 hours 5 minutes gives the hour string with "2". The direction at index 0 is
     * ignored, so past and future read the same. An unparseable time yields an empty string.
     */
    public static String getReplyDiffTime(Context context, Object start) {
        String result = "";
        int[] diffDates = getDiifTime(start);
        if (diffDates != null) {
            if (diffDates[6] != 0) {
                result = String.format(context.getString(R.string.photo_comment_yeartext), String.valueOf(diffDates[6]));
            } else if (diffDates[5] != 0) {
                result = String.format(context.getString(R.string.photo_comment_monthtext), String.valueOf(diffDates[5]));
            } else if (diffDates[4] != 0) {
                result = String.format(context.getString(R.string.photo_comment_daytext), String.valueOf(diffDates[4]));
            } else if (diffDates[3] != 0) {
                result = String.format(context.getString(R.string.photo_comment_hourtext), String.valueOf(diffDates[3]));
            } else if (diffDates[2] != 0) {
                result = String.format(context.getString(R.string.photo_comment_minutetext), String.valueOf(diffDates[2]));
            } else if (diffDates[1] != 0) {
                result = String.format(context.getString(R.string.photo_comment_sectext), String.valueOf(diffDates[1]));
            } else {
                result = String.format(context.getString(R.string.photo_comment_sectext), String.valueOf(0));
            }
        }

        return result;
    }

    /**
     * Turns a Long or a String into a Date; any other type, including Integer, is logged and
     * yields null. A Long below 10,000,000,000 is taken as seconds, anything larger as
     * milliseconds. Digit strings of length 10 are epoch seconds and length 13 are epoch
     * milliseconds. Length 17 is parsed as yyyyMMddHHmmssSSS, and any other length uses its first
     * 14 characters as yyyyMMddHHmmss in Seoul time.
     */
    public static Date getTimeToDate(Object dateTime) {
        try {
            String dateStr = null;
            if (dateTime instanceof Long) {
                Long timestamp = (Long) dateTime;

                // Timestamp in seconds
                if (timestamp < 10000000000L) {
                    timestamp = timestamp * 1000L;
                }

                return new Date(timestamp);
            } else if (dateTime instanceof String) {
                dateStr = (String) dateTime;
                long date;

                // ...yyyyMMddhhmmss OR ...yyyyMMddhhmmssSSS
                if (!(dateStr.length() == 10 || dateStr.length() == 13)) {
                    DateFormat dateFormat = null;

                    if (dateStr.length() == 17) { // ...yyyyMMddhhmmssSSS
                        dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.KOREA);
                        dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));
                    } else { // ...yyyyMMddhhmmss
                        // A string shorter than 14 characters throws here; the catch below turns
                        // that into null.
                        dateStr = dateStr.substring(0, 14);
                        dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
                        dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));
                    }
                    return dateFormat.parse(dateStr);
                } else {
                    if (dateStr.length() == 10) {
                        date = Long.parseLong(dateStr);
                    } else {
                        // For 13-digit millisecond strings, only the first 10 digits are kept, so
                        // the milliseconds part is dropped.
                        date = Long.parseLong(dateStr.substring(0, 10));
                    }

                    return new Date(date * 1000L);
                }
            }
            Logger.w("getTimeToDate Failed! >>> Long: " + dateTime);
            return null;
        } catch (Exception ex) {
            Logger.w("getTimeToDate Failed!" + ex.getMessage() + " >>> Long: " + dateTime);
            return null;
        }
    }

    /**
     * Returns total bytes of the data partition. The int block size and count are stored in longs
     * before multiplying, so the product is computed in long.
     */
    public static long getTotalInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        return totalBlocks * blockSize;
    }

    /**
     * Extracts the video id from a YouTube URL. The result is "" for a non-YouTube host, an empty
     * host, or no match. It is null only when parsing throws, for example on a null url.
     */
    public static String getYouTubeId(String url) {
        try {
            Uri data = Uri.parse(url);
            if (data != null && !TextUtils.isEmpty(data.getHost())) {
                String host = data.getHost();
                // The host test uses contains, so any host that includes either name passes.
                if (host.contains("youtube.com") || host.contains("youtu.be")) {
                } else {
                    Logger.w("Not youtube link");
                    return "";
                }
                // Group 1 is the text after one of the known path prefixes (youtu.be/, v/,
                // shorts/, vi/, u/x/, embed/) or after a v= or vi= parameter, up to the next #, &
                // or ?. For example, a youtu.be path of abc123 followed by ?t=5 gives abc123.
                String regex = "^.*(?:(?:youtu\\.be\\/|v\\/|shorts\\/|vi\\/|u\\/\\w\\/|embed\\/)|(?:(?:watch)?\\?v(?:i)?=|\\&v(?:i)?=))([^#\\&\\?]*).*";
                Matcher matcher = Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(url);

                if (matcher.matches()) {
                    return matcher.group(1);
                }
                Logger.w("getYouTubeId id not matched >>> youTubeUrl: " + url);
                return "";
            }
            Logger.w("Host is empty");
            return "";

        } catch (Exception e) {
            Logger.w("getYouTubeId Failed!" + e.getMessage() + " >>> youTubeUrl: " + url);
            return null;
        }
    }

    /**
     * Builds the thumbnail image address for a video id without checking the id; an empty or null
     * id is put into the path as is.
     */
    public static String getYoutubeThumbNail(String videoId) {
        return "https://img.youtube.com/vi/" + videoId + "/0.jpg";
    }

    /**
     * Hides the keyboard using the window token of the currently focused view. It does nothing
     * when there is no focused view or that view has no window token.
     */
    public static void hideSoftInputMethod(Activity activity) {
        if (null == activity) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusedView = activity.getCurrentFocus();
        if (null != imm && null != focusedView) {
            IBinder focusedViewToken = focusedView.getWindowToken();
            if (null != focusedViewToken) {
                imm.hideSoftInputFromWindow(focusedViewToken, 0);
            }
        }
    }

    /**
     * Formats a byte count with one decimal and a unit prefix, base 1000 when si is true and 1024
     * when it is false. For example, 1,500,000 with si gives exponent 2 and "1.5 MB"; 1536 without
     * si gives "1.5 KiB". Values below the base, including negatives, print as plain bytes.
     */
    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        // The exponent is the floor of the logarithm in the chosen base. It picks the prefix at
        // index exp - 1, and six prefixes cover the whole long range.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        // String.format uses the default locale, so the decimal separator follows the device
        // language.
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

    public static boolean isCheckPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True only when the package has a launchable activity. An installed app without a launcher
     * entry reports false here but true in isInstalledPackageV2.
     */
    public static boolean isInstalledPackage(Context context, String packageName) {
        return context.getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

    public static boolean isInstalledPackageV2(Context c, String pName) {
        try {
            c.getPackageManager().getPackageInfo(pName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.d("PackageManager.NameNotFoundException " + e);
        }
        return false;
    }

    /**
     * 이동/투명도 애니메이션을 만드는 헬퍼 메서드
     *
     * @param fromXVal    시작 x
     * @param toXVal      종료 x
     * @param fromYVal    시작 Y
     * @param toYVal      종료 Y
     * @param moveDur     시간
     * @param fromAnimVal 시작 alpha
     * @param toAnimVal   종료 alpha
     * @param alphaDur    alpha 시간
     */
    public static AnimationSet makeRelativeAni(
            float fromXVal, float toXVal, float fromYVal, float toYVal, int moveDur, float fromAnimVal, float toAnimVal, int alphaDur) {
        // Combines a slide and a fade into one set whose members share the set's interpolator.
        // Positions are fractions of the view's own size, so fromY 1.0 to toY 0 slides up from one
        // view height below. Each part keeps its own duration, and the set runs until the longer
        // one ends.
        AnimationSet aniSet = new AnimationSet(true);

        Animation aniMove = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromXVal, Animation.RELATIVE_TO_SELF, toXVal,
                Animation.RELATIVE_TO_SELF, fromYVal, Animation.RELATIVE_TO_SELF, toYVal);
        Animation aniAlpha = new AlphaAnimation(fromAnimVal, toAnimVal);

        aniMove.setDuration(moveDur);
        aniAlpha.setDuration(alphaDur);

        aniSet.addAnimation(aniMove);
        aniSet.addAnimation(aniAlpha);

        return aniSet;
    }

    /**
     * Opens an app link. An activity context that is a CoreActivity hands the link to
     * LinkNavigator. Any other context only handles non-empty app links: it loads user info first,
     * then starts MainActivity with the link in extras.
     */
    public static void moveAppLink(Context ctx, String link) {
        if (ctx instanceof CoreActivity) {
            LinkNavigator.moveToLink(((CoreActivity) ctx), link, null);
        } else {
            if (!TextUtils.isEmpty(link) && LinkHost.isAppLink(link)) {
                // The loaded user info is not read; the callback only decides when MainActivity is
                // started.
                UserInfoLoader.loadUserInfo(res -> {
                    Intent it = new Intent(ctx, MainActivity.class);

                    // 앱링크로 가는경우 앱스택을 쌓을 필요가 없다. 기존 스택을 모두 지우고 MainActivity 띄운다
                    it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                    String host = null;
                    if (LinkHost.isNoParamLink(link)) { // 앱링크에서 파라미터가 없다면 링크를 보내버린다
                        host = link;
                        it.putExtra("HOST", host);
                    } else { // 앱링크에서 파라미터가 있는경우 이부분만 따온다
                        String sequence = "";

                        // The link is split at the first "=", so "notice=123" gives HOST "notice"
                        // and SEQ "123". A link with parameters but no "=" starts nothing.
                        int index = link.indexOf("=");// 호스트를 빼고 시퀀스 빼기위한 인덱스

                        if (index == -1) {
                            return;
                        }

                        if (index + 1 <= link.length()) {
                            host = link.substring(0, index);
                            sequence = link.substring(index + 1);
                        } else {
                            return;
                        }

                        it.putExtra("HOST", host);
                        it.putExtra("SEQ", sequence);
                    }
                    ctx.startActivity(it);
                });
            }
        }
    }

    /**
     * Opens the URL with any app that handles ACTION_VIEW. An empty URL does nothing, and a
     * failure such as having no handler is only printed.
     */
    public static void moveBrowserUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the URL inside the app's web view dialog, unless the URL is empty.
     */
    public static void moveInnerUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        SimpleWebViewDialogFragment.show(context, null, url);
    }

    /**
     * Routes by link type. "2" and "4" go through moveURL, "3" treats the url as an email address,
     * and "5" opens the external browser. Any other type, or an empty one, is ignored.
     */
    public static void moveLinkAction(Context context, String linkType, String url) {
        if (TextUtils.isEmpty(linkType)) {
            return;
        }

        switch (linkType) {
            case "2":
            case "4":
                moveURL(context, url);
                break;
            case "3":
                sendEmail(context, url);
                break;
            case "5":
                moveBrowserUrl(context, url);
                break;
        }
    }

    /**
     * App links go to moveAppLink and every other URL to the in-app web view dialog.
     */
    @Deprecated
    public static void moveURL(Context context, String url) {
        if (LinkHost.isAppLink(url)) {
            moveAppLink(context, url);
        } else {
            moveInnerUrl(context, url);
        }
    }

    /**
     * 외부 URL 열기
     */
    public static Boolean openUrl(Context context, String url) {
        // NEW_TASK lets this start from a non-activity context. Any failure, such as a null url or
        // no handler, is logged and returns false.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Logger.w("OPEN URL - Intent startActivity Failed!" + e.getMessage() + " >>> url: " + url);
            return false;
        }
    }

    /**
     * Returns the date that many years before today in Seoul time, as yyyy/MM/dd. This is the
     * latest birth date of someone who has reached that age today. Calendar.add clamps 29 February
     * to 28 February in non-leap target years.
     */
    public static String overYearsOldBirth(int year) {
        Calendar today = Calendar.getInstance(Locale.KOREA);
        today.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));

        today.add(Calendar.YEAR, -(year));

        DateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.KOREA);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));
        return format.format(today.getTime());
    }

    /**
     * Divides by the scaled density, which includes the user's font scale, so the result is in sp.
     */
    public static float pixelsToSp(Context context, float px) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return px / scaledDensity;
    }

    /**
     * Logs the screen's density, size in dp, and size in pixels.
     */
    public static void printDisplayInfo(Context context) {
        Resources res = context.getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();
        float dp = metrics.density;

        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        float width_dp = width / dp;
        float height_dp = height / dp;

        Logger.d("==================== Display Info =====================");
        Logger.d(String.format("dp = %f / x = %f * y = %f", dp, width_dp, height_dp));
        Logger.d(String.format("Display %d/%d", width, height));
        Logger.d("=======================================================");
    }

    /**
     * Opens a compose screen in the mail app set on the intent. An empty address is replaced with
     * the support address. If that app cannot take the intent, its store page opens instead.
     */
    public static void sendEmail(Context context, String destEmail) {
        if (TextUtils.isEmpty(destEmail)) {
            destEmail = "customer-support@app.example";
        }

        Intent gmail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + destEmail));
        gmail.setPackage("com.google.android.gm");
        try {
            context.startActivity(gmail);
        } catch (Exception e) {
            startMarket(context, "com.google.android.gm");
        }
    }

    public static void setBackgroundDrawable(ImageView view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /**
     * Formats year and month in Korean when the stored locale code is "ko", ignoring case. Any
     * other code uses English month-year.
     */
    public static String setDateText(Date date) {
        DateFormat df = new SimpleDateFormat("yyyy년 MMM", Locale.KOREA);

        DateFormat df2 = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);

        String curLngStr = SettingHelper.getInstance().getLocaleCode();

        if ("ko".equalsIgnoreCase(curLngStr)) {
            return df.format(date);
        }
        return df2.format(date);
    }

    /**
     * Start and end margins follow layout direction, so they swap sides in right-to-left layouts.
     */
    public static void settingMargin(ViewGroup.MarginLayoutParams params, int startMargin, int endMargin) {
        params.setMarginStart(startMargin);
        params.setMarginEnd(endMargin);
    }

    /**
     * Show message dialog.
     */
    public static void showDialog(FragmentActivity activity, String message, String positiveText, DialogInterface.OnClickListener listener) {
        // Single-button message dialog whose listener receives the button click.
        MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(message)
                .setPositiveButton(positiveText)
                .setListener(listener);
        builder.build().showWhenResumed(activity);
    }

    /**
     * Same as showDialog but with the OK label from resources.
     */
    public static void showErrorMessageDialog(FragmentActivity activity, String message, DialogInterface.OnClickListener listener) {
        MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(message)
                .setPositiveButton(activity.getString(R.string.btn_ok))
                .setListener(listener);
        builder.build().showWhenResumed(activity);
    }

    /**
     * Show network error dialog with reconnect and cancel buttons.
     */
    public static void showErrorNetwork2ButtonDialog(FragmentActivity activity, DialogInterface.OnClickListener listener) {
        // Only the reconnect button reaches the listener. Pressing cancel is not passed on.
        MessageDialogFragment.showWhenResumed(activity, activity.getString(R.string.dlg_network_text), null,
                activity.getString(R.string.btn_reconnect), activity.getString(R.string.btn_cancel), (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        if (listener != null) {
                            listener.onClick(dialog, which);
                        }
                    }
                });
    }

    /**
     * 네트워크 상태에 문제가 있거나 불안정 할 경우 보여줘야하는 메시지 다이얼로그.
     *
     * @param activity
     * @param listener listener for ok btn
     */
    public static void showErrorNetworkStateDialog(FragmentActivity activity, DialogInterface.OnClickListener listener) {
        // Shows the network error text with one OK button that reports to the listener.
        MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(activity.getString(R.string.dlg_network_text))
                .setPositiveButton(activity.getString(R.string.btn_ok))
                .setListener(listener);

        builder.build().showWhenResumed(activity);
    }

    /**
     * Show error message dialog.
     */
    public static void showErrorResponseDialog(FragmentActivity activity, NormalRes.NResult result, DialogInterface.OnClickListener listener) {
        // A code that is null or not a number stays at 9999 and counts as a normal error. For
        // session codes 6001 to 6003, the server message is shown as is and the caller's listener
        // is replaced by logout. For example, "6002" logs out when OK is pressed. For other codes,
        // an empty message falls back to the network error text.
        int code = 9999;
        try {
            code = Integer.parseInt(result.code);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String message;
        // 세션 관련 에러(6001~6003)일 경우 로그아웃
        if (6000 < code && code <= 6003) {
            message = result.message;
            listener = (dialog, whichButton) -> MainActivity.Logout(activity);
        } else {
            message = TextUtils.isEmpty(result.message) ? activity.getString(R.string.dlg_network_text) : result.message;
        }

        MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(message)
                .setPositiveButton(activity.getString(R.string.btn_ok))
                .setListener(listener);

        builder.build().showWhenResumed(activity);
    }

    /**
     * 기본정보 가져오기 실패 시 메시지 알림
     */
    public static void showLoadUserInfoErrorDialog(FragmentActivity activity, DialogInterface.OnClickListener listener) {
        // Shows the default user-info error text with one OK button.
        MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(activity.getString(R.string.default_error_info))
                .setPositiveButton(activity.getString(R.string.btn_ok))
                .setListener(listener);
        builder.build().showWhenResumed(activity);
    }

    /**
     * MyStar 즐겨찾기 설정팝업
     */
    public static void showMyStarSettingPop(FragmentActivity activity, String ticketPageUrl) {
        // The register button opens the star search page. Any other button opens the ticket web
        // view for the given URL.
        MessageDialogFragment.showWhenResumed(activity, activity.getString(R.string.popup_mystar_recommend),
                null,
                activity.getString(R.string.btn_mystar_regist),
                activity.getString(R.string.btn_cancel), (dialog, which) -> {
                    if (DialogInterface.BUTTON_POSITIVE == which) {
                        activity.startActivity(new Intent(activity, MyStarSearchPage.class));
                    } else {
                        activity.startActivity(TicketWebViewActivity.getIntent(activity, ticketPageUrl));
                    }
                });
    }

    /**
     * Builds a progress dialog that cannot be cancelled; the caller must show it.
     */
    public static AlertDialog showProgressDialog(Context context) {
        return showProgressDialog(context, false);
    }

    /**
     * Asks the keyboard to show for the view that already has focus. It does nothing when no view
     * is focused.
     */
    public static void showSoftInputMethodWithFocus(Activity activity) {
        if (null == activity) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusView = activity.getCurrentFocus();

        if (null != imm && null != focusView) {
            imm.showSoftInput(focusView, 0);
        }
    }

    public static void showTextViewFromHtml(TextView textView, String html) {
        // API 24 and up pass the legacy mode flag explicitly; older versions use the one-argument
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(html));
        }
    }

    /**
     * Tries the store app's market scheme first. If no activity handles it, the store's web page
     * for the package opens instead.
     */
    public static void startMarket(Context context, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            context.startActivity(intent);
        }
    }

    /**
     * Reformats a yyyyMMdd string as yyyy/MM/dd. Parsing is lenient and reads only a valid prefix,
     * so a month 13 rolls into the next year and trailing characters are ignored. Null or
     * unparseable input yields an empty string.
     */
    public static String toBirth(String birth) {

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
        Date date;
        try {
            date = format.parse(birth);
        } catch (Exception e) {
            return "";
        }

        format.applyPattern("yyyy/MM/dd"); //형식지정
        return format.format(date);
    }

    /**
     * Maps a localized gender label back to the API code: W, M, or X for anything else.
     */
    public static String toGenderApi(Context context, String genderData) {
        if (TextUtils.equals(genderData, context.getString(R.string.gender_female))) {
            return "W";
        } else if (TextUtils.equals(genderData, context.getString(R.string.gender_male))) {
            return "M";
        } else {
            return "X";
        }
    }

    public static String toGenderStr(Context context, String genderData) {
        // Both "F" and "W" map to the female label. Unknown codes and null give an empty string.
        if (TextUtils.equals(genderData, "F") || TextUtils.equals(genderData, "W")) {
            return context.getString(R.string.gender_female);
        } else if (TextUtils.equals(genderData, "M")) {
            return context.getString(R.string.gender_male);
        } else if (TextUtils.equals(genderData, "X")) {
            return context.getString(R.string.gender_not_open);
        }
        return "";
    }

    /**
     * 자리수 단위에 따른 지표 처리
     * - 1,000 이상 - 1k 로 표시
     * - 100만 이상 - 1m 로 표시 (한국어는 1만 이상)
     */
    public static String transFanUnitNumber(Context context, int count) {
        // Chooses the divisor and suffix string by count and locale. In Korean, the K form covers
        // 1,000 to 9,999 and the M string is used with a divisor of 10,000 from then on. Elsewhere
        // K starts at 1,000 and M at 1,000,000. For example, 1,234,567 outside Korean becomes
        // 1.234567 and prints "1.2" inside the M format.
        double unit = Math.pow(10, 0);
        int strId = 0;

        String curLngStr = SettingHelper.getInstance().getLocaleCode();
        if ("ko".equalsIgnoreCase(curLngStr)) {
            if (1000 <= count && count < 10000) { // 한국어는 1,000 이상 10,000 미만 - K 포맷으로 변환
                unit = Math.pow(10, 3);
                strId = R.string.short_number_format_k;
            } else if (10000 <= count) { // 만 이상부터는 M 만
                unit = Math.pow(10, 4);
                strId = R.string.short_number_format_m;
            }
        } else {
            if (1000 <= count && count < 1000000) { // K
                unit = Math.pow(10, 3);
                strId = R.string.short_number_format_k;
            } else if (1000000 <= count) { // M
                unit = Math.pow(10, 6);
                strId = R.string.short_number_format_m;
            }
        }

        String totalCountStr = "";
        // When no range matched, the divisor stays 1, so 999 prints as "999" with no suffix.
        totalCountStr = Utils.Num2DecimalFormat(count, unit);

        if (strId != 0) {
            totalCountStr = String.format(context.getString(strId), totalCountStr);
        }

        return totalCountStr;
    }

    /**
     * 숫자에 comma를 붙이자
     */
    public static String transNumberFormat(int number) {
        // Uses the device locale's grouping, so 1234567 gives "1,234,567" in English locales.
        return NumberFormat.getInstance().format(number);
    }

    public static String unescapeHtml(String html) {
        // "&amp;" is replaced before "&lt;", "&gt;" and the others, so a double-escaped "&amp;lt;"
        // ends up as "<". "&quot;" becomes a backslash followed by a quote.
        html = html.replaceAll("&nbsp;", " ");
        html = html.replaceAll("&amp;", "&");
        html = html.replaceAll("&lt;", "<");
        html = html.replaceAll("&gt;", ">");
        html = html.replaceAll("&quot;", "\\\\\"");
        // Only these four numeric references are decoded; any other numeric reference stays as it
        // is. A null html throws.
        html = html.replaceAll("&#35;", "#");
        html = html.replaceAll("&#39;", "'");
        html = html.replaceAll("&#40;", "(");
        html = html.replaceAll("&#41;", ")");

        return html;
    }

    /**
     * Makes each tab, and the indicator drawn under it, as wide as its title, then sets custom
     * gaps. The outer gap goes before the first tab and after the last, and the inner gap goes
     * between tabs. A single tab takes the first-tab branch, so its end margin is the inner gap.
     */
    public static void wrapTabIndicatorToTitle(final TabLayout tabLayout, final int outsideGap, final int insideGap) {
        // The tab views are read from TabLayout's first child; if that child is not a ViewGroup,
        // nothing is changed.
        View tabStrip = tabLayout.getChildAt(0);
        if (!(tabStrip instanceof ViewGroup)) {
            return;
        }

        ViewGroup tabStripGroup = (ViewGroup) tabStrip;
        int childCount = tabStripGroup.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View tabView = tabStripGroup.getChildAt(i);

            //set minimum width to 0 for instead for small texts, indicator is not wrapped as expected
            tabView.setMinimumWidth(0);
            // set padding to 0 for wrapping indicator as title
            tabView.setPadding(0, tabView.getPaddingTop(), 0, tabView.getPaddingBottom());

            // setting custom margin between tabs
            if (tabView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();

                if (i == 0) {
                    // left
                    settingMargin(layoutParams, outsideGap, insideGap);
                } else if (i == childCount - 1) {
                    // right
                    settingMargin(layoutParams, insideGap, outsideGap);
                } else {
                    // internal
                    settingMargin(layoutParams, insideGap, insideGap);
                }
            }
        }

        // Margin changes on existing layout params take effect only after a new layout pass.
        tabLayout.requestLayout();
    }

    /**
     * Show message dialog with positive and negative buttons.
     */
    public static void showDialog(FragmentActivity activity, String message,
                                  String positiveText, String negativeText, DialogInterface.OnClickListener listener) {
        // Two-button variant; the one listener gets both buttons and tells them apart by the which
        // value.
        MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(message)
                .setPositiveButton(positiveText)
                .setNegativeButton(negativeText)
                .setListener(listener);
        builder.build().showWhenResumed(activity);
    }

    public static AlertDialog showProgressDialog(Context context, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(R.layout.dlg_progress);
        builder.setCancelable(cancelable);

        AlertDialog alertDialog = builder.create();
        // A transparent window background makes only the custom layout's content visible, without
        // the default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return alertDialog;
    }

    public static void showErrorResponseDialog(FragmentActivity activity, String message, DialogInterface.OnClickListener positiveClickListener, DialogInterface.OnClickListener negativeClickListener) {
        MessageDialogFragment.showWhenResumed(activity, message, null, activity.getString(R.string.btn_ok), activity.getString(R.string.btn_cancel), (dialog, which) -> {
            // Each button calls only its own listener, and either listener may be null.
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    if (positiveClickListener != null) {
                        positiveClickListener.onClick(dialog, which);
                    }
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    if (negativeClickListener != null) {
                        negativeClickListener.onClick(dialog, which);
                    }
                    break;
            }
        });
    }
}
