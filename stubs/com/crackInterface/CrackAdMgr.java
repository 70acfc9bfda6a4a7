package com.crackInterface;

import android.util.Log;

/** Stand-in for the host's ad result receiver: it logs each result. */
public class CrackAdMgr {

    public static void onResult(int code, String arg) {
        Log.i("CrackAdMgr", "onResult " + code + " " + arg);
    }
}
