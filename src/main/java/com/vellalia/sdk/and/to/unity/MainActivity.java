/*
 * Starts the SDK in onCreate and, on each tap of the tip button, joins the device facts
 * DeviceInfoUtil reports into one text shown in a tip dialog titled with the app name. The setup
 * calls must run before the first tap, because the getters and the dialog depend on them.
 */
package com.vellalia.sdk.and.to.unity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.vellalia.sdk.utils.DeviceInfoUtil;

/**
 * Plays the Unity game's part: starts the SDK and shows what it reads in a tip.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        DeviceInfoUtil.permissionMonitorCheck();
        // Gives the getters below their identifiers; the tests read them only after init.
        DeviceInfoUtil.init(this);
        // With false, showTip shows no dialog at all, as TipDialogTest checks.
        DeviceInfoUtil.isShowDebugger(true);

        findViewById(R.id.btn_tip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = "androidId: " + DeviceInfoUtil.getAndroid()
                        + "\nuid: " + DeviceInfoUtil.getUid()
                        + "\noaid: " + DeviceInfoUtil.getOaid()
                        + "\nuserAgent: " + DeviceInfoUtil.getUserAgent()
                        + "\nbrand: " + DeviceInfoUtil.getBrand()
                        + "\nmodel: " + DeviceInfoUtil.getModel()
                        + "\nmanufacturer: " + DeviceInfoUtil.getManufacturer()
                        + "\ncountry: " + DeviceInfoUtil.getCountryCode()
                        + "\ncurrency: " + DeviceInfoUtil.getCurrencyCode()
                        + "\nOS version: " + DeviceInfoUtil.getOSVersion();
                DeviceInfoUtil.showTip(MainActivity.this, getString(R.string.app_name), msg);
            }
        });
    }
}
