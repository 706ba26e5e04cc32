/*
 * Builds adapters for collection and map types: kind 0 handles types assignable to Collection, any
 * other kind handles Map types, and a returns null when the requested raw type doesn't match. In
 * both paths the element, key or value types are resolved from the token, an adapter for each is
 * fetched through gson.b and wrapped in n29, and these are combined with an object constructor
 * from this.constructor.e(typeToken, false), as v23 for collections or n29 for maps.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;

public final class CollectionAndMapFactory implements kwh {
    public final byte kind;
    public final u2m constructor;

    public CollectionAndMapFactory(u2m constructor, byte kind) {
        this.kind = kind;
        this.constructor = constructor;
    }

    @Override
    public final jwh a(qt7 gson, fzh typeToken) {
        // Stays Object when the resolved collection type is not parameterized, so a raw List gets
        // an adapter for Object elements.
        Type elementType = Object.class;
        jwh adapter = null;
        switch (this.kind) {
            case 0: {
                Type type = typeToken.b;
                Class rawType = typeToken.a;
                if (Collection.class.isAssignableFrom(rawType)) {
                    Type collectionType = u5k.i(type, rawType, Collection.class);
                    if (collectionType instanceof ParameterizedType) {
                        elementType = ((ParameterizedType) collectionType).getActualTypeArguments()[0];
                    }

                    jwh elementAdapter = gson.b(new fzh<>(elementType));
                    n29 wrappedElementAdapter = new n29(gson, elementAdapter, elementType, (byte) 2);
                    bqb objectConstructor = this.constructor.e(typeToken, false);
                    adapter = new v23(wrappedElementAdapter, objectConstructor, (byte) 0);
                }

                return adapter;
            }
            default: {
                Type type = typeToken.b;
                Class rawType = typeToken.a;
                if (Map.class.isAssignableFrom(rawType)) {
                    Type[] keyAndValueTypes;
                    // Properties subclasses skip type resolution and always use String keys and
                    // String values.
                    if (Properties.class.isAssignableFrom(rawType)) {
                        keyAndValueTypes = new Type[]{String.class, String.class};
                    } else {
                        Type mapType = u5k.i(type, rawType, Map.class);
                        if (mapType instanceof ParameterizedType) {
                            keyAndValueTypes = ((ParameterizedType) mapType).getActualTypeArguments();
                        } else {
                            // A raw Map type falls back to Object for both keys and values.
                            keyAndValueTypes = new Type[]{Object.class, Object.class};
                        }
                    }

                    Type keyType = keyAndValueTypes[0];
                    Type valueType = keyAndValueTypes[1];
                    // Boolean keys, primitive or boxed, use the fixed pxh.c adapter instead of a
                    // lookup through gson.b.
                    jwh keyAdapter = keyType != boolean.class && keyType != Boolean.class ? gson.b(new fzh<>(keyType)) : pxh.c;
                    n29 wrappedKeyAdapter = new n29(gson, keyAdapter, keyType, (byte) 2);
                    jwh valueAdapter = gson.b(new fzh<>(valueType));
                    n29 wrappedValueAdapter = new n29(gson, valueAdapter, valueType, (byte) 2);
                    bqb objectConstructor = this.constructor.e(typeToken, false);
                    // This factory itself is passed to the map adapter alongside the wrapped key
                    // and value adapters and the constructor.
                    adapter = new n29(this, wrappedKeyAdapter, wrappedValueAdapter, objectConstructor);
                }

                return adapter;
            }
        }
    }
}
