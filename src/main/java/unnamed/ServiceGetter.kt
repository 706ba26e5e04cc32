/*
 * Wraps a shared Ref.ObjectRef holder as a no-argument function whose branch is chosen by a byte
 * kind fixed at construction. The holder's element is read again on every call, so a later
 * assignment to the holder is seen. Kinds 0 to 2 return the element itself, kind 3 wraps it, and
 * any other kind treats it as a nullable Closeable and closes it.
 */
package unnamed

import java.io.Closeable
import okhttp3.internal.closeQuietly

/**
 * Kinds 0 to 3 read source.element and throw UninitializedPropertyAccessException when it is null. Each
 * branch casts to its own type.
 */
public class ServiceGetter : Function0<Any?> {
    /**
     * Compared as an Int, so negative bytes also fall to the else branch, as do values above 3.
     */
    public val kind: Byte
    public val source: kotlin.jvm.internal.Ref.ObjectRef<*>

    public override operator fun invoke(): Any? {
        val mode = this.kind
        val holder = this.source
        when (mode.toInt()) {
            0 -> {
                val provider = holder.element ?: throw UninitializedPropertyAccessException("lateinit property getDeviceId has not been initialized")
                return provider as DeviceIdProvider
            }
            1 -> {
                val provider = holder.element ?: throw UninitializedPropertyAccessException("lateinit property inboxDataProvider has not been initialized")
                return provider as InboxController
            }
            2 -> {
                val handler = holder.element ?: throw UninitializedPropertyAccessException("lateinit property handleRealtimeServerEvent has not been initialized")
                return handler as RealtimeHandler
            }
            3 -> {
                val repository = holder.element ?: throw UninitializedPropertyAccessException("lateinit property accountManagementRepository has not been initialized")
                val qf1 = repository as FriendManager
                // Kind 3 makes a new AccountReader around the repository on every call rather than
                // returning the element.
                return AccountReader(qf1)
            }
            else -> {
                // Here source.element may be null. Every kind above 3 ends here and returns Unit.
                (holder.element as Closeable?)?.closeQuietly()
            }
        }
        return Unit
    }

    /**
     * Parameters come in the order holder, kind.
     */
    public constructor(source: kotlin.jvm.internal.Ref.ObjectRef<*>, kind: Byte) {
        this.kind = kind
        this.source = source
    }
}
