/*
 * Static helpers for an Android app, covering screen measurement and size scaling, count, date and
 * money formatting, input parsing and validation, keyword highlighting and ellipsizing in a
 * TextView, view capture, and device and network queries. Many helpers reach resources and system
 * services through App.getInstance().getContext(), so that context must be available before they
 * run. State is shared across calls in a few places: a tall-screen flag computed on first use, a
 * real-size cache with one slot per orientation, a width factor fixed when the class loads, shared
 * date and one-decimal formats, and a main-thread Handler. The count formatters all render through
 * decimalFormat, while formatQuotient, formatLargeCount and formatCountWanThreshold build on
 * formatDivision.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.Settings;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jb.common.App;
import com.jb.common.R;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class DeviceUtils {
    /**
     * A single shared instance that formatDate uses on every call. The other date helpers build a
     * fresh formatter each time.
     */
    private static SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The "0.0" pattern always prints exactly one fractional digit, so 5 becomes "5.0" and 12.345
     * becomes "12.3". The count formatters below add their suffixes after this output.
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("0.0");
    /**
     * Bound to the main looper when the class loads, so postToMainThread can be called from any
     * thread and the runnable runs on the UI thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final String MIUI_VERSION_CODE_KEY = "ro.miui.ui.version.code";
    private static final String MIUI_VERSION_NAME_KEY = "ro.miui.ui.version.name";
    private static final String MIUI_STORAGE_KEY = "ro.miui.internal.storage";
    /**
     * 竖屏索引
     */
    private static final int PORTRAIT_INDEX = 0;
    /**
     * 横屏索引
     */
    private static final int LANDSCAPE_INDEX = 1;
    /**
     * isTallScreen fills this pair once. The volatile modifier makes writes from one thread
     * visible to readers on others.
     */
    private static volatile boolean tallScreenChecked = false;
    private static volatile boolean tallScreen = false;

    /**
     * Uses float division, so the factor keeps its fraction: a width of 1080 px gives 3.0, and
     * 1170 px gives 3.25. It is computed once when the class loads.
     */
    private static final float widthScale = DeviceUtils.getScreenWidth() / 360f;

    /**
     * 判断是否是高屏，判决条件为长边与短边之比不小于1.97
     *
     * @return true为高屏，false为普通屏幕
     */
    public static boolean isTallScreen() {
        // The result is cached for the life of the process, including the false from the API-level
        // check, so the display is measured at most once.
        if (tallScreenChecked) {
            return tallScreen;
        }
        tallScreenChecked = true;
        tallScreen = false;
        if (Build.VERSION.SDK_INT < 21) {
            return false;
        }
        WindowManager wm = (WindowManager) App.getInstance().getContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            final int screenWidth = point.x;
            final int screenHeight = point.y;
            int width;
            int height;
            // The sides are ordered so that the ratio is always long side over short side. The
            // result is therefore the same in portrait and landscape.
            if (screenWidth < screenHeight) {
                width = screenWidth;
                height = screenHeight;
            } else {
                width = screenHeight;
                height = screenWidth;
            }
            // For example, 1080x2340 gives 2340/1080 ≈ 2.17, which counts as tall, while 1080x1920
            // gives ≈ 1.78, which does not.
            if (height / (width * 1.0f) >= 1.97f) {
                tallScreen = true;
            }
        }
        return tallScreen;
    }

    /**
     * Slot PORTRAIT_INDEX holds the portrait real size and slot LANDSCAPE_INDEX the landscape one.
     * Each slot is filled lazily by getRealScreenHeight and never cleared.
     */
    @NonNull
    private static volatile Point[] screenSizeCache = new Point[2];

    /**
     * 获取屏幕真实高度，按横竖屏分别缓存
     *
     * @param context context
     * @return 屏幕真实高度
     */
    public static int getRealScreenHeight(@Nullable Context context) {
        // Below API 17 the real size is not queried. The displayMetrics height is used instead,
        // and it is 0 when context is null.
        if (Build.VERSION.SDK_INT < 17) {
            return getDisplayHeight(context);
        }
        int index;
        // The orientation, read from the given context or else from the app context, picks the
        // cache slot. A rotated screen therefore gets its own measured size.
        if (context != null) {
            index = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? PORTRAIT_INDEX : LANDSCAPE_INDEX;
        } else {
            index = App.getInstance().getContext().getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_PORTRAIT ? PORTRAIT_INDEX : LANDSCAPE_INDEX;
        }
        if (screenSizeCache[index] == null) {
            //windowManager可能为null，此处防止出现异常
            WindowManager manager;
            if (context != null) {
                manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            } else {
                manager = (WindowManager) App.getInstance().getContext().getSystemService(Context.WINDOW_SERVICE);
            }
            // On this fallback nothing is stored in the cache, so the next call tries the
            // WindowManager again.
            if (manager == null) {
                //返回displayMetrics的height
                return getDisplayHeight(context);
            }
            Display display = manager.getDefaultDisplay();
            Point tempPoint = new Point();
            // getRealSize includes system decorations such as the navigation bar. Only its y is
            // returned here, but the whole Point is cached.
            display.getRealSize(tempPoint);
            screenSizeCache[index] = tempPoint;
        }
        return screenSizeCache[index].y;
    }

    /**
     * 获取系统回调displayMetrics中的height,height表示屏幕剩余高度
     *
     * @param context context
     * @return screen height
     */
    public static int getDisplayHeight(@Nullable Context context) {
        // A null context gives 0 rather than falling back to the app context, as
        // getRealScreenHeight does.
        return context != null ? context.getResources().getDisplayMetrics().heightPixels : 0;
    }

    /**
     * 获取屏幕可用高度：高屏使用真实高度，否则使用displayMetrics中的高度
     *
     * @param context context
     * @return 可用屏幕高度
     */
    public static int getUsableScreenHeight(@Nullable Context context) {
        // Tall screens get the full real height. Other screens get the displayMetrics height,
        // which can be smaller than the physical panel.
        if (!isTallScreen()) {
            return getDisplayHeight(context);
        } else {
            return getRealScreenHeight(context);
        }
    }

    public static boolean isPhoneNumber(String telephoneNumber) {
        if (TextUtils.isEmpty(telephoneNumber)) {
            return false;
        }
        // Accepts exactly 11 digits that start with 1 followed by a digit from 3 to 9. For
        // example, "13800000000" matches and "12000000000" does not. The pattern is compiled on
        // every call.
        Pattern compile = Pattern.compile("^1[3-9]\\d{9}$");
        Matcher matcher = compile.matcher(telephoneNumber);
        return matcher.matches();
    }


    /**
     * 将mill转换为 xxxx.xx.xx 格式
     */
    public static String formatDateDots(long mill) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        Date date = new Date(mill);
        return simpleDateFormat.format(date);
    }

    public static boolean isNumeric(final String str) {
        // Blank text is rejected first. The regex then runs on the untrimmed string, so "123"
        // passes while " 12" fails because of its space.
        if (str == null || "".equals(str.trim())) {
            return false;
        }
        String regex = "^[0-9]*$";
        return str.matches(regex);
    }

    /**
     * 获取系统真实高度(不会因为内容布局的变化而变化)
     */
    public static int getSystemScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * 将mill转换为 xxxx-xx-xx xx:xx 格式
     */
    public static String formatDateMinute(long mill) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return simpleDateFormat.format(new Date(mill));
    }

    /**
     * 将mill转换为 yy/MM/dd HH:mm 格式
     */
    public static String formatShortDateMinute(long mill) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy/MM/dd HH:mm");
        return simpleDateFormat.format(new Date(mill));
    }

    /**
     * 将mill转换为 xxxx.xx.xx xx:xx 格式
     */
    public static String formatDateDotMinute(long mill) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        // A long passed to format(Object) is read as epoch milliseconds, the same as wrapping it
        // in a Date.
        return simpleDateFormat.format(mill);
    }

    /**
     * 将mill转换为 MM-dd HH:mm 格式
     */
    public static String formatMonthDayMinute(long mill) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        return simpleDateFormat.format(mill);
    }

    /**
     * 将秒时间转换为 yy年MM月 格式
     */
    public static String formatYearMonthChinese(long secondTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy年MM月");
        // The input is in seconds. Because secondTime is a long, secondTime * 1000 is computed in
        // long arithmetic before it is read as milliseconds.
        return simpleDateFormat.format(secondTime * 1000);
    }

    /**
     * 将秒时间转换为 yyMM 格式
     */
    public static String formatYearMonth(long secondTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyMM");
        return simpleDateFormat.format(new Date(secondTime * 1000L));
    }

    /**
     * 数字显示，大于9950显示9k+，1000-9950显示#.#k格式，0显示为空
     */
    public static String formatCountLimited(int num) {
        // Zero gives an empty string here, while formatCountCapped and formatCountWithK give "0".
        if (num == 0) {
            return "";
        }
        if (num <= 999) {
            return num + "";
        }
        // Values from 1000 to 9950 are shown in thousands with one decimal. For example, 1234
        // gives 1.234 and then "1.2k". Anything above 9950 collapses to the fixed "9k+".
        if (num <= 9950) {
            double finalNum = (num / 1000.0);
            return decimalFormat.format(finalNum) + "k";
        }
        return "9k+";
    }

    public static String extractItemCount(String title) {
        if (TextUtils.isEmpty(title)) {
            return "";
        }
        // The lookahead captures the run of digits that sits directly before the 件 character,
        // without including 件 itself. For example, "共12件商品" gives "12". Only the first such run is
        // returned.
        Pattern pattern = Pattern.compile("(\\d+)(?=件)");
        Matcher matcher = pattern.matcher(title);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return "";
    }


    /**
     * 计数大于99k显示99k+，(1/10k-99k)显示#.#k格式,其他显示数字
     */
    public static String formatCountCapped(int num) {
        if (num == 0) {
            return "0";
        }
        if (num <= 9999) {
            return num + "";
        }
        // For example, 12345 gives 12.345 and then "12.3k". From 99950 upward the fixed "99k+" is
        // returned.
        if (num < 99950) {
            //1w-99.95k的数字显示格式为xx.xk
            double finalNum = (num / 1000.0);
            return decimalFormat.format(finalNum) + "k";
        }
        return "99k+";
    }

    /**
     * 计数大于99999显示#.#k,反之直接显示数字
     */
    public static String formatCountWithK(int num) {
        if (num == 0) {
            return "0";
        }
        if (num <= 99999) {
            return num + "";
        }
        // For example, 123456 gives 123.456, which is shown as "123.5k".
        return decimalFormat.format(num / 1000.0) + "k";
    }

    /**
     * 计数大于9999显示以千为单位的#.#(不带单位),反之直接报数
     */
    public static String formatCountThousands(int num) {
        // Unlike the formatters above, 0 has no special case and comes back as "0". For example,
        // 12345 gives "12.3" with no unit.
        if (num <= 9999) {
            return num + "";
        }
        double finalNum = (num / 1000.0);
        return decimalFormat.format(finalNum) + "";
    }

    /**
     * 阅读数显示，大于9999显示#.#k 阅读
     */
    public static String formatReadCount(int num) {
        if (num <= 9999) {
            return num + " 阅读";
        }
        // For example, 12345 gives "12.3k" followed by the reading suffix.
        return decimalFormat.format(num / 1000.0) + "k 阅读";
    }

    /**
     * 将数字进行一个最简化的改变。如果没有小数点位 ，不显示小数点。如果有小数点位，显示小数点
     */
    public static String formatQuotient(int num1, int num2) {
        // Two decimals are requested first and then trimmed. For 7/2, "3.50" becomes "3.5". For
        // 1/1000, "0.00" loses its zeros and then its dot, leaving "0". An exact division such as
        // 6/3 comes back as "2" with no dot, so the trimming is skipped.
        String divisionNum = formatDivision(num1, num2, 2);
        if (divisionNum.indexOf(".") >= 0) {
            //去掉后面无用的零
            int index = divisionNum.length() - 1;
            // The loop stops at the decimal point at the latest, because the digit before the
            // point is not scanned when only zeros follow it.
            while (divisionNum.charAt(index) == '0') {
                index--;
            }
            //小数部分全为零时去掉小数点
            if (divisionNum.charAt(index) == '.') {
                index--;
            }
            divisionNum = divisionNum.substring(0, index + 1);
        }
        return divisionNum;
    }

    public static String formatDivision(int num1, int num2, int floatNum) {
        // An exact quotient is returned as an integer string with no decimals. Otherwise
        // String.format rounds to floatNum places; for example, 123456/10000 with one place gives
        // "12.3". A num2 of 0 throws ArithmeticException at the modulo.
        if (num1 % num2 == 0) {
            return String.valueOf(num1 / num2);
        } else {
            return String.format("%." + floatNum + "f", (double) num1 / num2);
        }
    }

    /**
     * 100000及以上数字以万为单位保留一位小数显示
     */
    public static String formatLargeCount(int num) {
        if (num < 100000) {
            return num + "";
        }
        // For example, 100000 divides exactly and gives "10万", while 123456 gives "12.3万".
        return formatDivision(num, 10000, 1) + "万";
    }

    /**
     * 计数大于阈值显示#.#万,反之直接报数
     */
    public static String formatCountWanThreshold(int num, int threshold) {
        if (num < threshold) {
            return num + "";
        }
        // The same formatting as formatLargeCount, but the caller chooses where the switch to 万
        // happens.
        return formatDivision(num, 10000, 1) + "万";
    }

    /**
     * screenWidth360为标准,根据实际屏幕宽度放大尺寸
     */
    public static int scaleWidth(int designSize) {
        // The result is truncated. For example, 100 at a width of 1080 px gives 100 * 3.0 = 300.
        // The factor does not change after the class loads, even if the screen rotates.
        return (int) (designSize * widthScale);
    }

    public static void setTextIfNotEmpty(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Empty or null text leaves the view's current text in place instead of clearing it.
        textView.setText(text);
    }

    public static String multiplyDecimal(String str1, String str2) {
        if (TextUtils.isEmpty(str1) || TextUtils.isEmpty(str2)) {
            // If either side is missing, the zero amount is returned as "0.00". Text that is no
            // number makes the BigDecimal constructor throw NumberFormatException.
            return "0.00";
        }
        BigDecimal price = new BigDecimal(str1);
        BigDecimal quantity = new BigDecimal(str2);
        // ROUND_DOWN cuts off extra digits instead of rounding. For example, "19.99" × "3" gives
        // 59.97, and "1.005" × "1" gives 1.00.
        BigDecimal result = price.multiply(quantity).setScale(2, BigDecimal.ROUND_DOWN);
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(result);
    }


    /**
     * 根据参考布局宽度适配宽度，单位px
     */
    public static int scaleToScreenWidth(int originalScreenWidth, int view) {
        // Scales a view size measured on a reference screen of originalScreenWidth px to the
        // current system screen width. It returns 0 when either input is not positive.
        return scaleByRatioOrZero(originalScreenWidth, view, getScreenWidth());
    }

    /**
     * 将原来view宽度在原始屏幕上的宽度按照原比例放到当前屏幕
     *
     * @param originalWidth 设计稿的屏幕像素宽度
     * @param view          作用于view宽度
     * @param finalWidth    最终设计稿的屏幕像素宽度
     * @return 在finalWidth的屏幕上按照比例适配的宽度
     */
    public static int scaleByRatioOrZero(int originalWidth, int view, int finalWidth) {
        return scaleByRatio(originalWidth, view, finalWidth, 0);
    }

    /**
     * 将原来view宽度在原始屏幕上的宽度按照原比例放到当前屏幕
     *
     * @param originalWidth 设计稿的屏幕像素宽度
     * @param view          作用于view宽度
     * @param finalWidth    返回值最终设计稿的屏幕像素宽度
     * @param result        当originalWidth或者view小于等于0时返回的结果值
     * @return 在finalWidth的屏幕上按照比例适配的宽度
     */
    public static int scaleByRatio(int originalWidth, int view, int finalWidth, int result) {
        if (originalWidth > 0 && view > 0) {
            // For example, a reference width of 750, a view of 150 and a final width of 1080 give
            // 150/750 = 0.2, and 0.2 × 1080 = 216. If either input is zero or negative, the
            // caller's fallback value is returned unchanged.
            result = (int) ((view / ((originalWidth * 1.0f)) * finalWidth));
        }
        return result;
    }

    public static int getVersionCode() {
        try {
            PackageManager packageManager = App.getInstance().getContext().getPackageManager();
            return packageManager.getPackageInfo(App.getInstance().getContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // If the app's own package cannot be found, the largest int is returned, so any comparison
        // against it treats this as the newest version.
        return Integer.MAX_VALUE;
    }

    public static String getVersionName() {
        try {
            PackageManager packageManager = App.getInstance().getContext().getPackageManager();
            return packageManager.getPackageInfo(App.getInstance().getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "1.0.0.0";
    }

    /**
     * 拷贝文字
     */
    public static void copyToClipboard(String text) {
        ClipboardManager cm = (ClipboardManager) App.getInstance().getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, text);
        // The text goes in as a plain-text clip with a null label. Setting it on the clipboard is
        // delegated to SystemHooks.setPrimaryClipTracked.
        SystemHooks.setPrimaryClipTracked(cm, clipData);
    }

    public static String formatDate(long mills) {
        return dayFormat.format(mills);
    }

    public static String formatDateWithPattern(long mills, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(mills);
    }


    public static int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. For
        // example, 10 dp at density 2.75 gives 27.5 + 0.5, which is cast to 28.
        return (int) (dp * App.getInstance().getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int spToPx(float sp) {
        // Uses scaledDensity, so the result also follows the user's font-size setting, unlike
        // dpToPx.
        return (int) (sp * App.getInstance().getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int dpToPxWithContext(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static void postToMainThread(Runnable runnable) {
        // The runnable is always queued, even when the caller is already on the main thread, so it
        // runs after the current message finishes.
        mainHandler.post(runnable);
    }

    public static int getScreenWidth() {
        // Reads the system-wide metrics instead of an Activity's, so the value does not depend on
        // any window's configuration. widthScale and scaleByDesignWidth are both based on it.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static boolean hasNavigationBar(Activity activity) {
        // Looks for the platform's navigation-bar background view in the activity window. If that
        // view is absent, for example before the decor view is laid out, the result is false.
        View view = activity.findViewById(android.R.id.navigationBarBackground);
        if (view == null) {
            return false;
        }
        int visible = view.getVisibility();
        if (visible == View.GONE || visible == View.INVISIBLE) {
            return false;
        } else {
            return true;
        }
    }


    public static boolean isPad() {
        // True for the large and xlarge screen-size classes. Because getDeviceId returns "pad" for
        // these, such devices all report the same id.
        return (App.getInstance().getContext().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static int getNavigationBarHeightIfVisible(Activity activity) {
        if (hasNavigationBar(activity)) {
            return DeviceUtils.getNavigationBarHeight(activity);
        }
        return 0;
    }

    public static boolean hasTaobaoInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        // The installed-package list comes from SystemHooks.getInstalledPackagesSafe. Each entry's
        // name is compared with one fixed package name, ignoring case.
        List<PackageInfo> pkgList = SystemHooks.getInstalledPackagesSafe(pm, 0);
        for (int i = 0; i < pkgList.size(); i++) {
            PackageInfo pI = pkgList.get(i);
            if (pI.packageName.equalsIgnoreCase("com.taobao.taobao")) {
                return true;
            }
        }
        return false;
    }

    public static String getDeviceId() {
        if (isPad()) {
            return "pad";
        }
        // Reads ANDROID_ID. When the value is empty or null, a fixed placeholder id is returned
        // instead.
        String deviceId = android.provider.Settings.System.getString(App.getInstance().getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(deviceId) ? "default_id" : deviceId;
    }

    public static int getNavigationBarHeight(Context context) {
        // Looks up the platform's navigation_bar_height dimension by name. It returns that size
        // whether or not a bar is shown, and 0 if the resource does not exist.
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public static void executeAsync(AsyncTask task) {
        // THREAD_POOL_EXECUTOR lets tasks run in parallel instead of queuing on the default serial
        // executor. A given task can be executed only once, and a second call throws
        // IllegalStateException.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public static <T> void executeAsyncWithParams(AsyncTask task, T... args) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, args);
    }

    /**
     * 使用匹配的方式高亮指定字符串
     *
     * @param view tv
     * @param text 待匹配字符串
     * @param word 匹配字符串
     */
    public static void highlightKeyword(TextView view, String text, String word) {
        if (view == null || TextUtils.isEmpty(text) || TextUtils.isEmpty(word)) {
            return;
        }
        try {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            // word is compiled as a case-insensitive regular expression, not as literal text. For
            // example, "a.c" also highlights "ABC". An invalid pattern throws
            // PatternSyntaxException, which leads to the plain-text fallback below.
            Pattern pattern = Pattern.compile(word, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(text);
            while (matcher.find()) {
                int start = matcher.start(0);
                int end = matcher.end(0);
                if (start < 0 || end < 0) {
                    return;
                }
                // Each match gets both a color span and a bold span over the same range.
                // SPAN_EXCLUSIVE_EXCLUSIVE stops the styling from spreading to text inserted at
                // either edge.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(App.getInstance().getContext().getResources().getColor(R.color.color_323232)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            view.setText(spannableStringBuilder);
        } catch (PatternSyntaxException e) {
            //高亮失败
            view.setText(text);
        }
    }


    public static void highlightKeywords(TextView view, String text, String word) {
        if (view == null || TextUtils.isEmpty(text) || TextUtils.isEmpty(word)) {
            return;
        }
        try {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            // Space-separated words are joined into a single alternation, and empty pieces from
            // repeated spaces are skipped. For example, "red  shoe" becomes "red|shoe". Each piece
            // is still read as a regex, and the matches are only colored, not bolded.
            String[] wordList = word.split(" ");
            String newWord = "";
            for (int i = 0; i < wordList.length; ++i) {
                if (!TextUtils.isEmpty(wordList[i])) {
                    if (newWord.isEmpty()) {
                        newWord += wordList[i];
                    } else {
                        newWord += "|" + wordList[i];
                    }
                }
            }
            Pattern pattern = Pattern.compile(newWord, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(text);
            while (matcher.find()) {
                int start = matcher.start(0);
                int end = matcher.end(0);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(App.getInstance().getContext().getResources().getColor(R.color.dynamic_check_text)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            view.setText(spannableStringBuilder);
        } catch (Exception e) {
            //高亮失败
            e.printStackTrace();
            view.setText(text);
        }
    }


    private static String formatIpAddress(int ipAddress) {
        return (ipAddress & 0xFF) + "." + (ipAddress >> 8 & 0xFF) + "."
                + (ipAddress >> 16 & 0xFF) + "." + (ipAddress >> 24 & 0xFF);
    }

    public static void removeGlobalLayoutListener(ViewTreeObserver viewTreeObserver, ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener) {
        removeGlobalLayoutListenerCompat(viewTreeObserver, globalLayoutListener);
    }

    @SuppressLint("NewApi")
    private static void removeGlobalLayoutListenerCompat(
            ViewTreeObserver viewTreeObserver, ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener) {
        // A null observer makes this a no-op. Below API 16 the older method name is called,
        // because the newer one does not exist there.
        if (viewTreeObserver == null)
            return;
        if (Build.VERSION.SDK_INT < 16) {
            viewTreeObserver.removeGlobalOnLayoutListener(globalLayoutListener);
        } else {
            viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    /**
     * 将输入的金额（元）转化为十进制分
     */
    public static final int parseYuanToCents(String yuan) {
        if (TextUtils.isEmpty(yuan.trim())) {
            return 0;
        }
        // intValue drops any fraction below one cent, so "12.345" gives 1234 and "1.5" gives 150.
        // A null argument throws at trim(); text that is no number, such as ".", gives 0, as in
        // parseStringToInt.
        try {
            // Amounts above int range wrap when intValue keeps the low 32 bits. For example,
            // "30000000" yuan is 3,000,000,000 cents, which does not fit in an int.
            return new BigDecimal(yuan).multiply(new BigDecimal(100)).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 将分转换为元，带2位小数
     */
    public static String formatCentsToYuan(int cents) {
        // Divides in float and prints two decimals. For example, 1234 gives "12.34" and 5 gives
        // "0.05".
        return String.format("%.2f", cents / 100f);
    }

    /**
     * 将输入的金额（元）转化为分
     */
    public static final int parseEditableYuanToCents(Editable yuan) {
        return parseYuanToCents(yuan.toString());
    }

    public static final int parseStringToInt(String value) {
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(value.trim())) {
            return 0;
        }
        int result = 0;
        try {
            // The untrimmed value is parsed, so " 12", "12.5" and "2147483648" all fail here and
            // return 0 after printing the stack trace.
            result = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 剪裁超过maxLines的文本
     */
    public static void setEllipsizedText(final TextView textView, final int maxLines, final String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setText("");
            return;
        }
        // The text is set and measured on the next global layout pass, when the TextView has a
        // width and its line breaks can be known. maxLines must be at least 1, because line
        // maxLines - 1 is read.
        textView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        textView.setText(text);
                        int lineCount = textView.getLineCount();
                        if (lineCount > maxLines) {
                            // The listener is removed before the shortened text is set, so the
                            // layout pass that setText causes does not run this check again.
                            removeGlobalLayoutListener(textView.getViewTreeObserver(), this);
                            // getLineEnd of line maxLines - 1 gives the offset where the last
                            // allowed line ends. Three characters are cut so the "..." fits. For
                            // example, with maxLines 2 and line two ending at 40, 37 characters
                            // are kept and "..." is added.
                            int lastLineStart = textView.getLayout().getLineEnd(maxLines - 1);
                            String s = text.subSequence(0, lastLineStart - 3) + "...";
                            textView.setText(s);
                        } else {
                            // The listener is removed once the text has been checked against
                            // maxLines, on both branches.
                            removeGlobalLayoutListener(textView.getViewTreeObserver(), this);
                        }
                    }
                });
    }

    /**
     * 将view按屏幕宽度测量后截图，可选择缩放到640像素宽
     *
     * @param view         截图的view
     * @param keepPropotio 是否缩放到640像素宽度
     * @return bitmap
     */
    public static Bitmap captureViewBitmap(Context context, View view, boolean keepPropotio) {
        if (view == null) {
            return null;
        }
        // The width is fixed at the system screen width and the height is capped at 900 dp. The
        // view is then laid out at the origin so draw has bounds even if it was never attached to
        // a window.
        view.measure(View.MeasureSpec.makeMeasureSpec(getScreenWidth(),
                View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dpToPxWithContext(context, 900), View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // 创建对应大小的bitmap
        float scale = keepPropotio ? 640.f / view.getMeasuredWidth() : 1f;
        Bitmap bitmap = Bitmap.createBitmap((int) (view.getMeasuredWidth() * scale),
                (int) (view.getMeasuredHeight() * scale), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        canvas.scale(scale, scale);
        view.draw(canvas);
        return bitmap;
    }

    public static Bitmap captureView(Context context, View view) {
        // Always produces the 640-px-wide version.
        return captureViewBitmap(context, view, true);
    }

    public static final int parseEditableToInt(Editable editable) {
        if (editable == null) {
            return 0;
        }
        String value = editable.toString();
        return parseStringToInt(value);
    }

    public static void increaseTouchSlop(ViewPager2 viewPager) {
        try {
            // Reflection reaches ViewPager2's inner RecyclerView and then that RecyclerView's
            // private touch-slop field. If either field name is not found, the exception is
            // printed and nothing changes.
            Field f = ViewPager2.class.getDeclaredField("mRecyclerView");
            f.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) f.get(viewPager);
            Field touchSlop = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlop.setAccessible(true);
            int touchslop = (int) touchSlop.get(recyclerView);
            // A drag must now travel 1.5 times as far before the pager starts scrolling, with the
            // result truncated. For example, 16 becomes 24. Calling this again on the same pager
            // compounds the change, so 24 becomes 36.
            touchslop = (int) (touchslop * 1.5);
            touchSlop.set(recyclerView, touchslop);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    public static int scaleByDesignHeight(float designHeight) {
        // Maps a size from an 812-unit-high design to the system screen height. For example, 100
        // on a 2340 px screen gives 288.
        return (int) (designHeight / 812.0 * getSystemScreenHeight());
    }

    public static int scaleByDesignWidth(float designWidth) {
        // Maps a size from a 375-unit-wide design to the system screen width. For example, 100 on
        // a 1080 px screen gives 288.
        return (int) (designWidth / 375.0 * getScreenWidth());
    }

    public static boolean isCameraAvailable() {
        Camera camera = null;
        try {
            // The default camera is opened and its parameters are read and written back, so any
            // camera failure surfaces as an exception. The finally block releases the camera on
            // every path, so the device is never left open.
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            camera.setParameters(parameters);
        } catch (Exception e) {
            return false;
        } catch (Throwable e) {
            // 非Exception类的错误仍视为相机可用
            return true;
        } finally {
            if (null != camera) {
                camera.release();
            }
        }
        return true;
    }

    /**
     * 读取图片文件的宽高（只解码尺寸）
     *
     * @return {宽, 高}，文件不存在时返回空数组
     */
    public static int[] getImageSize(String path) {
        // The path is turned into a file Uri and opened read-only through the ContentResolver.
        Uri uri = Uri.fromFile(new File(path));
        try {
            ParcelFileDescriptor parcelFileDescriptor = App.getInstance().getContext().getApplicationContext().getContentResolver()
                    .openFileDescriptor(uri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inJustDecodeBounds reads only the image header, so no pixel memory is allocated.
            // Only outWidth and outHeight are filled.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
            try {
                parcelFileDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return new int[]{options.outWidth, options.outHeight};
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Callers must check the array length, because a missing file gives an empty array
            // instead of {width, height}.
            return new int[0];
        }
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getNavigationBarHeightIfShown(Context context) {
        int resourceId = context.getResources().getIdentifier("config_showNavigationBar",
                "bool", "android");
        // The navigation-bar height is only looked up when the platform's config_showNavigationBar
        // flag exists and is true. Otherwise 0 is returned.
        if (resourceId != 0 && context.getResources().getBoolean(resourceId)) {
            resourceId = context.getResources().getIdentifier("navigation_bar_height",
                    "dimen", "android");
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public static String generateUuid() {
        // Removing the four hyphens leaves the 32 hex digits of a random UUID.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getMacAddress(Context context) {
        StringBuilder sb = new StringBuilder();
        try {
            // The interface is found through the IP that getIpAddress reports. Any failure along
            // the way, such as no interface or no hardware address, is caught and gives an empty
            // string.
            InetAddress inetAddress = InetAddress.getByName(getIpAddress(context));
            NetworkInterface ni = NetworkInterface.getByInetAddress(inetAddress);
            byte[] macbyte = ni.getHardwareAddress();
            for (byte b : macbyte) {
                // Each byte becomes two uppercase hex digits followed by a colon, and the trailing
                // colon is then removed. For example, the bytes 0A and 1B give "0A:1B".
                sb.append(String.format("%02X:", b));
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getIpAddress(Context context) {
        String ip = null;
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active connected network, null is returned. Wi-Fi uses the int address from
        // WifiManager. Mobile takes the first non-loopback IPv4 address on any interface, and
        // Ethernet delegates to getEthernetIp. Any other network type also gives null.
        NetworkInfo info = manager.getActiveNetworkInfo();
        // 有可用网络
        if (info != null && info.isConnected()) {
            // wifi
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                WifiManager wm = (WifiManager) context
                        .getSystemService(Context.WIFI_SERVICE);
                return formatIpAddress(wm.getConnectionInfo().getIpAddress());
            }
            // mobile
            else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                try {
                    for (Enumeration<NetworkInterface> en = NetworkInterface
                            .getNetworkInterfaces(); en.hasMoreElements(); ) {
                        NetworkInterface netInterface = en.nextElement();
                        for (Enumeration<InetAddress> ipAddress = netInterface
                                .getInetAddresses(); ipAddress.hasMoreElements(); ) {
                            InetAddress addr = ipAddress.nextElement();
                            if (!addr.isLoopbackAddress()
                                    && addr instanceof Inet4Address) {

                                return addr.getHostAddress();
                            }
                        }

                    }
                    // Reached when no interface has a non-loopback IPv4 address, and ip is still
                    // null at that point.
                    return ip;
                } catch (SocketException e) {
                    e.printStackTrace();
                }
            }
            // eth
            else if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
                return getEthernetIp();
            }
        }
        return ip;
    }

    /**
     * 获取有线网的Ip
     *
     * @return Ip
     */
    public static String getEthernetIp() {
        String ip = "0.0.0.0";
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface networkInterface = en.nextElement();
                for (Enumeration<InetAddress> ipAddress = networkInterface.getInetAddresses(); ipAddress.hasMoreElements(); ) {
                    InetAddress inetAddress = ipAddress.nextElement();
                    if (!inetAddress.isLoopbackAddress()
                            && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
            return ip;
        } catch (SocketException e) {
            return "0.0.0.0";
        }
    }

    public static boolean isEmail(String strEmail) {
        if (TextUtils.isEmpty(strEmail)) {
            return false;
        }
        String strPattern = "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$";
        return strEmail.matches(strPattern);
    }

    private static String hmacMd5(String keyString, String data) {
        String str = "";
        try {
            Mac mac = Mac.getInstance("HmacMD5");
            // The key and data are converted to bytes with the platform default charset. The MAC
            // is returned as Base64 without line breaks, and an unknown algorithm or a rejected
            // key gives an empty string.
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyString.getBytes(),
                    mac.getAlgorithm());
            mac.init(secretKeySpec);
            byte[] bytes = mac.doFinal(data.getBytes());

            str = Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        return str;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Finds this process by its pid among the running app processes and returns its name. It
        // returns null if the pid is not listed.
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    public static int parseVersionCode(String versionCode) {
        // The dot-separated parts are joined without separators. For example, "1.2.10" gives
        // "1210" and then 1210. Any non-digit part, or input with no parts, makes parseInt throw
        // NumberFormatException.
        String[] strings = versionCode.split("\\.");
        String code = "";
        for (int i = 0; i < strings.length; ++i) {
            if (!TextUtils.isEmpty(strings[i])) {
                code += strings[i];
            }
        }
        return Integer.parseInt(code);
    }

    /**
     * 截掉 - 符号及其后面的字符
     */
    public static String trimAfterDash(String str) {
        if (str != null) {
            int index = str.indexOf("-");
            // Only a dash after the first character triggers the cut. For example, "1.2.3-beta"
            // gives "1.2.3", while "-x" and null come back unchanged.
            if (index > 0) {
                str = str.substring(0, index);
            }
        }
        return str;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static boolean isMiui() {
        String phoneManufacturer = Build.MANUFACTURER;
        System.out.println("Build.MANUFACTURER = " + phoneManufacturer);
        // The manufacturer must match one fixed value exactly, including case. Otherwise the
        // property file is never read.
        if (phoneManufacturer.equals("Xiaomi")) {
            System.out.println("this is a xiaomi device");
        } else {
            return false;
        }
        Properties prop = new Properties();
        try {
            // The system build.prop is read from the root directory. The presence of any one of
            // the three vendor keys is enough. A read failure is printed and gives false.
            prop.load(new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")));
            return prop.getProperty(MIUI_VERSION_CODE_KEY, null) != null
                    || prop.getProperty(MIUI_VERSION_NAME_KEY, null) != null
                    || prop.getProperty(MIUI_STORAGE_KEY, null) != null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 获取Actionbar在当前屏幕尺寸下的高度
     *
     * @param context context
     * @return ActionBar在当前屏幕尺寸下contentView的高度
     */
    public static int getActionBarHeight(Context context) {
        int actionBarHeight;
        TypedValue tv = new TypedValue();
        // The theme's actionBarSize attribute is resolved to pixels. If the theme does not define
        // it, 44 dp is converted with the current display metrics instead.
        if (context.getTheme().resolveAttribute(R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        } else {
            actionBarHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, context.getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }

    public static boolean isMeizu() {
        // The brand is upper-cased before the substring check, so any capitalization of the brand
        // text matches.
        if (Build.BRAND.toUpperCase().contains("MEIZU")) {
            return true;
        }
        return false;
    }
}
