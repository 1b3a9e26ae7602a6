/*
 * Wraps one private SharedPreferences file with typed getters and setters. Getters return the
 * caller's default when a key is absent, and getUserID reads the USER_ID key with an empty
 * default.
 */
package in.WelveTix.Com.Util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: login flag, user id, token and district.
 */
public class Pref {
    private static final String PREF_NAME = "welvetix_pref";
    private final SharedPreferences preferences;

    public Pref(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setBoolean(String key, boolean value) {
        // apply writes to disk in the background; the new value can be read from these preferences
        // at once.
        preferences.edit().putBoolean(key, value).apply();
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public String getUserID() {
        return getString("USER_ID", "");
    }

    public void clearData() {
        // Removes every stored key, the login flag and user id included.
        preferences.edit().clear().apply();
    }
}
