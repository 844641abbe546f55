/*
 * Robolectric tests for Setting covering app startup values, address choice, the network-based URL
 * flag, and servlet host resolution. The tests share Setting's static fields, so each test assigns
 * what it reads, and reset runs after every test.
 */
package com.belmevex.workhour.data.global;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.belmevex.workhour.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @After
    public void reset() {
        // Static state survives between tests in one run, so Setting.ct is cleared after each
        // test.
        Setting.ct = null;
    }

    @Test
    public void startHoldsMySettings() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // Robolectric runs App.onCreate before the test body, so the APP log entry must already
        // exist; get(0) throws if nothing was logged.
        ShadowLog.LogItem log = ShadowLog.getLogsForTag("APP").get(0);
        assertEquals(Log.DEBUG, log.type);
        assertEquals("DriverMY", log.msg);
        Setting s = Setting.getInstance();
        assertEquals(Setting.cType.MY, s.getcountry());
        assertEquals(Locale.ENGLISH, s.getLocale());
        assertEquals("https://web.fleetvendor.example/E_Driver/login.html", s.getWebUrl());
        assertEquals("https://soap.fleetvendor.example:8443/EDriver_SOAP_MY/EDriver_SOAP", s.getServletUrl());
        assertEquals("device.fleetvendor.example:15203", Setting.getGPSIP() + ":" + Setting.getGPSPort());
    }

    @Test
    public void addressPrefersWebAddressLongerThanFive() {
        GlobalData.strAddress = "GPS";
        GlobalData.strWebAddress = "http://w";
        assertEquals("http://w", Setting.getAddress());
        GlobalData.strWebAddress = "short";
        // "short" has exactly five characters, which is not longer than five, so strAddress is
        // returned.
        assertEquals("GPS", Setting.getAddress());
        GlobalData.strWebAddress = null;
        assertEquals("GPS", Setting.getAddress());
    }

    private boolean otherUrl(int type, String operator) {
        Context c = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperator(operator);
        // A negative type stands for no active network, giving null network info.
        shadowOf((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(type < 0 ? null
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
        return Setting.isOtherUrl();
    }

    @Test
    public void otherUrlOnlyOnMobileOperator46689() {
        // Only a mobile connection with this operator gives true; wifi, another operator, or no
        // network give false.
        assertTrue(otherUrl(ConnectivityManager.TYPE_MOBILE, "46689"));
        assertFalse(otherUrl(ConnectivityManager.TYPE_WIFI, "46689"));
        assertFalse(otherUrl(ConnectivityManager.TYPE_MOBILE, "50212"));
        assertFalse(otherUrl(-1, "46689"));
    }

    @Test
    public void setIpResolvesServletHost() {
        Setting.strServletUrl = "https://localhost:8443/EDriver_SOAP_MY/EDriver_SOAP";
        // run() is called directly, so the rewrite happens synchronously on the test thread.
        new Setting.runSetIP().run();
        assertEquals("http://127.0.0.1:8084/EDriver_SOAP/EDriver_SOAP", Setting.strServletUrl);
        Setting.strServletUrl = "bad url";
        new Setting.runSetIP().run();
        // An unparseable URL leaves the field unchanged.
        assertEquals("bad url", Setting.strServletUrl);
    }
}
