/*
 * Holds one shared ThemeSpec default, built once from a SerializerProvider with fixed byte tags.
 */
package unnamed;

public abstract class MotionDefaults {
    public static final ThemeSpec DefaultSpring;

    static {
        DefaultSpring = new ThemeSpec(new SerializerProvider((byte) 27), (byte) 1);
    }
}
