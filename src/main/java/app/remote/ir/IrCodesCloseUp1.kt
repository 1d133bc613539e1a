package app.remote.ir

import android.os.Handler

import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.navigation.NavigationView
import com.weldazo.tcltvremotecontrol.R
import com.weldazo.tcltvremotecontrol.RemoteCloseUp
import com.weldazo.tcltvremotecontrol.RemoteCloseUp2
import com.weldazo.tcltvremotecontrol.RemoteCloseUp3
import com.weldazo.tcltvremotecontrol.RemoteCloseUp4
import com.weldazo.tcltvremotecontrol.RemoteCloseUp5

/**
 * IrCodesCloseUp1
 * State of the main screen, and the IR codes of the first close-up (Pronto raw strings, RCA-38
 * protocol, device 15). Each code's name is the id of its Button in activity_remote_close_up.
 */
object IrCodesCloseUp1 {
    /** The close-up screens, in the order of their pictures in the carousel. */
    val activityClasses = arrayOf(
        RemoteCloseUp::class.java, RemoteCloseUp2::class.java, RemoteCloseUp3::class.java,
        RemoteCloseUp4::class.java, RemoteCloseUp5::class.java
    )
    /** Index into imageList of the picture in front. */
    var currentIndex = 0
    val drawablesIds = intArrayOf(
        R.drawable.remote_close_up1, R.drawable.remote_close_up2, R.drawable.remote_close_up3,
        R.drawable.remote_close_up4, R.drawable.remote_close_up5
    )
    /**
     * Each of these throws UninitializedPropertyAccessException if it is read before it is
     * assigned.
     */
    lateinit var drawerLayout: DrawerLayout
    lateinit var handler: Handler
    /**
     * PageChangeCallback takes positions modulo its size, so it must hold at least one picture.
     */
    lateinit var imageList: ArrayList<Int>
    lateinit var navView: NavigationView
    lateinit var toolBar: MaterialToolbar
    lateinit var viewPager2: ViewPager2

    /**
     * Pronto raw: 0000 is the raw form and 006B the carrier (1e6 / (107 × 0.241246) ≈ 38.7 kHz).
     * 0000 one-time pairs, then 001A = 26 repeated pairs: lead-in, 24 bits, trailer.
     */
    const val power = "0000 006B 0000 001A 008F 008F 0012 0047 0012 0047 0012 0047 0012 0047 0012 0024 0012 0024 0012 0047 0012 0024 0012 0047 0012 0024 0012 0047 0012 0024 0012 0024 0012 0024 0012 0024 0012 0024 0012 0047 0012 0047 0012 0024 0012 0047 0012 0024 0012 0047 0012 0024 0012 0047 0012 011D"
    /**
     * Times count carrier cycles of about 25.8 µs. Each bit is a 0012 mark, then a 0047 off (≈1.83
     * ms, a 1) or a 0024 off (≈0.93 ms, a 0).
     */
    const val input = "0000 006B 0000 001A 008F 008F 0012 0047 0012 0047 0012 0047 0012 0047 0012 0047 0012 0024 0012 0047 0012 0024 0012 0024 0012 0024 0012 0047 0012 0047 0012 0024 0012 0024 0012 0024 0012 0024 0012 0024 0012 0047 0012 0024 0012 0047 0012 0047 0012 0047 0012 0024 0012 0024 0012 011D"
    const val mute = "0000 006B 0000 001A 008F 008F 0012 0047 0012 0047 0012 0047 0012 0047 0012 0024 0012 0024 0012 0047 0012 0047 0012 0047 0012 0047 0012 0047 0012 0047 0012 0024 0012 0024 0012 0024 0012 0024 0012 0047 0012 0047 0012 0024 0012 0024 0012 0024 0012 0024 0012 0024 0012 0024 0012 011D"
}
