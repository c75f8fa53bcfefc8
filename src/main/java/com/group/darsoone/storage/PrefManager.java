/*
 * Wraps the private "pref_manager" preferences file in typed setter and getter pairs for the
 * settings of a force-update prompt and a download-help flag. Each instance opens the file and its
 * own editor in the constructor. Every setter puts one key and applies it asynchronously, and
 * every getter reads that key back with a fixed default.
 */
package com.group.darsoone.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {

    private static final String PREF_NAME = "pref_manager";

    private static final String FORCE_UPDATE_ENABLE = "force_update_enable";
    private static final String FORCE_UPDATE_TITLE = "force_update_title";
    private static final String FORCE_UPDATE_TEXT = "force_update_text";
    private static final String FORCE_UPDATE_LINK = "force_update_link";
    private static final String FORCE_UPDATE_BUTTON = "force_update_btn";
    /**
     * The button label is stored under "force_update_btn" while the cancel label uses
     * "force_update_button". These strings are the keys on disk, so changing them loses values
     * already saved.
     */
    private static final String FORCE_UPDATE_CANCEL_BUTTON = "force_update_button";
    private static final String FORCE_UPDATE_VERSION_CODE = "force_update_version_code";
    private static final String FORCE_UPDATE_CANCELABLE = "force_update_cancelable";

    private static final String SHOW_DOWNLOAD_HELP = "show_download_help";

    private SharedPreferences pref;

    private SharedPreferences.Editor editor;

    private Context context;

    public PrefManager(final Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    public void setForceUpdateEnable(boolean force) {
        editor.putBoolean(FORCE_UPDATE_ENABLE, force);
        // apply writes to disk in the background; a getter called right afterwards still sees the
        // new value from the in-memory map.
        editor.apply();
    }

    public boolean getForceUpdateEnable() {
        return pref.getBoolean(FORCE_UPDATE_ENABLE, false);
    }

    public void setForceUpdateTitle(String title) {
        editor.putString(FORCE_UPDATE_TITLE, title);
        editor.apply();
    }

    public String getForceUpdateTitle() {
        // Each string getter returns "" rather than null when its key was never written.
        return pref.getString(FORCE_UPDATE_TITLE, "");
    }

    public void setForceUpdateText(String text) {
        editor.putString(FORCE_UPDATE_TEXT, text);
        editor.apply();
    }

    public String getForceUpdateText() {
        return pref.getString(FORCE_UPDATE_TEXT, "");
    }

    public void setForceUpdateLink(String link) {
        editor.putString(FORCE_UPDATE_LINK, link);
        editor.apply();
    }

    public String getForceUpdateLink() {
        return pref.getString(FORCE_UPDATE_LINK, "");
    }

    public void setForceUpdateButton(String button) {
        editor.putString(FORCE_UPDATE_BUTTON, button);
        editor.apply();
    }

    public String getForceUpdateButton() {
        return pref.getString(FORCE_UPDATE_BUTTON, "");
    }

    public void setForceUpdateCancelButton(String cancel) {
        editor.putString(FORCE_UPDATE_CANCEL_BUTTON, cancel);
        editor.apply();
    }

    public String getForceUpdateCancelButton() {
        return pref.getString(FORCE_UPDATE_CANCEL_BUTTON, "");
    }

    public void setForceUpdateVersionCode(int verCode) {
        editor.putInt(FORCE_UPDATE_VERSION_CODE, verCode);
        editor.apply();
    }

    public int getForceUpdateVersionCode() {
        // 0 when no version code has been stored.
        return pref.getInt(FORCE_UPDATE_VERSION_CODE, 0);
    }

    public void setForceUpdateCancelable(boolean cancelable) {
        editor.putBoolean(FORCE_UPDATE_CANCELABLE, cancelable);
        editor.apply();
    }

    public boolean getForceUpdateCancelable() {
        // Defaults to true, unlike the enable and download-help flags, which default to false, so
        // an unset value reads as cancelable.
        return pref.getBoolean(FORCE_UPDATE_CANCELABLE, true);
    }

    public void setShowDownloadHelp(boolean show) {
        editor.putBoolean(SHOW_DOWNLOAD_HELP, show);
        editor.apply();
    }

    public boolean getShowDownloadHelp() {
        return pref.getBoolean(SHOW_DOWNLOAD_HELP, false);
    }
}
