package com.melbenex.dumpster.wondershare.easeus

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.LocaleList
import androidx.lifecycle.MutableLiveData
import app.component.GeneratedComponentApplication
import app.component.ServiceNetworkCallback
import com.melbenex.dumpster.wondershare.easeus.activity.splash.SplashActivity
import com.nlbn.ads.util.AppOpenManager
import startup.AppInitializer
import java.util.Locale

class App : GeneratedComponentApplication(){
    companion object{
       lateinit var instance: App private set

       // Applies the given language to the app-wide resources configuration.
       @JvmStatic
       fun setLanguage(lang: String) {
           // Resolves the application context, so the change lands on its resources and
           // configuration.
           val context: Context = instance
           val res: Resources = context.resources
           val configuration: Configuration = res.configuration
           // lang is used as a bare language code, with no country or variant.
           val locale = Locale(lang)
           val localeList = LocaleList(locale)
           // Also replaces the process-wide default, so Locale-dependent formatting follows the
           // chosen language.
           LocaleList.setDefault(localeList)
           configuration.setLocales(localeList)
           res.updateConfiguration(configuration, res.displayMetrics)
           instance.createConfigurationContext(configuration)
       }
    }

    val isCleanJunkChanged = MutableLiveData(0)
    val isReScanChanged = MutableLiveData(0)
    val isCompressDeleteChanged = MutableLiveData(0)
    val isFilesRestored = MutableLiveData(0)

    // The folders the last scan of each file type found, as JSON: the scanning screens write them,
    // the folder and list screens read them.
    val photoFolderJson = MutableLiveData<String?>()
    val videoFolderJson = MutableLiveData<String?>()
    val audioFolderJson = MutableLiveData<String?>()
    val documentFolderJson = MutableLiveData<String?>()

    override fun onCreate() {
        super.onCreate()
        // Assigned before initialization runs, so code started from it can already read
        // App.instance.
        instance = this
        AppInitializer.initialize(this)
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)

        val intent = Intent("ACTION_SERVICE_NETWORK")
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Registered on the Application and never unregistered here, so the callback lasts as long
        // as the process.
        connectivityManager.registerDefaultNetworkCallback(ServiceNetworkCallback(intent, this))

    }
}
