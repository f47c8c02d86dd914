/*
 * Robolectric tests that launch MainActivity through the package's launch intent and check its
 * buttons, welcome dialog, banner requests, earning counter, delayed balance text, interstitials,
 * and share and recharge intents. Each test calls start first, then acts on the activity it
 * stores. The ad stubs make results visible: a requested banner reads "Test ad", and a shown
 * interstitial is the latest dialog, whose message names its unit id. Delayed work runs only when
 * a test moves the main looper clock forward with idle.
 */
package com.free.earn.dailyy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    private void start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.free.earn.dailyy");
        // Checks that the launcher intent resolves to MainActivity, so the tests start the screen
        // a user would open.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup drives the activity through create, start and resume, so the welcome dialog and ad
        // requests have already happened when start returns.
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /**
     * Runs main-looper work due within the given seconds; idle(0) runs only work that is already
     * due.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String dialogText(int id) {
        // Reads from whatever dialog was shown last, which may be the welcome dialog or an
        // interstitial.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    private void assertAdsRequested() {
        for (int id : new int[] {R.id.adView2, R.id.adView3, R.id.adView4, R.id.adView5, R.id.adView6}) {
            assertEquals("Test ad", text(id));
        }
    }

    @Test
    public void startShowsTheScreenAndRequestsEachBanner() {
        start();
        assertEquals(" Your Balance: 0", text(R.id.textView3));
        for (int id : new int[] {R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5, R.id.b6, R.id.button, R.id.recharge}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        assertAdsRequested();
    }

    @Test
    public void welcomeDialogWhenConnectedClosesOnOk() {
        start();
        AlertDialog welcome = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("WELCOME", dialogText(android.support.v7.appcompat.R.id.alertTitle));
        assertTrue(dialogText(android.R.id.message).contains("EarN will be provided"));
        assertEquals("OK", welcome.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        welcome.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(welcome.isShowing());
    }

    @Test
    public void noWelcomeWithoutNetworkButAdsStillRequested() {
        // With no active network the welcome dialog is skipped, yet the banners below must still
        // be requested.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        start();
        assertNull(ShadowDialog.getLatestDialog());
        assertAdsRequested();
    }

    @Test
    public void earnAddsThreeAndShowsTheGroupsInterstitialWhenLoaded() {
        start();
        activity.findViewById(R.id.b1).performClick();
        assertEquals(3, activity.counter);
        assertEquals("Follow the app for talktime", ShadowToast.getTextOfLatestToast());
        // The latest dialog is now the stub interstitial, whose message is "Test ad " plus its
        // unit id.
        assertEquals("Test ad YOUR_INTERSTITIAL_AD_UNIT_ID", dialogText(android.R.id.message));
        Dialog first = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.b3).performClick();
        // Showing the first ad cleared its loaded flag and nothing reloaded it, so b3 adds 3 but
        // opens no new dialog.
        assertSame(first, ShadowDialog.getLatestDialog());
        assertEquals(6, activity.counter);
        activity.findViewById(R.id.b4).performClick();
        assertEquals("Test ad YOUR_INTERSTITIAL_AD_UNIT_ID_2", dialogText(android.R.id.message));
    }

    @Test
    public void balanceShowsTheCounterTenSecondsAfterEachClick() {
        start();
        activity.findViewById(R.id.b2).performClick();
        // Worked timeline: b2 at 0s and b5 at 4s; at 9s the balance is still 0, at 10s b2's update
        // shows the counter's value by then, 6, and at 14s b5's update also shows 6.
        idle(4);
        activity.findViewById(R.id.b5).performClick();
        idle(5);
        assertEquals(" Your Balance: 0", text(R.id.textView3));
        idle(1);
        assertEquals(" Your Balance: 6", text(R.id.textView3));
        idle(4);
        assertEquals(" Your Balance: 6", text(R.id.textView3));
    }

    @Test
    public void closingAnInterstitialBringsTheNextOne() {
        start();
        activity.findViewById(R.id.b6).performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        // Dismissing fires the stub's onAdClosed; idle(0) lets that callback run so the app can
        // request the next ad before b2 is clicked.
        ad.dismiss();
        idle(0);
        activity.findViewById(R.id.b2).performClick();
        assertNotSame(ad, ShadowDialog.getLatestDialog());
    }

    @Test
    public void shareSendsTheInviteText() {
        start();
        activity.findViewById(R.id.button).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hi friends just now i found a New app"));
    }

    @Test
    public void rechargeOpensTheForm() {
        start();
        activity.findViewById(R.id.recharge).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://forms.example/recharge", view.getDataString());
    }
}
