/*
 * Stores and reads ad unit IDs in the private "sp" preference file, keyed by ad type, saves a
 * string under "MyObject" in the separate "App_pref" file, and checks connectivity. setAdsId and
 * getAdsId use the same key for each type, so an ID is read back only for the type it was saved
 * under. Each call reopens preferences through the Context, so no state is kept here.
 */
package com.torroVex.tikzLy.Bhulilapataye_Utils_BB;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class Utils {

    /**
     * Used only by saveAppContent. Ad IDs go to "sp" instead, so the two files never see each
     * other's values.
     */
    public static final String APP_PREF = "App_pref";
    public static final String KEY_BANNER = "Banner";
    public static final String KEY_NATIVE_AD = "Native";
    public static final String KEY_FULLSCREEN = "Interstitial";
    public static final String KEY_NATIVE_BANNER = "Native Banner";

    /**
     * The G_ types have no case in setAdsId or getAdsId, so saving them does nothing and reading
     * them returns "".
     */
    public enum AdTypes {
        Interstitial, BANNER, NATIVE_BANNER, NATIVE_AD, G_FULL_SCREEN, G_BANNER, G_NATIVE_AD
    }

    public static SharedPreferences getSharedPreferences(Context application) {
        return application.getSharedPreferences(APP_PREF, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences("sp", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getPrefEditor(Context context) {
        return getPref(context).edit();
    }

    /**
     * commit() blocks until the value is written, so a getAdsId right afterwards sees it. A null
     * adType throws NullPointerException at the switch.
     */
    public static void setAdsId(Context context, String appId, AdTypes adType) {
        switch (adType) {
            case BANNER:
                getPrefEditor(context).putString(KEY_BANNER, appId).commit();
                Log.d("", "KEY_BANNER: " + appId);
                return;
            case NATIVE_AD:
                getPrefEditor(context).putString(KEY_NATIVE_AD, appId).commit();
                Log.d("", "KEY_NATIVE_AD: " + appId);
                return;


            case Interstitial:
                getPrefEditor(context).putString(KEY_FULLSCREEN, appId).commit();
                Log.d("", "KEY_FULLSCREEN: " + appId);
                return;


            case NATIVE_BANNER:
                getPrefEditor(context).putString(KEY_NATIVE_BANNER, appId).commit();
                Log.d("", "KEY_NATIVE_BANNER: " + appId);
                return;

        }
    }

    /**
     * Returns "" when nothing was saved for the type, e.g. getAdsId(ctx, BANNER) before any
     * setAdsId(ctx, id, BANNER).
     */
    public static String getAdsId(Context context, AdTypes adType) {
        switch (adType) {
            case BANNER:
                return getPref(context).getString(KEY_BANNER, "");
            case NATIVE_AD:
                return getPref(context).getString(KEY_NATIVE_AD, "");
            case Interstitial:
                return getPref(context).getString(KEY_FULLSCREEN, "");
            case NATIVE_BANNER:
                return getPref(context).getString(KEY_NATIVE_BANNER, "");

        }
        return "";


    }

    public static void saveAppContent(Context context, String model) {

        SharedPreferences appSharedPrefs = getSharedPreferences(context);
        SharedPreferences.Editor editor = appSharedPrefs.edit();
        editor.putString("MyObject", model);
        editor.commit();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when the active network is connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
