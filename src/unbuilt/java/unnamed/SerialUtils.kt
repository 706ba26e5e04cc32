/*
 * Helpers for a string serialization format, plus an input-connection hook and a serializer
 * lookup. resolveInlineDescriptor feeds selectWriteMode, which needs the real descriptor of a
 * map's key to choose between map and list encoding. The hook and the lookup stand alone and share
 * no state with the other two.
 */
package unnamed

import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView

/**
 * Strips wrappers until a concrete descriptor remains: a contextual kind is replaced by the
 * registry's serializer descriptor, and an inline one by its single element; a contextual
 * descriptor with no registered serializer is returned unchanged.
 */
fun resolveInlineDescriptor(descriptor: TypeDescriptor, module: SerializerRegistry): TypeDescriptor {
    if (descriptor.kind == ContextualKind) {
        val target = findLaunchTarget(descriptor)
        val serializer = if (target != null) module.getContextual(target, DefaultTypeArguments)?.descriptor else null
        if (serializer != null) {
            return resolveInlineDescriptor(serializer, module)
        }
    } else if (descriptor.isInline) {
        return resolveInlineDescriptor(descriptor.getElementDescriptor(0), module)
    }
    return descriptor
}

fun selectWriteMode(json: AbstractStringFormat, descriptor: TypeDescriptor): EncodingMode {
    val kind = descriptor.kind
    if (kind is PolyKind) {
        return EncodingMode.POLY_OBJ
    }
    if (kind == CollectionKind.LIST) {
        return EncodingMode.LIST
    }
    if (kind == CollectionKind.MAP) {
        val keyDescriptor = resolveInlineDescriptor(descriptor.getElementDescriptor(0), json.serializersModule)
        val keyKind = keyDescriptor.kind
        // A key that is neither scalar nor enum counts as structured; such keys are encoded as a
        // list only when allowStructuredMapKeys is set, and invalidKeyKind is thrown otherwise.
        if (keyKind !is ScalarKind && keyKind != EnumKind) {
            if (!json.configuration.allowStructuredMapKeys) {
                throw invalidKeyKind(keyDescriptor)
            }
            return EncodingMode.LIST
        }
        return EncodingMode.MAP
    }
    return EncodingMode.OBJ
}

fun scanParents(info: EditorInfo?, connection: InputConnection?, view: TextView?) {
    // When connection is non-null, info must be non-null, and when its hint text is also null,
    // view must be non-null; otherwise the !! throws.
    if (connection != null && info!!.hintText == null) {
        // Walks up the chain of parent views without inspecting them
        var parent: ViewParent? = view!!.parent
        while (parent is View) {
            parent = parent.parent
        }
    }
}

fun findSerializer(type: ActionModeBase): CachedSerializer {
    // A cache hit is returned directly; on a miss the factory builds a serializer.
    return SerializerCache.cache.get(type) ?: SerializerFactory.create(type)
}
