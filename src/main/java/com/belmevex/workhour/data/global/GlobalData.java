/*
 * Two static address strings shared across classes, null until assigned.
 */
package com.belmevex.workhour.data.global;

public class GlobalData {
    public static String strWebAddress;
    public static String strAddress;
}
