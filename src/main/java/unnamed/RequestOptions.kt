/*
 * Holds per-request option values in a sealed hierarchy where each concrete class can duplicate
 * itself. copy builds a new instance of the same class around a fresh HashMap of customOptions,
 * then calls copyFrom. Each level of copyFrom calls super first, then copies its own fields only
 * when the source has its type, so copying between different subtypes carries over only the fields
 * they share.
 */
package unnamed

import java.util.HashMap

sealed class RequestOptions private constructor(
    customOptions: Map<Any, Any>
) {

    companion object


    val customOptions: Map<Any, Any> = customOptions

    var flags: Byte = 0

    var isCached: Boolean = false

    var isEnabled: Boolean = false


    abstract fun copy(): RequestOptions

    /**
     * Overrides must call super so base fields are copied. customOptions is not touched here
     * because copy passes the map in through the constructor.
     */
    open fun copyFrom(other: RequestOptions) {
        flags = other.flags
        isCached = other.isCached
        isEnabled = other.isEnabled
    }

    class SimpleOptions(customOptions: Map<Any, Any>) : RequestOptions(customOptions) {
        override fun copy(): RequestOptions {
            // The new HashMap belongs to the copy, but its keys and values are the same objects as
            // the source's.
            return SimpleOptions(HashMap(customOptions)).also { it.copyFrom(this) }
        }
    }

    class ExtendedOptions(customOptions: Map<Any, Any>) : MutableOptions(customOptions) {

        var cacheable: Boolean? = null
        var isActive: Boolean = true
        var priority: Int = -1
        var expiry: Long = Long.MAX_VALUE


        override fun copy(): RequestOptions {
            return ExtendedOptions(HashMap(customOptions)).also { it.copyFrom(this) }
        }

        override fun copyFrom(other: RequestOptions) {
            super.copyFrom(other)
            // For example, copying from a FlaggedOptions fills flags, sizeX and sizeY but leaves
            // priority at -1 and expiry at Long.MAX_VALUE.
            if (other is ExtendedOptions) {
                isActive = other.isActive
                priority = other.priority
                cacheable = other.cacheable
                expiry = other.expiry
            }
        }

        /**
         * This works only because copy is overridden above; if copy and copyMutable each delegated
         * to the other, the call would never end.
         */
        override fun copyMutable(): MutableOptions =
            copy() as MutableOptions
    }

    class FlaggedOptions(customOptions: Map<Any, Any>) : MutableOptions(customOptions) {

        var flagged: Boolean = false

        override fun copy(): RequestOptions {
            return FlaggedOptions(HashMap(customOptions)).also { it.copyFrom(this) }
        }

        override fun copyFrom(other: RequestOptions) {
            super.copyFrom(other)
            if (other is FlaggedOptions) {
                flagged = other.flagged
            }
        }

        override fun copyMutable(): MutableOptions =
            copy() as MutableOptions
    }

    open class MutableOptions(customOptions: Map<Any, Any>) : RequestOptions(customOptions) {

        var sizeX: Int = -1
        var sizeY: Int = -1

        override fun copy(): RequestOptions {
            // Subclasses override either this or copyMutable so the result keeps their own type.
            return copyMutable()
        }

        override fun copyFrom(other: RequestOptions) {
            super.copyFrom(other)
            if (other is MutableOptions) {
                sizeX = other.sizeX
                sizeY = other.sizeY
            }
        }

        open fun copyMutable(): MutableOptions {
            return MutableOptions(HashMap(customOptions)).also { it.copyFrom(this) }
        }
    }
}
