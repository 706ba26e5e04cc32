/*
 * Bundles a context, account, timestamp and snapshot into a key whose equality and hash depend on
 * all four fields.
 */
package unnamed

import android.content.Context

class ContextKey(
    val context: Context,
    val account: sc4,
    val timestamp: q0i,
    val snapshot: i7c,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means a subclass instance never equals a ContextKey.
        if (javaClass != other?.javaClass) return false
        other as ContextKey
        return context == other.context &&
            account == other.account &&
            timestamp == other.timestamp &&
            snapshot == other.snapshot
    }

    override fun hashCode(): Int {
        // Combines the same four fields that equals compares, so equal keys always hash equally.
        var result = context.hashCode()
        result = 31 * result + account.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + snapshot.hashCode()
        return result
    }
}
