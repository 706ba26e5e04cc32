/*
 * Exposes one shared ValueKind constant, built with tag 16.
 */
package unnamed;

public interface Defaults7
{
    public static final ValueKind BUFFER_POOL = new ValueKind((byte) 16);
}
