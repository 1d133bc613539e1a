/*
 * Close-up remote screen tied to IrCodesCloseUp5. After its layout and banner ad are set up, the
 * back button gets kind 8. Every Button whose id name matches a declared field of IrCodesCloseUp5
 * gets an IrSendClickListener with that name and index 4. Matching is done by name at run time, so
 * adding a field together with a same-named button in the layout wires it with no further code.
 */
package com.weldazo.tcltvremotecontrol;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.remote.ir.IrCodesCloseUp2;
import app.remote.ir.IrCodesCloseUp5;
import app.remote.ir.IrSendClickListener;

import ui.BackButtonListener;
import ui.RemoteScreen;

import java.lang.reflect.Field;
import java.util.ArrayList;

public final class RemoteCloseUp5 extends RemoteScreen {

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_remote_close_up5);

        // ad
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // back button
        View backBtnRaw = findViewById(R.id.backBtn);
        Button backBtn = (Button) backBtnRaw;
        backBtn.setOnClickListener(new BackButtonListener(8, this));
        // dynamically set on click listener to all buttons
        Field[] fields = IrCodesCloseUp5.class.getDeclaredFields();
        // without INSTANCE
        ArrayList<Field> filtered = new ArrayList<>();
        for(Field f : fields) {
            // filter kotlin internal Object
            if (!f.getName().equals("INSTANCE"))
                filtered.add(f);
        }

        for(Field f : filtered) {
            String id = f.getName();
            View rawB = findViewById(getResources().getIdentifier(id, "id", getPackageName()));
            Button b2 = (Button) rawB;
            // A null result means the layout has no view with that id.
            if (b2 != null)
                b2.setOnClickListener(new IrSendClickListener(id, this, 4));
        }

        // Called with this screen after all wiring, on IrCodesCloseUp2, as in each close-up
        // screen.
        IrCodesCloseUp2.onRemoteScreenCreated(this);
    }

}
