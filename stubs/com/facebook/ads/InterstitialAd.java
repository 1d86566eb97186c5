// Stand-in for the Audience Network SDK's InterstitialAd: ad services are not rebuilt here.
// loadAd() answers onAdLoaded on the main thread; show() answers onInterstitialDisplayed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private static final String TAG = "InterstitialAd";
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.i(TAG, "loadAd " + placementId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded(InterstitialAd.this);
            }
        });
    }

    public void show() {
        Log.i(TAG, "show " + placementId);
        listener.onInterstitialDisplayed(this);
    }
}
