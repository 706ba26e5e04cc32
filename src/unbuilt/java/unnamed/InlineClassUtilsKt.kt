package unnamed

private val jvmInlineName = QualifiedName("kotlin.jvm.JvmInline")
private val jvmInlineParent = jvmInlineName.parent()
private val jvmInlineTopLevelName = QualifiedName.topLevel(jvmInlineName.shortName()).normalized()

/**
 * Returns true if this is an accessor whose property has no receiver and carries the
 * underlying name of its containing class.
 */
fun isInlineClassProperty(property: DeserializedProperty): Boolean {
    // Only property accessors can qualify; any other property is false.
    if (property !is PropertyAccessor) {
        return false
    }
    val wrappedDescriptor = property.wrapped()
    // A property with a receiver, such as an extension, is never the underlying property.
    if (wrappedDescriptor.receiver() != null) {
        return false
    }
    // False when the container is not a class or the class has no representation.
    val parent = wrappedDescriptor.containingDeclaration as? KClassRef ?: return false
    val parentDescriptor = parent.representation() ?: return false
    return parentDescriptor.isUnderlyingName(wrappedDescriptor.name)
}

/**
 * Returns true if this descriptor is a class with an inline class representation.
 */
fun isInlineClassDescriptor(descriptor: Descriptor2): Boolean =
    descriptor is KClassRef && descriptor.representation() is InlineClassClassifier

/**
 * False for non-class descriptors and for classes without a multi-field representation.
 */
fun isMultiFieldClassDescriptor(descriptor: Descriptor2): Boolean =
    descriptor is KClassRef && descriptor.representation() is MultiFieldClassifier

/**
 * Returns true if the property has no receiver and is named like the underlying
 * property of its containing inline class.
 */
fun isUnderlyingPropertyOf(property: KPropertyRef): Boolean {
    if (property.receiver() != null) {
        return false
    }
    val container = property.containingDeclaration as? KClassRef
    val classifier = container?.representation()
    // Containers that are not inline classes leave underlyingName null.
    val underlyingName =
        if (classifier is InlineClassClassifier) classifier.underlyingName
        else null

    return property.name == underlyingName
}

/** Returns true if this descriptor is an inline or multi-field class. */
fun isInlineOrMultiFieldClassDescriptor(descriptor: Descriptor2): Boolean =
    isInlineClassDescriptor(descriptor) || isMultiFieldClassDescriptor(descriptor)

/**
 * Returns true if the type's classifier is a multi-field class and the type is not nullable.
 */
fun isNonNullableInlineType(type: KType): Boolean {
    val inlineClass = type.typeConstructor().classifier()

    return inlineClass != null && isMultiFieldClassDescriptor(inlineClass) && !TypeNullability.isNullable(type)
}

/**
 * Null when the classifier is missing, not a class, or not an inline class; nullability of the
 * type is not checked here.
 */
fun getInlineClassUnderlyingType(type: KType): VariableLike? {
    val classifier = type.typeConstructor().classifier()
    val sourceClassifier = (classifier as? KClassRef)?.representation() as? InlineClassClassifier

    return sourceClassifier?.underlyingType
}
