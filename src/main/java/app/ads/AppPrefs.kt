package app.ads

import android.content.Context
import android.content.SharedPreferences
import com.melbenex.dumpster.wondershare.easeus.App

/**
 * Created on first access, so App.instance must be ready by then.
 */
object AppPrefs {
    @JvmField
    val preferences: SharedPreferences =
        App.instance.getSharedPreferences("RECOVERY_PREFS", Context.MODE_PRIVATE)

}
