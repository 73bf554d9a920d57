/*
 * Gathers device identifiers and environment values into static fields and serves them through
 * static getters, and forwards tip requests to LeyoTipDialog. init must run first: it queues work
 * on the activity's UI thread that reads the Android ID and the escaped user agent, then starts
 * MdidSdkHelper, whose callback fills the OAID later. Until that work and callback have run, the
 * getters for Android ID, OAID and user agent return empty strings. Brand, model, locale and
 * currency getters read Build and the default Locale fresh on each call.
 */
package com.vellalia.sdk.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.webkit.WebSettings;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.vellalia.sdk.view.LeyoTipDialog;

import java.util.Currency;
import java.util.Locale;

public class DeviceInfoUtil {

    /**
     * Starting as empty strings means callers get "" rather than null before init has finished.
     */
    private static String userAgent = "";
    private static String mAndroid = "";
    private static String mOaid = "";

    public static void permissionMonitorCheck(){
        PermissionMonitor.start(false);
    }

    @SuppressLint("HardwareIds")
    public static void init(final Activity activity) {
        // The work is posted, so init returns before any field is set and callers must not read
        // the values right after it.
        activity.runOnUiThread( new Runnable(){
            public void run(){
                mAndroid = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                Log.i("LeyoGameSDK", "------->>>>>>>>DeviceInfoUtil androidid........... " + mAndroid);

                userAgent = getUserAgent(activity.getApplicationContext());
                Log.i("LeyoGameSDK", "------->>>>>>>>DeviceInfoUtil init........... " + userAgent);
                try {
                    // OnSupport may fire later; a null supplier leaves mOaid as it was, and any
                    // exception is printed and swallowed, so init never fails and the OAID simply
                    // stays empty.
                    MdidSdkHelper.InitSdk(activity.getApplicationContext(), true, new IIdentifierListener() {
                        @Override
                        public void OnSupport(boolean isSupport, IdSupplier supplier) {
                            if (supplier != null)
                            {
                                mOaid = supplier.getOAID();
                            }
                            Log.i("LeyoGameSDK", "------->>>>>>>>DeviceInfoUtil oaid........... " + mOaid);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @SuppressLint("ObsoleteSdkInt")
    private static String getUserAgent(Context context) {
        String webUserAgent;
        // WebSettings.getDefaultUserAgent exists from API 17, so older devices, and any error on
        // newer ones, fall back to the http.agent system property.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                webUserAgent = WebSettings.getDefaultUserAgent(context);
            } catch (Throwable t) {
                webUserAgent = System.getProperty("http.agent");
            }

        } else {
            webUserAgent =  System.getProperty("http.agent");
        }

        StringBuilder sb = new StringBuilder();
        if (webUserAgent != null) {
            for (int i = 0, length = webUserAgent.length(); i < length; i++) {
                char c = webUserAgent.charAt(i);
                if (c > '\u001f' && c < '\u007f') {
                    sb.append(c);
                } else {
                    sb.append(String.format("\\u%04x", (int) c));
                }
            }
        }
        return sb.toString();
    }

    /**
     * Returns the same Android ID as getAndroid.
     */
    public static String getUid() { return mAndroid; }
    public static String getAndroid() {return mAndroid;}
    public static String getOaid() {return mOaid;}
    public static String getBrand() {return Build.BRAND;}
    public static String getModel() {return Build.MODEL;}
    public static String getManufacturer() { return Build.MANUFACTURER; }
    /**
     * Can be empty when the default locale has no region.
     */
    public static String getCountryCode() {return Locale.getDefault().getCountry();}
    public static String getCurrencyCode() {
        // A locale without a known country, or a country without a currency, has no currency code.
        try {
            Currency currency = Currency.getInstance(Locale.getDefault());
            return currency == null ? "" : currency.getCurrencyCode();
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
    public static String getOSVersion() {return Build.VERSION.RELEASE;}

    public static String getUserAgent() {
        return userAgent;
    }

    public static void isShowDebugger(boolean isShow){
        LeyoTipDialog.getInstance().isShowDebugger(isShow);
    }
    /**
     * Shows nothing unless isShowDebugger(true) has been called before.
     */
    public static void showTip(Activity activity,String title, String msg){
        LeyoTipDialog.getInstance().show(activity,title,msg);
    }
}
