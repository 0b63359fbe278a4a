package runtime

/**
 * A value shared between calls: the debounced click keeps the time of its last accepted click.
 */
class ValueHolder(var current: Long)
