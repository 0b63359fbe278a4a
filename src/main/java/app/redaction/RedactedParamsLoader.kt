/*
 * Builds a map from the redacted-events list in the Facebook app settings, where each key maps to
 * the set of strings in its value array. The settings are queried from FetchedAppSettingsManager
 * for the current application id. Any Throwable goes to CrashShieldHandler, and once that handler
 * has flagged this object, load returns at once.
 */
package app.redaction

import com.facebook.internal.Utility
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.FacebookSdk
import org.json.JSONArray
import org.json.JSONObject
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object RedactedParamsLoader {
    @JvmField
    var loaded: Boolean = false
    @JvmField
    var redactedParams: HashMap<String, HashSet<String>> = HashMap()
    fun load() {
        if (CrashShieldHandler.isObjectCrashing(this@RedactedParamsLoader)) {
            return
        }
        try {
            val appId: String = FacebookSdk.getApplicationId()
            val fetchedAppSettings: FetchedAppSettings = FetchedAppSettingsManager.queryAppSettings(appId, false) ?: return
            try {
                // reset redacted params map
                redactedParams = HashMap()
                val data: JSONArray = fetchedAppSettings.redactedEvents ?: return

                // process remote config response
                if (data.length() == 0) {
                    return
                }
                // Entries that lack a key or a value are skipped, and a later duplicate key
                // overwrites the earlier set. An exception partway through keeps the entries
                // already added, because the inner catch drops it.
                for (idx in 0 until data.length()) {
                    val curJson: JSONObject = data.getJSONObject(idx)
                    val hasKey: Boolean = curJson.has("key")
                    val hasValue: Boolean = curJson.has("value")
                    if (!hasKey || !hasValue) {
                        continue
                    }
                    val key: String = curJson.getString("key")
                    val value: JSONArray = curJson.getJSONArray("value")
                    if (key != null) {
                        val values: HashSet<String> = Utility.convertJSONArrayToHashSet(value) ?: continue
                        redactedParams[key] = values
                    }
                }
            } catch (e: Exception) {
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this@RedactedParamsLoader)
        }
    }
}
