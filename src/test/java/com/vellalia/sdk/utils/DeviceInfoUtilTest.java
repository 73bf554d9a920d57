package com.vellalia.sdk.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.provider.Settings;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowWebSettings;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoUtilTest {

    @After
    public void clearOaid() {
        System.clearProperty("msa.oaid");
    }

    private static void init(String oaid) {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        ShadowWebSettings.setDefaultUserAgent("Agent/1.0 \u00e9\t");
        if (oaid == null) {
            System.clearProperty("msa.oaid");
        } else {
            System.setProperty("msa.oaid", oaid);
        }
        DeviceInfoUtil.init(activity);
    }

    @Test
    public void initReadsIdentifiers() {
        init("oaid-1");
        assertEquals("a1b2c3", DeviceInfoUtil.getAndroid());
        assertEquals("a1b2c3", DeviceInfoUtil.getUid());
        assertEquals("Agent/1.0 \\u00e9\\u0009", DeviceInfoUtil.getUserAgent());
        assertEquals("oaid-1", DeviceInfoUtil.getOaid());
    }

    @Test
    public void oaidKeepsEarlierValueWithoutService() {
        init("oaid-2");
        init(null);
        assertEquals("oaid-2", DeviceInfoUtil.getOaid());
    }

    @Test
    public void deviceFacts() {
        ShadowBuild.setBrand("Brandy");
        ShadowBuild.setModel("M1");
        ShadowBuild.setManufacturer("Maker");
        ShadowBuild.setVersionRelease("15");
        Locale.setDefault(Locale.JAPAN);
        assertEquals("Brandy", DeviceInfoUtil.getBrand());
        assertEquals("M1", DeviceInfoUtil.getModel());
        assertEquals("Maker", DeviceInfoUtil.getManufacturer());
        assertEquals("JP", DeviceInfoUtil.getCountryCode());
        assertEquals("JPY", DeviceInfoUtil.getCurrencyCode());
        assertEquals("15", DeviceInfoUtil.getOSVersion());
        Locale.setDefault(Locale.ENGLISH);
        assertEquals("", DeviceInfoUtil.getCurrencyCode());
        Locale.setDefault(new Locale("", "AQ"));
        assertEquals("", DeviceInfoUtil.getCurrencyCode());
    }
}
