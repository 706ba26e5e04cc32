/*
 * Two separate groups of helpers share this object. The first handles runtime permissions from a
 * PermissionState. It filters the states map through isGranted, resolves the remaining keys to
 * permission names, dispatches one PermissionRequest per name and then hands the names to the
 * state's callback. When no status is DeniedForeverStatus, it opens a system settings screen
 * instead. The second is a compact chained hash index: createTable sizes the bucket array,
 * getEntry and setEntry read and write it as unsigned cells, and findEntry walks a chain through a
 * parallel int array, unlinking the match.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlin.collections.CollectionsKt

object PermissionUtils {

    /**
     * Takes the bits of b that lie inside mask and the bits of a outside it, e.g. a=0xF0, b=0x05,
     * mask=0x0F gives 0xF5.
     */
    fun mergeBits(a: Int, b: Int, mask: Int): Int {
        return (a and mask.inv()) or (b and mask)
    }

    /** Creates the smallest array type able to hold indices for a table of [expectedSize] buckets. */
    fun createTable(expectedSize: Int): Any? {
        // Sizes below 2, above 2^30, or not a power of two (300, for instance) are logged, and
        // null is returned.
        if (expectedSize < 2 || expectedSize > (1 shl 30) || Integer.highestOneBit(expectedSize) != expectedSize) {
            Logger2.logError(ComposerException.withMessage(expectedSize, "must be power of 2 between 2^1 and 2^30: "))
            return null
        }
        // getEntry reads cells unsigned, so 256 buckets fit a ByteArray and 65536 fit a
        // ShortArray. For example, 512 gives a ShortArray and 131072 gives an IntArray.
        return if (expectedSize <= 256) {
            ByteArray(expectedSize)
        } else if (expectedSize <= 65536) {
            ShortArray(expectedSize)
        } else {
            IntArray(expectedSize)
        }
    }

    fun requestDeniedPermissions(state: PermissionState) {
        val statusMap = state.states.value as Map<*, *>
        val deniedMap = LinkedHashMap<Any?, Any?>()
        for (entry in statusMap.entries) {
            val status = entry.value as PermissionStatus
            // NotRequestedStatus counts as granted, so only DeniedStatus and DeniedForeverStatus
            // entries are kept; LinkedHashMap preserves the states map's order.
            if (!isGranted(status)) {
                deniedMap.put(entry.key, entry.value)
            }
        }

        // With nothing denied, neither the dispatcher nor the callback is reached.
        if (deniedMap.isEmpty()) return

        val keys = (deniedMap.keys as Collection<PermissionKey>).toTypedArray()

        val requestedNames = keys.copyOf()
        val expandedList = ArrayList<String>()

        for (permKey in requestedNames) {
            // Keys that resolve to null are dropped; if all of them do, nothing is dispatched and
            // the callback is not called.
            val name = PermissionNameResolver.resolveName(permKey)
            if (name != null) {
                expandedList.add(name)
            }
        }

        if (expandedList.isNotEmpty()) {
            for (permStr in expandedList) {
                // Every name is dispatched before the callback runs.
                PermissionDispatcher.dispatch(PermissionRequest(permStr, null, 1))
            }

            val callback = state.callback
            if (callback != null) {
                val permArray = expandedList.toTypedArray()
                // The whole batch goes to the callback in one call, in the same order as the
                // states map.
                callback.request(permArray)
            } else {
                Logger2.logError("Required value was null.")
            }
        }
    }

    fun openNotificationSettings(state: PermissionState) {
        val rawStates = state.states.value as Map<*, *>
        // A single DeniedForeverStatus anywhere sends control to requestDeniedPermissions, and no
        // settings screen is opened.
        if (rawStates.isNotEmpty()) {
            for (entry in rawStates.entries) {
                if (entry.value is DeniedForeverStatus) {
                    requestDeniedPermissions(state)
                    return
                }
            }
        }

        val statusMap = state.states.value as Map<*, *>
        val deniedMap = LinkedHashMap<Any?, Any?>()
        for (entry in statusMap.entries) {
            // Only DeniedStatus is collected here; DeniedForeverStatus entries never reach this
            // point.
            if (entry.value is DeniedStatus) {
                deniedMap.put(entry.key, entry.value)
            }
        }
        val deniedKeys = deniedMap.keys

        try {
            // preferredContext is used when set, otherwise the application context.
            val ctx: Context = AppContextHolder.preferredContext ?: AppContextHolder.app

            // The CollectionsKt.r0 result for the denied keys picks the screen: the notification
            // settings page for a NotificationPermission, and the app details page, addressed by a
            // package: URI, for anything else.
            val intent = if (CollectionsKt.r0(deniedKeys) is NotificationPermission) {
                Intent("android.settings.APP_NOTIFICATION_SETTINGS").apply {
                    putExtra("android.provider.extra.APP_PACKAGE", ctx.getPackageName())
                }
            } else {
                Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                    data = Uri.fromParts("package", ctx.getPackageName(), null)
                }
            }

            ctx.startActivity(intent)
        } catch (ignored: Throwable) {
            return
        }
    }


    /**
     * Cells are widened unsigned, so a stored byte of -1 reads back as 255 and a short of -1 as
     * 65535.
     */
    fun getEntry(index: Int, table: Any): Int {
        return when (table) {
            is ByteArray -> table[index].toInt() and 0xFF
            is ShortArray -> table[index].toInt() and 0xFFFF
            else -> (table as IntArray)[index]
        }
    }

    /**
     * Values are truncated to the cell width, so 300 written into a ByteArray reads back as 44.
     */
    fun setEntry(index: Int, value: Int, table: Any) {
        when (table) {
            is ByteArray -> table[index] = value.toByte()
            is ShortArray -> table[index] = value.toShort()
            else -> (table as IntArray)[index] = value
        }
    }

    /** Unlinks the entry matching [obj] (and [value], if [values] is given) from its bucket chain; returns its index or -1. */
    fun findEntry(
        obj: Any?,
        value: Any?,
        mask: Int,
        table: Any,
        nextTable: IntArray,
        keys: Array<Any?>,
        values: Array<Any?>?
    ): Int {
        // Bucket cells and chain links hold entry index + 1, with 0 meaning empty; nextTable[i]
        // packs the entry's hash bits outside mask with its next link inside mask.
        val hash = HashCodeUtil.hashOf(obj)
        val bucketIndex = hash and mask
        var entry = getEntry(bucketIndex, table)

        if (entry == 0) return -1

        // Only hash bits outside mask are compared. With mask 0x0F and hash 0x123, the bucket is 3
        // and candidates must carry 0x120 in their high bits; both sides are inverted, so equality
        // is unaffected.
        val hashWithoutMask = hash.inv() and mask.inv()
        var previous = -1
        while (true) {
            entry -= 1
            val nextEntry = nextTable[entry]

            val nextHashWithoutMask = nextEntry.inv() and mask.inv()
            if (nextHashWithoutMask == hashWithoutMask) {
                val entryKey = keys[entry]

                // Keys are compared with ==, that is equals, and a matching high-bit pattern alone
                // is not enough.
                if (obj == entryKey) {
                    val valuesArray = values
                    // When values is null, a key match suffices; otherwise the stored value must
                    // also be equal.
                    if (valuesArray == null || value == valuesArray[entry]) {
                        val nextMaskedEntry = nextEntry and mask
                        // Removing the head points the bucket straight at the next link, or at 0
                        // when the chain ends.
                        if (previous == -1) {
                            setEntry(bucketIndex, nextMaskedEntry, table)
                            return entry
                        }

                        // mergeBits keeps the previous entry's hash bits and replaces only its
                        // link, so the chain skips the removed entry.
                        nextTable[previous] = mergeBits(nextTable[previous], nextMaskedEntry, mask)
                        return entry
                    }
                }
            }

            val nextMaskedEntry = nextEntry and mask
            // A link of 0 ends the chain without a match.
            if (nextMaskedEntry == 0) return -1

            previous = entry
            entry = nextMaskedEntry
        }
    }

    /**
     * An empty map yields true, and NotRequestedStatus also counts as granted here.
     */
    fun allPermissionsGranted(state: PermissionState): Boolean {
        val statesMap = state.states.value as Map<*, *>
        if (statesMap.isNotEmpty()) {
            for (value in statesMap.values) {
                if (!isGranted(value as PermissionStatus)) return false
            }
        }
        return true
    }

    fun isGranted(status: PermissionStatus): Boolean {
        return when {
            status == GrantedStatus -> true
            status == NotRequestedStatus -> true
            status == DeniedForeverStatus -> false
            status == DeniedStatus -> false
            else -> {
                // Any other status goes to Unreachable.throwUnsupported; false is returned only if
                // that call comes back.
                Unreachable.throwUnsupported()
                false
            }
        }
    }
}
