/*
 * Annotation collection whose list comes from a LazyValue built over the given storage manager and
 * function. Iteration and emptiness both read that list, and lookups by FqName go through
 * AnnotationLookup with this collection.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public class LazyAnnotations implements Annotations {
    /**
     * Property metadata for the delegated annotations list; the accessors only null-check its
     * first entry.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.factory.property1(new PropertyReference1Impl(Reflection.factory.getOrCreateKotlinClass(LazyAnnotations.class), "annotations", "getAnnotations()Ljava/util/List;"))};
    public final LazyValue annotationsProvider;

    public LazyAnnotations(StorageManager storageManager, Function0 function0) {
        storageManager.getClass();
        this.annotationsProvider = new LazyValue(storageManager, function0);
    }

    @Override
    public final boolean hasAnnotation(FqName fqName) {
        return AnnotationLookup.hasAnnotation(this, fqName);
    }

    @Override
    public final AnnotationDescriptor findAnnotation(FqName fqName) {
        return AnnotationLookup.findAnnotation(this, fqName);
    }

    @Override
    public final Iterator iterator() {
        KProperty[] propertyArr = $$delegatedProperties;
        propertyArr[0].getClass();
        // The provider's value is cast to List, so the supplied function must return one.
        return ((List) this.annotationsProvider.invoke()).iterator();
    }

    @Override
    public boolean isEmpty() {
        KProperty[] propertyArr = $$delegatedProperties;
        propertyArr[0].getClass();
        return ((List) this.annotationsProvider.invoke()).isEmpty();
    }
}
