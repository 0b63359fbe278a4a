package app.redaction

import com.facebook.internal.k0_2
import com.facebook.internal.v_2
import com.facebook.internal.x_2
import com.facebook.u_2
import org.json.JSONArray
import org.json.JSONObject
import safety.CrashGuard

/**
 * Splits fetched entries into one default set, stored under the key "_MTSDK_Default_", and
 * per-scope sets for every other key.
 */
object SensitiveParamsLoader {
    @JvmField
    var loaded: Boolean = false
    @JvmField
    var defaultParams: HashSet<String> = HashSet()
    @JvmField
    var sensitiveParamsByScope: HashMap<String, HashSet<String>> = HashMap()
    fun load() {
        if (CrashGuard.isDisabled(this@SensitiveParamsLoader)) {
            return
        }
        try {
            val appId: String = u_2.b()
            val fetchedAppSettings: v_2 = x_2.h(appId, false) ?: return
            try {
                // clear global sensitive string set
                defaultParams = HashSet()
                sensitiveParamsByScope = HashMap()
                // Both collections are already replaced, so a null or empty list clears earlier
                // results. A null settings lookup returns earlier and keeps them.
                val sensitiveParamsJsonData: JSONArray = fetchedAppSettings.q ?: return

                // process remote config response
                if (sensitiveParamsJsonData.length() == 0) {
                    return
                }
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
                        val values: HashSet<String> = k0_2.f(value) ?: continue
                        // A repeated default key replaces the whole default set rather than
                        // merging into it.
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
            CrashGuard.handle(this@SensitiveParamsLoader, t)
        }
    }
}
