package ui

import android.app.Activity

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

import com.weldazo.tcltvremotecontrol.R

/** The toolbar's drawer icon: tapping it opens the drawer, and tapping again closes it. */
class DrawerToggle(activity: Activity, drawerLayout: DrawerLayout, toolbar: Toolbar) :
    ActionBarDrawerToggle(activity, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
    init {
        // Draws the icon to match the drawer's current state; without this it may not appear until
        // the drawer moves.
        syncState()
    }
}
