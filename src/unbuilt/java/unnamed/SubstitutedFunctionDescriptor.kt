/*
 * Describes an operator function whose copies can take their value parameter names from the
 * parameter types. substitute rebuilds an instance from owner, original, kind and the current
 * suspend flag. createCopy first copies through the base class. If any parameter type yields a
 * name from PageComposables2.getInlineClassName, it then makes a second copy whose parameters
 * carry those names. Every instance marks its parameter names as unstable.
 */
package unnamed

class SubstitutedFunctionDescriptor(
    owner: Descriptor2,
    original: SubstitutedFunctionDescriptor?,
    kind: Int,
    suspendFunction: Boolean
) : FunctionDescriptorBase(
    owner,
    original,
    AnnotationDefaults.NONE,
    NameConstants.FUNCTION_NAME,
    kind,
    Defaults7.BUFFER_POOL
) {

    init {
        isOperator = true
        isSuspendFunction = suspendFunction
        hasStableParameterNames = false
    }

    override fun substitute(
        kind: Int,
        annotations: AnnotationList,
        owner: Descriptor2,
        original: CallableDeclaration?,
        newName: Name2?,
        source: Defaults7?
    ): FunctionDeclaration {
        // The annotations, newName and source arguments are not passed on; the base constructor
        // call supplies its own fixed values for them.
        return SubstitutedFunctionDescriptor(
            owner,
            original as SubstitutedFunctionDescriptor?,
            kind,
            isSuspendFunction
        )
    }

    override val isInline: Boolean get() = false
    override val isExternal: Boolean get() = false
    override val isSuspend: Boolean get() = isSuspendFunction

    override fun createCopy(config: FunctionCopyConfig): FunctionDeclaration? {
        // When the base class returns no copy, null is returned.
        val ng = super.createCopy(config) as SubstitutedFunctionDescriptor? ?: return null
        val f: FunctionDeclaration = ng

        // Nothing to rename when no parameter type carries a name
        if (f.valueParameters().none { PageComposables2.getInlineClassName(it.type) != null }) {
            return f
        }

        // Names carried by the parameter types, one per parameter
        val inlineClasses = f.valueParameters().map { PageComposables2.getInlineClassName(it.type) }

        // inlineClasses has one entry per parameter, so this is zero and each parameter is matched
        // to the name at its own index.
        val additionalParameters = f.valueParameters().size - inlineClasses.size
        if (((additionalParameters == 0)
                    && inlineClasses.zip(f.valueParameters()).all { (it.first == it.second.name) })
        ) {
            // Parameters already carry these names
            return f
        }

        // Called on the first copy, so the renamed parameters are built from it and it is copied
        // again.
        return ng.withParameterNames(inlineClasses, additionalParameters)
    }

    // Copies this function with its parameters renamed to the given names where present
    private fun withParameterNames(inlineClasses: List<Name2?>, additionalParameters: Int): FunctionDeclaration {
        val parameters = valueParameters().map {
            val index = it.index - additionalParameters
            val name = if (index >= 0) {
                inlineClasses[index] ?: it.name
            } else {
                it.name
            }

            // Each parameter is copied with this function as its owner, and its position is kept.
            it.copy(this, name, it.index)
        }

        val copy = newCopyConfig(TypeSubstitutions.NONE).apply {
            // For names [a, null] this is set, and the second parameter keeps its own name.
            hasMissingParameterNames = inlineClasses.any { it == null }
            this.parameters = parameters
            original = originalDeclaration()
        }

        return super.createCopy(copy)!!
    }
}
