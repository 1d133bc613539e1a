/*
 * RelativeLayout whose onTouchEvent always returns false, so it never consumes a touch itself.
 * Children still get their events, and touches it would handle pass on to its parent.
 */
package com.weldazo.tcltvremotecontrol;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class TouchInterceptRelativeLayout extends RelativeLayout {

    public TouchInterceptRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
