/*
 * Shows a single-choice language list, saves the chosen code and then moves on to the intro screen
 * or back to the caller. initData builds the view model and subscribes to its events, then
 * attaches a SelectionTracker to the list and picks an ad loader according to the
 * KEY_INIT_FROM_SETTING extra. That flag decides the footer's starting state, which ad loader
 * runs, whether the saved language is preselected and where NavigateMain leads. All ad paths write
 * into binding.container and clear it first, so the last loader to finish decides what is shown.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.language

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import com.facebook.shimmer.ShimmerFrameLayout
import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.BaseActivity
import com.melbenex.dumpster.wondershare.easeus.activity.extension.hasNetworkConnection
import com.melbenex.dumpster.wondershare.easeus.activity.intro.IntroActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import app.ads.AdUtils
import app.ads.AppPrefs
import app.ads.NativeAdContainerListener
import app.databinding.LanguageBaseBinding
import com.nlbn.ads.callback.NativeCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LanguageActivity : BaseActivity<LanguageBaseBinding>() {

    private val languageAdapter by lazy { LanguageAdapter() }
    /**
     * Built only after the event collector is launched, yet handleEvent reads it, so no event may
     * be handled before initData has assigned it.
     */
    private lateinit var tracker: SelectionTracker<String>
    /**
     * Keeps the select-variant ad load and the footer enabling to one run per activity instance;
     * it is a plain field, so a recreated activity starts at false again.
     */
    private var isLoadAdsSelect: Boolean = false
    lateinit var viewModel: LanguageViewModel
    /**
     * Comes from the intent extra and is false when the extra is absent.
     */
    var initFromSetting: Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_language
    override fun initData() {
        viewModel = ViewModelProvider(this)[LanguageViewModel::class.java]
        // A lifecycle owner lets LiveData expressions in the layout update while this activity is
        // alive.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        binding.viewModel = viewModel
        initFromSetting = intent.getBooleanExtra(KEY_INIT_FROM_SETTING, false)
        // On first run the footer starts disabled at half opacity and is enabled only by the key
        // provider callback; from settings it is usable at once.
        if (!initFromSetting) {
            binding.footerView.isEnabled = false
            binding.footerView.alpha = .5f
        } else {
            binding.footerView.isEnabled = true
            binding.footerView.alpha = 1F
        }
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts after each
            // stop and start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect {
                    handleEvent(it)
                }
            }
        }

        binding.list.adapter = languageAdapter
        // The select-single predicate keeps at most one String key in the selection, which
        // NavigateMain relies on. The lambda given to the key provider, whenever that provider
        // calls it, swaps in the select-variant ad and enables the footer.
        tracker = SelectionTracker.Builder<String>(
            "mySelection",
            binding.list,
            LanguageListKeyProvider(languageAdapter) {
                if (!isLoadAdsSelect) {
                    loadNativeLanguage(true)
                    isLoadAdsSelect = true
                    binding.footerView.isEnabled = true
                    binding.footerView.alpha = 1F
                }
            },
            LanguageItemDetailsLookup(binding.list),
            StorageStrategy.createStringStorage()
        ).withSelectionPredicate(SelectionPredicates.createSelectSingleAnything()).build()
        // The adapter receives the tracker only after build(), so it must not read selection state
        // any earlier.
        languageAdapter.tracker = tracker
        if (initFromSetting) {
            loadNativeLanguageSetting()
        } else {
            loadNativeLanguage()
        }
    }

    /**
     * Runs only with a network, ad consent and the AdUtils.isLoadNativeLanguageSetting flag. It
     * reuses a cached AdUtils.nativeAdMain when one exists and otherwise requests one with the
     * native_all unit. If any condition fails, the container is also set to GONE, unlike the other
     * loaders, which only empty it.
     */
    private fun loadNativeLanguageSetting() {
        if (hasNetworkConnection() && ConsentHelper.getInstance(this).consentInformation.canRequestAds() && AdUtils.isLoadNativeLanguageSetting) {
            val nativeAd = AdUtils.nativeAdMain
            if (nativeAd != null) {
                pushAdsToView(nativeAd)
            } else {
                // admob
                Admob.getInstance()
                    .loadNativeAd(this, object : NativeCallback() {
                        override fun onAdFailedToLoad() {
                            // Clearing the cache as well means the next call requests a fresh ad
                            // instead of reusing nothing.
                            binding.container.removeAllViews()
                            AdUtils.nativeAdMain = null
                        }

                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            // isLoadFullAds chooses the full-size layout over the compact one, the
                            // same choice every loader here makes.
                            val adView =
                                if (Admob.getInstance().isLoadFullAds()) LayoutInflater.from(
                                    this@LanguageActivity
                                )
                                    .inflate(
                                        R.layout.custom_native_ad_full,
                                        null
                                    ) as NativeAdView else
                                    LayoutInflater.from(this@LanguageActivity)
                                        .inflate(R.layout.custom_native_ad, null) as NativeAdView
                            binding.container.removeAllViews()
                            binding.container.addView(adView)
                            Admob.getInstance()
                                .pushAdsToViewCustom(nativeAd, adView)
                        }
                    }, getString(R.string.native_all))
            }
        } else {
            binding.container.removeAllViews()
            binding.container.visibility = View.GONE
        }
    }

    /**
     * Shows an ad that is already loaded, using the same layout rule and replacing whatever the
     * container held.
     */
    private fun pushAdsToView(nativeAd: NativeAd) {
        val adView =
            if (Admob.getInstance().isLoadFullAds()) LayoutInflater.from(this)
                .inflate(R.layout.custom_native_ad_full, null) as NativeAdView else
                LayoutInflater.from(this).inflate(R.layout.custom_native_ad, null) as NativeAdView
        binding.container.removeAllViews()
        binding.container.addView(adView)
        Admob.getInstance()
            .pushAdsToViewCustom(nativeAd, adView)
    }

    /**
     * isSelect is true only when called from the key provider callback, which switches the ad to
     * the bottom, select-variant slot.
     */
    private fun loadNativeLanguage(isSelect: Boolean = false) {
        if (isSelect)
            loadAdsSelect()
        else
            loadAds()
    }

    /**
     * When the remote flag is off, the container is simply emptied. Otherwise a cached
     * AdUtils.nativeAdTop is shown at once. Without one, a shimmer placeholder fills the container
     * while NativeAdContainerListener loads the native_language unit into it; the listener gets 0
     * here and 1 in loadAdsSelect.
     */
    private fun loadAds() {
        val nativeContainer = binding.container
        if (!AdUtils.isLoadNativeLanguage) {
            nativeContainer.removeAllViews()
            return
        }
        if (hasNetworkConnection() && ConsentHelper.getInstance(this).consentInformation.canRequestAds()) {
            val native = AdUtils.nativeAdTop
            if (native != null) {
                val unifiedNativeLayoutView =
                    if (Admob.getInstance()
                            .isLoadFullAds()
                    ) LayoutInflater.from(this)
                        .inflate(R.layout.custom_native_ad_full, null) as NativeAdView else
                        LayoutInflater.from(this)
                            .inflate(R.layout.custom_native_ad, null) as NativeAdView
                nativeContainer.removeAllViews()
                nativeContainer.addView(unifiedNativeLayoutView)
                Admob.getInstance()
                    .pushAdsToViewCustom(
                        native,
                        unifiedNativeLayoutView
                    )
            } else {
                // If inflation, the cast or the load request throws, the container is left empty
                // rather than showing a stale placeholder.
                try {
                    val shimmerLayout =
                        LayoutInflater.from(this)
                            .inflate(R.layout.shimmer_native_bot, null) as ShimmerFrameLayout
                    nativeContainer.removeAllViews()
                    nativeContainer.addView(shimmerLayout)
                    Admob.getInstance()
                        .loadNativeAd(
                            this, NativeAdContainerListener(
                                this,
                                nativeContainer,
                                0
                            ), getString(
                                R.string.native_language
                            )
                        )
                } catch (e: Exception) {
                    nativeContainer.removeAllViews()
                }
            }
        } else {
            nativeContainer.removeAllViews()
        }
    }

    /**
     * Mirrors loadAds but uses its own remote flag, the cached AdUtils.nativeAdBottom, the
     * native_language_select unit and 1 for the listener.
     */
    private fun loadAdsSelect() {
        val nativeContainer = binding.container
        if (!AdUtils.isLoadNativeLanguageSelect) {
            nativeContainer.removeAllViews()
            return
        }
        if (hasNetworkConnection() && ConsentHelper.getInstance(this).consentInformation.canRequestAds()) {
            val native = AdUtils.nativeAdBottom
            if (native != null) {
                val unifiedNativeLayoutView =
                    if (Admob.getInstance()
                            .isLoadFullAds()
                    ) LayoutInflater.from(this)
                        .inflate(R.layout.custom_native_ad_full, null) as NativeAdView else
                        LayoutInflater.from(this)
                            .inflate(R.layout.custom_native_ad, null) as NativeAdView
                nativeContainer.removeAllViews()
                nativeContainer.addView(unifiedNativeLayoutView)
                Admob.getInstance()
                    .pushAdsToViewCustom(
                        native,
                        unifiedNativeLayoutView
                    )
            } else {
                try {
                    val shimmerLayout =
                        LayoutInflater.from(this)
                            .inflate(R.layout.shimmer_native_bot, null) as ShimmerFrameLayout
                    nativeContainer.removeAllViews()
                    nativeContainer.addView(shimmerLayout)
                    Admob.getInstance()
                        .loadNativeAd(
                            this, NativeAdContainerListener(
                                this,
                                nativeContainer,
                                1
                            ), getString(
                                R.string.native_language_select
                            )
                        )
                } catch (e: Exception) {
                    nativeContainer.removeAllViews()
                }
            }
        } else {
            nativeContainer.removeAllViews()
        }
    }

    private fun handleEvent(event: LanguageViewModel.Event) {
        when (event) {
            is LanguageViewModel.Event.GetListLanguage -> {
                // The items are changed in place on IO: each gets hasSelect set to
                // initFromSetting, and the same objects are returned. Only then does the code
                // switch to Main to hand the list to the adapter.
                lifecycleScope.launch(Dispatchers.IO) {
                    val data = event.data.map {
                        it.hasSelect = initFromSetting
                        it
                    }.toMutableList()
                    withContext(Dispatchers.Main) {
                        languageAdapter.submitList(data)
                    }
                }
            }

            is LanguageViewModel.Event.NavigateMain -> {
                // With single selection, firstOrNull is the user's only pick; with nothing
                // selected the code falls back to "en".
                val code = tracker.selection.firstOrNull() ?: "en"
                lifecycleScope.launch {
                    // Because of await, the save finishes before any navigation starts. The
                    // preference is written, and RESULT_OK set, only when the code changes. For
                    // example, a saved "en" and a pick of "fr" stores "fr" and sets RESULT_OK,
                    // while picking "en" again leaves both untouched.
                    async {
                        App.setLanguage(code)
                        val savedLanguage = AppPrefs.preferences.getString("KEY_LANGUAGE", "en") ?: "en"
                        if (savedLanguage != code) {
                            AppPrefs.preferences.edit().putString("KEY_LANGUAGE", code).apply()
                            setResult(Activity.RESULT_OK)
                        }
                    }.await()
                    if (initFromSetting) {
                        // From settings with full ads enabled, the task is cleared and restarted
                        // at IntroActivity. Either way this screen then finishes, so without full
                        // ads the user simply returns to the caller.
                        if (Admob.getInstance()
                                .isLoadFullAds()
                        ) {
                            val intent = Intent(
                                this@LanguageActivity,
                                IntroActivity::class.java
                            )
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                        finish()
                    } else {
                        // The first-run path always continues to the intro screen and removes this
                        // screen from the back stack.
                        IntroActivity.launch(this@LanguageActivity)
                        finish()
                    }
                }
            }

            is LanguageViewModel.Event.GetSelectedLanguage -> {
                // Only the settings path preselects the saved code. On first run the selection
                // stays empty, so the footer stays disabled until the key provider callback fires.
                if (initFromSetting) {
                    tracker.select(event.countryCode)
                }
            }
        }
    }

    companion object {

        /**
         * The extra key is shared by launch and initData, so both must use this same constant.
         */
        const val KEY_INIT_FROM_SETTING = "KEY_INIT_FROM_SETTING"

        /**
         * Callers choose the flow here: true for the settings path with preselection, false for
         * the first-run path that leads to IntroActivity.
         */
        fun launch(context: Context, initFromSetting: Boolean) {
            val intent = Intent(context, LanguageActivity::class.java)
            intent.putExtra(KEY_INIT_FROM_SETTING, initFromSetting)
            context.startActivity(intent)
        }
    }
}
