package com.torroVex.tikzLy.Bhulilapataye_ChingariLy_BB;

/**
 * Settings shared by every screen: the content server's base URL, the ad unit ids and the
 * interstitial gate.
 */
public class Bhulilapataye_ConstantData_BB {

    /**
     * Base URL of the content server; it must end in "/". The default is the port that the
     * content server in stubs/ starts on when it is run on this machine.
     */
    public static String Linkdata = "http://localhost:8089/";

    public static String FBanner = "FB_BANNER_PLACEMENT_ID";
    public static String ABanner = "ADMOB_BANNER_UNIT_ID";
    public static String FFull = "FB_INTERSTITIAL_PLACEMENT_ID";
    public static String AFull = "ADMOB_INTERSTITIAL_UNIT_ID";

    /**
     * Gated actions counted so far. An interstitial is requested only once this is above Count.
     */
    public static int StartCount = 0;
    /**
     * Raising Count puts off the first interstitial. StartCount is static, so it counts across
     * screens until the process ends.
     */
    public static int Count = 2;
}
