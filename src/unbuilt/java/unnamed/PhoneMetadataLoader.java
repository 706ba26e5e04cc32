/*
 * Singleton whose constructor creates a MetadataReader, a ResourceLoader and a Trace2 for the
 * phone number metadata resource path. It then builds two ReedSolomonEncoder instances from
 * variant-14 lambdas.
 */
package unnamed;

public final class PhoneMetadataLoader {
    public static final PhoneMetadataLoader INSTANCE = new PhoneMetadataLoader();
    public final MetadataReader mapCache;
    public final Trace2 metadataResourcePath;
    public final ResourceLoader lookupTable;

    public PhoneMetadataLoader() {
        this.mapCache = new MetadataReader();
        this.lookupTable = new ResourceLoader();
        this.metadataResourcePath = new Trace2("/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto", (byte) 1);

        ResourceLambda resLoader = new ResourceLambda((byte) 14);
        new ReedSolomonEncoder(resLoader);

        ReflectionUtils resReader = new ReflectionUtils((byte) 14);
        new ReedSolomonEncoder(resReader);
    }
}
