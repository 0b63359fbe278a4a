/*
 * Two values only, with ordinals 0 and 1, so a recovery is either in progress or finished.
 */
package recovery

/**
 * Where a recovery stands: copying, or done.
 */
enum class RecoveryState {
    RECOVERING,
    RECOVERY_SUCCESS
}
