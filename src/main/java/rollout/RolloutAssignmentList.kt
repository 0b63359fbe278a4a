package rollout

import android.util.Log
import java.util.ArrayList
import java.util.Collections

/**
 * A container for storing rollout assignments in memory. Traditional synchronization is employed to protect the rollout
 * assignments list.
 *
 * This class enforces a maximum capacity so that it does not grow unboundedly.
 */
class RolloutAssignmentList(@JvmField val assignments: ArrayList<Any?>) {

    @JvmField
    var maxAssignments = 0

    /**
     * Construct an empty list for rollout assignments with a maximum capacity of 128.
     */
    constructor() : this(ArrayList<Any?>()) {
        // Only this constructor sets a limit. The primary one leaves maxAssignments at 0.
        maxAssignments = 128
    }

    /**
     * Whether more entries are stored than [maxAssignments].
     */
    val isOverCapacity: Boolean
        get() = maxAssignments < assignments.size

    /**
     * Replace the contents of the underlying collection with new assignments.
     *
     * @param newAssignments A [List] of rollout assignments to add.
     */
    @Synchronized
    fun replaceAssignments(newAssignments: List<Any?>): Boolean {
        // Clearing first makes this a replacement. The result is false when nothing is added, for
        // example on an empty list.
        assignments.clear()
        if (newAssignments.size > maxAssignments) {
            Log.w("FirebaseCrashlytics", "Ignored 0 entries when adding rollout assignments. Maximum allowable: $maxAssignments", null)
            // Keeps the first maxAssignments entries; for example, 200 entries at 128 store 128
            // and drop 72.
            val list = newAssignments.subList(0, maxAssignments)
            return assignments.addAll(list)
        }
        return assignments.addAll(newAssignments)
    }

    /**
     * @return An unmodifiable [List] of the rollout assignments currently stored in the container.
     */
    @Synchronized
    fun getAssignments(): List<Any?> {
        // The copy is taken under the lock, so callers get a snapshot that later replacements do
        // not change.
        return Collections.unmodifiableList(ArrayList<Any?>(assignments))
    }
}
