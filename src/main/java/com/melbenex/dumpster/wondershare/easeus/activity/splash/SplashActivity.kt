/*
 * Runs the startup screen: it hides the status bar, mirrors the progress bar's percentage in a
 * text label, and fetches Firebase Remote Config. When the fetch completes, the task goes to
 * SplashCompleteListener. onRemoteConfigFetched, given a successful task, builds an
 * InAppUpdateManager whose listener is an UpdateCallback, and that callback later calls
 * loadInterAdsSplash or toNextScreen. The splash ad callback and the update manager are kept in
 * fields so that onResume, onActivityResult and onDestroy can reach them.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.splash

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.WindowInsets
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import app.ads.InAppUpdateManager
import app.databinding.LoadingSplashBinding
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.language.LanguageActivity
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.util.Admob
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import widget.ProgressListener

@AndroidEntryPoint
class SplashActivity: Hilt_SplashActivity<LoadingSplashBinding>() {

    companion object {
        private const val TIME_DELAY = 1000L

        /**
         * If the fetch failed, inAppUpdate stays null, so onResume, onActivityResult and onDestroy
         * skip all update work. The force_update flag decides how the manager treats the update.
         */
        @JvmStatic
        fun onRemoteConfigFetched(activity: SplashActivity, remoteConfig: FirebaseRemoteConfig, task: Task<*>) {
            if (task.isSuccessful) {
                val updateListener = UpdateCallback(activity, remoteConfig)
                // init in app update
                activity.inAppUpdate = InAppUpdateManager(activity, remoteConfig.getBoolean("force_update"), updateListener)
            }
        }
    }

    /**
     * Null until loadInterAdsSplash runs; onResume passes it on even while it is still null.
     */
    private var adCallback: AdCallback? = null

    override fun getLayoutId() = R.layout.activity_splash

    override fun initData() {
        // API 30 and above hide the status bar through the insets controller; older versions fall
        // back to the deprecated fullscreen flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            this.window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        binding.progressBar.setOnProgress(object : ProgressListener {
            override fun onProgress(percent: Int) {
                // A callback with 42 shows "Loading (42%)...".
                binding.loadingText.text = "Loading ($percent%)..."
            }
        })
        initRemoteConfig()
    }

    private fun initRemoteConfig() {
        Log.e("TAG", "initRemoteConfig: ${3600L}")
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
        // The fetch gives up after 60 s. Fetches within 3600 s of the last one are served from the
        // cached values rather than the network.
        configSettings.setFetchTimeoutInSeconds(60L)
        configSettings.setMinimumFetchIntervalInSeconds(3600L)
        remoteConfig.setConfigSettingsAsync(configSettings.build())
        remoteConfig.ensureInitialized()
        remoteConfig.fetchAndActivate()
        // Only this second call's completion is observed. Registering with the activity ties the
        // listener to its lifecycle, so it is dropped when the activity stops.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this) { SplashCompleteListener(this, remoteConfig, 0).onComplete(it) }
    }

    /** ==================================================== Ads with nextAction ==============================================**/

    fun loadInterAdsSplash() {
        // Kept in a field so onResume can hand the same callback to onCheckShowSplashWhenFail.
        adCallback = object : AdCallback() {
            override fun onNextAction() {
                toNextScreen()
            }
        }

        // Waits up to 3000 ms for the ad before acting, so the splash shows for up to 3 s after
        // this call.
        Admob.getInstance().loadSplashInterAds2(this, getString(R.string.inter_splash), 3000L, adCallback)
    }

    fun toNextScreen() {
        // Running in lifecycleScope cancels the pending navigation if the activity is destroyed
        // first.
        lifecycleScope.launch {
            LanguageActivity.launch(this@SplashActivity, false)
            finish()
        }
    }

    /** In app update ==============================================**/
    private var inAppUpdate: InAppUpdateManager? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 500 is treated as the update flow. Any result other than RESULT_OK calls
        // the update listener's onUpdateCancel, which UpdateCallback implements by finishing this
        // activity.
        if (requestCode == 500 && resultCode != RESULT_OK) {
            inAppUpdate?.listener?.onUpdateCancel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        val updateManager = inAppUpdate
        if (updateManager != null) {
            // removes the in-app update manager from the registered install state listeners
            // Removing this manager in onDestroy stops install-state callbacks reaching a
            // destroyed activity.
            updateManager.appUpdateManager.unregisterListener(updateManager)
        }

        // Dismissing the ad library's dialog keeps it from outliving the destroyed activity's
        // window.
        if (Admob.getInstance().dialog?.isShowing == true) {
            Admob.getInstance().dialog?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        val updateManager = inAppUpdate
        if (updateManager != null) {
            // Each resume queries the update state again, so an update paused while the app was in
            // the background can carry on through onContinue.
            updateManager.appUpdateManager.appUpdateInfo.addOnSuccessListener {
                updateManager.onContinue(it)
            }
        }

        // Uses the same 3000 ms wait as loadInterAdsSplash.
        Admob.getInstance().onCheckShowSplashWhenFail(this, adCallback, 3000)
    }

    override fun onStop() {
        super.onStop()

        // The dialog is also dismissed on stop, so it never lingers while the screen is hidden.
        if (Admob.getInstance().dialog?.isShowing == true) {
            Admob.getInstance().dialog?.dismiss()
        }
    }
}
