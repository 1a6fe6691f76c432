/*
 * Static helpers shared across the app's screens. They route link strings to in-app navigation, a
 * web view dialog, a mail app or the browser. They convert units, byte counts, dates and gender
 * codes, query storage, network and package state, and build dialogs, animations and tab layouts.
 * The date helpers form a chain: getTimeToDate turns an epoch number or digit string into a Date,
 * getDateToStrTime formats it in the Seoul time zone, and getFormatTime, getPeriodTime,
 * getTimeDiffParts and getReplyDiffTime build display text on top of them. Link handling chains
 * too: moveLinkAction picks a route by type code, and moveURL splits app links from web links.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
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

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.tabs.TabLayout;

import inc.selsaren.passicon.core.CoreActivity;
import inc.selsaren.passicon.models.LinkData;
import inc.selsaren.passicon.models.LinkHost;
import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import inc.selsaren.passicon.ui.navigation.fragment.SimpleWebViewDialogFragment;
import inc.selsaren.passicon.util.ProgressDialogFragment;

import java.io.File;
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
 * Has only static methods and no fields, so each call depends only on its arguments, the clock,
 * system services and app preferences.
 */
public class CommonUtils {

    /**
     * A CoreActivity that has reached at least STARTED hands the link straight to LinkNavigator,
     * whatever kind of link it is. Any other context, or an activity that is not yet started or
     * already stopped, first loads the user info and lets AppLinkUserInfoCallback act on the link
     * with the same context and title. On that path a null, empty or non-app link is dropped
     * without any feedback.
     */
    public static void moveAppLink(Context context, String link, String title) {
        if (context instanceof CoreActivity) {
            if (((CoreActivity) context).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                LinkNavigator.moveToLink((CoreActivity) context, link, title);
                return;
            }
        }
        if (!TextUtils.isEmpty(link) && LinkHost.isAppLink(link))
            UserInfoLoader.loadUserInfo(new AppLinkUserInfoCallback(context, title, link));
    }

    /**
     * App links go through moveAppLink, and every other link goes to moveInnerUrl, which opens it
     * in the in-app web view dialog.
     */
    @Deprecated()
    public static void moveURL(Context context, String link, String title) {
        if (LinkHost.isAppLink(link)) {
            moveAppLink(context, link, title);
        } else {
            moveInnerUrl(context, link);
        }
    }

    /**
     * Opens the link in the web view dialog with a null title, and null or empty links do nothing.
     */
    public static void moveInnerUrl(Context context, String link) {
        if (TextUtils.isEmpty(link)) return;
        SimpleWebViewDialogFragment.show(context, null, link);
    }

    /**
     * Hands the link to whichever app handles ACTION_VIEW for it. Any failure, such as no matching
     * app, only prints a stack trace, so callers get no signal, unlike openUrl which returns
     * false.
     */
    public static void moveBrowserUrl(Context context, String link) {
        if (TextUtils.isEmpty(link)) return;

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(link));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes by link type code: "2" and "4" go through moveURL, "3" treats the link as a mail
     * address, and "5" opens the external browser. Any other code, and a null or empty one, does
     * nothing. AppLinkUriToLinkData produces type "2", so its results land in moveURL.
     */
    public static void moveLinkAction(Context context, String type, String link, String nickName) {
        if (TextUtils.isEmpty(type)) return;

        switch (type) {
            case "2":
            case "4":
                moveURL(context, link, nickName);
                break;
            case "3":
                sendEmail(context, link);
                break;
            case "5":
                moveBrowserUrl(context, link);
                break;
        }
    }


    /**
     * Rounds to the nearest pixel. For 3 dp at density 1.5 the product is 4.5, which Math.round
     * turns into 5. getPixel truncates and gives 4 for the same input, so the two helpers can
     * differ by one pixel.
     */
    public static int dpToPx(Context context, double dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    /**
     * applyDimension returns a float, and the cast truncates it toward zero.
     */
    public static int getPixel(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * SI mode steps by 1000 with the prefixes k, M, G and so on. Binary mode steps by 1024 with
     * Ki, Mi, Gi and so on. For 1536 bytes in binary mode, log(1536)/log(1024) ≈ 1.06, so exp is
     * 1, the prefix is "Ki" and the text is "1.5 KiB". In SI mode, 999 bytes stay below the unit
     * and give "999 B". The decimal separator follows the default locale, because String.format
     * gets no locale.
     */
    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        // exp is at least 1 here, because smaller values returned above, so charAt(exp - 1) never
        // reads index -1. Six letters reach exa, which covers every positive long.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }


    /**
     * Deletes a plain file directly and recurses into the children of a directory. A null file
     * counts as success.
     */
    public static boolean deleteFile(File file) {
        if (file != null) {
            if (file.isDirectory()) {
                String[] children = file.list();
                boolean result = true;
                for (int i = 0; i < children.length; i++) {
                    // The recursive call sits before the result check, so one failed child does
                    // not stop the remaining children from being deleted. The method still returns
                    // false in the end.
                    if (!deleteFile(new File(file, children[i])) || !result) {
                        result = false;
                    }
                }
                return result;
            } else {
                return file.delete();
            }
        }
        return true;
    }

    // 앱 데이터 폴더에서 lib, files 를 제외한 항목 삭제
    public static void clearAppData(Context context) {
        // The parent of the cache directory is the app's private data directory. The cache folder
        // is one of its entries, so it is cleared too.
        File appDir = new File(context.getCacheDir().getParent());
        if (appDir.exists()) {
            for (String name : appDir.list()) {
                if (!name.equals("lib") && !name.equals("files")) {
                    deleteFile(new File(appDir, name));
                }
            }
        }
    }


    /**
     * Adds FLAG_ACTIVITY_NEW_TASK, so it can start from a non-activity context. Returns true once
     * startActivity returns. Any exception, including one from a null URL or from no app handling
     * the URI, is logged with the URL and gives false.
     */
    public static Boolean openUrl(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;

        } catch (Exception e) {
            AppLog.warn("OPEN URL - Intent startActivity Failed!" + e.getMessage() + " >>> url: " + url);
            return false;
        }
    }

    /**
     * Returns free space over total space of the data partition, both in SI units. Block count
     * times block size gives bytes, and the long getters keep large partitions from overflowing.
     */
    public static String getAvailableInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        long totalBlocks = stat.getBlockCountLong();
        return humanReadableByteCount(availableBlocks * blockSize, true) + " / " + humanReadableByteCount(totalBlocks * blockSize, true);
    }

    /**
     * getBlockCount and getBlockSize return int, but blockSize is stored as long, so the
     * multiplication is done in long arithmetic.
     */
    public static long getTotalInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        return stat.getBlockCount() * blockSize;
    }

    /**
     * Returns true only for an active network of type Wi-Fi or mobile. Any other active type, or
     * no active network, gives false. It reports the network type, not whether the connection
     * actually reaches the internet.
     */
    public static boolean getConnectivityStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (null != activeNetwork) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) return true;

            if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) return true;
        }
        return false;
    }


    /**
     * html must not be null. Replacement is plain text, since none of these patterns contain regex
     * metacharacters.
     */
    public static String unescapeHtml(String html) {
        html = html.replaceAll("&nbsp;", " ");
        // &amp; is replaced before the other entities, so "&amp;lt;" ends up as "<".
        html = html.replaceAll("&amp;", "&");
        html = html.replaceAll("&lt;", "<");
        html = html.replaceAll("&gt;", ">");
        // The replacement string yields a backslash followed by a quote, so &quot; becomes \" and
        // not a bare quote.
        html = html.replaceAll("&quot;", "\\\\\"");
        html = html.replaceAll("&#35;", "#");
        html = html.replaceAll("&#39;", "'");
        html = html.replaceAll("&#40;", "(");
        html = html.replaceAll("&#41;", ")");
        return html;
    }


    /**
     * A null-safe comparison. The same reference, including two nulls, is equal, a single null is
     * not, and different lengths are not. Two Strings use String.equalsIgnoreCase. Other
     * CharSequences are compared char by char. A pair matches when the chars are equal, equal in
     * upper case or equal in lower case. The lower-case test catches letters whose upper-case
     * forms differ.
     */
    public static boolean equalsIgnoreCase(CharSequence cs1, CharSequence cs2) {
        if (cs1 == cs2) return true;
        if (cs1 == null || cs2 == null) return false;
        int length;
        if ((length = cs1.length()) == cs2.length()) {
            if (cs1 instanceof String && cs2 instanceof String)
                return ((String) cs1).equalsIgnoreCase((String) cs2);
            for (int i = 0; i < length; i++) {
                char c1 = cs1.charAt(i);
                char c2 = cs2.charAt(i);
                if (c1 != c2 && Character.toUpperCase(c1) != Character.toUpperCase(c2)
                        && Character.toLowerCase(c1) != Character.toLowerCase(c2)) return false;
            }
            return true;
        }
        return false;
    }


    // 나이 계산하기
    public static Integer dateFormatTranslateAmericanAge(String birth) {
        int InAge = 0;
        int InMonth = 0;
        int InDay = 0;

        // Reads the first eight characters as yyyyMMdd and ignores anything after them. Null or
        // shorter input returns null. Non-digit characters in those eight are not caught, so they
        // throw NumberFormatException to the caller.
        if (birth == null || birth.length() < 8) {
            AppLog.warn("birthDate valid null or error : " + birth);
            return null;
        }

        InAge = Integer.parseInt(birth.substring(0, 4)); // year 추출

        InMonth = Integer.parseInt(birth.substring(4, 6)); // month 추출

        InDay = Integer.parseInt(birth.substring(6, 8)); // day 추출

        // Today's date comes from the Seoul time zone through getDateToStrTime. Near midnight it
        // can therefore differ from the device's local date.
        String strCurrentTime = getDateToStrTime("yyyyMMdd", getTimeToDate(System.currentTimeMillis()));

        int CurYear = Integer.parseInt(strCurrentTime.substring(0, 4)); // Year 추출
        int CurMonth = Integer.parseInt(strCurrentTime.substring(4, 6)); // Month 추출
        int CurDay = Integer.parseInt(strCurrentTime.substring(6, 8)); //Day 추출

        // The year difference drops by one when this year's birthday has not come yet. With the
        // birthday on the 15th of the current month and today the 14th, the months are equal and
        // 14 < 15, so nAge is one less. A birthday that falls today already counts.
        int nAge = CurYear - InAge;
        if (CurMonth < InMonth || (CurMonth == InMonth && CurDay < InDay)) {
            nAge--;
        }

        return nAge;
    }

    public static LinkData AppLinkUriToLinkData(Uri uri, String linkText) {
        if (uri == null) return null;

        String url = uri.toString();
        String host = uri.getHost();

        if (TextUtils.isEmpty(host)) return null;

        String data = "";
        if (!TextUtils.isEmpty(uri.getPath()) && uri.getPath().length() > 1) {
            data = host + "=" + url.substring(url.indexOf(host) + host.length() + 1);
        } else {
            data = uri.getHost();
        }

        return new LinkData("2", data, linkText);
    }

    public static void sendEmail(Context context, String email) {
        // An empty address falls back to a fixed default address. setPackage limits the intent to
        // one mail app. When that app is missing, startActivity throws and the user is sent to
        // that app's store page instead.
        if (TextUtils.isEmpty(email)) email = "support@app.example";
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.setPackage("com.google.android.gm");
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            startMarket(context, "com.google.android.gm");
        }
    }

    /**
     * Tries the store app's market scheme first and falls back to the store's web page when no
     * activity handles it. Only ActivityNotFoundException from the first start is caught, so an
     * exception from the fallback reaches the caller.
     */
    public static void startMarket(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Copies every entry into a JSONObject and serializes it. JSONObject.put with a null value
     * removes the key, so entries with null values are left out. An entry whose put throws
     * JSONException is skipped after its stack trace prints.
     */
    public static String convertMapToJsonString(Map<String, String> map) {
        JSONObject json = new JSONObject();
        for(String key : map.keySet()) {
            String value = map.get(key);
            try {
                json.put(key, value);
            } catch (JSONException e){
                e.printStackTrace();
            }
        }
        return json.toString();
    }

    /**
     * Divides by scaledDensity, which includes the user's font scale. For example, 42 px at a
     * scaledDensity of 2.625 gives 16 sp.
     */
    public static float pixelsToSp(Context context, float px) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return px/scaledDensity;
    }

    /**
     * Logs the density, the screen size in dp (pixels divided by density) and the raw pixel size,
     * and returns nothing.
     */
    public static void printDisplayInfo(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        AppLog.debug("==================== Display Info =====================");
        AppLog.debug(String.format("dp = %f / x = %f * y = %f", density, widthPixels / density, heightPixels / density));
        AppLog.debug(String.format("Display %d/%d", widthPixels, heightPixels));
        AppLog.debug("=======================================================");
    }



    /**
     * Returns the video id. It returns an empty string when the URI has no host, when the host
     * contains neither youtube.com nor youtu.be, or when the pattern does not match. It returns
     * null only when an exception is thrown. The host test uses contains, so subdomains pass too.
     */
    public static String getYouTubeId (String youTubeUrl) {
        try {
            Uri uri = Uri.parse(youTubeUrl);

            if (uri == null || TextUtils.isEmpty(uri.getHost())) {
                AppLog.warn("Host is empty");
                return "";
            }

            String host = uri.getHost();

            if (!host.contains("youtube.com") && !host.contains("youtu.be")) {
                AppLog.warn("Not youtube link");
                return "";
            }

            // The non-capturing alternatives find the marker before the id: a youtu.be path, v/,
            // shorts/, vi/, u/x/, embed/, or a v= or vi= parameter. Group 1 then takes characters
            // up to the first #, & or ?. For a youtu.be path ending in abc123?t=5, group 1 is
            // abc123. matches() needs the whole string, which the leading and trailing .* allow.
            String pattern = "^.*(?:(?:youtu\\.be\\/|v\\/|shorts\\/|vi\\/|u\\/\\w\\/|embed\\/)|(?:(?:watch)?\\?v(?:i)?=|\\&v(?:i)?=))([^#\\&\\?]*).*";
            Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
            Matcher matcher = compiledPattern.matcher(youTubeUrl); //url is youtube url for which you want to extract the id.
            if (matcher.matches()) {
                return matcher.group(1);
            }
            else {
                AppLog.warn("getYouTubeId id not matched >>> youTubeUrl: " + youTubeUrl);
                return "";
            }
        } catch (Exception e) {
            AppLog.warn("getYouTubeId Failed!" + e.getMessage() + " >>> youTubeUrl: " + youTubeUrl);
            return null;
        }
    }

    /**
     * Only concatenates the id into the thumbnail URL pattern. The id is not checked, so an empty
     * id leaves an empty path segment and a null id inserts the text null.
     */
    public static String getYoutubeThumbNail(String id) {
        return "https://img.youtube.com/vi/" + id + "/0.jpg";
    }

    /**
     * The popup must already be showing, because the container view and its
     * WindowManager.LayoutParams exist only once the popup is attached to a window. With a
     * background set, PopupWindow wraps the content in an extra background view, so the window
     * root is the grandparent of the content view. Without a background, the parent is the root.
     */
    public static void dimBehind(PopupWindow popupWindow) {
        View container;
        if (popupWindow.getBackground() == null) {
            container = (View) popupWindow.getContentView().getParent();
        } else {
            container = (View) popupWindow.getContentView().getParent().getParent();
        }
        WindowManager wm = (WindowManager) popupWindow.getContentView().getContext().getSystemService(Activity.WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // dimAmount runs from 0 (no dimming) to 1 (fully dark), and only takes effect together
        // with FLAG_DIM_BEHIND set above.
        p.dimAmount = 0.3f;
        wm.updateViewLayout(container, p);
    }


    /**
     * The legacy mode separates block-level elements such as paragraphs with blank lines.
     */
    public static void showTextViewFromHtml(TextView txt, String html) {
        txt.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }

    public static void setBackgroundDrawable(ImageView view, Drawable drawable) {
        view.setBackground(drawable);
    }


    /**
     * Parses the date with getTimeToDate and splits its distance from now into parts. When parsing
     * fails, getTimeToDate returns null, getTimeDiffParts then throws, and the catch turns that
     * into null, so callers see null for any unusable input.
     */
    public static int[] getDiifTime(Object date) {
        try{
            Date todate = getTimeToDate(date);

            return getTimeDiffParts(todate);
        } catch (Exception e) {
            AppLog.warn("getTime Failed!" + e.getMessage() + " >>> date: " + date);
            return null;
        }
    }

    // [0]: 부호(과거 -1, 미래 1), [1]~[6]: 초, 분, 시, 일, 월(30일), 년(360일)
    public static int[] getTimeDiffParts(Date todate) {
        int items[] = new int[7];

        long diffValue = todate.getTime() - System.currentTimeMillis();

        // A date exactly equal to now counts as future, with sign 1.
        if (diffValue < 0) {
            items[0] = -1;
        } else {
            items[0] = 1;
        }

        diffValue = Math.abs(diffValue);

        // These are fixed-length units: a year is 360 days and a month 30 days, and each unit
        // comes from the remainder of the larger one. For 400 days and 3 hours: year = 400 / 360 =
        // 1, month = 40 / 30 = 1, day = 10, hour = 3, and minutes and seconds are 0. Months and
        // years are therefore approximations of calendar units.
        long year = (diffValue / (12 * 30 * 86400000L));

        long month = (diffValue % (12 * 30 * 86400000L)) / (30 * 86400000L);

        long day = ((diffValue % (12 * 30 * 86400000L)) % (30 * 86400000L)) / 86400000L;

        long hour = ((diffValue % (12 * 30 * 86400000L)) % (30 * 86400000L)) % 86400000 / (3600000);

        long min = ((diffValue % (12 * 30 * 86400000L)) % (30 * 86400000L)) % 86400000 % (3600000) / 60000;

        long sec = ((diffValue % (12 * 30 * 86400000L)) % (30 * 86400000L)) % 86400000 % (3600000) % (60000) / 1000;

        // Writes the parts to standard output on every call, separately from AppLog.
        System.out.printf("%d years, %d months, %d days, %d hours, %d minutes, %d seconds%n", year, month, day, hour, min, sec);

        items[1] = (int) sec;
        items[2] = (int) min;
        items[3] = (int) hour;
        items[4] = (int) day;
        items[5] = (int) month;
        items[6] = (int) year;
        return items;
    }


    /**
     * Accepts a Long or a String. Any other type, including Integer, logs and returns null, and so
     * does any exception. Number forms are read as epoch values, and strings of other lengths as
     * Seoul wall-clock time.
     */
    public static Date getTimeToDate(Object time){

        try{

            if(time instanceof Long){
                // Values of at most 10 digits are treated as seconds and scaled to milliseconds.
                // Larger values are used as milliseconds.
                if(((Long)time).longValue() < 10000000000L){
                    time = ((Long)time).longValue() * 1000;
                }

                return new Date(((Long)time).longValue());

            }else if(time instanceof String){
                String tmpstr =  (String)time;
                // A ten-character string is read as epoch seconds. A thirteen-character string is
                // read as epoch milliseconds cut to its first ten digits, so the sub-second part
                // is dropped: 1700000000123 becomes 1700000000000 ms.
                if(tmpstr.length() == 10 || tmpstr.length() == 13) {
                    return new Date((tmpstr.length() == 10 ? Long.parseLong(tmpstr) : Long.parseLong(tmpstr.substring(0, 10))) * 1000);
                }

                SimpleDateFormat simpleDateFormat;
                // Seventeen characters include milliseconds. Any other length is cut to its first
                // fourteen characters, so extra characters are ignored. A string shorter than
                // fourteen throws in substring, and the catch turns that into null.
                if(tmpstr.length() == 17){
                    simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.KOREA);
                }else{
                    tmpstr = tmpstr.substring(0, 14); // with second
                    simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
                }

                // The digits are read as Seoul time, the same zone getDateToStrTime formats in. A
                // value parsed here and formatted back with the same pattern is therefore
                // unchanged, whatever the device time zone.
                simpleDateFormat.setTimeZone( TimeZone.getTimeZone("Asia/Seoul"));

                return simpleDateFormat.parse(tmpstr);

            }else{
                AppLog.warn( "getTimeToDate Failed! >>> Long: " + time);
                return null;
            }

        } catch (Exception e) {
            AppLog.warn("getTimeToDate Failed!" + e.getMessage() + " >>> Long: " + time);
            return null;
        }
    }

    /**
     * With korea set, appends "(KST)" unless the formatted text is empty. The date is parsed and
     * formatted twice, once for the empty check and once for the result. A bad date or pattern
     * gives "" rather than reaching the catch, because getTimeToDate returns null and
     * getDateToStrTime catches its own exceptions.
     */
    public static String getFormatTime(String format, Object date, boolean korea){

        try{
            if(korea) {
                return TextUtils.isEmpty(getDateToStrTime(format, getTimeToDate(date))) ? "" :
                        getDateToStrTime(format, getTimeToDate(date)) + "(KST)" ;
            }else{
                return getDateToStrTime(format, getTimeToDate(date));
            }
        } catch (Exception e) {
            AppLog.warn("getFormatTime Failed!" + e.getMessage() + " >>> date: " + date + " >>> format: " + format);
            return null;
        }
    }

    /**
     * Formats both ends without the suffix and joins them with a space, a tilde and a non-breaking
     * space, which keeps the end value on the same line as the tilde. korea adds a single "(KST)"
     * after the whole range. An unparseable end becomes an empty string inside the range, not a
     * failure.
     */
    public static String getPeriodTime(String format, Object startTime, Object endTime, boolean korea){

        try{
            if(korea) {
                return getFormatTime(format, startTime, false) + " ~\u00A0" + getFormatTime(format, endTime, false) + "(KST)";
            }else {
                return getFormatTime(format, startTime, false) + " ~\u00A0" + getFormatTime(format, endTime, false);
            }
        } catch (Exception e) {
            AppLog.warn("getPeriodTime Failed!" + e.getMessage() + " >>> start: " + startTime + "end: " + endTime  + " >>> format: " + format);
            return null;
        }
    }


    /**
     * Formats in the Seoul time zone with Korean locale symbols, whatever the device settings. A
     * null date or an invalid pattern is caught and yields an empty string, which getFormatTime
     * relies on to skip the suffix.
     */
    public static String getDateToStrTime(String format, Date date) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.KOREA);
            simpleDateFormat.setTimeZone( TimeZone.getTimeZone("Asia/Seoul"));

            return simpleDateFormat.format(date);
        } catch (Exception e) {
            AppLog.warn("getDateToStrTime Failed!" + e.getMessage() + " >>> strTime: " + date + "\n >>> format: "+ format);
            return "";
        }
    }



    /**
     * Chooses the largest non-zero unit, checking years first, so a gap of 1 month and 10 days
     * shows only the month text. The sign in time[0] is ignored, so future and past dates read the
     * same. When every part is zero, the seconds text gets "0". An unparseable date gives an empty
     * string.
     */
    public static String getReplyDiffTime(Context ctx, Object date){
        int[] time = getDiifTime(date);
        if(time != null){
            if (time[6] != 0) return String.format(ctx.getString(StringResources.photo_comment_yeartext), String.valueOf(time[6]));
            if (time[5] != 0) return String.format(ctx.getString(StringResources.photo_comment_monthtext), String.valueOf(time[5]));
            if (time[4] != 0) return String.format(ctx.getString(StringResources.photo_comment_daytext), String.valueOf(time[4]));
            if (time[3] != 0) return String.format(ctx.getString(StringResources.photo_comment_hourtext), String.valueOf(time[3]));
            if (time[2] != 0) return String.format(ctx.getString(StringResources.photo_comment_minutetext), String.valueOf(time[2]));
            if (time[1] != 0) return String.format(ctx.getString(StringResources.photo_comment_sectext), String.valueOf(time[1]));
            return String.format(ctx.getString(StringResources.photo_comment_sectext), "0");
        }else{
            return "";
        }
    }


    /**
     * Returns today's Seoul date minus overYears years as yyyy/MM/dd. This is the latest birth
     * date for which dateFormatTranslateAmericanAge reaches overYears. Calendar.add keeps the
     * month and day, and a leap day moves to the last day of February when the target year has
     * none.
     */
    public static String overYearsOldBirth(int overYears) {
        Calendar calendar = Calendar.getInstance(Locale.KOREA);
        calendar.setTimeZone( TimeZone.getTimeZone("Asia/Seoul"));
        calendar.add(Calendar.YEAR, -overYears);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.KOREA);
        simpleDateFormat.setTimeZone( TimeZone.getTimeZone("Asia/Seoul"));

        return simpleDateFormat.format(calendar.getTime());
    }

    @Nullable
    public static String toBirth(String birth) {
        // Non-lenient parsing makes out-of-range fields, such as month 13 or day 32, fail and
        // return null instead of rolling over. Parsing and formatting share the device's default
        // time zone, so the day does not shift when the pattern changes to yyyy/MM/dd.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
        simpleDateFormat.setLenient(false);
        Date date;
        try {
            date = simpleDateFormat.parse(birth);
        } catch (Exception e) {
            return null;
        }
        simpleDateFormat.applyPattern("yyyy/MM/dd");
        return simpleDateFormat.format(date);
    }


    /**
     * Reads the saved locale code from AppPreferences and writes it into the activity's current
     * Configuration. Both branches then call updateConfiguration on the activity's Resources, so
     * later resource lookups through this activity use that language. Views that are already
     * inflated keep their text until they are recreated.
     */
    public static void changeLocaleCode(Activity activity) {
        Resources res = activity.getResources();
        Configuration conf = res.getConfiguration();

        Locale ldir = new Locale( AppPreferences.getInstance().getLocaleCode());
        conf.setLocale(ldir);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            activity.createConfigurationContext(conf);
            res.updateConfiguration(conf, res.getDisplayMetrics());
        } else {
            res.updateConfiguration(conf, res.getDisplayMetrics());
        }
    }

    public static boolean isCheckPermission(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Counts only packages that have a launcher entry, because getLaunchIntentForPackage returns
     * null for apps without one. isInstalledPackageV2 instead finds any installed package by name.
     */
    public static boolean isInstalledPackage(Context context, String target) {
        return context.getPackageManager().getLaunchIntentForPackage(target) != null;
    }

    public static boolean isInstalledPackageV2(Context context, String target) {
        try {
            context.getPackageManager().getPackageInfo(target, 0);
            return true;
        }
        catch (PackageManager.NameNotFoundException e) {
            AppLog.debug("PackageManager.NameNotFoundException " + e);
            return false;
        }
    }

    // 상대좌표 애니메이션
    public static AnimationSet makeRelativeAni(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta, int translateDuration,
                                        float fromAlpha, float toAlpha, int alphaDuration) {
        // Passing true makes both child animations share the set's interpolator. Deltas are
        // fractions of the view's own size, so fromYDelta 1 and toYDelta 0 slide the view up from
        // one view height below its place.
        AnimationSet animationSet = new AnimationSet(true);

        // 이동 애니메이션 (자기 크기 기준)
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromXDelta,
                Animation.RELATIVE_TO_SELF, toXDelta,
                Animation.RELATIVE_TO_SELF, fromYDelta,
                Animation.RELATIVE_TO_SELF, toYDelta);

        // 알파 애니메이션
        AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);

        // 각 애니메이션의 지속 시간
        translateAnimation.setDuration(translateDuration);
        alphaAnimation.setDuration(alphaDuration);

        //에니메이션을 동시에 하기 위해 AnimationSet추가
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        return animationSet;
    }

    /**
     * Uses the default locale's grouping, so 1234567 shows as 1,234,567 in English or Korean, but
     * with other separators in other locales.
     */
    public static String transNumberFormat(int value) {
        return NumberFormat.getInstance().format(value);
    }


    //키보드 Show
    public static void showSoftInputMethodWithFocus(Activity activity) {
        // Needs a focused view, so with no current focus nothing is shown. Flags 0 ask for an
        // explicit show rather than SHOW_IMPLICIT.
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View focusView = activity.getCurrentFocus();

            if (imm != null && focusView != null) {
                imm.showSoftInput(focusView, 0);
            }
        }
    }

    //키보드 Hide
    public static void hideSoftInputMethod(Activity activity) {
        // The keyboard is hidden through the focused view's window token. Without focus, or after
        // the view is detached, there is no token and the call is skipped.
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View focusView = activity.getCurrentFocus();

            if (imm != null && focusView != null && focusView.getWindowToken() != null) {
                imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
            }
        }
    }


    /**
     * Picks Korean year-then-month text when the saved locale code is ko, ignoring case, and
     * English month-then-year text for any other code. Both formatters use the device's default
     * time zone.
     */
    public static String setDateText(Date date) {
        SimpleDateFormat simpleDateFormatKOR = new SimpleDateFormat("yyyy년 MMM", Locale.KOREA);
        SimpleDateFormat simpleDateFormatENG = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);

        String timeZone = AppPreferences.getInstance().getLocaleCode();
        SimpleDateFormat dateFormat = simpleDateFormatKOR;
        if ("ko".equalsIgnoreCase(timeZone)) dateFormat = simpleDateFormatKOR;
        else dateFormat = simpleDateFormatENG;

        return dateFormat.format(date);
    }

    /**
     * Maps the localized female or male label back to the API code W or M. Any other text,
     * including null, becomes X. toGenderStr maps these codes back to labels and also accepts F
     * for female.
     */
    public static String toGenderApi(Context context, String gender) {
        if (TextUtils.equals(gender, context.getString(StringResources.gender_female))) {
            return "W";
        }
        if (TextUtils.equals(gender, context.getString(StringResources.gender_male))) {
            return "M";
        }
        return "X";
    }

    public static String toGenderStr(Context context, String gender) {
        if (TextUtils.equals(gender, "F") || TextUtils.equals(gender, "W")) {
            return context.getString(StringResources.gender_female);
        }
        if (TextUtils.equals(gender, "M")) {
            return context.getString(StringResources.gender_male);
        }
        if (TextUtils.equals(gender, "X")) {
            return context.getString(StringResources.gender_not_open);
        }
        return "";
    }

    /**
     * Shows a one-button network error dialog once the activity is resumed, and passes the
     * caller's listener to the dialog unchanged.
     */
    public static void showErrorNetworkStateDialog(FragmentActivity activity, DialogInterface.OnClickListener positiveButtonClick) {
        new MessageDialogFragment.Builder(activity.getString(StringResources.dlg_network_text))
                .setPositiveButton(activity.getString(StringResources.btn_ok))
                .setListener(positiveButtonClick)
                .build().showWhenResumed(activity);
    }

    /**
     * A two-button variant with reconnect and cancel labels. The caller's listener is wrapped in
     * ButtonClickListener with the value 1 rather than passed directly.
     */
    public static void showErrorNetwork2ButtonDialog(FragmentActivity activity, DialogInterface.OnClickListener positiveButtonClick) {
        MessageDialogFragment.showWhenResumed(activity, activity.getString(StringResources.dlg_network_text), null, activity.getString(StringResources.btn_reconnect), activity.getString(StringResources.btn_cancel),
                new ButtonClickListener(1, positiveButtonClick));
    }

    public static void showLoadUserInfoErrorDialog(FragmentActivity activity, DialogInterface.OnClickListener positiveButtonClick) {
        new MessageDialogFragment.Builder(activity.getString(StringResources.default_error_info))
                .setPositiveButton(activity.getString(StringResources.btn_ok))
                .setListener(positiveButtonClick)
                .build().showWhenResumed(activity);
    }


    /**
     * A code that is missing or not a number falls back to 9999 and takes the generic path. Codes
     * 6001 to 6003 show the server message and replace the caller's listener with a
     * LogoutDialogClickListener; 6000 itself is generic, because the lower bound is exclusive.
     * Every other code shows the server message, or the network error text when the message is
     * empty.
     */
    public static void showErrorResponseDialog(FragmentActivity activity, NormalRes.NResult resultData, DialogInterface.OnClickListener positiveButtonClick) {
        String message = null;
        DialogInterface.OnClickListener listener = positiveButtonClick;
        int errorCode = 9999;
        try{
            errorCode = Integer.parseInt(resultData.code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(6000 < errorCode && errorCode <= 6003) {
            message = resultData.message;
            listener = new LogoutDialogClickListener(activity, 3);
        } else {
            message = TextUtils.isEmpty(resultData.message) ? activity.getString(StringResources.dlg_network_text) : resultData.message;
        }
        new MessageDialogFragment.Builder(message)
                .setPositiveButton(activity.getString(StringResources.btn_ok))
                .setListener(listener)
                .build().showWhenResumed(activity);
    }

    /**
     * Both caller listeners go into DialogClickAction with the value 10, rather than straight to
     * the dialog.
     */
    public static void showErrorResponseDialog(FragmentActivity activity, String message, DialogInterface.OnClickListener positiveButtonClick, DialogInterface.OnClickListener negativeButtonClick) {
        MessageDialogFragment.showWhenResumed(activity, message, null,
                activity.getString(StringResources.btn_ok), activity.getString(StringResources.btn_cancel),
                new DialogClickAction(10, positiveButtonClick, negativeButtonClick));
    }

    public static void showErrorMessageDialog(FragmentActivity activity, String message, DialogInterface.OnClickListener positiveButtonClick) {
        new MessageDialogFragment.Builder(message)
                .setPositiveButton(activity.getString(StringResources.btn_ok))
                .setListener(positiveButtonClick)
                .build().showWhenResumed(activity);
    }

    public static void showDialog(FragmentActivity activity, String message, String positive, DialogInterface.OnClickListener positiveButtonClick) {
        new MessageDialogFragment.Builder(message)
                .setPositiveButton(positive)
                .setListener(positiveButtonClick)
                .build().showWhenResumed(activity);
    }

    public static void showDialog(FragmentActivity activity, String message, String positive, String negative, DialogInterface.OnClickListener positiveButtonClick) {
        new MessageDialogFragment.Builder(message)
                .setPositiveButton(positive)
                .setNegativeButton(negative)
                .setListener(positiveButtonClick)
                .build().showWhenResumed(activity);
    }

    /**
     * Returns a non-cancelable progress dialog without showing it.
     */
    public static androidx.appcompat.app.AlertDialog showProgressDialog(Context context) {
        return CommonUtils.showProgressDialog(context, false);
    }

    public static void showMyStarSettingPop(FragmentActivity activity, String positive) {
        MessageDialogFragment.showWhenResumed(activity, activity.getString(StringResources.popup_mystar_recommend), null,
                activity.getString(StringResources.btn_go_regist), activity.getString(StringResources.setting_receive_alarm_popup_btn_no),
                new DialogClickAction(11, activity, positive));
    }

    /**
     * Uses the dlg_progress layout and a transparent window background, so only the layout's
     * content is visible. The caller must call show() and later dismiss(). getWindow is usable
     * here because create() has already run.
     */
    public static androidx.appcompat.app.AlertDialog showProgressDialog(Context context, boolean cancelable){
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setView(LayoutResources2.dlg_progress);
        builder.setCancelable(cancelable);
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        return dialog;
    }

    public static ProgressDialogFragment getProgressDialogFragment(boolean cancelable) {
        return ProgressDialogFragment.newInstance(cancelable);
    }

    /**
     * Relies on the TabLayout's first child being the ViewGroup strip that holds one view per tab;
     * if it is not a ViewGroup, nothing changes. Zero minimum width and zero side padding make
     * each tab as wide as its title, so the indicator matches the text. The outer edges of the row
     * get externalMargin, and each gap between tabs gets internalMargin from both neighbours. A
     * single tab takes the first-tab branch: externalMargin at its start and internalMargin at its
     * end.
     */
    public static void wrapTabIndicatorToTitle(TabLayout tabLayout, int externalMargin, int internalMargin) {
        View tabStrip = tabLayout.getChildAt(0);
        if (tabStrip instanceof ViewGroup) {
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

                    if (i == 0) { // first
                        settingMargin(layoutParams, externalMargin, internalMargin);
                    } else if (i == childCount - 1) { // last tab
                        settingMargin(layoutParams, internalMargin, externalMargin);
                    } else { // middle tab
                        settingMargin(layoutParams, internalMargin, internalMargin);
                    }
                }
            }
            // Margin objects were changed in place, which does not schedule a layout pass by
            // itself, so the new sizes are applied through this request.
            tabLayout.requestLayout();
        }
    }

    /**
     * Uses start and end rather than left and right, so the margins mirror in right-to-left
     * layouts.
     */
    public static void settingMargin(ViewGroup.MarginLayoutParams layoutParams, int startMargin, int endMargin) {
        layoutParams.setMarginStart(startMargin);
        layoutParams.setMarginEnd(endMargin);
    }

}
