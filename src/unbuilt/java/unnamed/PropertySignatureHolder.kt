/*
 * Builds a property's signature string once at construction, and describe returns it. When flag
 * bit 4 of nameResolver is set, the getter's name and descriptor are read from the string table.
 * Otherwise the field signature is looked up, and its mapped name, an optional owner suffix, "()"
 * and the descriptor are joined.
 */
package unnamed

class PropertySignatureHolder(
    val descriptor: PropertyDescriptorNode,
    val proto: ProtoProperty,
    private val nameResolver: PropertySignatureProto,
    private val typeTable: StringTable,
    private val containerSource: ClassSourceWrapper?,
) : SlotArrayOps() {
    val signature: String

    init {
        val signatureVersion = nameResolver.flags and 4 == 4
        if (!signatureVersion) {
            val fieldOrMethod = JvmSignatures.fieldSignature(proto, typeTable, containerSource, true)
            if (fieldOrMethod == null) {
                // A missing field signature throws IllegalStateException, so construction fails.
                error("No field signature for property: $descriptor")
            }
            val ref = fieldOrMethod.name
            val desc = fieldOrMethod.desc
            val builder = StringBuilder(JvmNameMapper.map(ref))
            val mainInterfaceHolder: String
            val owner = descriptor.containingDeclaration
            val mainInterfaceName =
                if (descriptor.visibility == VisibilityKinds.MODULE_SCOPED && owner is DeserializedClassNode) {
                    val mainInterfaceFqName = owner.classProto
                    val mainInterfacePartName =
                        ProtoExtensions.getExtensionOrNull(mainInterfaceFqName, JvmProtoExtensions.moduleName) as Int?
                    mainInterfaceHolder = if (mainInterfacePartName == null) "main" else typeTable.getString(mainInterfacePartName) ?: "main"
                    "$" + ModuleNameSanitizer.INVALID_CHARS.replace(mainInterfaceHolder, "_")
                } else if (descriptor.visibility == VisibilityKinds.FILE_SCOPED && owner is PackageFragmentNode) {
                    val containerSource = descriptor.containerSource
                    // File-scoped package members get a $ plus the last path segment of the class
                    // name, but only when a facade class name exists; otherwise there is no
                    // suffix.
                    if (containerSource == null || containerSource.facadeClassName == null) {
                        ""
                    } else {
                        val className = containerSource.className.sourceName
                        "$" + NameFilter.identifier(className.substringAfterLast('/', className)).asString()
                    }
                } else {
                    ""
                }
            signature = TextFormatUtils.appendThree(builder, mainInterfaceName, "()", desc)
        } else {
            val getterSignature = nameResolver.getter
            val name = typeTable.getString(getterSignature.nameIndex)
            val desc = typeTable.getString(getterSignature.descIndex)
            signature = name + desc
        }
    }

    override fun describe(): String = signature
}
