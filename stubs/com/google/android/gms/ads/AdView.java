package com.google.android.gms.ads;

/** Stand-in for Google's banner view, which can't be had here: only a field type in Comun. */
public class AdView {
}
