// Stand-in for the Google Mobile Ads SDK (no ad network here): banner sizes.
package com.google.android.gms.ads;

/**
 * This is an enum here. The SDK's AdSize is a class with more sizes.
 */
public enum AdSize {
    SMART_BANNER
}
