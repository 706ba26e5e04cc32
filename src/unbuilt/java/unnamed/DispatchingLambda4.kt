/*
 * Serves as one Function0 that runs one of many unrelated actions, picked by flags and fed by the
 * captured subject and owner. Each branch casts those two values to the types it expects, so the
 * flag must match the objects passed or invoke throws ClassCastException. Callback branches return
 * Unit after their side effect, and the others return a computed object.
 */
package unnamed

import java.io.IOException
import java.util.Collections
import kotlin.reflect.KTypeProjection

/**
 * Holds the values captured by several small actions; [flags] selects which action [invoke] runs.
 */
class DispatchingLambda4 : Function0<Any?> {
    /**
     * Values 0 through 28 pick their own branch, and any other byte falls to the last branch,
     * which treats owner as a list-item handler.
     */
    @JvmField
    val flags: Byte

    /**
     * Usually the data an action works on; its required type depends on flags.
     */
    @JvmField
    val subject: Any?

    @JvmField
    val owner: Any?

    constructor(subject: Any?, owner: Any?, flags: Byte) {
        this.flags = flags
        this.subject = subject
        this.owner = owner
    }

    // The boolean only tells this overload apart from the one above; the captured values come in the other order.
    constructor(owner: Any?, marker: Boolean, subject: Any?, flags: Byte) {
        this.flags = flags
        this.owner = owner
        this.subject = subject
    }

    constructor(owner: CodecHolder, request: LookupRequest, subject: Holder<*>) {
        // Fixed flag 22 routes invoke to the branch that reads owner as a CodecHolder and subject
        // as a Holder.
        flags = 22
        this.owner = owner
        this.subject = subject
    }

    override fun invoke(): Any? {
        when (flags.toInt()) {
            0 -> {
                return ClassBuilderResult(subject as ClassBuilder, owner as ScopeOwner)
            }
            1 -> {
                val attributes = AttributeSet.EMPTY
                val typeConstructor = (subject as ClassBuilder).typeConstructor()
                // Builds a type from the builder's type constructor, with empty attributes and no
                // arguments. This same object goes, with flag 2, into a NestedDispatcher held by a
                // LazyValue.
                return TypeFactory.simpleType(
                    LazyValue(ScopeOwner.DEFAULT, NestedDispatcher(2.toByte(), this)),
                    attributes,
                    typeConstructor,
                    Collections.EMPTY_LIST,
                    false
                )
            }
            2 -> {
                val annotationClass = owner as Class<*>
                val values = subject as Map<*, *>
                val builder = StringBuilder()
                builder.append('@')
                builder.append(annotationClass.canonicalName)
                // Yields text such as @pkg.Name(a, b), with each entry formatted by
                // ANNOTATION_ARGUMENT in map order. An empty map gives @pkg.Name(), and a class
                // without a canonical name appends null.
                values.entries.joinTo(builder, ", ", "(", ")", transform = EntryFormatters.ANNOTATION_ARGUMENT)
                return builder.toString()
            }
            3 -> {
                (owner as (ChatParticipant) -> Unit).invoke(subject as ChatParticipant)
                return Unit
            }
            4 -> {
                (owner as StickerSendController).dispatch(AddItemAction(subject as NewItemData))
                return Unit
            }
            5 -> {
                val holder = owner as SharedHolder
                val declaration = subject as AnnotatedDeclaration
                val annotations = declaration.annotations
                // Reading the lazy context forces it on first use. This branch and the next use
                // the same resolver and differ only in where the annotations come from.
                return (holder.primary as ResolverComponents).annotationResolver.resolve(
                    (holder.resolutionContext as Lazy<*>).value as ResolutionContext,
                    annotations
                )
            }
            6 -> {
                val holder = owner as SharedHolder
                val annotations = subject as AnnotationList
                return (holder.primary as ResolverComponents).annotationResolver.resolve(
                    (holder.resolutionContext as Lazy<*>).value as ResolutionContext,
                    annotations
                )
            }
            7 -> {
                val loadedClass = owner as LoadedClass
                val site = subject as AnnotationSite
                return (loadedClass.context.components as LoaderComponents).annotationLoader
                    .loadAnnotations(loadedClass.container, site).toList()
            }
            8 -> {
                (owner as (Any?) -> Unit).invoke((subject as FandomCategory).id)
                return Unit
            }
            // Branches 9 and 10 pass an ItemId to the same callback shape, tagged SEARCH for a
            // user and FRIENDS_DISCOVERY for a collection entry's user.
            9 -> {
                (owner as (ItemId, WidgetKind) -> Unit).invoke(ItemId((subject as UserInfo).id), WidgetKind.SEARCH)
                return Unit
            }
            10 -> {
                (owner as (ItemId, WidgetKind) -> Unit).invoke(
                    ItemId((subject as CollectionSource).entry.user.id),
                    WidgetKind.FRIENDS_DISCOVERY
                )
                return Unit
            }
            11 -> {
                val result = DescriptorList()
                // The list holds the substituted members, in the order functions() yields them.
                for (member in (subject as FunctionGroup).functions()) {
                    result.add((member as CallableMember).substitute(owner as TypeSubstitutor))
                }
                return result
            }
            12 -> {
                val state = subject as MutableValue<Set<Any?>>
                val value = state.value
                val item = owner as SelectableItem
                // If isSelected reports the item, its SelectionKey is removed via SetOps.without;
                // otherwise it is added via SetOps.with, so repeated calls alternate.
                state.value = if (CommonUtils.isSelected(item, value)) {
                    SetOps.without(state.value, SelectionKey(item))
                } else {
                    SetOps.with(state.value, SelectionKey(item))
                }
                return Unit
            }
            13 -> {
                val connection = subject as FrameConnection
                val reader = owner as FrameReader
                // Both codes start as INTERNAL_ERROR, so a non-IO exception closes the connection
                // with that code and then escapes.
                var connectionErrorCode = FrameErrorCode.INTERNAL_ERROR
                var streamErrorCode = FrameErrorCode.INTERNAL_ERROR
                var connectionError: IOException? = null
                try {
                    // The first frame is read in preface mode, with this object as handler. Frames
                    // are then read until nextFrame returns false, which counts as a normal end.
                    if (!reader.nextFrame(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    while (reader.nextFrame(false, this));
                    // A normal end closes the connection with NO_ERROR and its streams with
                    // CANCEL.
                    connectionErrorCode = FrameErrorCode.NO_ERROR
                    streamErrorCode = FrameErrorCode.CANCEL
                } catch (iOException: IOException) {
                    // Any IOException, including the missing preface, becomes the cause and sets
                    // both codes to PROTOCOL_ERROR.
                    connectionError = iOException
                    connectionErrorCode = FrameErrorCode.PROTOCOL_ERROR
                    streamErrorCode = FrameErrorCode.PROTOCOL_ERROR
                } finally {
                    // Runs on every path, so the connection closes with the chosen codes before
                    // the reader is closed quietly.
                    connection.close(connectionErrorCode, streamErrorCode, connectionError)
                    IoUtils.closeQuietly(reader)
                }
                return Unit
            }
            14 -> {
                val holder = owner as SharedHolder
                val reference = subject as TypeReference
                return (holder.primary as ResolverComponents).module.builtIns.lookup(reference.name).defaultType()
            }
            15 -> {
                val factory = subject as BuiltInClassFactory
                val scopeOwner = owner as ScopeOwner
                val module = factory.module
                val container = factory.containerProvider.invoke(module) as ContainerDeclaration
                // Creates an abstract interface in the container supplied for the module, with the
                // built-in Any type as its only supertype.
                val syntheticClass = SyntheticClass(
                    container,
                    BuiltInClassFactory.CLASS_NAME,
                    ModalityKind.ABSTRACT,
                    DeclarationKind.INTERFACE,
                    listOf(module.builtIns.anyType()),
                    scopeOwner
                )
                // Initialized before return, so callers receive a ready class.
                syntheticClass.initialize(SyntheticClassScope(scopeOwner, syntheticClass), emptySet(), null)
                return syntheticClass
            }
            16 -> {
                val host = subject as BuiltInsHost
                val scopeOwner = owner as ScopeOwner
                // The host is handed with flag 20 to a NestedDispatcher.
                return BuiltInsSettings(host.ownerModule(), scopeOwner, NestedDispatcher(20.toByte(), host))
            }
            17 -> {
                val settings = subject as BuiltInsSettings
                val scopeOwner = owner as ScopeOwner
                val module = settings.ownerInfo().module
                return ClassLookup.findOrCreate(
                    module,
                    BuiltInClassFactory.CLASS_ID,
                    MissingClassFactory(scopeOwner, settings.ownerInfo().module)
                ).defaultType()
            }
            18 -> {
                val lazyClass = owner as LazyClassDescriptor
                val element = subject as ClassElement
                val context = lazyClass.context
                val components = context.primary as ResolverComponents
                // The new components object holds the same fourteen references, so only the
                // wrapper is new.
                val copiedComponents = ResolverComponents(
                    components.scopeOwner,
                    components.finder,
                    components.primaryResolver,
                    components.cache,
                    components.settings,
                    components.secondaryResolver,
                    components.loader,
                    components.module,
                    components.config,
                    components.annotationResolver,
                    components.checker,
                    components.reporter,
                    components.extension,
                    components.enhancer
                )
                // Keeps the original type parameter resolver and qualifiers. The new descriptor
                // keeps the old container and source but describes the given element.
                val copiedContext = SharedHolder(
                    copiedComponents,
                    context.typeParameterResolver as TypeParameterResolver,
                    context.defaultQualifiers as Lazy<*>
                )
                return LazyClassDescriptor(copiedContext, lazyClass.containingDeclaration(), lazyClass.source, element)
            }
            19 -> {
                val lookup = owner as MemberLookup
                val name = subject as String
                val container = lookup.container
                val signature = lookup.signature
                val members: Collection<*>
                val matches: List<Any?>
                // The name <init> selects constructors, and any other name selects functions with
                // that identifier. A member matches only when its mapped JVM signature equals the
                // requested one.
                if (name == "<init>") {
                    members = container.constructors().toList()
                    matches = members.filter { member ->
                        val constructor = member as ConstructorMember
                        val memberSignature = if (constructor.isPrimary()) {
                            val constructedClass = constructor.constructedClass()
                            if (ValueClasses.isValueClass(constructedClass)) {
                                val rawSignature = SignatureMapper.mapSignature(constructor).asString()
                                // A value-class primary constructor must map to text starting with
                                // constructor-impl and ending in )V. Otherwise a failure is raised
                                // and invoke itself returns null, since the return leaves the
                                // inline filter.
                                if (!rawSignature.startsWith("constructor-impl") || !rawSignature.endsWith(")V")) {
                                    Failures.raise("Invalid signature of ", constructor, ": ", rawSignature)
                                    return null
                                }
                                // Value class constructors return the boxed class instead of void.
                                val withoutReturn = rawSignature.removeSuffix("V")
                                val classId = ClassIds.classIdOf(constructor.constructedClass())
                                // The trailing V gives way to the class descriptor, so
                                // constructor-impl(I)V becomes constructor-impl(I) followed by
                                // that descriptor.
                                withoutReturn + Descriptors.classDescriptor(classId.asString())
                            } else {
                                SignatureMapper.mapSignature(constructor).asString()
                            }
                        } else {
                            SignatureMapper.mapSignature(constructor).asString()
                        }
                        memberSignature == signature
                    }
                } else {
                    members = container.functionsNamed(SimpleName.identifier(name))
                    matches = members.filter { member ->
                        SignatureMapper.mapSignature(member as CallableMember).asString() == signature
                    }
                }
                // Zero matches and several matches both throw. The message lists each candidate on
                // its own line, or says no members found.
                if (matches.size != 1) {
                    val rendered = members.joinToString("\n", transform = Renderers.DESCRIPTOR)
                    val message = CommonUtils.messageBuilder("Function '", name, "' (JVM signature: ", signature, ") not resolved in ")
                        .append(container)
                        .append(':')
                        .append(if (rendered.length == 0) " no members found" else "\n" + rendered)
                        .toString()
                    throw ResolutionError(message)
                }
                return matches.single() as CallableMember
            }
            20 -> {
                val reflectedType = owner as ReflectedType
                val computeJavaType = subject as Function0<*>?
                val arguments = reflectedType.type.arguments()
                // No type arguments returns early, before the shared lazy is built.
                if (arguments.isEmpty()) {
                    return emptyList<KTypeProjection>()
                }
                // Shared by every argument's provider. PUBLICATION mode may run the initializer on
                // several threads but keeps the first result.
                val parameterizedTypeArguments = lazy(LazyThreadSafetyMode.PUBLICATION, TypeLambdas(reflectedType, 1.toByte()))
                return arguments.mapIndexed { i, typeArgument ->
                    if (typeArgument.isStarProjection()) {
                        KTypeProjection.STAR
                    } else {
                        val argumentType = typeArgument.type()
                        // A provider is attached only when a Java type function was captured.
                        val provider = if (computeJavaType == null) null else ArgumentTypeProvider(reflectedType, i, parameterizedTypeArguments)
                        val type = ReflectedType(argumentType, provider)
                        // Ordinal 0 maps to invariant, 1 to contravariant and 2 to covariant. Any
                        // other ordinal reports a failure and makes invoke return null.
                        when (typeArgument.projectionKind().ordinal) {
                            0 -> KTypeProjection.invariant(type)
                            1 -> KTypeProjection.contravariant(type)
                            2 -> KTypeProjection.covariant(type)
                            else -> {
                                Failures.noWhenBranch()
                                return null
                            }
                        }
                    }
                }
            }
            21 -> {
                return PackageFragment((owner as PackageScope).context, subject as PackageSource)
            }
            22 -> {
                val holder = owner as CodecHolder
                val source = subject as Holder<*>
                val payload = holder.input.payload
                source.value as Codec
                return null
            }
            23 -> {
                (owner as (ActionItem) -> Unit).invoke(subject as ActionItem)
                return Unit
            }
            24 -> {
                (owner as (MusicTab) -> Unit).invoke(subject as MusicTab)
                return Unit
            }
            25 -> {
                val holder = owner as SupertypeHolder
                val substitution = subject as TypeSubstitution
                // A null supertype list yields an empty result; otherwise each supertype is
                // substituted in order.
                val supertypes = holder.lazySupertypes.value as List<SubstitutableType>?
                return (supertypes ?: emptyList()).map { it.substitute(substitution) }
            }
            26 -> {
                (owner as PendingAction).invoke()
                // The action runs before the resume, so resumed code sees its effect, and a
                // throwing action leaves the continuation unresumed. Branch 27 repeats this.
                val continuation = subject as PendingContinuation
                continuation.resumeWith(Result.success(Unit))
                return Unit
            }
            27 -> {
                (owner as PendingAction).invoke()
                val continuation = subject as PendingContinuation
                continuation.resumeWith(Result.success(Unit))
                return Unit
            }
            28 -> {
                (owner as (ImageKey) -> Unit).invoke(ImageKey((subject as GalleryImage).imageId))
                return Unit
            }
            else -> {
                (owner as ListItemHandler).invoke(subject as ListItem)
                return Unit
            }
        }
    }
}
