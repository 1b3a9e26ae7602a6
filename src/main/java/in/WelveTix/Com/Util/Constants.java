package in.WelveTix.Com.Util;

import android.content.Context;
import android.provider.Settings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Constants {
    /** The one format in which the server sends date_time. */
    public static final String SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Turns the server's date_time into the text the lists show, e.g. "05 Mar 2026, 02:30 PM".
     * Text in any other format is shown as it came.
     */
    public static String ConverDateFormat(String dateTime) {
        try {
            return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH)
                    .format(new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH).parse(dateTime));
        } catch (ParseException | NullPointerException e) {
            return dateTime;
        }
    }

    public static String deviceID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
