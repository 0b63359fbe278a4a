/*
 * Loads sensitive parameter names from the Facebook app settings into two structures. The set
 * under the reserved key _MTSDK_Default_ goes to defaultParams, and every other key maps to its
 * own set in sensitiveParamsByScope. Settings are queried for the current application id, and any
 * Throwable goes to CrashShieldHandler, which also makes load skip everything once it has flagged
 * this object.
 */
package app.redaction

import com.facebook.internal.Utility
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.FacebookSdk
import org.json.JSONArray
import org.json.JSONObject
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object SensitiveParamsLoader {
    @JvmField
    var loaded: Boolean = false
    @JvmField
    var defaultParams: HashSet<String> = HashSet()
    @JvmField
    var sensitiveParamsByScope: HashMap<String, HashSet<String>> = HashMap()
    fun load() {
        if (CrashShieldHandler.isObjectCrashing(this@SensitiveParamsLoader)) {
            return
        }
        try {
            val appId: String = FacebookSdk.getApplicationId()
            val fetchedAppSettings: FetchedAppSettings = FetchedAppSettingsManager.queryAppSettings(appId, false) ?: return
            try {
                // clear global sensitive string set
                defaultParams = HashSet()
                sensitiveParamsByScope = HashMap()
                val sensitiveParamsJsonData: JSONArray = fetchedAppSettings.sensitiveParams ?: return

                // process remote config response
                if (sensitiveParamsJsonData.length() == 0) {
                    return
                }
                // Entries missing a key or a value are skipped. If the default key appears twice,
                // the last set wins, just as with duplicate scope keys. An exception partway
                // through keeps what was parsed so far, because the inner catch ignores it.
                for (idx in 0 until sensitiveParamsJsonData.length()) {
                    val curJson: JSONObject = sensitiveParamsJsonData.getJSONObject(idx)
                    val hasKey: Boolean = curJson.has("key")
                    val hasValue: Boolean = curJson.has("value")
                    if (!hasKey || !hasValue) {
                        continue
                    }
                    val key: String = curJson.getString("key")
                    val value: JSONArray = curJson.getJSONArray("value")
                    if (key != null && value != null) {
                        val values: HashSet<String> = Utility.convertJSONArrayToHashSet(value) ?: continue
                        if (key == "_MTSDK_Default_") {
                            defaultParams = values
                        } else {
                            sensitiveParamsByScope[key] = values
                        }
                    }
                }
            } catch (e: Exception) {
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this@SensitiveParamsLoader)
        }
    }
}
