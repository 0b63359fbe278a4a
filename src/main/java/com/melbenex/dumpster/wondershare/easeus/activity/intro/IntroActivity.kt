/*
 * Runs a paged intro with a native ad frame under the pager, then sends the user on to a
 * permission screen or the home screen. Each page change goes through introCallBack, which decides
 * per page whether loadNativeIntro fills frNativeAds or hideAds clears it. Page 3 also starts a
 * background preload of the home native ad. initData must run first, because it fills introAdList,
 * which loadNativeIntro indexes by page, and it decides which of the two next buttons is shown. On
 * the last page either button calls loadInterIntroFullAds, whose callback launches the next
 * activity and finishes this one.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.intro

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.extension.hasNetworkConnection
import com.melbenex.dumpster.wondershare.easeus.activity.home.HomeActivity
import com.melbenex.dumpster.wondershare.easeus.activity.permission.PermissionActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.nlbn.ads.util.ConsentHelper
import com.nlbn.ads.util.Admob
import dagger.hilt.android.AndroidEntryPoint
import app.ads.AdUtils
import app.databinding.IntroBaseBinding
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import adflow.AdFlow
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import dialogs.DialogUtils
import ui.WindowUtils

@AndroidEntryPoint
class IntroActivity : Hilt_IntroActivity<IntroBaseBinding>() {

    /**
     * Set before a native request starts and cleared in both load callbacks. While it is true,
     * loadNativeIntro returns without loading, so a page picked during a pending load gets no
     * request of its own. The pending ad then lands in the frame of whichever page is showing.
     */
    private var isLoadingIntro = false
    /**
     * Computed once in initData and not refreshed afterwards. When it is false, the finish path
     * opens PermissionActivity instead of HomeActivity.
     */
    var isPermissionGranted: Boolean = false

    private val introCallBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Only tvSwitch is relabelled here; tvSwitchFull keeps whatever text its layout gives
            // it.
            binding.tvSwitch.text = getString(R.string.next)
            when (position) {

                0 -> {
                    if (AdUtils.isLoadNativeIntro1) {
                        binding.frNativeAds.visibility = View.VISIBLE
                        loadNativeIntro(0)

                    } else {
                        // Clearing the frame before hideAds makes sure no ad from an earlier page
                        // stays in the frame's reserved space.
                        binding.frNativeAds.removeAllViews()
                        hideAds()

                    }
                }

                1 -> {
                    if (AdUtils.isLoadNativeIntro2) {
                        // Page 1 needs its own flag and isLoadFullAds(). Pages 0 and 2 check
                        // only their own flag.
                        if (Admob.getInstance().isLoadFullAds()) {
                            binding.frNativeAds.visibility = View.VISIBLE
                            loadNativeIntro(1)

                        } else {
                            binding.frNativeAds.removeAllViews()
                            hideAds()
                        }
                    } else {
                        binding.frNativeAds.removeAllViews()
                        hideAds()
                    }
                }
                2 -> {
                    if (AdUtils.isLoadNativeIntro3) {
                        binding.frNativeAds.visibility = View.VISIBLE
                        loadNativeIntro(2)
                    } else {
                        binding.frNativeAds.removeAllViews()
                        hideAds()
                    }

                }

                // The preload depends only on consent, not on isLoadNativeIntro4, so it runs even
                // when page 3 shows no native ad.
                3 -> {
                    // preload the home screen native ad in the background
                    if (ConsentHelper.getInstance(this@IntroActivity).consentInformation.canRequestAds()) {
                        lifecycleScope.launch {
                            // The async block is awaited at once, so it behaves like a direct call
                            // inside launch. Because launch returns at once, the page change does
                            // not wait for the preload.
                            val loadNativeHome = async {
                                AdFlow.preloadNativeHome(this@IntroActivity)
                            }
                            awaitAll(loadNativeHome)
                        }
                    }
                    // Like page 1, this page needs both its own flag and isLoadFullAds() before it
                    // shows an ad.
                    if (AdUtils.isLoadNativeIntro4 && Admob.getInstance().isLoadFullAds()) {
                            binding.frNativeAds.visibility = View.VISIBLE
                            loadNativeIntro(3)


                    } else {
                        binding.frNativeAds.removeAllViews()
                        hideAds()
                    }
                }
            }

        }


    }

    /**
     * Holds one ad unit per intro page, with the position used as the index (0 to 3). It is filled
     * before the page callback is registered, so the first onPageSelected(0) can already read it.
     */
    private val introAdList = arrayListOf<String>()
    override fun getLayoutId(): Int = R.layout.activity_intro

    /**
     * When isLoadFullAds() is true, the frame keeps its space (INVISIBLE). This stops the
     * full-size layout from shifting. Otherwise the frame collapses (GONE).
     */
    fun hideAds() {
        if (Admob.getInstance().isLoadFullAds()) {
            binding.frNativeAds.visibility = View.INVISIBLE
            binding.frNativeAds.isEnabled = false
        } else {
            binding.frNativeAds.visibility = View.GONE
            binding.frNativeAds.isEnabled = false
        }
    }

    override fun initData() {
        // Clearing the status bar colour lets the intro draw behind it.
        window.statusBarColor = Color.TRANSPARENT
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        //hide the navigation bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowUtils.setupWindow(window)
            window.insetsController?.let { WindowUtils.configureInsets(it) }
            window.insetsController?.hide(WindowInsets.Type.navigationBars())

        } else {
            actionBar?.show()
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )

            // With IMMERSIVE_STICKY, the navigation bar comes back on a swipe and hides itself
            // again.
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }

        introAdList.add(getString(R.string.native_intro1))
        introAdList.add(getString(R.string.native_intro2))
        introAdList.add(getString(R.string.native_intro3))
        introAdList.add(getString(R.string.native_intro4))

        val mViewPager = binding.pager
        // The adapter is attached before the callback is registered, so the pages exist when the
        // first selection is reported.
        binding.pager.adapter = ViewPagerSlideAdapter(this)
        mViewPager.registerOnPageChangeCallback(introCallBack)
        (mViewPager.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER

        // The empty tab configurer leaves the tabs without text, so they act only as page dots
        // that follow the pager.
        TabLayoutMediator(
            binding.tabs,
            binding.pager
        ) { _: TabLayout.Tab, _: Int -> }.attach()

        // On API 30 and up this needs all-files access. Below that, both the read and the write
        // storage permissions must be granted.
        isPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            DialogUtils.isGranted(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) && DialogUtils.isGranted(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        // Exactly one of the two next buttons is visible. Both have the same click logic.
        if (Admob.getInstance().isLoadFullAds()) {
            binding.tvSwitchFull.visibility = View.VISIBLE
            binding.tvSwitch.visibility = View.GONE
        } else {
            binding.tvSwitchFull.visibility = View.GONE
            binding.tvSwitch.visibility = View.VISIBLE
        }

        // Example: if the adapter has four pages, a tap on pages 0, 1 or 2 moves to the next page,
        // and a tap on page 3 goes through the interstitial step.
        binding.tvSwitchFull.setOnClickListener {
            val index: Int = binding.pager.currentItem
            val itemCount = binding.pager.adapter!!.itemCount
            if (index < itemCount - 1) {
                binding.pager.currentItem = index + 1
            } else {

                loadInterIntroFullAds {
                    if (!isPermissionGranted) {
                        PermissionActivity.launch(this)
                        // Finishing after the launch keeps the back button from returning to the
                        // intro.
                        finish()
                    } else {
                        HomeActivity.launch(this)
                        finish()
                    }
                }

            }
        }

        // This is the same flow as tvSwitchFull, for the layout used when isLoadFullAds() is
        // false.
        binding.tvSwitch.setOnClickListener {
            val index: Int = binding.pager.currentItem
            val itemCount = binding.pager.adapter!!.itemCount
            if (index < itemCount - 1) {
                binding.pager.currentItem = index + 1
            } else {

                loadInterIntroFullAds {
                    if (!isPermissionGranted) {
                        PermissionActivity.launch(this)
                        finish()
                    } else {
                        HomeActivity.launch(this)
                        finish()
                    }
                }


            }
        }


    }

    /**
     * Every branch ends in function. With no network, the flag off, no consent or isLoadFullAds()
     * false, it runs at once. Otherwise it runs from the interstitial's onNextAction.
     */
    private fun loadInterIntroFullAds(function: () -> Unit) {
        if (hasNetworkConnection()) {
            if (AdUtils.isLoadInterIntro) {
                if (ConsentHelper.getInstance(this).consentInformation.canRequestAds()) {

                    if (Admob.getInstance().isLoadFullAds()) {
                        val callback = object : AdCallback() {
                            // Only onNextAction is overridden, so navigation happens only when the
                            // ad library calls it.
                            override fun onNextAction() {
                                function()

                            }

                        }

                        Admob.getInstance()
                            .loadAndShowInter(this, getString(R.string.inter_intro), callback)


                    } else {
                        function()
                    }

                }else{
                    function()
                }
            } else {
                function()
            }
        } else {
            function()
        }
    }

    /**
     * index is a page position that picks the ad unit from introAdList. A value outside 0 to 3
     * throws IndexOutOfBoundsException.
     */
    fun loadNativeIntro(index: Int) {
        if (hasNetworkConnection()) {
            if (ConsentHelper.getInstance(this).consentInformation.canRequestAds()) {
                // A second request is dropped while one is pending, and the page keeps whatever
                // the frame already holds.
                if (isLoadingIntro) {
                    return
                }
                isLoadingIntro = true
                Admob.getInstance().loadNativeAd(this, object : NativeCallback() {
                    // On failure the flag is cleared so a later page can try again, and the frame
                    // that the caller made VISIBLE is hidden again.
                    override fun onAdFailedToLoad() {
                        isLoadingIntro = false
                        binding.frNativeAds.removeAllViews()
                        hideAds()

                    }

                    override fun onNativeAdLoaded(nativeAd: NativeAd?) {

                        isLoadingIntro = false

                        // The full-size layout matches the INVISIBLE space kept by hideAds when
                        // isLoadFullAds() is true.
                        val nativeAdView: NativeAdView = if (Admob.getInstance()
                                .isLoadFullAds()
                        ) {
                            val inflater = LayoutInflater.from(this@IntroActivity)
                            inflater.inflate(R.layout.custom_native_ad_full, null) as NativeAdView
                        } else {
                            val inflater = LayoutInflater.from(this@IntroActivity)
                            inflater.inflate(R.layout.custom_native_ad, null) as NativeAdView
                        }
                        // The old view is removed before the new one is added, so the frame holds
                        // at most one ad view.
                        binding.frNativeAds.removeAllViews()
                        binding.frNativeAds.addView(nativeAdView)
                        // Binds the loaded ad's content into the inflated view.
                        Admob.getInstance().pushAdsToViewCustom(nativeAd, nativeAdView)


                    }
                }, introAdList[index])
            } else {
                // Without consent or a network, the caller has already made the frame VISIBLE, so
                // these branches undo that.
                binding.frNativeAds.removeAllViews()
                hideAds()
            }
        } else {
            binding.frNativeAds.removeAllViews()
            hideAds()
        }
    }

    override fun onDestroy() {
        // Unregistering the callback stops page events from reaching a destroyed activity's
        // binding.
        binding.pager.unregisterOnPageChangeCallback(introCallBack)
        super.onDestroy()
    }


    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, IntroActivity::class.java))
        }

    }


}
