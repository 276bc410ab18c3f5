package com.google.android.gms.ads;

/** Stand-in for Google's interstitial ad, which can't be had here: only a field type in Comun. */
public class InterstitialAd {
}
