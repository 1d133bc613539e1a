/*
 * Splash screen with three startup jobs. It starts loading an interstitial ad only while
 * IrCodesCloseUp2.interstitial is null. It fades an icon in over 2050 ms and hands the fade's end
 * to a ScreenTask. It also raises a launch counter kept in private SharedPreferences. The icon
 * field set in onCreate is reused by onDestroy to cancel the fade.
 */
package com.weldazo.tcltvremotecontrol;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.remote.ir.AdLoadCallback;
import app.remote.ir.IrCodesCloseUp2;

import ui.RemoteScreen;
import ui.ScreenTask;

public final class SplashScreenActivity extends RemoteScreen {
    /**
     * File name for the preferences, and the key of the launch counter inside it; changing either
     * starts the count again from the default 0.
     */
    public final String preferencesName;
    public final String entrancesKey;
    /**
     * Assigned in onCreate and read again in onDestroy, so it must be set before the activity can
     * be destroyed.
     */
    public ImageView myappsIcon;
    public SharedPreferences sharedPreferences;

    public SplashScreenActivity() {
        this.preferencesName = "UserChoise";
        this.entrancesKey = "Numberentrances";
    }

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_splash_screen);

        // load the interstitial
        if (IrCodesCloseUp2.interstitial == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, getString(R.string.interstitial_ad_id), adRequest, new AdLoadCallback(1));
        }

        // myapps icon animation
        View myappsIconRaw = findViewById(R.id.myapps);
        this.myappsIcon = (ImageView) myappsIconRaw;
        // Starting at alpha 0 makes the fade begin from fully invisible.
        this.myappsIcon.setAlpha(0f);

        // The end action runs ScreenTask kind 18 once the 2050 ms fade to alpha 1 finishes.
        this.myappsIcon.animate()
                .setDuration(2050)
                .alpha(1f)
                .withEndAction(
                        new ScreenTask(18, this)
                );

        SharedPreferences sP = getSharedPreferences(this.preferencesName, Context.MODE_PRIVATE);
        this.sharedPreferences = sP;
        // get the counter for entrances
        int lastEntrances = sP.getInt(this.entrancesKey, 0);

        SharedPreferences.Editor sPT = sP.edit();
        sPT.putInt(this.entrancesKey, lastEntrances + 1);
        // apply updates memory at once and writes to disk in the background, so onCreate does not
        // wait on storage.
        sPT.apply();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A cancelled fade skips its end action, so a splash that is left opens nothing.
        this.myappsIcon.animate().cancel();
    }
}
