/*
 * Helpers for polymorphic JSON serialization. One throws when a subclass has a property named like
 * the class discriminator. One fails for enum, primitive or polymorphic kinds used as the actual
 * serializer. One resolves the discriminator name from an annotation or the configuration. There
 * is also a ContentResolver accessor on MultiPurposeHolder.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context

fun AbstractStringFormat.throwOnDiscriminatorConflict(
    base: gwf<Any>,
    actual: gwf<Any>,
    classDiscriminator: String
) {
    val descriptor = actual.descriptor
    JsonDescriptorChecks.check(this, descriptor)
    if (classDiscriminator in DescriptorNames.propertyNames(descriptor)) {
        val baseName = base.descriptor.a()
        val actualName = actual.descriptor.a()
        // The ALL_JSON_OBJECTS wording is chosen only when the base and actual names match. For
        // example, base 'Shape' with actual 'Circle' yields the "as base class 'Shape'" wording.
        val reason = if (configuration.discriminatorMode == JsonTypeMode.ALL_JSON_OBJECTS && baseName == actualName)
            "in ALL_JSON_OBJECTS class discriminator mode"
        else
            "as base class '$baseName'"
        throw JsonHintException(
            "Class '$actualName' cannot be serialized $reason because it has property name that conflicts with JSON class discriminator '$classDiscriminator'.",
            "You can either change class discriminator in JsonConfiguration, " +
                    "or rename property with @SerialName annotation."
        )
    }
}

fun checkPolymorphicSerializer(kind: TrackListMerger) {
    // Errors.fail is reached only for the three listed kinds; any other kind returns without
    // action.
    when (kind) {
        is EnumTypeKind -> Errors.fail("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
        is SentinelState -> Errors.fail("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
        is PolymorphicTypeKind -> Errors.fail("Actual serializer for polymorphic cannot be polymorphic itself")
        else -> {}
    }
}

fun AbstractStringFormat.getClassDiscriminator(descriptor: svf): String {
    // The first DiscriminatorAnnotation found returns out of the whole function; without one, the
    // configured default name applies.
    descriptor.annotations.forEach { if (it is DiscriminatorAnnotation) return it.discriminator }
    return configuration.discriminatorName
}

val MultiPurposeHolder.contentResolver: ContentResolver
    get() {
        // primary is cast to Context, so a primary of any other type throws ClassCastException
        // here.
        return (this.primary as Context).contentResolver
    }
