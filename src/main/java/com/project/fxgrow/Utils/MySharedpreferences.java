/*
 * Reads and writes string values in one private preferences file. The singleton holds no state of
 * its own; each call fetches the preferences through the context it is given.
 */
package com.project.fxgrow.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values, kept in one SharedPreferences file.
 */
public class MySharedpreferences {

    private static final String PREFS_NAME = "fxgrow";
    private static MySharedpreferences instance;

    /**
     * Synchronized, so two threads asking at once still get one instance.
     */
    public static synchronized MySharedpreferences getInstance() {
        if (instance == null) {
            instance = new MySharedpreferences();
        }
        return instance;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void save(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Returns the stored value, or an empty string when nothing is stored under key.
     */
    public String get(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public void removeAll(Context context) {
        // Clears every key in the file, not only the ones named in ConstantValues.
        prefs(context).edit().clear().apply();
    }
}
