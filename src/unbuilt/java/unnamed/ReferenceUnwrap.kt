package unnamed

/** Returns the factory held by this descriptor or by the descriptor it wraps. */
fun Descriptor.unwrapReference(): RequestFactory4<*>? =
    when (this) {
        is CategoryKeyHolder -> factory
        is ReferenceDescriptor -> wrapped.unwrapReference()
        else -> null
    }
