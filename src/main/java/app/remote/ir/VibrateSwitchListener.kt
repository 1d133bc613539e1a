/*
 * Stores each flip of the vibrate switch under "vibrate", which is where onKeyPress reads it.
 * While the preferences are null, nothing is saved.
 */
package app.remote.ir

import android.widget.CompoundButton

/** Saves the vibrate switch in IrCodesCloseUp2.sharedPreferences. */
class VibrateSwitchListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        IrCodesCloseUp2.sharedPreferences?.edit()?.putBoolean("vibrate", isChecked)?.apply()
    }
}
