/*
 * Shows recovered files in a tabbed ViewPager2 with a delete action and an optional banner ad.
 * initData wires the view model and pager, then starts two collectors that run only while the
 * screen is STARTED: view-model events set the tab titles, and DeleteHandler events set the delete
 * label. onResume adds the tab listener and asks the view model to fetch data, and onPause removes
 * the listener, so repeated resumes never stack listeners. Leaving through the toolbar may show an
 * interstitial before returning to HomeActivity.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered

import com.nlbn.ads.callback.AdCallback
import app.ads.AdUtils
import adflow.AdFlow
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.banner.BaseAdView
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.extension.hasNetworkConnection
import com.melbenex.dumpster.wondershare.easeus.activity.home.HomeActivity
import com.melbenex.dumpster.wondershare.easeus.utils.eventbus.DeleteHandler
import com.melbenex.dumpster.wondershare.easeus.utils.eventbus.ScanEvent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecoveredBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import model.FileType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

@AndroidEntryPoint
class RecoveredActivity : Hilt_RecoveredActivity<RecoveredBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_recovered

    private lateinit var viewModel: RecoveredViewModel

    override fun initData() {
        // ViewModelProvider(this) scopes the view model to this activity, so it outlives
        // configuration changes.
        viewModel = ViewModelProvider(this).get(RecoveredViewModel::class.java)

        binding.lifecycleOwner = this
        binding.executePendingBindings()
        binding.viewModel = viewModel

        loadBanner()

        val adapter = RecoveredPagerAdapter(supportFragmentManager, lifecycle)
        // Swiping is disabled, so pages change only through the tabs.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = adapter
        // The configure lambda leaves every tab title blank; handleEvent fills the titles in once
        // scan data arrives.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ ->
        }.attach()

        // repeatOnLifecycle cancels this collection when the activity stops and restarts it on
        // start, so the UI is never touched while it is hidden.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect {
                    handleEvent(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops a pending update when a newer title arrives. An empty title
                // hides the delete label instead of showing an empty one.
                DeleteHandler.events
                    .filter { event -> event is ScanEvent.ReceiveDeleteTitle }
                    .collectLatest { event ->
                        val title = (event as ScanEvent.ReceiveDeleteTitle).title
                        binding.textDeleteFiles.text = title
                        binding.textDeleteFiles.isVisible = title.isNotEmpty()
                    }
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            showAdsInterBack()
        }
        binding.textDeleteFiles.setOnClickListener {
            // The pager's current index tells the view model which page the delete applies to.
            viewModel.onDeleteButtonClicked(binding.viewPager.currentItem)
        }
    }

    /**
     * Tab indices come from FileType ordinals, so the pager's page order must match the order of
     * the FileType entries. getTabAt returns null for a missing index, and the safe call then
     * skips that title.
     */
    private fun handleEvent(event: RecoveredViewModel.Event) {
        when (event) {
            is RecoveredViewModel.Event.OnScanDataSuccess -> {
                binding.tabLayout.getTabAt(FileType.PHOTO.ordinal)?.text = event.photoTabTitle
                binding.tabLayout.getTabAt(FileType.VIDEO.ordinal)?.text = event.videoTabTitle
                binding.tabLayout.getTabAt(FileType.AUDIO.ordinal)?.text = event.audioTabTitle
                binding.tabLayout.getTabAt(FileType.DOCUMENTS.ordinal)?.text =
                    event.documentTabTitle
            }
        }
    }

    /**
     * The view model is told about a tab change only when the chosen tab differs from the pager's
     * current page. Reselection and unselection are ignored.
     */
    private val onTabChangedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            if (binding.viewPager.currentItem != tab.position) {
                viewModel.updateCurrentTab(tab.position)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

    }

    override fun onPause() {
        super.onPause()
        // Pairs with the add in onResume, so the listener is attached only while the activity is
        // resumed.
        binding.tabLayout.removeOnTabSelectedListener(onTabChangedListener)
    }

    override fun onResume() {
        super.onResume()
        binding.tabLayout.addOnTabSelectedListener(onTabChangedListener)

        // Runs on every resume, so counts and titles refresh after the user returns from another
        // screen.
        viewModel.fetchData()
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, RecoveredActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The banner appears only when there is a network connection and AdUtils.isLoadBannerAll is
     * set. Otherwise the whole contentFrame is hidden, so no empty space is left behind.
     */
    private fun loadBanner() {
        if (hasNetworkConnection()) {
            if (AdUtils.isLoadBannerAll) {
                binding.contentFrame.visibility = View.VISIBLE
                val bannerIdString: String = this.getString(R.string.banner_all)

                val bannerType = BannerPlugin.BannerType.Adaptive

                // A single remote-config value sets both the refresh rate and the fetch interval.
                // toInt keeps only the low 32 bits of the Long.
                val reloadSeconds: Int = FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
                Admob.getInstance()

                val bannerContainer: ViewGroup = this.findViewById(R.id.fr_banner)
                val frAds: ViewGroup = this.findViewById(R.id.include)
                val bannerView =
                    BaseAdView.Factory.getAdView(this, bannerIdString, bannerType, reloadSeconds, reloadSeconds, frAds)

                bannerContainer.addView(
                    bannerView,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                Log.d(
                    "BannerPlugin",
                    "\n adUnitId = $bannerIdString" + "\n bannerType = " + bannerType.name + "\n refreshRateSec = " + reloadSeconds + "\n cbFetchIntervalSec = " + reloadSeconds,
                )
                bannerView.loadAd()
            } else {
                binding.contentFrame.visibility = View.GONE
            }
        } else {
            binding.contentFrame.visibility = View.GONE
        }
    }

    /**
     * If any of the five checks fails, the user goes straight home and this activity finishes.
     * Otherwise the back interstitial is loaded and shown, and navigation waits for onNextAction.
     */
    fun showAdsInterBack() {
        if (!Admob.getInstance().isLoadFullAds()
            || !AdFlow.canShowInter()
            || !hasNetworkConnection()
            || !AdUtils.isLoadInterBack
            || !ConsentHelper.getInstance(this).consentInformation.canRequestAds()) {
            HomeActivity.launchBack(this)
            finish()
        } else {
            Admob.getInstance().loadAndShowInter(this, this.getString(R.string.inter_back), object : AdCallback() {
                override fun onAdClosed() {
                    super.onAdClosed()
                    // On close, the ad time is stored in both AdUtils and AdFlow, which the
                    // canShowInter check can use to space out later interstitials.
                    AdUtils.adLoadTime = System.currentTimeMillis()
                    AdFlow.updateLastShowAdsTime()
                }

                override fun onNextAction() = HomeActivity.launchBack(this@RecoveredActivity).also {
                    finish()
                }
            })
        }
    }
}
