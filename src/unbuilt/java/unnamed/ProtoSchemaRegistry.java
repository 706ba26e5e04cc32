/*
 * Caches one ProtoSchema per protobuf message class, reached through the shared INSTANCE.
 * getSchemaFor checks the cache and rejects classes that are neither lite (subtypes of
 * ContinuationOwner) nor subclasses of the loaded generated message class. It then asks the
 * factory for the class's MessageInfo and picks a schema builder from that info's flags, the lite
 * or full split and the syntax. The new schema is published with putIfAbsent, so concurrent first
 * calls settle on a single cached instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ProtoSchemaRegistry {
    public static final ProtoSchemaRegistry INSTANCE = new ProtoSchemaRegistry();
    /**
     * Keyed by message Class and filled through putIfAbsent in getSchemaFor.
     */
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
    public final ServiceHolder factory = new ServiceHolder((byte) 2);

    public final ProtoSchema getSchemaFor(Class messageType) {
        Checks.notNull(messageType, "messageType");
        ConcurrentHashMap schemaCache = this.schemaCache;
        ProtoSchema schema = (ProtoSchema) schemaCache.get(messageType);
        if (schema == null) {
            Class generatedClass = SchemaSupport.generatedMessageClass;
            boolean isLite = ContinuationOwner.class.isAssignableFrom(messageType);
            ExtensionHandler noExtensions = null;
            // When generatedMessageClass is null the full-message check is skipped and the class
            // is accepted.
            if (!isLite) {
                Class messageClass = SchemaSupport.generatedMessageClass;
                if (messageClass != null && !messageClass.isAssignableFrom(messageType)) {
                    Errors.throwIllegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    return null;
                }
            }
            MessageInfo messageInfo = ((MessageInfoFactory) this.factory.value).messageInfoFor(messageType);
            ProtoSchema created;
            // Bit 2 of the flags selects a LiteMessageSchema built around the default instance,
            // for lite and full classes alike, each with its matching unknown-field and extension
            // handlers.
            if ((messageInfo.flags & 2) == 2) {
                if (ContinuationOwner.class.isAssignableFrom(messageType)) {
                    UnknownFieldHandler unknownFields = SchemaSupport.liteUnknownFields;
                    ExtensionHandler extensions = ExtensionHandlers.lite;
                    MessageLiteBase defaultInstance = messageInfo.defaultInstance;
                    created = new LiteMessageSchema(unknownFields, extensions, defaultInstance);
                } else {
                    UnknownFieldHandler unknownFields = SchemaSupport.fullUnknownFields;
                    ExtensionHandler extensions = ExtensionHandlers.full;
                    if (extensions == null) {
                        Errors.throwIllegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    MessageLiteBase defaultInstance = messageInfo.defaultInstance;
                    created = new LiteMessageSchema(unknownFields, extensions, defaultInstance);
                }
            } else if (ContinuationOwner.class.isAssignableFrom(messageType)) {
                // Syntax ordinal 1 gets no extension handler; any other ordinal gets the lite one.
                created = Account.build(messageInfo, Builder.LITE, Type.LITE, SchemaSupport.liteUnknownFields,
                        Syntaxes.ordinalOf(messageInfo.getSyntax()) != 1 ? ExtensionHandlers.lite : noExtensions,
                        Defaults.LITE);
            } else {
                InstanceFactory instanceFactory = Builder.FULL;
                ListFieldHandler listFields = Type.FULL;
                UnknownFieldHandler unknownFields = SchemaSupport.fullUnknownFields;
                ExtensionHandler extensions;
                // The same rule applies to full messages, except that a missing full extension
                // handler throws instead of passing null.
                if (Syntaxes.ordinalOf(messageInfo.getSyntax()) != 1) {
                    extensions = ExtensionHandlers.full;
                    if (extensions == null) {
                        Errors.throwIllegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                } else {
                    extensions = null;
                }
                created = Account.build(messageInfo, instanceFactory, listFields, unknownFields, extensions, Defaults.FULL);
            }
            // If another thread stored a schema first, that one is returned and the freshly built
            // one is discarded, so every caller gets the cached instance.
            ProtoSchema existing = (ProtoSchema) schemaCache.putIfAbsent(messageType, created);
            if (existing != null) {
                return existing;
            }
            return created;
        }
        return schema;
    }
}
