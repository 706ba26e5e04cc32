/*
 * Calls pl9.b once for each combination of four StringResource classes and a byte value, 100 calls
 * in all, when the class is initialised, and keeps 54 of the results in static zch fields. The
 * calls run in textual order: the inline initialiser of provider14String10 runs first, then the
 * static block from top to bottom.
 */
package unnamed;

public abstract class TypeRegistry {
    /**
     * Java runs static initialisers and blocks in source order, so this instance is created before
     * any in the block below. Moving it below the block would change the order in which pl9.b
     * receives the providers.
     */
    public static final zch provider14String10 = pl9.b(new StringResourceProvider14((byte) 10));
    /**
     * These blank finals must each be assigned exactly once in the static block, or the class will
     * not compile. Each field name ends in the byte given to its constructor, and its prefix names
     * the class: provider14, provider, supplier or supplier2.
     */
    public static final zch providerString5;
    public static final zch providerString16;
    public static final zch providerString27;
    public static final zch supplier2String8;
    public static final zch supplier2String19;
    public static final zch provider14String11;
    public static final zch provider14String13;
    public static final zch provider14String22;
    public static final zch provider14String23;
    public static final zch provider14String25;
    public static final zch provider14String26;
    public static final zch provider14String27;
    public static final zch provider14String28;
    public static final zch supplierString0;
    public static final zch supplierString1;
    public static final zch supplierString7;
    public static final zch supplierString8;
    public static final zch supplierString9;
    public static final zch supplierString11;
    public static final zch supplierString14;
    public static final zch supplierString15;
    public static final zch supplierString20;
    public static final zch supplierString26;
    public static final zch supplierString27;
    public static final zch supplierString28;
    public static final zch supplierString29;
    public static final zch providerString2;
    public static final zch providerString4;
    public static final zch providerString9;
    public static final zch providerString14;
    public static final zch providerString15;
    public static final zch providerString17;
    public static final zch providerString18;
    public static final zch providerString19;
    public static final zch providerString20;
    public static final zch providerString23;
    public static final zch providerString25;
    public static final zch providerString26;
    public static final zch providerString28;
    public static final zch providerString29;
    public static final zch supplier2String0;
    public static final zch supplier2String1;
    public static final zch supplier2String2;
    public static final zch supplier2String4;
    public static final zch supplier2String5;
    public static final zch supplier2String7;
    public static final zch supplier2String9;
    public static final zch supplier2String10;
    public static final zch supplier2String12;
    public static final zch supplier2String14;
    public static final zch supplier2String15;
    public static final zch supplier2String16;
    public static final zch supplier2String17;

    // Lazily created string resources; entries without a field are still created here.
    static {
        // Across the class, each pair of class and byte is created exactly once.
        // StringResourceProvider14 covers 10 to 29, StringResourceSupplier and
        // StringResourceProvider cover 0 to 29, and StringResourceSupplier2 covers 0 to 19. These
        // first thirteen calls keep no result.
        pl9.b(new StringResourceProvider14((byte) 12));
        pl9.b(new StringResourceProvider14((byte) 24));
        pl9.b(new StringResourceSupplier((byte) 6));
        pl9.b(new StringResourceSupplier((byte) 18));
        pl9.b(new StringResourceProvider((byte) 0));
        pl9.b(new StringResourceProvider((byte) 12));
        pl9.b(new StringResourceProvider((byte) 24));
        pl9.b(new StringResourceSupplier2((byte) 6));
        pl9.b(new StringResourceSupplier2((byte) 18));
        pl9.b(new StringResourceProvider14((byte) 21));
        pl9.b(new StringResourceSupplier((byte) 2));
        pl9.b(new StringResourceSupplier((byte) 13));
        pl9.b(new StringResourceSupplier((byte) 24));
        // These five assignments come before the runs by class that follow, and their bytes are
        // left out of those runs.
        providerString5 = pl9.b(new StringResourceProvider((byte) 5));
        providerString16 = pl9.b(new StringResourceProvider((byte) 16));
        providerString27 = pl9.b(new StringResourceProvider((byte) 27));
        supplier2String8 = pl9.b(new StringResourceSupplier2((byte) 8));
        supplier2String19 = pl9.b(new StringResourceSupplier2((byte) 19));
        // From here the calls come in runs by class with rising bytes. StringResourceProvider14
        // starts at 11, StringResourceSupplier at 0, StringResourceProvider at 1 and
        // StringResourceSupplier2 at 0. Each run leaves out the bytes already created above.
        provider14String11 = pl9.b(new StringResourceProvider14((byte) 11));
        provider14String13 = pl9.b(new StringResourceProvider14((byte) 13));
        // Results for 14 to 20 are dropped. Of this run, only 11, 13 and 22 to 28 are kept in
        // fields.
        pl9.b(new StringResourceProvider14((byte) 14));
        pl9.b(new StringResourceProvider14((byte) 15));
        pl9.b(new StringResourceProvider14((byte) 16));
        pl9.b(new StringResourceProvider14((byte) 17));
        pl9.b(new StringResourceProvider14((byte) 18));
        pl9.b(new StringResourceProvider14((byte) 19));
        pl9.b(new StringResourceProvider14((byte) 20));
        provider14String22 = pl9.b(new StringResourceProvider14((byte) 22));
        provider14String23 = pl9.b(new StringResourceProvider14((byte) 23));
        provider14String25 = pl9.b(new StringResourceProvider14((byte) 25));
        provider14String26 = pl9.b(new StringResourceProvider14((byte) 26));
        provider14String27 = pl9.b(new StringResourceProvider14((byte) 27));
        provider14String28 = pl9.b(new StringResourceProvider14((byte) 28));
        pl9.b(new StringResourceProvider14((byte) 29));
        // The StringResourceSupplier run leaves out 2, 6, 13, 18 and 24, which the first group
        // created.
        supplierString0 = pl9.b(new StringResourceSupplier((byte) 0));
        supplierString1 = pl9.b(new StringResourceSupplier((byte) 1));
        pl9.b(new StringResourceSupplier((byte) 3));
        pl9.b(new StringResourceSupplier((byte) 4));
        pl9.b(new StringResourceSupplier((byte) 5));
        supplierString7 = pl9.b(new StringResourceSupplier((byte) 7));
        supplierString8 = pl9.b(new StringResourceSupplier((byte) 8));
        supplierString9 = pl9.b(new StringResourceSupplier((byte) 9));
        pl9.b(new StringResourceSupplier((byte) 10));
        supplierString11 = pl9.b(new StringResourceSupplier((byte) 11));
        pl9.b(new StringResourceSupplier((byte) 12));
        supplierString14 = pl9.b(new StringResourceSupplier((byte) 14));
        supplierString15 = pl9.b(new StringResourceSupplier((byte) 15));
        pl9.b(new StringResourceSupplier((byte) 16));
        pl9.b(new StringResourceSupplier((byte) 17));
        pl9.b(new StringResourceSupplier((byte) 19));
        supplierString20 = pl9.b(new StringResourceSupplier((byte) 20));
        pl9.b(new StringResourceSupplier((byte) 21));
        pl9.b(new StringResourceSupplier((byte) 22));
        pl9.b(new StringResourceSupplier((byte) 23));
        pl9.b(new StringResourceSupplier((byte) 25));
        supplierString26 = pl9.b(new StringResourceSupplier((byte) 26));
        supplierString27 = pl9.b(new StringResourceSupplier((byte) 27));
        supplierString28 = pl9.b(new StringResourceSupplier((byte) 28));
        supplierString29 = pl9.b(new StringResourceSupplier((byte) 29));
        // StringResourceProvider 0 was created in the first group, so this run starts at 1. It
        // also leaves out 5, 12, 16, 24 and 27.
        pl9.b(new StringResourceProvider((byte) 1));
        providerString2 = pl9.b(new StringResourceProvider((byte) 2));
        pl9.b(new StringResourceProvider((byte) 3));
        providerString4 = pl9.b(new StringResourceProvider((byte) 4));
        pl9.b(new StringResourceProvider((byte) 6));
        pl9.b(new StringResourceProvider((byte) 7));
        pl9.b(new StringResourceProvider((byte) 8));
        providerString9 = pl9.b(new StringResourceProvider((byte) 9));
        pl9.b(new StringResourceProvider((byte) 10));
        pl9.b(new StringResourceProvider((byte) 11));
        pl9.b(new StringResourceProvider((byte) 13));
        providerString14 = pl9.b(new StringResourceProvider((byte) 14));
        providerString15 = pl9.b(new StringResourceProvider((byte) 15));
        providerString17 = pl9.b(new StringResourceProvider((byte) 17));
        providerString18 = pl9.b(new StringResourceProvider((byte) 18));
        providerString19 = pl9.b(new StringResourceProvider((byte) 19));
        providerString20 = pl9.b(new StringResourceProvider((byte) 20));
        pl9.b(new StringResourceProvider((byte) 21));
        pl9.b(new StringResourceProvider((byte) 22));
        providerString23 = pl9.b(new StringResourceProvider((byte) 23));
        providerString25 = pl9.b(new StringResourceProvider((byte) 25));
        providerString26 = pl9.b(new StringResourceProvider((byte) 26));
        providerString28 = pl9.b(new StringResourceProvider((byte) 28));
        providerString29 = pl9.b(new StringResourceProvider((byte) 29));
        // The StringResourceSupplier2 run leaves out 6, 8, 18 and 19 and stops at 17. No instance
        // with byte 20 or higher is created for this class.
        supplier2String0 = pl9.b(new StringResourceSupplier2((byte) 0));
        supplier2String1 = pl9.b(new StringResourceSupplier2((byte) 1));
        supplier2String2 = pl9.b(new StringResourceSupplier2((byte) 2));
        pl9.b(new StringResourceSupplier2((byte) 3));
        supplier2String4 = pl9.b(new StringResourceSupplier2((byte) 4));
        supplier2String5 = pl9.b(new StringResourceSupplier2((byte) 5));
        supplier2String7 = pl9.b(new StringResourceSupplier2((byte) 7));
        supplier2String9 = pl9.b(new StringResourceSupplier2((byte) 9));
        supplier2String10 = pl9.b(new StringResourceSupplier2((byte) 10));
        pl9.b(new StringResourceSupplier2((byte) 11));
        supplier2String12 = pl9.b(new StringResourceSupplier2((byte) 12));
        pl9.b(new StringResourceSupplier2((byte) 13));
        supplier2String14 = pl9.b(new StringResourceSupplier2((byte) 14));
        supplier2String15 = pl9.b(new StringResourceSupplier2((byte) 15));
        supplier2String16 = pl9.b(new StringResourceSupplier2((byte) 16));
        supplier2String17 = pl9.b(new StringResourceSupplier2((byte) 17));
    }
}
