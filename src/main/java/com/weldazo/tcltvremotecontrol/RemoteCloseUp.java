/*
 * Builds one close-up remote screen. After inflating its layout it loads a banner ad and wires the
 * back button. It then attaches an IrSendClickListener to every button whose resource id name
 * equals a field declared on IrCodesCloseUp1. Field names and layout ids must therefore match, and
 * renaming either side silently leaves that button without a listener. Finally the screen passes
 * itself to IrCodesCloseUp2.onRemoteScreenCreated.
 */
package com.weldazo.tcltvremotecontrol;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.remote.ir.IrCodesCloseUp1;
import app.remote.ir.IrCodesCloseUp2;
import app.remote.ir.IrSendClickListener;

import ui.BackButtonListener;
import ui.RemoteScreen;

import java.lang.reflect.Field;
import java.util.ArrayList;

public final class RemoteCloseUp extends RemoteScreen {

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        // Must come before any findViewById, which finds nothing until the layout is set.
        setContentView(R.layout.activity_remote_close_up);

        // ad
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // back button
        View backBtnRaw = findViewById(R.id.backBtn);
        Button backBtn = (Button) backBtnRaw;
        backBtn.setOnClickListener(new BackButtonListener(4, this));
        // dynamically set on click listener to all buttons
        Field[] fields = IrCodesCloseUp1.class.getDeclaredFields();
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
            // Fields with no matching view in this layout are skipped here rather than failing.
            if (b2 != null)
                b2.setOnClickListener(new IrSendClickListener(id, this, 0));
        }

        IrCodesCloseUp2.onRemoteScreenCreated(this);
    }
}
