/*
 * Encodes a t5b by writing its field a under a single descriptor named messagingClientEvent. The
 * descriptor is built once in the static block from a map keyed by qrd.class, and a casts its two
 * arguments to t5b and dqb.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingClientEventEncoder implements cqb {
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
    public static final oq5 DESCRIPTOR;

    static {
        HashMap map = os0.o(qrd.class, new zr0(1));
        DESCRIPTOR = new oq5("messagingClientEvent", os0.p(map));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        t5b messagingClientEventExtension = (t5b) obj;
        ((dqb) obj2).a(DESCRIPTOR, messagingClientEventExtension.a);
    }
}
