/*
 * Turns one collection element into text, printing a fixed marker when the element is the
 * collection itself.
 */
package text

import kotlin.jvm.internal.Lambda

internal class CollectionElementFormatter(val collection: Collection<*>) : Lambda<CharSequence>(1), ((Any?) -> CharSequence) {
    override operator fun invoke(it: Any?): CharSequence {
        // Only reference identity selects the marker, and a null element prints as "null".
        return if (it === collection) "(this Collection)" else it.toString()
    }
}
