/*
 * Lock-free set of byte arrays. It holds a single array directly in b and grows into a byte[][] by
 * copy-on-write. addUniqueBytes compares contents with Arrays.equals and publishes each new array
 * through a compare-and-swap on b. compareTo orders an instance against a String key by name.
 */
package unnamed;

import java.util.Arrays;

import sun.misc.Unsafe;

public final class LazyByteSet implements Comparable {
    /**
     * Resolved once in the static block. Any reflection failure is rethrown unchecked through
     * sneakyThrow, which makes class initialization fail.
     */
    public static final long BYTES_OFFSET;
    public final String name;
    // Either a single byte[] or a byte[][]; looked up by name for the CAS offset.
    public volatile Object b;

    static {
        try {
            BYTES_OFFSET = ZBArrayObject.UNSAFE.objectFieldOffset(LazyByteSet.class.getDeclaredField("b"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public LazyByteSet(byte[] bytes, String name) {
        this.name = name;
        this.b = bytes;
    }

    public final void addUniqueBytes(byte[] value) {
        // Entries below this index have already been compared, so a retry skips them.
        int checked = 0;
        retry:
        while (true) {
            Object current = this.b;
            byte[][] updated;
            if (!(current instanceof byte[])) {
                byte[][] values = (byte[][]) current;
                int length;
                while (true) {
                    length = values.length;
                    if (checked >= length) {
                        break;
                    }
                    if (Arrays.equals(value, values[checked])) {
                        return;
                    }
                    checked++;
                }
                // Appending keeps every existing entry at its index, which is what lets a retry
                // resume at checked.
                updated = Arrays.copyOf(values, length + 1);
                updated[length] = value;
            } else {
                byte[] single = (byte[]) current;
                if (Arrays.equals(value, single)) {
                    return;
                }
                // Index 0 was just compared, so checked becomes 1. For example, adding B to single
                // A builds [A, B], and a retry that finds [A, C] compares only C.
                updated = new byte[2][];
                updated[0] = single;
                checked = 1;
                updated[1] = value;
            }
            while (true) {
                Unsafe unsafe = ZBArrayObject.UNSAFE;
                long offset = BYTES_OFFSET;
                // If the swap fails but b still holds current, the swap is retried. If b changed,
                // the outer loop rereads it and compares only the newly appended entries.
                if (unsafe.compareAndSwapObject(this, offset, current, updated)) {
                    break;
                }
                if (unsafe.getObjectVolatile(this, offset) != current) {
                    continue retry;
                }
            }
            return;
        }
    }

    @Override
    public final int compareTo(Object obj) {
        return this.name.compareTo((String) obj);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
