/*
 * Creates seven shared objects once at class load. Six are built with the same byte argument 9,
 * and DefaultAdapter takes no argument, so every reader of a field gets the same object.
 */
package unnamed;

public final class SharedInstances {
    public static final ContentScale dimensionAdapter = new ContentScale((byte) 9);
    public static final ProfileInstallerHelper stringAdapter = new ProfileInstallerHelper((byte) 9);
    public static final FlagValue2 listAdapter = new FlagValue2((byte) 9);
    public static final ValueHelper mapAdapter = new ValueHelper((byte) 9);
    public static final EnumAdapter enumAdapter = new EnumAdapter((byte) 9);
    public static final DefaultAdapter defaultAdapter = new DefaultAdapter();
    public static final ApiMarshaller nullableAdapter = new ApiMarshaller((byte) 9);
}
