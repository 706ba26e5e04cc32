/*
 * Message with four optional fields whose presence is tracked as bits in bitField: 1 for count, 2
 * for first, 4 for second and 8 for flag. Setters store the value and set the matching bit, and
 * getters for first and second return u7l.C() when the field is null. The static default instance
 * is registered with ynj.o and backs newBuilder and the dispatch in s.
 */
package unnamed;

public final class ProtoMessage extends ynj {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField;
    private int count;
    private u7l first;
    private u7l second;
    private boolean flag;

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ynj.o(ProtoMessage.class, defaultInstance);
    }

    public static r1l newBuilder() {
        return (r1l) DEFAULT_INSTANCE.j();
    }

    public final void setCount(int count) {
        int bits = this.bitField;
        this.bitField = 1 | bits;
        this.count = count;
    }

    /**
     * Stores the argument as given, null included, and sets bit 2; getFirst then substitutes
     * u7l.C() for null.
     */
    public final void setFirst(u7l first) {
        this.first = first;
        this.bitField |= 2;
    }

    /**
     * Unlike setFirst, a null value throws before any field or bit changes.
     */
    public final void setSecond(u7l second) {
        if (second != null) {
            this.second = second;
            this.bitField |= 4;
        } else {
            throw null;
        }
    }

    public final void setFlag(boolean flag) {
        int bits = this.bitField;
        this.bitField = 8 | bits;
        this.flag = flag;
    }

    @Override
    public final Object s(int method) {
        Object result;
        // Switches on method - 1. Method 2 and unlisted values give null, 3 the fpj descriptor, 4
        // a new message, 5 a new r1l builder, 6 the default instance and 7 ynj.m's result.
        switch (method - 1) {
            case 1:
                result = null;
                break;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", ""};
                result = new fpj(DEFAULT_INSTANCE,
                        "", objects);
                break;
            case 3:
                result = new ProtoMessage();
                break;
            case 4:
                result = new r1l(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = ynj.m(ProtoMessage.class);
                break;
            default:
                result = null;
        }

        return result;
    }

    /**
     * Example: after setCount(5) and setFlag(true), bitField is 1 | 8 = 9, so hasCount and hasFlag
     * are true and hasSecond is false because 9 & 4 is 0.
     */
    public final boolean hasCount() {
        boolean present;
        if ((this.bitField & 1) != 0) {
            present = true;
        } else {
            present = false;
        }

        return present;
    }

    public final int getCount() {
        return this.count;
    }

    public final u7l getFirst() {
        u7l value = this.first;
        if (value == null) {
            value = u7l.C();
        }

        return value;
    }

    public final boolean hasSecond() {
        boolean present;
        if ((this.bitField & 4) != 0) {
            present = true;
        } else {
            present = false;
        }

        return present;
    }

    public final u7l getSecond() {
        u7l value = this.second;
        if (value == null) {
            value = u7l.C();
        }

        return value;
    }

    public final boolean hasFlag() {
        boolean present;
        if ((this.bitField & 8) != 0) {
            present = true;
        } else {
            present = false;
        }

        return present;
    }

    public final boolean getFlag() {
        return this.flag;
    }
}
