/*
 * Stand-in for Baidu Cloud Push (the push service is not rebuilt here): startWork only records
 * that the app asked for push with its key; no message ever arrives.
 */
package com.baidu.android.pushservice;

import android.content.Context;

public class PushManager {
    static String apiKey;

    /**
     * loginType is ignored here; in Baidu Push it tells what kind of credential apiKey holds.
     */
    public static void startWork(Context context, int loginType, String apiKey) {
        PushManager.apiKey = apiKey;
    }
}
