/*
 * Holds one process-wide SharedPreferences handle in a static field and offers typed reads and
 * writes over it, plus a welcome-screen flag and a minimum app version string. The put and set
 * methods write with apply, which queues the disk write, while clearAll uses commit, which writes
 * before returning. The two Default helpers read a context's default preferences directly and do
 * not need init.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common2.Preconditions;

/**
 * Static access to the app's default SharedPreferences. init(Context) must run first. Every
 * accessor except isInitialized and the Default helpers passes the field through
 * Preconditions.checkNotNullWithMessage with a hint pointing at init.
 */
public class SharedPrefsHelper {
    /**
     * Null until init runs; each init call replaces the handle with the default preferences of the
     * given context.
     */
    @Nullable
    private static SharedPreferences sharedPrefs;

    public static void clearAll() {
        // Removes every key in the preferences, including the welcome flag and the minimum
        // version.
        Preconditions.checkNotNullWithMessage(sharedPrefs,
                "SharedPrefsHelper has not been initialized!\nUse the init(Context) method before reading or writing any data.").edit().clear().commit();
    }

    public static boolean getBoolean(String str, boolean z) {
        return Preconditions.checkNotNullWithMessage(sharedPrefs,
                "SharedPrefsHelper has not been initialized!\nUse the init(Context) method before reading or writing any data.").getBoolean(str, z);
    }

    public static SharedPreferences getPreferences() {
        // Uses the plain checkNotNull, without the init hint message the other accessors pass.
        return Preconditions.checkNotNull(sharedPrefs);
    }

    public static Long getLong(String str, Long l) {
        // The Long default is unboxed for SharedPreferences.getLong, so passing null throws a
        // NullPointerException.
        return Preconditions.checkNotNullWithMessage(sharedPrefs,
                "SharedPrefsHelper has not been initialized!\nUse the init(Context) method before reading or writing any data.").getLong(str, l);
    }

    public static String getString(String str, String str2) {
        return Preconditions.checkNotNullWithMessage(sharedPrefs,
                "SharedPrefsHelper has not been initialized!\nUse the init(Context) method before reading or writing any data.").getString(str, str2);
    }

    public static void init(@NonNull Context context) {
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean isInitialized() {
        return sharedPrefs != null;
    }

    public static boolean isWelcomeViewed() {
        // Only the presence of the key matters here, not its stored value; setWelcomeViewed writes
        // true, but any value under that key would count.
        return Preconditions.checkNotNullWithMessage(sharedPrefs,
                "SharedPrefsHelper has not been initialized!\nUse the init(Context) method before reading or writing any data.").contains("KEY_WELCOME_VIEWED");
    }

    public static void putBoolean(String str, boolean z) {
        Preconditions.checkNotNullWithMessage(sharedPrefs,
                "SharedPrefsHelper has not been initialized!\nUse the init(Context) method before reading or writing any data.").edit().putBoolean(str, z).apply();
    }

    public static void putLong(String str, Long l) {
        // The Long value is unboxed for putLong, so a null argument throws a NullPointerException.
        Preconditions.checkNotNullWithMessage(sharedPrefs,
                "SharedPrefsHelper has not been initialized!\nUse the init(Context) method before reading or writing any data.").edit().putLong(str, l).apply();
    }

    public static void setMinimumAllowedAppVersion(String str) {
        Preconditions.checkNotNullWithMessage(sharedPrefs,
                "SharedPrefsHelper has not been initialized!\nUse the init(Context) method before reading or writing any data.").edit().putString("KEY_MINIMUM_ALLOWED_APP_VERSION", str).apply();
    }

    /**
     * Skips the static field and reads the context's default preferences directly, the same
     * preferences that init loads, so it works before init.
     */
    public static boolean getDefaultBoolean(Context context, String str, boolean z) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(str, z);
    }

    public static void putDefaultBoolean(Context context, String str, boolean z) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(str, z).apply();
    }

    public static void putString(String str, String str2) {
        Preconditions.checkNotNullWithMessage(sharedPrefs,
                "SharedPrefsHelper has not been initialized!\nUse the init(Context) method before reading or writing any data.").edit().putString(str, str2).apply();
    }

    public static void setWelcomeViewed() {
        Preconditions.checkNotNullWithMessage(sharedPrefs,
                "SharedPrefsHelper has not been initialized!\nUse the init(Context) method before reading or writing any data.").edit().putBoolean("KEY_WELCOME_VIEWED", true).apply();
    }
}
