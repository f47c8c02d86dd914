/*
 * Runs a main screen of banner and interstitial ads, a running balance, and buttons that share the
 * app or open a recharge web page. onCreate shows a welcome dialog only when a network is
 * connected, then loads two interstitials and several banners. Six reward buttons go through
 * OnButtonClick, which tries to show one of the two interstitials, adds 3 to counter and starts a
 * ten-second timer that then writes counter into balanceText. Each interstitial's close listener
 * requests a fresh ad, so later taps can find a loaded ad again.
 */
package com.free.earn.dailyy;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;


public class MainActivity extends AppCompatActivity {
    /**
     * Shown by buttons b1, b3 and b5, and reloaded by ads() after each close.
     */
    private InterstitialAd interstitial;
    /**
     * Shown by buttons b2, b4 and b6, and reloaded by ads1() after each close.
     */
    private InterstitialAd interstitial1;
    TextView balanceText;
    /**
     * Balance kept only in this field, starting at 0; this activity does not save it, so a new
     * instance starts again from 0.
     */
    int counter = 0;
    Button recharge ;

    /**
     * Each call starts its own timer, and onFinish reads counter when it fires rather than when it
     * starts, so taps within the ten seconds are all counted. For example, tapping b1 and then b2
     * two seconds later gives counter 6, and both timers write "Your Balance: 6".
     */
    protected void delay() {
        new CountDownTimer(10000, 1000) {

            // Nothing happens per tick; only the end of the 10000 ms span, ticking every 1000 ms,
            // matters.
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                balanceText.setText(" Your Balance: " + counter);
            }
        }.start();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // getActiveNetworkInfo returns null when there is no network, so the null check must come
        // before isConnected. Offline, the dialog is skipped but the ads are still requested.
        ConnectivityManager cn = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo nf = cn.getActiveNetworkInfo();
        if (nf != null && nf.isConnected()) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

            alertDialog.setTitle("WELCOME");
            alertDialog.setMessage(" Download all displaying apps and EarN will be provided once we get the confirmation from the advertiser");
            alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    // Only dismisses the dialog; nothing else reacts to OK.
                    dialog.cancel();

                }
            });
            alertDialog.show();
        }
        // Must be set before any button tap, because the timer started by delay writes into it.
        balanceText = findViewById(R.id.textView3);
        interstitial = new InterstitialAd(this);

        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");


        AdRequest interstitialRequest = new AdRequest.Builder().build();
        interstitial.loadAd(interstitialRequest);
        // This listener acts only after an ad closes, when it calls ads() to request the next one.
        interstitial.setAdListener(new AdListener() {
            public void onAdClosed() {
                ads();
            }
        });
        interstitial1 = new InterstitialAd(this);

        interstitial1.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_2");


        AdRequest interstitialRequest1 = new AdRequest.Builder().build();
        interstitial1.loadAd(interstitialRequest1);
        interstitial1.setAdListener(new AdListener() {
            public void onAdClosed() {
                ads1();
            }
        });

        AdView mAdView = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        AdView mAdView1 = findViewById(R.id.adView3);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);
        AdView mAdView2 = findViewById(R.id.adView4);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView2.loadAd(adRequest2);
        AdView mAdView3 = findViewById(R.id.adView5);
        AdRequest adRequest3 = new AdRequest.Builder().build();
        mAdView3.loadAd(adRequest3);
        AdView mAdView4 = findViewById(R.id.adView6);
        AdRequest adRequest4 = new AdRequest.Builder().build();
        mAdView4.loadAd(adRequest);
        AdView mAdView5 = findViewById(R.id.adView6);
        AdRequest adRequest5 = new AdRequest.Builder().build();
        mAdView5.loadAd(adRequest5);


    }

    /**
     * The checks are separate ifs, but a view has one ID, so at most one branch runs per tap.
     */
    public void OnButtonClick(View v) {
        if (v.getId() == R.id.b1) {
            showInterstitial();
            // The 3 is added whether or not showInterstitial showed an ad.
            counter = counter + 3;
            delay();
            Toast.makeText(this, "Follow the app for talktime", Toast.LENGTH_LONG).show();

        }
        if (v.getId() == R.id.b2) {
            showInterstitial1();
            counter = counter + 3;
            delay();
            Toast.makeText(this, "Follow the app for talktime", Toast.LENGTH_LONG).show();

        }
        if (v.getId() == R.id.b3) {
            showInterstitial();
            counter = counter + 3;
            delay();
            Toast.makeText(this, "Follow the app for talktime", Toast.LENGTH_LONG).show();

        }
        if (v.getId() == R.id.b4) {
            showInterstitial1();
            counter = counter + 3;
            delay();
            Toast.makeText(this, "Follow the app for talktime", Toast.LENGTH_LONG).show();

        }
        if (v.getId() == R.id.b5) {
            showInterstitial();
            counter = counter + 3;
            delay();
            Toast.makeText(this, "Follow the app for talktime", Toast.LENGTH_LONG).show();

        }
        if (v.getId() == R.id.b6) {
            showInterstitial1();
            counter = counter + 3;
            delay();
            Toast.makeText(this, "Follow the app for talktime", Toast.LENGTH_LONG).show();

        }
        // Hands plain text to any app that accepts ACTION_SEND; startActivity throws if no app can
        // handle it.
        if (v.getId()==R.id.button){
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT,"Hi friends just now i found a New app called Earn Recharge Get unlimited Recharge dailyy with New usefull apps...https://play.google.com/store/apps/details?id=com.example.app");
            startActivity(shareIntent);
        }
        if (v.getId()==R.id.recharge){
            // Opens the recharge page in whichever app handles web links.
            Intent rechargeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://forms.example/recharge"));
            startActivity(rechargeIntent);
        }



    }


    /**
     * Until this new load completes, showInterstitial shows nothing.
     */
    public void ads() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

    }
    public void ads1() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial1.loadAd(adRequest);

    }

    /**
     * The isLoaded check means a tap made before the first load or during a reload shows no ad.
     */
    public void showInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
    public void showInterstitial1() {
        if (interstitial1.isLoaded()) {
            interstitial1.show();
        }
    }


}
