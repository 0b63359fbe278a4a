// The library types this copy uses are internal to it, hence the suppression.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.cache

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.JsonDeserializationNamesKey
import java.util.concurrent.ConcurrentHashMap

internal class DescriptorCache(capacity: Int) {

    private val map: ConcurrentHashMap<SerialDescriptor, MutableMap<Any, Any>>

    init {
        // Capacity 1 presizes the map for a single descriptor, and any other value uses the
        // default size.
        map = if (capacity == 1) {
            ConcurrentHashMap(1)
        } else {
            ConcurrentHashMap()
        }
    }

    fun getOrPut(descriptor: SerialDescriptor, defaultValue: () -> Any): Any {
        // The key is read once, so the lookup and the store use the same key.
        val key = JsonDeserializationNamesKey
        val currentValue = map[descriptor]?.get(key)
        if (currentValue != null) {
            return currentValue
        }
        // This runs only on a miss, and its result is stored and returned.
        val default = defaultValue()
        var inner = map[descriptor]
        if (inner == null) {
            inner = ConcurrentHashMap(1)
            // Another thread may have stored its map first: that one is kept and used.
            inner = map.putIfAbsent(descriptor, inner) ?: inner
        }
        inner[key] = default
        return default
    }
}
