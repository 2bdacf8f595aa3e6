package bd.com.evaly.efoodmerchant.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.ProgressBar;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text formats shared by the screens (prices, times, dates, capitalisation) and the loading
 * dialogs. Times of day travel to and from the server in 24-hour form ("21:00:00") and are shown in
 * 12-hour form ("09:00 PM").
 */
public final class Utils {

    /**
     * The Bangladeshi taka sign that starts every displayed price.
     */
    private static final String CURRENCY_SYMBOL = "৳";

    /**
     * Single-letter fields also accept the unpadded "9:5". Parsing stops after the minutes, so the
     * ":00" seconds of "21:00:00" are ignored rather than rejected.
     */
    private static final String TIME_24_PATTERN = "H:m";
    private static final String TIME_24_OUT_PATTERN = "HH:mm:ss";
    /**
     * hh runs from 01 to 12. With Locale.ENGLISH the marker reads "AM"/"PM" whatever the device
     * language is.
     */
    private static final String TIME_12_PATTERN = "hh:mm a";

    /**
     * Only the latest dialog is held. It keeps its activity referenced until hideProgressDialog
     * clears it.
     */
    private static Dialog progressDialog;

    private Utils() {
    }

    /**
     * Upper-cases the first letter and keeps the rest: "home delivery" gives "Home delivery".
     */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty())
            return text;
        // A fixed locale gives the same case mapping on every device; under a Turkish locale "i"
        // would turn into a dotted capital.
        return text.substring(0, 1).toUpperCase(Locale.ENGLISH) + text.substring(1);
    }

    /**
     * Upper-cases the first letter of every word and lower-cases the rest: "picked up" gives
     * "Picked Up". Words are separated by single spaces, which are kept as they are.
     */
    public static String toFirstCharUpperAll(String text) {
        if (text == null || text.isEmpty())
            return text;
        // A limit of -1 keeps the empty strings left by doubled or trailing spaces, so the spacing
        // survives the rejoin: "a  b" gives "A  B".
        String[] words = text.split(" ", -1);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            if (i > 0)
                builder.append(' ');
            String word = words[i];
            // An empty word contributes only the separator added before it.
            if (!word.isEmpty())
                builder.append(word.substring(0, 1).toUpperCase(Locale.ENGLISH))
                        .append(word.substring(1).toLowerCase(Locale.ENGLISH));
        }
        return builder.toString();
    }

    /**
     * Re-formats a date text, e.g. ("yyyy-MM-dd'T'HH:mm:ss.SSS", "d MMM, hh:mm aa",
     * "2024-01-05T14:30:00.000") gives "5 Jan, 02:30 PM". Both sides use the device's time zone,
     * so the clock time is not shifted. A null input gives "", text that does not parse is
     * returned unchanged.
     */
    public static String formattedDateFromString(String inputPattern, String outputPattern, String input) {
        if (input == null)
            return "";
        try {
            Date date = new SimpleDateFormat(inputPattern, Locale.ENGLISH).parse(input);
            return new SimpleDateFormat(outputPattern, Locale.ENGLISH).format(date);
        } catch (ParseException e) {
            return input;
        }
    }

    /**
     * How long ago a date text lies: "just now" under a minute (and for times ahead of the
     * clock), then "1 minute ago" / "N minutes ago", "1 hour ago" / "N hours ago", "1 day ago" /
     * "N days ago" under 30 days, and the date itself ("5 Jan 2024") after that. A null or
     * unparsable input gives "".
     */
    public static String timeAgoFromString(String pattern, String date) {
        if (date == null)
            return "";
        Date time;
        try {
            time = new SimpleDateFormat(pattern, Locale.ENGLISH).parse(date);
        } catch (ParseException e) {
            return "";
        }
        // Each step truncates by integer division: 119 seconds is "1 minute ago" and 47 hours is
        // "1 day ago".
        long seconds = (System.currentTimeMillis() - time.getTime()) / 1000;
        if (seconds < 60)
            return "just now";
        long minutes = seconds / 60;
        if (minutes < 60)
            return minutes == 1 ? "1 minute ago" : minutes + " minutes ago";
        long hours = minutes / 60;
        if (hours < 24)
            return hours == 1 ? "1 hour ago" : hours + " hours ago";
        long days = hours / 24;
        if (days < 30)
            return days == 1 ? "1 day ago" : days + " days ago";
        return new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(time);
    }

    /**
     * A price to show: the taka sign, a space, the amount with thousands separators and at most
     * two decimals, e.g. 1250.5 gives "৳ 1,250.5" and 120.0 gives "৳ 120".
     */
    public static String formatPriceSymbol(double price) {
        return CURRENCY_SYMBOL + " " + decimalFormat("#,##0.##").format(price);
    }

    /**
     * A price to edit: the bare amount with at most two decimals, no sign and no separators, so
     * Double.parseDouble reads it back; e.g. 120.0 gives "120" and 12.345 gives "12.35".
     */
    public static String formatPrice(double price) {
        return decimalFormat("0.##").format(price);
    }

    private static DecimalFormat decimalFormat(String pattern) {
        // English symbols give "." and "," on any device locale, which is what keeps formatPrice's
        // output readable by Double.parseDouble.
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        // Half values round up instead of to the even digit: 0.125 gives "0.13" where the default
        // HALF_EVEN would give "0.12".
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format;
    }

    /**
     * Density-independent pixels to pixels: 48 dp is 96 px at density 2.0.
     */
    public static float convertDpToPixel(float dp, Context context) {
        // densityDpi / 160 is the scale factor: 320 dpi gives 2.0. The float cast prevents integer
        // division, which would turn 240 dpi (1.5) into 1.
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * 24-hour time to 12-hour time: "21:00:00" gives "09:00 PM", and the unpadded "9:5" of a time
     * picker gives "09:05 AM". A null input gives "", text that does not parse is returned
     * unchanged.
     */
    public static String covert24to12hours(String time) {
        if (time == null)
            return "";
        Date date = covert24to12hoursDate(time);
        if (date == null)
            return time;
        return new SimpleDateFormat(TIME_12_PATTERN, Locale.ENGLISH).format(date);
    }

    /**
     * Reads a 24-hour time ("21:00:00", "9:5") into a Date on 1 Jan 1970, the hour and minute
     * being what a Calendar reads back; null when the text is null or does not parse.
     */
    public static Date covert24to12hoursDate(String time) {
        if (time == null)
            return null;
        try {
            return new SimpleDateFormat(TIME_24_PATTERN, Locale.ENGLISH).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 12-hour time to the server's 24-hour form: "10:00 PM" gives "22:00:00" and "12:30 AM" gives
     * "00:30:00". Text that does not parse is returned unchanged.
     */
    public static String covert12to24hours(String time) {
        if (time == null)
            return null;
        Date date = parse12Hours(time);
        if (date == null)
            return time;
        // HH runs from 00 to 23, so "12:30 AM" comes out as "00:30:00" and "12:30 PM" as
        // "12:30:00".
        return new SimpleDateFormat(TIME_24_OUT_PATTERN, Locale.ENGLISH).format(date);
    }

    /**
     * Checks two 12-hour times of one day: true when the opening time is not before the closing
     * time (equal times included), which makes the pair invalid; e.g. ("10:00 PM", "11:00 AM")
     * gives true and ("11:00 AM", "10:00 PM") false. Text that does not parse also gives true.
     */
    public static boolean isAfter12Hours(String openingTime, String closingTime) {
        Date opening = parse12Hours(openingTime);
        Date closing = parse12Hours(closingTime);
        // Unparsable text is reported as an invalid pair, so callers reject it instead of saving
        // it.
        if (opening == null || closing == null)
            return true;
        return !opening.before(closing);
    }

    private static Date parse12Hours(String time) {
        if (time == null)
            return null;
        try {
            // Locale.ENGLISH is needed to read the "AM"/"PM" marker whatever the device language
            // is.
            return new SimpleDateFormat(TIME_12_PATTERN, Locale.ENGLISH).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Builds a loading dialog (a spinner on a transparent, untitled window that can't be
     * cancelled) without showing it.
     */
    public static Dialog showDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps can't close it; only code holding the dialog can dismiss it.
        dialog.setCancelable(false);
        dialog.setContentView(new ProgressBar(activity));
        Window window = dialog.getWindow();
        // getWindow may be null. The transparent background leaves only the spinner visible.
        if (window != null)
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    /**
     * Shows the shared loading dialog over the activity, replacing one still up.
     */
    public static void showProgressDialog(Activity activity) {
        // The previous dialog is dismissed first, or it would stay on screen with no reference
        // left to close it.
        hideProgressDialog();
        progressDialog = showDialog(activity);
        // A finishing activity's window may already be gone. The dialog is then kept without being
        // shown, and hideProgressDialog still clears it.
        if (!activity.isFinishing())
            progressDialog.show();
    }

    /**
     * Hides the shared loading dialog; does nothing when none is showing.
     */
    public static void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        // The field is cleared even when nothing was showing, so the activity is no longer
        // referenced.
        progressDialog = null;
    }
}
