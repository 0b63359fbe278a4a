package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

/**
 * Stand-in for a Vungle ad presenter under its shrunk name (the SDK is not served): no ad is ever
 * presented here, so a dismissed presenter dialog has nothing to resume.
 */
public class r_2 {
    public static void b(r_2 presenter, DialogInterface dialog) {
    }
}
