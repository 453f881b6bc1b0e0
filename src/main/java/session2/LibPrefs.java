/*
 * Reads and writes a refresh token, an external user id and a consent flag in the private
 * SharedPreferences file "lib_shared_pref". Setters go through one editor created in the
 * constructor and return this for chaining, while the clear methods open a fresh editor each time.
 * Each write calls apply, which updates memory at once and saves to disk in the background.
 */
package session2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * 存储
 */

public final class LibPrefs {
    /**
     * Maps each key to the type its value is stored as; it is filled once in the static block.
     */
    public static final Map <String, Class> KEY_TYPES = new HashMap<String,Class>();;
    private SharedPreferences prefs;

    private SharedPreferences.Editor editor;

    static{
        KEY_TYPES.put(LibPrefs.Keys.REFRESH_TOKEN, String.class);
        KEY_TYPES.put(LibPrefs.Keys.EXTERNAL_USER_ID, String.class);
        KEY_TYPES.put(LibPrefs.Keys.EXTERNAL_CONSENT_APPROVED, boolean.class);
    }

    private LibPrefs(Context context){
        prefs = context.getSharedPreferences("lib_shared_pref", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Returns a new wrapper on each call; all of them read the same preferences file.
     */
    public static LibPrefs fromContext(final Context context){
        return new LibPrefs(context);
    }

    // 是否包含了externalUserId 的key
    public final boolean hasUserId(){
        return prefs.contains(Keys.EXTERNAL_USER_ID);
    }

    // 获得 externalUserId
    public final String getUserId(){
        // Returns null when no id has been stored.
        return prefs.getString(Keys.EXTERNAL_USER_ID,null);
    }

    public final String getRefreshToken(){
        return prefs.getString(LibPrefs.Keys.REFRESH_TOKEN,null);
    }

    public final boolean isConsentApproved(){
        // Defaults to true, so an absent flag, including one removed by clearConsent, reads as
        // approved.
        return prefs.getBoolean(Keys.EXTERNAL_CONSENT_APPROVED,true);
    }

    // 清除必要的同意key
    public final void clearConsent(){
        prefs.edit().remove(Keys.EXTERNAL_CONSENT_APPROVED).apply();
    }

    public final void clearUserId(){
        prefs.edit().remove(Keys.EXTERNAL_USER_ID).apply();
    }

    // 设置 是否需要同意analysis
    public final LibPrefs setConsentApproved(final boolean approved){
        editor.putBoolean(Keys.EXTERNAL_CONSENT_APPROVED,approved);
        editor.apply();
        return this;
    }

    // 设置用户id
    public final LibPrefs setUserId(final String id){
        editor.putString(LibPrefs.Keys.EXTERNAL_USER_ID, id);
        editor.apply();
        return this;
    }
    // 存refresh token
    public final LibPrefs setRefreshToken(final String credential){
        editor.putString(LibPrefs.Keys.REFRESH_TOKEN, credential);
        editor.apply();
        return this;
    }

    public static class Keys{
        // refreshToken
        public static final String REFRESH_TOKEN = "refreshToken";
        // 用户id
        public static final String EXTERNAL_USER_ID = "externalUserId";
        // 是否需要同意analysis
        public static final String EXTERNAL_CONSENT_APPROVED = "externalCopilotAnalysisConsentApproved";
    }
}
