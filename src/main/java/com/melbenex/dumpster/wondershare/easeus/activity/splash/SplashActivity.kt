package com.melbenex.dumpster.wondershare.easeus.activity.splash

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.WindowInsets
import android.view.WindowManager
import androidx.emoji2.text.w_2
import androidx.lifecycle.lifecycleScope
import androidx.room.d0_2
import app.ads.InAppUpdateManager
import app.databinding.LoadingSplashBinding
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.language.LanguageActivity
import com.google.android.gms.tasks.Tasks
import com.nlbn.ads.util.o_2
import com.nlbn.ads.util.s_2
import d5.d_2
import dagger.hilt.android.AndroidEntryPoint
import k.g_2
import kotlinx.coroutines.launch
import mf.a_2
import widget.ProgressListener
import xc.b_2

@AndroidEntryPoint
class SplashActivity: AppUpdateActivity<LoadingSplashBinding>() {

    companion object {
        private const val TIME_DELAY = 1000L
    }

    private var adCallback: a_2? = null

    override fun getLayoutId() = R.layout.activity_splash

    override fun initData() {
        // API 30+ hides the status bar through the insets controller; older versions fall back to
        // the deprecated fullscreen flag.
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
                binding.loadingText.text = "Loading ($percent%)..."
            }
        })
        initRemoteConfig()
    }

    private fun initRemoteConfig() {
        Log.e("TAG", "initRemoteConfig: ${3600L}")
        val remoteConfig = b_2.c()
        val configSettings = w_2()
        configSettings.a = 60L
        configSettings.b = 3600L
        Tasks.call(remoteConfig.c, d_2(5, remoteConfig, configSettings))
        remoteConfig.f()
        remoteConfig.a()
        // inAppUpdate is set only when this task succeeds. Otherwise it stays null, and the null
        // checks in onActivityResult, onDestroy and onResume skip update handling.
        remoteConfig.a().addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                val updateClient = UpdateCallback(this, remoteConfig)
                // init in app update
                inAppUpdate = InAppUpdateManager(this, remoteConfig.b("force_update"), updateClient)
            }
        }
    }

    /** ==================================================== Ads with nextAction ==============================================**/

    fun loadInterAdsSplash() {
        // Kept in a field so onResume passes the same callback when it reschedules.
        adCallback = object : a_2 {
            override fun onNextAction() {
                toNextScreen()
            }
        }

        val adsHelper = o_2.i()
        val adUnitId = getString(R.string.inter_splash)
        val callback = adCallback
        // Both branches wait 3000 ms before acting, so the splash shows for at least 3 s after
        // this call.
        if (adsHelper.m()) {
            d0_2.w()
            adsHelper.l = null
            Handler().postDelayed(g_2(adsHelper, this, adUnitId, callback, 4), 3000L)
        } else {
            Handler().postDelayed(s_2(callback, 1), 3000L)
        }
    }

    fun toNextScreen() {
        // lifecycleScope is cancelled on destroy, so navigation is dropped if the activity is
        // already gone.
        lifecycleScope.launch {
            LanguageActivity.launch(this@SplashActivity, false)
            finish()
        }
    }

    /** In app update ==============================================**/
    private var inAppUpdate: InAppUpdateManager? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 500 is handled. Any result other than RESULT_OK is reported to the
        // listener as a cancel.
        if (requestCode == 500 && resultCode != RESULT_OK) {
            inAppUpdate?.listener?.onUpdateCancel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        val updateManager = inAppUpdate
        if (updateManager != null) {
            // removes the in-app update manager from the registered install state listeners
            val playUpdateManager = updateManager.appUpdateManager
            // Locks the manager, then its registry. Removing this manager in onDestroy stops
            // install-state callbacks reaching a destroyed activity.
            synchronized(playUpdateManager) {
                val listenerRegistry = playUpdateManager.b
                synchronized(listenerRegistry) {
                    listenerRegistry.a.c("unregisterListener")
                    listenerRegistry.d.remove(updateManager)
                    listenerRegistry.a()
                }
            }
        }

        // Dismissed here and in onStop so it doesn't outlive the activity's window.
        if (o_2.i().f?.isShowing == true) {
            o_2.i().f?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        val updateManager = inAppUpdate
        if (updateManager != null) {
            // Update state is re-read on every resume and handed to onContinue.
            updateManager.appUpdateManager.a().addOnSuccessListener {
                updateManager.onContinue(it)
            }
        }

        val adsHelper = o_2.i()
        val callback = adCallback
        if (adsHelper.m()) {
            // adCallback may still be null if loadInterAdsSplash hasn't run yet.
            Handler(mainLooper).postDelayed(k0.a_2(13, adsHelper, this, callback), 3000)
        }
    }

    override fun onStop() {
        super.onStop()

        if (o_2.i().f?.isShowing == true) {
            o_2.i().f?.dismiss()
        }
    }
}
