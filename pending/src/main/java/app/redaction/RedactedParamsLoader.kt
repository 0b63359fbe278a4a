package app.redaction

import com.facebook.internal.k0_2
import com.facebook.internal.v_2
import com.facebook.internal.x_2
import com.facebook.u_2
import org.json.JSONArray
import org.json.JSONObject
import safety.CrashGuard

/**
 * Holds one set of parameter names per key, read from the fetched app settings. Each load replaces
 * the whole map.
 */
object RedactedParamsLoader {
    @JvmField
    var loaded: Boolean = false
    @JvmField
    var redactedParams: HashMap<String, HashSet<String>> = HashMap()
    fun load() {
        if (CrashGuard.isDisabled(this@RedactedParamsLoader)) {
            return
        }
        try {
            val appId: String = u_2.b()
            val fetchedAppSettings: v_2 = x_2.h(appId, false) ?: return
            try {
                // reset redacted params map
                redactedParams = HashMap()
                // The map is already replaced, so a null or empty list leaves it empty. A null
                // settings lookup returns earlier and keeps the previous map.
                val data: JSONArray = fetchedAppSettings.p ?: return

                // process remote config response
                if (data.length() == 0) {
                    return
                }
                for (idx in 0 until data.length()) {
                    val curJson: JSONObject = data.getJSONObject(idx)
                    val hasKey: Boolean = curJson.has("key")
                    val hasValue: Boolean = curJson.has("value")
                    // An entry missing either field is skipped and the rest still load.
                    if (!hasKey || !hasValue) {
                        continue
                    }
                    val key: String = curJson.getString("key")
                    val value: JSONArray = curJson.getJSONArray("value")
                    if (key != null) {
                        // A later entry with the same key overwrites the earlier set.
                        val values: HashSet<String> = k0_2.f(value) ?: continue
                        redactedParams[key] = values
                    }
                }
            } catch (e: Exception) {
            }
        } catch (t: Throwable) {
            CrashGuard.handle(this@RedactedParamsLoader, t)
        }
    }
}
