/*
 * Holds app-wide configuration in static fields that getInstance fills once: country, locale, app
 * name, web and servlet URLs, and the GPS host and port. The instance getters only read these
 * statics, so getInstance must run first or most of them return null (the GPS fields return empty
 * strings). isOtherUrl checks the active network, getAddress picks between two GlobalData
 * addresses, and runSetIP rewrites strServletUrl to an address built from the resolved IP.
 */
package com.belmevex.workhour.data.global;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.net.InetAddress;
import java.net.URL;
import java.util.Locale;

/**
 * 系統變數
 */
public class Setting {
    public enum cType {NO, TW, TH, MY, IND, VN}

    /**
     * Stays NO until getInstance assigns MY.
     */
    static cType country = cType.NO;

    static Setting ct;
    static Locale locale;
    static String strAppName;
    static String strDomain;
    static String strWebUrl;
    static String strServletUrl;
    static String strGPSIP = "";
    static String strGPSPort = "";
    static String strWebOtherUrl = "https://alt.fleetvendor.example/E_Driver/login.html";

    /**
     * Fills the statics only when ct is null, so later calls return the same instance without
     * reassigning anything.
     */
    public static Setting getInstance() {
        if (Setting.ct == null) {
            Setting.ct = new Setting();

            Setting.country = cType.MY;
            Setting.locale = Locale.ENGLISH;
            Setting.strAppName = "DriverMY";
            Setting.strDomain = "https://web.fleetvendor.example/E_Driver";
            // Built from strDomain, so strDomain must be assigned before this line.
            Setting.strWebUrl = Setting.strDomain + "/login.html";
            Setting.strServletUrl = "https://soap.fleetvendor.example:8443/EDriver_SOAP_MY/EDriver_SOAP";
            Setting.strGPSIP = "device.fleetvendor.example";
            Setting.strGPSPort = "15203";

            Tools.setLog("APP", Setting.strAppName);

        }
        return Setting.ct;
    }

    /**
     * Returns true only when the active network is not Wi-Fi and the operator code equals "46689".
     * Any exception, including a null activeNetInfo when there is no network, is printed and gives
     * false.
     */
    static boolean isOtherUrl() {
        boolean bUrl = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) ContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();

            TelephonyManager telephonyManager = (TelephonyManager) ContextHolder.getContext().getSystemService(Context.TELEPHONY_SERVICE);

            String TMId = "";
            // On Wi-Fi, bUrl stays false and the label is used only for the log.
            if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                TMId = "TYPE_WIFI";
            } else {
                TMId = telephonyManager.getNetworkOperator(); //可读取电话卡基本信息的
                if (TMId.equals("46689")) {
                    bUrl = true;
                }
            }
            Tools.setLog("TM ID:", TMId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bUrl;
    }

    public cType getcountry() {
        return country;
    }

    public String getWebUrl() {
        return strWebUrl;
    }

    public String getServletUrl() {
        return strServletUrl;
    }

    public static String getGPSIP() {
        return strGPSIP;
    }

    public static String getGPSPort() {
        return strGPSPort;
    }

    public String getDomain() {
        return strDomain;
    }

    public Locale getLocale() {
        return locale;
    }

    /**
     * Uses strWebAddress when it is non-null and longer than five characters. For example, "abc"
     * or null falls back to strAddress.
     */
    public static String getAddress() {
        String strResult = "";
        if ((GlobalData.strWebAddress != null) && (GlobalData.strWebAddress.length() > 5)) strResult = GlobalData.strWebAddress;
        else strResult = GlobalData.strAddress;

        return strResult;
    }

    static class runSetIP implements Runnable {
        @Override
        public void run() {
            try {
                URL url = new URL(strServletUrl);
                InetAddress inetAddress = InetAddress.getByName(url.getHost());
                // Keeps the resolved IP but sets the scheme to http, the port to 8084 and a fixed
                // path. If the lookup fails, strServletUrl is left unchanged.
                strServletUrl = "http://" + inetAddress.getHostAddress() + ":8084/EDriver_SOAP/EDriver_SOAP";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
