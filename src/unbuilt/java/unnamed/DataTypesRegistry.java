/*
 * Holds nine named DataType constants and serves a set of types from a lazy holder whose
 * initializer gets this registry. The set is fetched through the holder each time types() is
 * called.
 */
package unnamed;

import java.util.Set;

public final class DataTypesRegistry extends TaskBase {
    public final DataType dataType1 = new DataType("data1");
    public final DataType dataType2 = new DataType("data2");
    public final DataType dataType5 = new DataType("data5");
    public final DataType dataType3 = new DataType("data3");
    public final DataType dataType4 = new DataType("data4");
    public final DataType dataType6 = new DataType("data6");
    public final DataType dataType7 = new DataType("data7");
    public final DataType dataType8 = new DataType("data8");
    public final DataType dataType9 = new DataType("data9");
    /**
     * The initializer receives this registry, so it can reach the DataType fields declared above.
     */
    public final SynchronizedLazy lazyTypesSet = LazyFactory.create(new TypesSetInitializer(this, (byte) 0));
    public final SynchronizedLazy lazyTypesSetAlt = LazyFactory.create(new TypesSetInitializer(this, (byte) 1));

    /**
     * Reads the value from lazyTypesSet and casts it to Set, so every call returns whatever that
     * one holder produces.
     */
    @Override
    public final Set types() {
        return (Set) this.lazyTypesSet.getValue();
    }
}
