/*
 * Sets up a close-up remote screen like its siblings: a banner ad, a back button with kind 5, then
 * an IrSendClickListener tagged 1 on every layout button whose id name matches a field of
 * IrCodesCloseUp2. The INSTANCE field is skipped. Once wiring is done, the screen registers itself
 * through IrCodesCloseUp2.onRemoteScreenCreated.
 */
package com.weldazo.tcltvremotecontrol;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.remote.ir.IrCodesCloseUp2;
import app.remote.ir.IrSendClickListener;

import ui.BackButtonListener;
import ui.RemoteScreen;

import java.lang.reflect.Field;
import java.util.ArrayList;

public final class RemoteCloseUp2 extends RemoteScreen {

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        // Inflating first is required, because the lookups below return null before it.
        setContentView(R.layout.activity_remote_close_up2);

        // ad
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // back button
        View backBtnRaw = findViewById(R.id.backBtn);
        Button backBtn = (Button) backBtnRaw;
        // The BackButtonListener kind differs per screen (4 to 8), so copying this block needs a new
        // kind.
        backBtn.setOnClickListener(new BackButtonListener(5, this));
        // dynamically set on click listener to all buttons
        Field[] fields = IrCodesCloseUp2.class.getDeclaredFields();
        // without INSTANCE
        ArrayList<Field> filtered = new ArrayList<>();
        // getDeclaredFields has no guaranteed order, so the wiring must not depend on field order.
        for(Field f : fields) {
            // filter kotlin internal Object
            if (!f.getName().equals("INSTANCE"))
                filtered.add(f);
        }

        for(Field f : filtered) {
            String id = f.getName();
            View rawB = findViewById(getResources().getIdentifier(id, "id", getPackageName()));
            Button b2 = (Button) rawB;
            // Buttons get 1 as the screen index, and the field name is passed as well, tying each
            // listener to its button's name.
            if (b2 != null)
                b2.setOnClickListener(new IrSendClickListener(id, this, 1));
        }

        IrCodesCloseUp2.onRemoteScreenCreated(this);
    }

}
