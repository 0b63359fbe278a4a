package app.ads

import ads.AdFlow
import android.content.Context
import android.content.SharedPreferences

/**
 * Created on first access, so AdFlow.appContext() must be ready by then.
 */
object AppPrefs {
    @JvmField
    val preferences: SharedPreferences =
        AdFlow.appContext().getSharedPreferences("RECOVERY_PREFS", Context.MODE_PRIVATE)

}
