/*
 * Sets up the close-up remote screen bound to IrCodesCloseUp4. It loads a banner ad, gives the
 * back button its listener, and attaches an IrSendClickListener with index 3 to each Button whose
 * id name equals one of that class's field names, with INSTANCE excluded. Views missing from this
 * layout are skipped. It finishes by calling IrCodesCloseUp2.onRemoteScreenCreated with itself.
 */
package com.weldazo.tcltvremotecontrol;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.remote.ir.IrCodesCloseUp2;
import app.remote.ir.IrCodesCloseUp4;
import app.remote.ir.IrSendClickListener;

import ui.BackButtonListener;
import ui.RemoteScreen;

import java.lang.reflect.Field;
import java.util.ArrayList;

public final class RemoteCloseUp4 extends RemoteScreen {

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        // The layout must be set before the findViewById calls below.
        setContentView(R.layout.activity_remote_close_up4);

        // ad
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // back button
        View backBtnRaw = findViewById(R.id.backBtn);
        Button backBtn = (Button) backBtnRaw;
        // Kind 7 is this screen's own BackButtonListener kind; the others use 4, 5, 6 and 8.
        backBtn.setOnClickListener(new BackButtonListener(7, this));
        // dynamically set on click listener to all buttons
        Field[] fields = IrCodesCloseUp4.class.getDeclaredFields();
        // without INSTANCE
        ArrayList<Field> filtered = new ArrayList<>();
        for(Field f : fields) {
            // filter kotlin internal Object
            if (!f.getName().equals("INSTANCE"))
                filtered.add(f);
        }

        for(Field f : filtered) {
            String id = f.getName();
            // Resolves the field name as an id resource of this app's package at run time, so no
            // R.id constant is needed for each button.
            View rawB = findViewById(getResources().getIdentifier(id, "id", getPackageName()));
            Button b2 = (Button) rawB;
            if (b2 != null)
                b2.setOnClickListener(new IrSendClickListener(id, this, 3));
        }

        IrCodesCloseUp2.onRemoteScreenCreated(this);
    }

}
