package unnamed;

public final class SettingsMessage extends MessageBase {
    // field names are resolved reflectively by the message runtime
    private static final SettingsMessage zzi = new SettingsMessage();
    private int zzb;
    private int zzg;
    private String zzd = "";
    private String zze = "";
    private String zzf = "";
    private String zzh = "";

    static {
        MessageBase.registerDefaultInstance(SettingsMessage.class, zzi);
    }

    public static SettingsMessage getDefaultInstance() {
        return zzi;
    }

    @Override
    public final Object dynamicMethod(int n) {
        int n2 = n - 1;
        if (n2 != 2) {
            if (n2 != 3) {
                if (n2 != 4) {
                    if (n2 != 5) {
                        if (n2 != 6) {
                            return null;
                        }
                        return MessageBase.parserFor(SettingsMessage.class);
                    }
                    return SettingsMessage.zzi;
                }
                return new SettingsMessageBuilder(SettingsMessage.zzi);
            }
            return new SettingsMessage();
        }
        final Object[] array = { "", "", "", "", "", "" };
        final SettingsMessage defaultInstance = SettingsMessage.zzi;
        return new RawMessageInfo(defaultInstance, "", array);
    }

    public final int getCount() {
        return this.zzg;
    }

    public final String getLabel() {
        return this.zzh;
    }
}
