/*
 * Message type with a long field and three loj fields initialised to epj.e; its single default
 * instance is created once and registered with ynj.o in the static initializer. s(operation) hands
 * out that instance, new instances, builders or schema data.
 */
package unnamed;

public final class SettingsMessage extends ynj {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int zzb;
    private long zzg;
    private loj zzd = epj.e;
    private loj zze = epj.e;
    private loj zzf = epj.e;

    static {
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ynj.o(SettingsMessage.class, defaultInstance);
    }

    @Override
    public final Object s(int operation) {
        // The switch is on operation - 1, so operation 4 gives a new SettingsMessage and 6 the
        // shared default; unmatched codes return null.
        switch (operation - 1) {
            case 2:
                return new fpj(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", SettingsEntry.class, ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ynj.m(SettingsMessage.class);
            default:
                return null;
        }
    }
}
