/*
 * Runs the home screen: it binds HomeViewModel to the layout, turns the view model's events into
 * navigation, and handles ads, rating prompts and leaving the app. initData sets up the binding
 * and collects viewModel.onEvent into handleEvent. It then sets banner visibility and loads the
 * banner and native ads once the consent flow has finished. Navigation events go through
 * showAdsInterHome, which may show an interstitial first and then calls nextScreen with a numeric
 * screen code. Two counters in the "data" preferences (counts_home for successful opens, counts
 * for exits) and the rated flag decide when showDialogRate appears; each exit path bumps counts
 * with a synchronous commit before finishAffinity and exitProcess.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.home

import adflow.AdFlow
import app.ads.AdUtils
import app.ads.NativeAdLoadListener
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.banner.BaseAdView
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.extension.hasNetworkConnection
import com.melbenex.dumpster.wondershare.easeus.activity.folderstate.begin.BeginScanActivity
import com.melbenex.dumpster.wondershare.easeus.activity.menu.MenuActivity
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.RecoveredActivity
import com.melbenex.dumpster.wondershare.easeus.activity.storagedetail.StorageDetailActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HomeBinding
import dialog.ExitDialog
import dialog.ExitDialogListener
import dialog.RatingDialog
import dialog.RatingListener
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity<HomeBinding>() {

    /**
     * Created on first use in initData and refilled from OnScanRecoveredFilesSuccess events, which
     * follow each scan started in onResume.
     */
    private val recoveredAdapter by lazy {
        HomeRecoveredListAdapter()
    }

    private lateinit var viewModel: HomeViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }

    override fun initData() {
        // The provider is scoped to this activity, so the same HomeViewModel instance is returned
        // across configuration changes; the event collector and onResume both need it, so it must
        // be set before either runs.
        viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Pushes the just-assigned viewModel into the bound views now rather than on the next
        // frame.
        binding.executePendingBindings()
        // Only an intent whose "open" extra equals "success" counts as an open; a missing extra
        // gives null and skips counting. Example with counts_home unset, not rated: the first open
        // reads 1 and stores 2, and the next open reads 2 and shows the rate dialog.
        if (intent.getStringExtra("open") == "success") {
            val countsHome = getSharedPreferences("data", MODE_PRIVATE).getInt("counts_home", 1)

            if (getSharedPreferences("data", MODE_PRIVATE).getBoolean("rated", false)) {
                getSharedPreferences("data", MODE_PRIVATE).edit {
                    putInt("counts_home", countsHome + 1)
                }
            } else {
                // When the dialog appears, counts_home is not advanced here; only the dialog's
                // later() moves it on, for example from 2 to 3. Once sendThank or the review flow
                // sets rated, the branch above increments on every open and the dialog no longer
                // appears from here.
                if (countsHome == 2 || countsHome == 4 || countsHome == 6) {
                    showDialogRate(false)
                } else {
                    getSharedPreferences("data", MODE_PRIVATE).edit {
                        putInt("counts_home", countsHome + 1)
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED; it is cancelled on stop
            // and relaunched on the next start, so handleEvent never navigates from a stopped
            // screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { event ->
                    handleEvent(event)
                }
            }
        }

        // Same branch order as loadBanner: the collapse switch wins over isLoadBannerAll, and with
        // no network the container is hidden. Setting it here applies before the consent callback
        // runs loadBanner.
        if (hasNetworkConnection() && AdUtils.switchBannerCollapseBannerDefault) {
            if (AdUtils.isLoadBannerCollapse) {
                binding.bottomContainer.visibility = View.VISIBLE
            } else {
                binding.bottomContainer.visibility = View.GONE
            }
        } else if (hasNetworkConnection() && AdUtils.isLoadBannerAll) {
            binding.bottomContainer.visibility = View.VISIBLE
        } else {
            binding.bottomContainer.visibility = View.GONE
        }

        val consentHelper = ConsentHelper.getInstance(this)
        // Stored consent info is reset when neither consent nor ad requests are allowed, so
        // obtainConsentAndShow asks again.
        if (!consentHelper.isConsentGiven() && !consentHelper.canRequestAds()) {
            consentHelper.consentInformation?.reset()
        }

        // Ads are loaded once the consent flow has finished
        consentHelper.obtainConsentAndShow(this) {
            loadBanner()
            showAdsNativeHome()
        }

        binding.list.apply {
            adapter = recoveredAdapter
            isNestedScrollingEnabled = false
        }
    }

    /**
     * screen is 1, 2 or 3 and must match the event as in handleEvent, because nextScreen casts the
     * event for code 2. The interstitial is tried only when AdFlow allows it, the network is up,
     * the home switch is on and consent allows ad requests; otherwise navigation happens at once.
     */
    private fun showAdsInterHome(screen: Int, event: HomeViewModel.Event) {
        if (AdFlow.canShowInter() && hasNetworkConnection() && AdUtils.isLoadInterHome && ConsentHelper.getInstance(this).consentInformation.canRequestAds()) {
            Admob.getInstance().loadAndShowInter(this,
                getString(R.string.inter_home),
                object : AdCallback() {
                    override fun onAdClosed() {
                        super.onAdClosed()
                        // Both show-time records are updated only when an ad was actually closed,
                        // not when loading fails and onNextAction runs directly.
                        AdUtils.lastInterstitialTime = System.currentTimeMillis()
                        AdFlow.updateLastShowAdsTime()
                    }

                    // In the ad path, navigation happens only through this callback.
                    override fun onNextAction() {
                        nextScreen(screen,event)
                    }
                })
        } else {
            nextScreen(screen,event)
        }
    }


    /**
     * Prefers the already loaded AdUtils.nativeAdPreview and otherwise requests a native_home ad.
     * When the switch is off, the top slot is emptied and hidden.
     */
    private fun showAdsNativeHome() {
        if (AdUtils.isLoadNativeHome) {
            val nativeAd = AdUtils.nativeAdPreview
            if (nativeAd != null) {
                val shortAdView = LayoutInflater.from(this)
                    .inflate(R.layout.layout_native_new, null) as NativeAdView

                // Clearing first keeps a single ad view in the container if this runs again.
                binding.topContainer.removeAllViews()
                binding.topContainer.addView(shortAdView)
                Admob.getInstance().pushAdsToViewCustom(nativeAd,shortAdView)
            } else {
                val adUnit = getString(R.string.native_home)
                Admob.getInstance().loadNativeAd(this,
                    object : NativeCallback() {
                        // On failure the slot is left empty, and the shared preview is cleared.
                        override fun onAdFailedToLoad() {
                            binding.topContainer.removeAllViews()
                            AdUtils.nativeAdPreview = null
                        }

                        // After the ad is seen, the shared preview is dropped and AdFlow is asked
                        // to preload the next home native ad, inside lifecycleScope so the work is
                        // bound to this activity.
                        override fun onAdImpression() {
                            super.onAdImpression()
                            lifecycleScope.launch {
                                AdUtils.nativeAdPreview = null
                                AdFlow.preloadNativeHome(this@HomeActivity)
                            }
                        }

                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            val shortAdView = LayoutInflater.from(this@HomeActivity)
                                .inflate(R.layout.layout_native_new, null) as NativeAdView

                            binding.topContainer.removeAllViews()
                            binding.topContainer.addView(shortAdView)
                            Admob.getInstance().pushAdsToViewCustom(nativeAd,shortAdView)
                        }
                    },
                    adUnit)
            }
        } else {
            // Nothing is shown in the top slot, and the slot takes no space.
            binding.topContainer.removeAllViews()
            binding.topContainer.visibility = View.GONE
        }

    }


    /**
     * Shown on back press when the rate dialog is not due and ads are enabled. exit() counts the
     * exit and kills the process; later() only closes the dialog.
     */
    private fun showDialogExit() {
        val exitDialog = ExitDialog(this)
        exitDialog.listener =
            object : ExitDialogListener {
                override fun exit() {
                    val dataSharedPreferences = getSharedPreferences("data", MODE_PRIVATE)
                    var count = dataSharedPreferences.getInt("counts", 1)
                    // commit = true writes synchronously, so the increased count is on disk before
                    // exitProcess ends the process; an asynchronous apply could be lost.
                    dataSharedPreferences.edit(commit = true) {
                        putInt("counts", ++count)
                    }
                    finishAffinity()
                    exitProcess(1)
                }

                override fun later() {
                    exitDialog.dismiss()
                    // Re-shows the top ad slot, which showDialogRate hides.
                    binding.topContainer.visibility = View.VISIBLE
                }
            }
        // show() throws BadTokenException when the activity's window is no longer valid; the
        // dialog is then skipped instead of crashing.
        try {
            exitDialog.show()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }
    }

    /**
     * isExit selects between the launch prompt (counts_home path, stays in the app) and the
     * back-press prompt (counts path, ends the process after any choice). The top ad slot is
     * hidden while the dialog is up.
     */
    private fun showDialogRate(isExit: Boolean) {
        binding.topContainer.visibility = View.GONE
        val ratingDialog = RatingDialog(this)
        ratingDialog.listener =
            object : RatingListener {
                override fun rating() {
                    // Uses the application context when present and falls back to the activity;
                    // the result goes to onReviewFlowComplete.
                    val manager = ReviewManagerFactory.create(this@HomeActivity.applicationContext
                        ?: this@HomeActivity)
                    manager.requestReviewFlow()
                        .addOnCompleteListener { task -> onReviewFlowComplete(manager, isExit, ratingDialog, task) }
                }

                override fun later() {
                    if (!isExit) {
                        ratingDialog.dismiss()
                        // Advances counts_home past the value that triggered the prompt, for
                        // example from 2 to 3, so the next open does not prompt again.
                        val dataSharedPreferences = getSharedPreferences("data", MODE_PRIVATE)
                        var countsHome = dataSharedPreferences.getInt("counts_home", 1)
                        dataSharedPreferences.edit {
                            putInt("counts_home", ++countsHome)
                        }
                    } else {
                        ratingDialog.dismiss()
                        // Declining at exit counts the exit like any other. For example, counts
                        // goes from 1 to 2, so the next back press shows the exit dialog instead.
                        val dataSharedPreferences = getSharedPreferences("data", MODE_PRIVATE)
                        var count = dataSharedPreferences.getInt("counts", 1)
                        dataSharedPreferences.edit(commit = true) {
                            putInt("counts", ++count)
                        }
                        finishAffinity()
                        exitProcess(1)
                    }
                }

                override fun sendThank() {
                    if (!isExit) {
                        // rated is committed before dismissing, so neither initData nor
                        // onBackPressed shows the prompt again.
                        getSharedPreferences("data", MODE_PRIVATE).edit(commit = true) {
                            putBoolean("rated", true)
                        }
                        ratingDialog.dismiss()
                        Toast.makeText(this@HomeActivity, getString(R.string.string_thank_for_rate), Toast.LENGTH_SHORT).show()
                    } else {
                        getSharedPreferences("data", MODE_PRIVATE).edit(commit = true) {
                            putBoolean("rated", true)
                        }
                        ratingDialog.dismiss()
                        Toast.makeText(this@HomeActivity, getString(R.string.string_thank_for_rate), Toast.LENGTH_SHORT).show()
                        finishAffinity()
                        exitProcess(1)
                    }
                }
            }

        try {
            ratingDialog.show()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }

        // The dismiss listener is attached after show(), so it also covers dismissals caused by
        // the listener callbacks above.
        ratingDialog.setOnDismissListener(HomeDismissListener(this, 0))
    }

    /**
     * rated is set whether or not the review request succeeded. On success it is set only after
     * launchReviewFlow reports success. On failure it is set at once, and for isExit the process
     * is ended.
     */
    fun onReviewFlowComplete(manager: ReviewManager, isExit: Boolean, ratingDialog: RatingDialog, task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val reviewInfo = task.result
            manager.launchReviewFlow(this@HomeActivity, reviewInfo)
                .addOnSuccessListener {
                    if (!isExit) {
                        getSharedPreferences("data", MODE_PRIVATE).edit(commit = true) {
                            putBoolean("rated", true)
                        }
                        ratingDialog.dismiss()
                    } else {
                        getSharedPreferences("data", MODE_PRIVATE).edit(commit = true) {
                            putBoolean("rated", true)
                        }
                        ratingDialog.dismiss()
                        finishAffinity()
                        exitProcess(1)
                    }
                }
        } else {
            // exitProcess does not return, so the lines after this block run only when isExit is
            // false.
            if (isExit) {
                getSharedPreferences("data", MODE_PRIVATE).edit(commit = true) {
                    putBoolean("rated", true)
                }
                ratingDialog.dismiss()
                finishAffinity()
                exitProcess(1)
            }
            getSharedPreferences("data", MODE_PRIVATE).edit(commit = true) {
                putBoolean("rated", true)
            }
            ratingDialog.dismiss()
        }
    }

    /**
     * The rate dialog is due on the first, third and fifth exit (counts 1, 3 or 5, default 1)
     * until rated is set. For example, counts 1 shows it; later() stores 2 and exits; the next
     * back press reads 2 and goes to the exit path.
     */
    override fun onBackPressed() {
        val dataSharedPreferences = getSharedPreferences("data", MODE_PRIVATE)
        val counts = dataSharedPreferences.getInt("counts", 1)

        if (!getSharedPreferences("data", MODE_PRIVATE).getBoolean("rated", false) && (counts == 1 || counts == 3 || counts == 5)) {
            showDialogRate(true)
        } else {
            // Without ads, the exit dialog is skipped: the exit is counted and the process ends,
            // so showDialogExit is reached only when ads are enabled.
            if (!Admob.getInstance().isAdsEnabled()) {
                var count = dataSharedPreferences.getInt("counts", 1)
                dataSharedPreferences.edit(commit = true) {
                    putInt("counts", ++count)
                }
                finishAffinity()
                exitProcess(1)
            }
            showDialogExit()
        }
    }

    override fun onResume() {
        super.onResume()

        // Rescans on every resume, so files recovered on other screens appear when the user
        // returns; the result comes back as an OnScanRecoveredFilesSuccess event.
        viewModel.scanRecoveredFiles()
        // The shared native_all ad is requested only with consent and only while
        // AdUtils.nativeAdMain is empty.
        if (ConsentHelper.getInstance(this).consentInformation.canRequestAds()) {
            if(AdUtils.nativeAdMain == null) {
                Admob.getInstance().loadNativeAd(this, NativeAdLoadListener(0), getString(R.string.native_all))
            }
        }
    }

    /**
     * The three navigation events go through the interstitial gate with their screen codes, the
     * menu event opens MenuActivity directly with no ad, and scan results refresh the list.
     */
    private fun handleEvent(event: HomeViewModel.Event) {
        when (event) {
            is HomeViewModel.Event.GoToStorageDetail -> {
                showAdsInterHome(1,event)
            }
            is HomeViewModel.Event.GoToBeginScan -> {
                showAdsInterHome(2,event)
            }
            is HomeViewModel.Event.GoToRecoveredList -> {
                showAdsInterHome(3,event)
            }

            is HomeViewModel.Event.OnScanRecoveredFilesSuccess -> {
                recoveredAdapter.submitList(event.files)
            }
            is HomeViewModel.Event.GoToMenuScreen -> {
                MenuActivity.launch(this)
            }
        }
    }


    /**
     * Codes outside 1 to 3 do nothing. Code 2 casts the event to GoToBeginScan to pass its
     * fileTypeOrdinal, so any other event paired with 2 throws ClassCastException.
     */
    fun nextScreen(screen:Int,event: HomeViewModel.Event){
        when(screen){
            1 -> {
                StorageDetailActivity.launch(this)
            }
            2 -> {
                BeginScanActivity.launch(this, (event as HomeViewModel.Event.GoToBeginScan).fileTypeOrdinal)
            }
            3 -> {
                RecoveredActivity.launch(this)
            }
        }
    }
    /**
     * Called only from the consent callback in initData. With the collapse switch on, a
     * CollapsibleBottom banner uses banner_collapse, or the container is hidden if
     * isLoadBannerCollapse is off. Otherwise an Adaptive banner uses banner_all when
     * isLoadBannerAll is on. Without network the container is hidden.
     */
    private fun loadBanner() {

        if (hasNetworkConnection() && AdUtils.switchBannerCollapseBannerDefault) {
            if (AdUtils.isLoadBannerCollapse) {
                binding.bottomContainer.visibility = View.VISIBLE
                val adUnitId = this.getString(R.string.banner_collapse)
                // The same remote value is used as refresh rate and fetch interval
                val cbFetchIntervalSec = FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
                // The include view is handed to the factory as the shimmer shown while the banner
                // loads.
                val shimmerContainer = this
                    .findViewById<ViewGroup>(R.id.include)
                val container = this
                    .findViewById<ViewGroup>(R.id.fr_banner)
                // CollapsibleBottom with the collapse unit here; the branch below uses Adaptive with
                // banner_all.
                val bannerView = BaseAdView.Factory.getAdView(
                    this,
                    adUnitId,
                    BannerPlugin.BannerType.CollapsibleBottom,
                    cbFetchIntervalSec,
                    cbFetchIntervalSec,
                    shimmerContainer
                )
                // The banner view fills the container's width and wraps its own height.
                container.addView(
                    bannerView, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
                Log.d("BannerPlugin", "\n adUnitId = $adUnitId" +
                        "\n bannerType = " + BannerPlugin.BannerType.CollapsibleBottom.name +
                        "\n refreshRateSec = " + cbFetchIntervalSec +
                        "\n cbFetchIntervalSec = " + cbFetchIntervalSec)
                //load banner
                bannerView.loadAd()

            }else{
                binding.bottomContainer.visibility = View.GONE
            }
        }else if (hasNetworkConnection() && AdUtils.isLoadBannerAll) {
            // Fallback used when the collapse switch is off but the general banner switch is on.
            binding.bottomContainer.visibility = View.VISIBLE
            val adUnitId = this.getString(R.string.banner_all)
            // The same remote value is used as refresh rate and fetch interval
            val cbFetchIntervalSec = FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
            val shimmerContainer = this
                .findViewById<ViewGroup>(R.id.include)
            val container = this
                .findViewById<ViewGroup>(R.id.fr_banner)
            val bannerView = BaseAdView.Factory.getAdView(
                this,
                adUnitId,
                BannerPlugin.BannerType.Adaptive,
                cbFetchIntervalSec,
                cbFetchIntervalSec,
                shimmerContainer
            )
            container.addView(
                bannerView, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            Log.d("BannerPlugin", "\n adUnitId = $adUnitId" +
                    "\n bannerType = " + BannerPlugin.BannerType.Adaptive.name +
                    "\n refreshRateSec = " + cbFetchIntervalSec +
                    "\n cbFetchIntervalSec = " + cbFetchIntervalSec)
            //load banner
            bannerView.loadAd()
        }else{
            binding.bottomContainer.visibility = View.GONE
        }
    }

    companion object {

        /**
         * Starts a new HomeActivity with no extras, so the launch rating check in initData is
         * skipped.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, HomeActivity::class.java))
        }

        @JvmStatic
        fun onRateDialogDismissed(activity: HomeActivity, dialog: DialogInterface?) {
            activity.binding.topContainer.visibility = View.VISIBLE
        }

        /**
         * context must be an Activity because of the cast below. CLEAR_TOP with SINGLE_TOP reuses
         * an existing HomeActivity in the task and removes the activities above it.
         * overridePendingTransition(0, 0) requests no transition animation.
         */
        fun launchBack(context: Context) {
            val intent = Intent(context, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            (context as Activity).apply {
                overridePendingTransition(0, 0)
                startActivity(intent)
            }
        }
    }
}
