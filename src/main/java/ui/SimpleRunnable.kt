package ui

import com.weldazo.tcltvremotecontrol.MainActivity

/** Task by kind: 1 hides the rate prompt. */
class SimpleRunnable(val kind: Int) : Runnable {
    override fun run() {
        // Does nothing for other kinds or while MainActivity.instance is null.
        if (kind == 1) MainActivity.instance?.hideRatePopup()
    }
}
