/*
 * Property reference to StateHolder.value, bound to receiver; get reads the current value on each
 * call.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference0Impl

internal class ValueGetter(receiver: Any?) :
    PropertyReference0Impl(receiver, StateHolder::class.java, "value", "getValue()Ljava/lang/Object;", 0) {
    override fun get(): Any? = (receiver as StateHolder<*>).value
}
