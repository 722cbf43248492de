/*
 * Wraps one private SharedPreferences file as a process-wide singleton, with typed getters that
 * fall back to fixed defaults and setters that save through apply(). The companion creates the
 * single instance lazily, under a lock, from the application context, so every caller shares one
 * prefs handle. The two key lists name the face and eye file-path settings.
 */
package app.data.latestapps;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AppPrefs {
    public static final AppPrefs.Companion Companion = new AppPrefs.Companion(null);
    public static final List<String> FACE_FILE_PATH_KEYS = kotlin.collections.CollectionsKt.listOf(new String[]{"FACE_DETECTION_DEFAULT_FILEPATH_PREFS", "FACE_DETECTION_ALT1_FILEPATH_PREFS", "FACE_DETECTION_ALT2_FILEPATH_PREFS", "FACE_DETECTION_ALT3_FILEPATH_PREFS"});
    public static final List<String> EYE_FILE_PATH_KEYS = kotlin.collections.CollectionsKt.listOf(new String[]{"EYE_DETECTION_DEFAULT_FILEPATH_PREFS", "EYE_DETECTION_GLASSES_FILEPATH_PREFS"});
    /**
     * Volatile so the unlocked first check in Companion.getInstance sees a fully built instance
     * once another thread has published it.
     */
    public static volatile AppPrefs instance;
    public final String prefsFileName = "com.example.soltetec_launcher";
    public final SharedPreferences prefs;

    public final int getIntPref(String key) {
        // Returns 14 when the key is absent.
        return this.prefs.getInt(key, 14);
    }

    public final boolean getBooleanPref(String key) {
        return this.prefs.getBoolean(key, false);
    }

    public final String getStringPref(String key) {
        // Falls back to the literal "default" when the key is absent; the null check throws an NPE
        // if the lookup still yields null.
        String value = this.prefs.getString(key, "default");
        if (value == null) {
            Intrinsics.throwNpe();
        }
        return value;
    }

    public final int getIntPrefOr66(String key) {
        return this.prefs.getInt(key, 66);
    }

    public final int getIntPrefOrMinusOne(String key) {
        return this.prefs.getInt(key, -1);
    }

    public final String getStringPrefOrNull(String key) {
        // Unlike getStringPref, gives null for an absent key, so callers can tell a missing value
        // from a stored one.
        return this.prefs.getString(key, null);
    }

    public final int getIntPrefOr30(String key) {
        return this.prefs.getInt(key, 30);
    }

    public final void setIntPref(String key, int value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt(key, value);
        // apply() updates the in-memory map at once and writes to disk in the background, so later
        // reads see the value but write failures are not reported here.
        editor.apply();
    }

    public final void setStringPref(String key, String text) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(key, text);
        editor.apply();
    }

    public final void setBooleanPref(String key, boolean value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static AppPrefs getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public final boolean contains(String key) {
        return this.prefs.contains(key);
    }

    public AppPrefs(Context context, DefaultConstructorMarker marker) {
        // MODE_PRIVATE limits the file to this app.
        this.prefs = context.getSharedPreferences(this.prefsFileName, Context.MODE_PRIVATE);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final List<String> getEyeFilePathKeys() {
            return AppPrefs.EYE_FILE_PATH_KEYS;
        }

        public final List<String> getFaceFilePathKeys() {
            return AppPrefs.FACE_FILE_PATH_KEYS;
        }

        public final AppPrefs getInstance(Context context) {
            // Double-checked locking: the outer check skips the lock once the instance exists, and
            // the inner check stops two threads that both passed it from each creating one.
            if (AppPrefs.instance == null) {
                synchronized (this) {
                    // The application context is used so the singleton does not keep the caller's
                    // Activity alive.
                    Context applicationContext = context.getApplicationContext();
                    if (AppPrefs.instance == null) AppPrefs.instance = new AppPrefs(applicationContext, null);
                }
            }

            AppPrefs current = AppPrefs.instance;
            if (current == null) {
                Intrinsics.throwNpe();
            }

            return current;
        }
    }

}
