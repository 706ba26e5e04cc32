/*
 * Acts as a serialization proxy for a loading map. readObject rebuilds the cache specification
 * from the serialized fields, validates it and wraps it with the loader in a new LoadingMap.
 * readResolve then hands back that map in place of the proxy, and apply forwards to the same
 * delegate.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Objects;

public final class SerializableMapper extends SerializationProxy implements MapperFunction {
    public transient LoadingMap delegate;

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        CacheSpecBuilder builder = recreateBuilder();
        // Validation runs before the map is built, so an invalid specification aborts
        // deserialization.
        builder.validate();
        // A null loader throws NullPointerException here.
        this.delegate = new LoadingMap(new MapCore(builder, Objects.requireNonNull(loader)));
    }

    private Object readResolve() {
        return this.delegate;
    }

    @Override // unnamed.MapperFunction
    public final Object apply(Object obj) {
        return this.delegate.apply(obj);
    }

    public SerializableMapper(MapCore mapCore) {
        super(mapCore);
    }
}
