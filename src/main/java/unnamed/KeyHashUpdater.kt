package unnamed

import androidx.compose.runtime.Composer

/**
 * A layout's key-hash step in the one-call form callers use: sets the composite key hash on the
 * node (Updater.set) and then runs the node check after it (Updater.reconcile), as the update block
 * does in two steps elsewhere.
 */
object KeyHashUpdater {
    @JvmStatic
    fun <T> update(
        keyHash: Int,
        composer: Composer,
        setKeyHash: T.(Int) -> Unit,
        checkComposer: Composer,
        check: T.() -> Unit,
    ) {
        NodeUpdater.set(composer, keyHash, setKeyHash)
        NodeUpdater.reconcile(checkComposer, check)
    }
}
