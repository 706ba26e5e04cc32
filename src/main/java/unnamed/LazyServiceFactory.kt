package unnamed

import kotlin.jvm.internal.Ref

/**
 * A registry factory that the inbox's construction (ServiceFactory4 case 9) hands a [holder], which
 * receives the InboxController once its constructor returns. Kind 1 builds the group media
 * publisher under the key ("app.salo.`data`.group.publish.RemotePublisher") that ServiceFactory4
 * case 21 builds it under: guess: the same publisher, so case 21 builds it; any other kind throws.
 */
class LazyServiceFactory(
    @JvmField val component: AppComponent,
    @JvmField val holder: Ref.ObjectRef<*>,
    @JvmField val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        1 -> ServiceFactory4(component, 21).invoke()
        else -> throw IllegalStateException("LazyServiceFactory has no kind $kind")
    }
}
