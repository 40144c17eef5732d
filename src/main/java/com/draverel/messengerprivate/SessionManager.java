/*
 * Process-wide holder of string flags stored in private SharedPreferences, one key per flag.
 * Callers take the lazily created single instance, call init with a Context once, then read, write
 * or remove each flag; getters return an empty string for a key never set.
 */
package com.draverel.messengerprivate;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {
    private static SessionManager sInstance;
    private SharedPreferences sharedPref;

    /**
     * Synchronized so two threads racing on first use can't create two instances.
     */
    public static synchronized SessionManager getInstance() {
        if (sInstance == null) {
            sInstance = new SessionManager();
        }
        return sInstance;
    }
    private SessionManager() {
    }
    /**
     * Must run before any other method, since sharedPref stays null until here; calling it again
     * replaces the preferences handle.
     */
    public void init(Context context) {
        sharedPref = context.getSharedPreferences("", Context.MODE_PRIVATE);
    }
    public void setKeySaveBack(String keySave) {
        sharedPref.edit().putString("key_save_back", keySave).apply();
    }
    public String getKeySaveBack() {
        return sharedPref.getString("key_save_back", "");
    }

    /**
     * Removal uses commit, which writes synchronously and blocks the caller, while the setters use
     * apply, which writes in the background; both update in-memory values at once.
     */
    public void removeSession() {
        sharedPref.edit().remove("key_save_back").commit();
    }
    public void setKeySaveADS(String keySave) {
        sharedPref.edit().putString("key_save_remove_ads", keySave).apply();
    }
    public String getKeySaveADS() {
        return sharedPref.getString("key_save_remove_ads","");
    }
    public void setKeySaveFirstInApp(String keySave) {
        sharedPref.edit().putString("key_save_first_inapp", keySave).apply();
    }
    public String getKeySaveFirstInApp() {
        return sharedPref.getString("key_save_first_inapp", "");
    }
    public void removeFirstInApp() {
        sharedPref.edit().remove("key_save_first_inapp").commit();
    }
    public void setKeySaveSetting(String keySave) {
        sharedPref.edit().putString("key_save_setting", keySave).apply();
    }
    public String getKeySaveSetting() {
        return sharedPref.getString("key_save_setting", "");
    }
    public void removeSetting() {
        sharedPref.edit().remove("key_save_setting").commit();
    }
    public String getKeySaveDetail() {
        return sharedPref.getString("key_save_detail","");
    }
    public void setKeySaveDetail(String keySave) {
        sharedPref.edit().putString("key_save_detail", keySave).apply();
    }
    public void removeDetail() {
        sharedPref.edit().remove("key_save_detail").commit();
    }
}
