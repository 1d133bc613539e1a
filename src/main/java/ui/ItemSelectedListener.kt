package ui

import android.app.Activity
import android.view.MenuItem
import android.widget.Switch

import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.navigation.NavigationView
import com.weldazo.tcltvremotecontrol.R

/** Handles the drawer's selected item, then closes the drawer. */
class ItemSelectedListener(val kind: Int, val activity: Activity) : NavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Selecting the vibrate row flips its switch, as tapping the switch does.
        if (item.itemId == R.id.vibrate) (item.actionView as Switch).toggle()
        // Looks the layout up by id, so the activity must contain R.id.drawerLayout.
        activity.findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
        // true marks the item as handled and selected.
        return true
    }
}
