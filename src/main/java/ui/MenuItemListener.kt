package ui

import android.view.MenuItem

/** Sets up the drawer's menu items. */
interface MenuItemListener {
    /**
     * Receives the drawer's vibrate item, whose actionView is the Switch.
     */
    fun configureVibrateSwitch(item: MenuItem)
}
