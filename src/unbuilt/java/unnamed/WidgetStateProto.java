/*
 * Message class with three enum fields, type, status and mode, whose presence is tracked in one
 * bit mask. The type and mode setters store n - 1, and their getters add one back for known
 * values. Status is stored through ProtoEnumHelper instead. Every getter reports 1 where it would
 * otherwise give 0. dispatchMethod hands the message runtime its schema, instances, builder and
 * parser.
 */
package unnamed;

public final class WidgetStateProto extends MessageBase2 {

    /**
     * Single shared default instance, registered at class load and also returned by newBuilder's
     * source, getDefaultInstance and dispatchMethod.
     */
    private static final WidgetStateProto DEFAULT_INSTANCE = new WidgetStateProto();
    // Field names are resolved reflectively by the message runtime.
    private int zzb;
    /**
     * zzd holds type, zze status and zzf mode; bits 0x1, 0x2 and 0x4 of zzb mark each one as set.
     */
    private int zzd;
    private int zze;
    private int zzf;

    static {
        MessageBase2.registerDefaultInstance(WidgetStateProto.class, DEFAULT_INSTANCE);
    }

    public static WidgetStateProtoBuilder newBuilder() {
        return (WidgetStateProtoBuilder)WidgetStateProto.DEFAULT_INSTANCE.createBuilder();
    }

    public static WidgetStateProto getDefaultInstance() {
        return WidgetStateProto.DEFAULT_INSTANCE;
    }

    public void setMode(final int n) {
        // setMode(1) stores 0, which getMode maps back to 1; bit 0x4 records that mode was set.
        zzf = n - 1;
        zzb |= 0x4;
    }

    @Override
    public Object dispatchMethod(final int n) {
        // Codes are shifted by one: 3 returns schema info, 4 a new message, 5 a new builder, 6 the
        // default instance and 7 the parser; any other code gives null.
        final int n2 = n - 1;
        if (n2 != 2) {
            if (n2 != 3) {
                if (n2 != 4) {
                    if (n2 != 5) {
                        if (n2 != 6) {
                            return null;
                        }
                        return MessageBase2.createParser(WidgetStateProto.class);
                    }
                    return WidgetStateProto.DEFAULT_INSTANCE;
                }
                return new WidgetStateProtoBuilder(WidgetStateProto.DEFAULT_INSTANCE);
            }
            return new WidgetStateProto();
        }
        // The verifiers appear in the order type, status, mode.
        final Object[] objects = { "", "", EnumVerifiers.typeVerifier, "", EnumVerifiers.statusVerifier, "", EnumVerifiers.modeVerifier };
        return new RawMessageInfo(WidgetStateProto.DEFAULT_INSTANCE, "", objects);
    }

    public int getStatus() {
        final int status = ProtoEnumHelper.decode(zze);
        // A decoded 0 is reported as 1, so callers never see 0.
        return status == 0 ? 1 : status;
    }

    public void setStatus(final int n) {
        // Stored through ProtoEnumHelper.encode rather than n - 1; bit 0x2 marks status as set.
        zze = ProtoEnumHelper.encode(n);
        zzb |= 0x2;
    }

    public int getType() {
        final int value = this.zzd;
        int n;
        // Stored values 0 to 4 map to 1 to 5, so stored 2 gives 3; any other value yields 0, which
        // is then reported as 1.
        if (value != 0) {
            n = 2;
            if (value != 1) {
                if (value != 2) {
                    n = 4;
                    if (value != 3) {
                        if (value != 4) {
                            n = 0;
                        }
                        else {
                            n = 5;
                        }
                    }
                }
                else {
                    n = 3;
                }
            }
        }
        else {
            n = 1;
        }
        if (n == 0) {
            return 1;
        }
        return n;
    }

    public int getMode() {
        final int value = this.zzf;
        int n;
        // Stored values 0 to 5 map to 1 to 6, so stored 5 gives 6, while stored 7 yields 0 and is
        // reported as 1.
        if (value != 0) {
            n = 2;
            if (value != 1) {
                n = 3;
                if (value != 2) {
                    n = 4;
                    if (value != 3) {
                        n = 5;
                        if (value != 4) {
                            if (value != 5) {
                                n = 0;
                            }
                            else {
                                n = 6;
                            }
                        }
                    }
                }
            }
        }
        else {
            n = 1;
        }
        if (n == 0) {
            return 1;
        }
        return n;
    }

    public void setType(final int n) {
        // setType(3) stores 2, which getType maps back to 3; bit 0x1 marks type as set.
        zzd = n - 1;
        zzb |= 0x1;
    }

}
