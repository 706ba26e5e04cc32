/*
 * Argument holder whose full map of value arguments is built on demand and kept in storage taken
 * from the holder's primary StorageContext.
 */
package unnamed;

import java.util.Map;

public final class ValueArgumentsHolder extends ArgumentsBase {
    public static final ReflectedProperty[] delegatedProperties;
    public final LazyValue allValueArgumentsStorage;

    static {
        ReflectionProvider provider = ReflectionHub.factory;
        // One reflected property reference for allValueArguments, passed with the storage each
        // time the value is read.
        delegatedProperties = new ReflectedProperty[]{provider.property(new ReadOnlyPropertyRef(provider.classOf(ValueArgumentsHolder.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    }

    public ValueArgumentsHolder(ArgumentOwner owner, SharedHolder holder) {
        super(holder, owner, ArgumentDefaults.DEFAULT);
        // The supplier receives this holder; holder.primary must be a StorageContext or the cast
        // fails here.
        this.allValueArgumentsStorage = new LazyValue(((StorageContext) holder.primary).store, new ValueSupplier((byte) 17, this));
    }

    @Override
    public final Map getAllValueArguments() {
        return (Map) LazyValues.getValue(this.allValueArgumentsStorage, delegatedProperties[0]);
    }
}
