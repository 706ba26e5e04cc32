/*
 * Lazily loads the annotations of one property from its container and never returns null. invoke
 * resolves the container through the resolver's context, and the flatten flag then chooses between
 * delegate-field and backing-field annotations. The loader's result is turned into a list through
 * CollectionsKt.C0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LazyListProvider implements Function0 {
    public final MemberResolver holder;
    public final boolean flatten;
    public final ProtoProperty property;

    public LazyListProvider(MemberResolver memberResolver, boolean z, ProtoProperty protoProperty) {
        this.holder = memberResolver;
        this.flatten = z;
        this.property = protoProperty;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ProtoProperty protoProperty = this.property;
        protoProperty.getClass();
        MemberResolver resolver = this.holder;
        ResolverContext context = resolver.context;
        // asContainer can return null; then no loader is called and the final line substitutes
        // EmptyList.
        ObservableTaskQueue container = resolver.asContainer((Descriptor2) context.clock);
        List list;
        if (container != null) {
            DeserializationComponents components = (DeserializationComponents) context.source;
            if (this.flatten) {
                list = CollectionsKt.C0((Iterable) components.annotationLoader.loadDelegateFieldAnnotations(container, protoProperty));
            } else {
                list = CollectionsKt.C0((Iterable) components.annotationLoader.loadBackingFieldAnnotations(container, protoProperty));
            }
        } else {
            list = null;
        }
        // Maps the missing-container case to EmptyList, so callers never have to check for null.
        return list == null ? EmptyList.INSTANCE : list;
    }
}
