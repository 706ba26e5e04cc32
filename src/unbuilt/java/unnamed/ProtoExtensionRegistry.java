/*
 * Defines extension fields on package, class, constructor, function, property, enum entry, value
 * parameter, type and type parameter messages, and adds all of them to a registry through
 * registerExtensions. Most are AnnotationProto message extensions at field number 150 created
 * without a default. The package extension is an INT32 at 151, and the property value extension is
 * an ArgumentValueProto at 151 with a default. Every static is built in the class initializer, so
 * it already exists when registerExtensions first reads it.
 */
package unnamed;

public abstract class ProtoExtensionRegistry {
    /**
     * INT32 extension at field 151 with default 0 and no message prototype, since the value is a
     * plain integer.
     */
    public static final Extension packageExtension = ExtensionFactory.newExtensionWithDefault(PackageProto.DEFAULT_INSTANCE, 0, null, 151, WireFieldType.INT32, Integer.class);
    public static final Extension classExtension;
    public static final Extension constructorExtension;
    public static final Extension functionExtension;
    public static final Extension propertyExtension;
    public static final Extension propertyExtension152;
    public static final Extension propertyExtension153;
    public static final Extension propertyValueExtension;
    public static final Extension enumEntryExtension;
    public static final Extension valueParameterExtension;
    public static final Extension typeExtension;
    public static final Extension typeParameterExtension;

    static {
        ClassProto classDefault = ClassProto.DEFAULT_INSTANCE;
        AnnotationProto annotationDefault = AnnotationProto.DEFAULT_INSTANCE;
        MessageWireFieldType messageType = WireFieldType.MESSAGE;
        classExtension = ExtensionFactory.newExtension(classDefault, annotationDefault, 150, messageType, AnnotationProto.class);
        constructorExtension = ExtensionFactory.newExtension(ConstructorProto.DEFAULT_INSTANCE, annotationDefault, 150, messageType, AnnotationProto.class);
        functionExtension = ExtensionFactory.newExtension(FunctionProto.DEFAULT_INSTANCE, annotationDefault, 150, messageType, AnnotationProto.class);
        PropertyProto propertyDefault = PropertyProto.DEFAULT_INSTANCE;
        propertyExtension = ExtensionFactory.newExtension(propertyDefault, annotationDefault, 150, messageType, AnnotationProto.class);
        // Field numbers must differ within one containing message. Property already uses 150 and
        // its value extension takes 151, so these two extra AnnotationProto extensions use 152 and
        // 153.
        propertyExtension152 = ExtensionFactory.newExtension(propertyDefault, annotationDefault, 152, messageType, AnnotationProto.class);
        propertyExtension153 = ExtensionFactory.newExtension(propertyDefault, annotationDefault, 153, messageType, AnnotationProto.class);
        ArgumentValueProto valueDefault;
        // The ArgumentValueProto default instance is both the default value and the message
        // prototype for parsing.
        propertyValueExtension = ExtensionFactory.newExtensionWithDefault(propertyDefault, valueDefault = ArgumentValueProto.DEFAULT_INSTANCE, valueDefault, 151, messageType, ArgumentValueProto.class);
        enumEntryExtension = ExtensionFactory.newExtension(EnumEntryProto.DEFAULT_INSTANCE, annotationDefault, 150, messageType, AnnotationProto.class);
        valueParameterExtension = ExtensionFactory.newExtension(ValueParameterProto.DEFAULT_INSTANCE, annotationDefault, 150, messageType, AnnotationProto.class);
        typeExtension = ExtensionFactory.newExtension(TypeProto.DEFAULT_INSTANCE, annotationDefault, 150, messageType, AnnotationProto.class);
        typeParameterExtension = ExtensionFactory.newExtension(TypeParameterProto.DEFAULT_INSTANCE, annotationDefault, 150, messageType, AnnotationProto.class);
    }

        /**
         * Registers the known message extensions into the provided extension registry.
         */
        public static void registerExtensions(ExtensionRegistry registry) {
            // Every extension declared above is added here. One that is left out is treated as an
            // unknown field by parsers using this registry.
            registry.add(packageExtension);
            registry.add(classExtension);
            registry.add(constructorExtension);
            registry.add(functionExtension);
            registry.add(propertyExtension);
            registry.add(propertyExtension152);
            registry.add(propertyExtension153);
            registry.add(propertyValueExtension);
            registry.add(enumEntryExtension);
            registry.add(valueParameterExtension);
            registry.add(typeExtension);
            registry.add(typeParameterExtension);
        }
}
