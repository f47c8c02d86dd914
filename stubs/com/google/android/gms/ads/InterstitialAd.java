// Stand-in for the Google Mobile Ads SDK's interstitial. There is no ad server: a requested ad is
// ready at once, is shown as a plain dialog, and closing that dialog tells the listener.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows a dialog even when nothing is loaded, unlike the SDK, which shows nothing then.
     */
    public void show() {
        loaded = false;
        new AlertDialog.Builder(context).setMessage("Test ad " + adUnitId)
                .setOnDismissListener(dialog -> {
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                }).show();
    }
}
