/*
 * Wires a close-up remote screen whose button ids are taken from the field names of
 * IrCodesCloseUp3. Each matching Button in the inflated layout gets an IrSendClickListener
 * carrying that name and index 2. The banner ad and a back button with kind 6 come first. The
 * screen is handed to IrCodesCloseUp2.onRemoteScreenCreated last, after every listener is
 * attached.
 */
package com.weldazo.tcltvremotecontrol;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.remote.ir.IrCodesCloseUp2;
import app.remote.ir.IrCodesCloseUp3;
import app.remote.ir.IrSendClickListener;

import ui.BackButtonListener;
import ui.RemoteScreen;

import java.lang.reflect.Field;
import java.util.ArrayList;

public final class RemoteCloseUp3 extends RemoteScreen {

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_remote_close_up3);

        // ad
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // back button
        View backBtnRaw = findViewById(R.id.backBtn);
        Button backBtn = (Button) backBtnRaw;
        backBtn.setOnClickListener(new BackButtonListener(6, this));
        // dynamically set on click listener to all buttons
        Field[] fields = IrCodesCloseUp3.class.getDeclaredFields();
        // without INSTANCE
        ArrayList<Field> filtered = new ArrayList<>();
        // The filtered list keeps every other declared field, and each one is tried as a button id
        // below.
        for(Field f : fields) {
            // filter kotlin internal Object
            if (!f.getName().equals("INSTANCE"))
                filtered.add(f);
        }

        for(Field f : filtered) {
            String id = f.getName();
            View rawB = findViewById(getResources().getIdentifier(id, "id", getPackageName()));
            // The cast runs before the null check, so a matching view that isn't a Button would
            // throw ClassCastException.
            Button b2 = (Button) rawB;
            if (b2 != null)
                b2.setOnClickListener(new IrSendClickListener(id, this, 2));
        }

        IrCodesCloseUp2.onRemoteScreenCreated(this);
    }

}
