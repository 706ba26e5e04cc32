/*
 * Message with an optional int c (field 1, presence bit 1 in b) and a list d of gpd messages
 * (field 2), plus unparsed bytes kept in a. The parsing constructor reads tags until a zero tag or
 * until input.p declines one, routing unrecognised tags into a side buffer that becomes a. b()
 * computes and caches the encoded size, e() writes field 1, each list entry, then a, and
 * isInitialized() caches its verdict in e. g is the shared default with c 0 and an empty list; c()
 * and d() return hpd builders, d() filled from this message.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ipd extends wk6 {
    public static final j89 i = new j89((byte) 5);
    public static final ipd g = new ipd();
    /**
     * isInitialized cache: -1 not yet computed, 0 false, 1 true.
     */
    public byte e = -1;
    /**
     * Cached encoded size, -1 until b() first runs; nothing in this class resets it afterwards.
     */
    public int f = -1;
    public final ol1 a;
    public int c;
    public List d;
    public int b;

    static {
        // The default instance's fields are set here because the no-argument constructor sets only
        // a.
        g.c = 0;
        g.d = Collections.EMPTY_LIST;
    }

    public ipd() {
        a = ol1.a;
    }

    public ipd(hpd builder) {
        a = builder.a;
    }

    public ipd(xu2 input, me5 extensionRegistry) {
        try {
            // Fields start at their defaults, so input with neither field still yields c 0 and an
            // empty list.
            c = 0;
            d = Collections.EMPTY_LIST;
            nl1 unknownFieldsOutput = new nl1();
            ji0 unknownFieldsCodedOutput = ji0.N(unknownFieldsOutput, 1);
            boolean done = false;
            int mutableBits = 0;
            try {
                while (!done) {
                    int tag = input.m();
                    if (tag != 0) {
                        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0) and tag 18 is field 2
                        // with wire type 2 (2 << 3 | 2); a repeated tag 8 overwrites c, so the
                        // last value wins.
                        if (tag == 8) {
                            b |= 1;
                            c = input.j();
                            continue;
                        }
                        if (tag == 18) {
                            // The first field-2 entry replaces the shared empty list with a fresh
                            // ArrayList, and bit 2 of mutableBits stops later entries from
                            // replacing it again; three entries give one list of three.
                            if ((mutableBits & 2) != 2) {
                                d = new ArrayList<>();
                                mutableBits = 2;
                            }
                            d.add(input.f(gpd.i, extensionRegistry));
                            continue;
                        }
                        // Any other tag goes to input.p with the unknown-field output; parsing
                        // stops when p returns false or the tag is 0.
                        if (input.p(tag, unknownFieldsCodedOutput)) {
                            continue;
                        }
                    }
                    done = true;
                }
            } catch (ez8 exception) {
                exception.a = this;
                throw exception;
            } catch (IOException exception) {
                ez8 wrapped = new ez8(exception.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // Runs on success and failure alike, so even a partly built message ends with an
                // unmodifiable list and its unknown bytes in a.
                if ((mutableBits & 2) == 2) {
                    d = Collections.unmodifiableList(d);
                }
                // A failure to flush the unknown-field output is ignored, but a is still assigned
                // from whatever the buffer holds.
                try {
                    unknownFieldsCodedOutput.c0();
                } catch (IOException ignored) {
                } finally {
                    a = unknownFieldsOutput.c();
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets any throwable, checked or not, leave this constructor, which
            // declares none, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int b() {
        int cached = this.f;
        if (cached != -1) {
            return cached;
        }
        int size;
        // Field 1 counts only when its presence bit is set; with c unset and an empty list the
        // size is just a.size().
        if ((b & 1) == 1) {
            size = ji0.n(1, c);
        } else {
            size = 0;
        }
        for (int index = 0; index < d.size(); index++) {
            size += ji0.p(2, (r3) d.get(index));
        }
        return this.f = a.size() + size;
    }

    @Override
    public final lk6 c() {
        hpd builder = new hpd((byte) 0);
        builder.d = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final lk6 d() {
        hpd builder = new hpd((byte) 0);
        builder.d = Collections.EMPTY_LIST;
        builder.i(this);
        return builder;
    }

    @Override
    public final void e(ji0 output) {
        // b() runs first so the size cache is filled before any bytes are written.
        b();
        if ((this.b & 1) == 1) {
            output.p0(1, c);
        }
        for (int index = 0; index < d.size(); index++) {
            output.r0(2, (r3) d.get(index));
        }
        output.u0(a);
    }

    @Override
    public final boolean isInitialized() {
        byte state = this.e;
        if (state == 1) {
            return true;
        }
        if (state == 0) {
            return false;
        }
        // Field 1 is required: without it the message is uninitialized even with an empty list,
        // and with it every gpd entry must also be initialized.
        if ((b & 1) == 1) {
            for (int index = 0; index < d.size(); index++) {
                if (!((gpd) d.get(index)).isInitialized()) {
                    this.e = 0;
                    return false;
                }
            }
            this.e = 1;
            return true;
        }
        this.e = 0;
        return false;
    }

    /**
     * T is inferred as an unchecked type at the call, so the cast lets any throwable escape
     * without a throws clause; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
