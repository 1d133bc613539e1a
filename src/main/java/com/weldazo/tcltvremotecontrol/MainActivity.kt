/*
 * Runs the main screen of an IR remote app. On the first launch in a process it fills the shared
 * IrCodesCloseUp2 state: preferences, whether the device has an IR emitter, and a launch counter.
 * Every launch then builds a five-image ViewPager2 carousel whose tapped image opens a matching
 * activity, plus a toolbar with a navigation drawer and a banner ad. A rate popup is shown on
 * every fifth dismissal count, and an interstitial ad is scheduled 18 seconds after creation.
 * Views and the pager live in the IrCodesCloseUp1 holders, so onCreate must run before any click
 * or popup method.
 */
package com.weldazo.tcltvremotecontrol

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Switch

import androidx.viewpager2.widget.CompositePageTransformer

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import app.remote.ir.AdLoadCallback
import app.remote.ir.AdsInitListener
import app.remote.ir.FadeOutListener
import app.remote.ir.ImageSliderAdapter
import app.remote.ir.IrCodesCloseUp1.activityClasses
import app.remote.ir.IrCodesCloseUp1.currentIndex
import app.remote.ir.IrCodesCloseUp1.drawablesIds
import app.remote.ir.IrCodesCloseUp1.drawerLayout
import app.remote.ir.IrCodesCloseUp1.handler
import app.remote.ir.IrCodesCloseUp1.imageList
import app.remote.ir.IrCodesCloseUp1.navView
import app.remote.ir.IrCodesCloseUp1.toolBar
import app.remote.ir.IrCodesCloseUp1.viewPager2
import app.remote.ir.IrCodesCloseUp2
import app.remote.ir.IrCodesCloseUp2.hasIrEmitter
import app.remote.ir.IrCodesCloseUp2.initialized
import app.remote.ir.IrCodesCloseUp2.interstitial
import app.remote.ir.IrCodesCloseUp2.numberOfEntraces
import app.remote.ir.RatePopupClickListener
import app.remote.ir.SliderPageTransformer
import app.remote.ir.VibrateSwitchListener

import ui.BasicPageTransformer
import ui.DrawerToggle
import ui.ItemSelectedListener
import ui.MenuItemListener
import ui.PageChangeCallback
import ui.RemoteScreen
import ui.ScreenTask
import ui.SimpleRunnable

/**
 * Acts as the click listener for the carousel and its arrows and as the drawer menu listener.
 */
class MainActivity : RemoteScreen(), View.OnClickListener, MenuItemListener {
    /**
     * Name of the preferences file that holds the rate-popup state, kept apart from the shared
     * "MyPrefs" file.
     */
    private val preferencesName = "UserChoise"
    private val userRatedKey = "UserRated"
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Assigned only when onCreate decides to show the rate popup, so hideRatePopup relies on that
     * having happened first.
     */
    lateinit var rate_popup_screen: View
    /**
     * The popup appears when the stored dismissal count is a multiple of this value.
     */
    private val ratePromptInterval = 5
    private val hideRatePopupTask = SimpleRunnable(1)
    /**
     * Posted 18000 ms after onCreate and removed in onDestroy.
     */
    private val interstitialAdTask = ScreenTask(17, this)

    companion object {
        var instance: MainActivity? = null

        // Fades a view in from alpha 0 or out from alpha 1 over the given milliseconds; when
        // fading out, the final visibility change is left to the attached FadeOutListener.
        fun fadeView(targetView: View, showing: Boolean, duration: Long) {
            val fade = if (showing) {
                AlphaAnimation(0f, 1f).apply {
                    this.duration = duration
                }

            } else {
                AlphaAnimation(1f, 0f).apply {
                    this.duration = duration
                    setAnimationListener(FadeOutListener(targetView))

                }
            }
            targetView.startAnimation(fade)
            // Visibility is set only when showing, so a hidden view becomes visible as its fade-in
            // starts.
            if (showing) targetView.visibility = View.VISIBLE

        }
    }


    fun showInterstitialAd() {
        if (interstitial != null) {
            interstitial!!.show(this)
            // The shown ad is cleared so the same instance is never shown twice, and a fresh load
            // is requested right after.
            interstitial = null
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(this, getString(R.string.interstitial_ad_id), adRequest, AdLoadCallback(0))
        } else {
            println(" The interstitial ad wasn't ready yet.")

        }
    }

    /**
     * Counts a popup dismissal in the "UserChoise" file. For example, a stored 4 becomes 5, so the
     * next onCreate finds 5 % 5 == 0 and shows the popup again. Within this class the count
     * advances only here.
     */
    fun hideRatePopup() {
        if (::sharedPreferences.isInitialized) {
            val number = sharedPreferences.getInt(numberOfEntrancesKey, 0) + 1
            sharedPreferences.edit()?.apply {
                putInt(numberOfEntrancesKey, number)
                apply()
            }
        }
        fadeView(rate_popup_screen, false, 500)

    }

    /**
     * Declared below its users but initialized at construction, before any method can read it.
     */
    private val numberOfEntrancesKey = "Numberentrances"

    /**
     * Maps a pager position back into the image range; with five images, position 252 gives index
     * 2, which selects both the activity class and the "id" extra.
     */
    fun openImageActivity(imageIndex: Int) {
        currentIndex = imageIndex % imageList.size

        val intent = Intent(this, activityClasses[currentIndex])
        intent.putExtra("id", currentIndex)

        startActivity(intent)
    }

    override fun configureVibrateSwitch(item: MenuItem) {
        if (item.itemId == R.id.vibrate) {
            val switchVibrate = item.actionView as Switch
            // Defaults to enabled when the key is missing or the shared preferences are not set
            // yet.
            switchVibrate.isChecked = IrCodesCloseUp2.sharedPreferences?.getBoolean("vibrate", true) ?: true

            // Respond to switch state changes
            switchVibrate.setOnCheckedChangeListener(VibrateSwitchListener())
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.image1 -> openImageActivity(currentIndex)

            // Moves right with no upper bound check, while the left arrow stops at position 0.
            R.id.buttonRight -> {
                val currentItem = viewPager2.currentItem
                viewPager2.currentItem = currentItem + 1
            }

            R.id.buttonLeft -> {
                val currentItem = viewPager2.currentItem
                val newItem = currentItem - 1
                if (newItem >= 0) {
                    viewPager2.currentItem = newItem
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)


        val appContext = this.applicationContext

        // The shared flag makes this block run once per process, not once per activity instance.
        if (!initialized) {
            IrCodesCloseUp2.activity = this

            // Initialize SharedPreferences
            IrCodesCloseUp2.sharedPreferences =
                appContext.getApplicationContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
            // Check for IR emitter
            val consumerIrManager =
                appContext.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager

            // A missing service makes the safe cast null, which counts as no emitter.
            hasIrEmitter = consumerIrManager?.hasIrEmitter() == true

            IrCodesCloseUp2.sharedPreferences?.let {
                // Launch counter that starts at 1. An even value bumps numberOfEntraces, and a
                // value above 500 wraps. For example, a stored 4 adds one and writes 5, while 501
                // is reset to 1 and 2 is written.
                var entranceCount = it.getInt("Entrace", 1)
                if (entranceCount % 2 == 0) {
                    numberOfEntraces++
                }
                if (entranceCount > 500) {
                    entranceCount = 1
                }
                with(IrCodesCloseUp2.sharedPreferences!!.edit()) {
                    putInt("Entrace", entranceCount + 1)
                    apply()
                }

            }

            initialized = true
        }
        sharedPreferences = getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        MainActivity.instance = this

        // Obtain the FirebaseAnalytics instance.
        Firebase.analytics

        viewPager2 = findViewById(R.id.viewPager2)
        // Bound to the looper of the thread running onCreate, so the posted ad task runs on that
        // thread.
        handler = Handler(Looper.myLooper()!!)
        imageList = ArrayList()

        // Takes the first five drawable ids, so drawablesIds must hold at least five.
        for (i in 0 until 5) imageList.add(drawablesIds[i])

        val adapter = ImageSliderAdapter(imageList, viewPager2)
        viewPager2.adapter = adapter
        // With clipping off, neighboring pages drawn inside the padding stay visible beside the
        // current one.
        viewPager2.offscreenPageLimit = 1
        viewPager2.clipToPadding = false
        viewPager2.clipChildren = false

        // ViewPager2 keeps its RecyclerView as its first child; the overscroll glow appears only
        // when content can scroll.
        val recyclerView = viewPager2.getChildAt(0)
        recyclerView.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS

        // Both transformers are applied to each page, in the order they are added.
        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(BasicPageTransformer())
        compositePageTransformer.addTransformer(SliderPageTransformer())
        viewPager2.setPageTransformer(compositePageTransformer)

        viewPager2.registerOnPageChangeCallback(PageChangeCallback(this))

        findViewById<ImageView>(R.id.image1).setOnClickListener(this)
        findViewById<ImageButton>(R.id.buttonLeft).setOnClickListener(this)
        findViewById<ImageButton>(R.id.buttonRight).setOnClickListener(this)


        drawerLayout = findViewById(R.id.drawerLayout)
        toolBar = findViewById<MaterialToolbar>(R.id.materialToolBar)
        setSupportActionBar(toolBar)

        toolBar.setTitleTextAppearance(this, R.style.ToolbarTitleStyle)

        val drawerToggle = DrawerToggle(
            this,
            drawerLayout,
            toolBar
        )
        drawerLayout.addDrawerListener(drawerToggle)

        navView = findViewById(R.id.navView)
        // The drawer selection listener is created with 16 and this activity; the click handlers
        // below use a different listener class.
        navView.setNavigationItemSelectedListener(ItemSelectedListener(16, this))
        initMobileAds()

        val item = navView.menu.findItem(R.id.vibrate)!!
        configureVibrateSwitch(item)

        // Starting at 250 without animation leaves 250 left-arrow steps before the position 0
        // guard, and 250 % 5 = 0 lines up with the first image.
        viewPager2.setCurrentItem(250, false)

        if (::sharedPreferences.isInitialized) {
            if (!sharedPreferences.getBoolean(userRatedKey, false)) {
                val entranceCount = sharedPreferences.getInt(numberOfEntrancesKey, 0)
                // With a count of 0, 5 or 10 the popup shows, so a fresh install sees it on its
                // first launch until it is dismissed once.
                if (entranceCount % ratePromptInterval == 0) {
                    rate_popup_screen = findViewById(R.id.rate_us_popup_screen)
                    // One listener class serves all three buttons, told apart by the codes 0, 1
                    // and 2.
                    findViewById<Button>(R.id.rate_pupup_btn).setOnClickListener(RatePopupClickListener(this, 0))
                    findViewById<Button>(R.id.maybe_later_btn).setOnClickListener(RatePopupClickListener(this, 1))
                    findViewById<ImageButton>(R.id.exit_rate_us).setOnClickListener(RatePopupClickListener(this, 2))
                    MainActivity.fadeView(rate_popup_screen, true, 800)
                }
            }
        }

        handler.postDelayed(interstitialAdTask, 18000L)

    }

    override fun onPause() {
        super.onPause()
        // Only hideRatePopupTask is removed on pause. The interstitial task stays queued until
        // destroy.
        handler.removeCallbacks(hideRatePopupTask)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the task keeps the delayed interstitial from firing after the activity is gone.
        handler.removeCallbacks(interstitialAdTask)
    }

    fun initMobileAds() {
        // The banner ad is requested right after this call, without waiting for the initialization
        // listener.
        MobileAds.initialize(this, AdsInitListener())

        val adView = findViewById<AdView>(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

    }

    override fun onResume() {
        super.onResume()

    }


}
