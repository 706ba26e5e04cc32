/*
 * A serializable config built through a constructor driven by a "seen" bitmask. Bits 1 and 2
 * (shell and params) are required, and a missing one is reported through missingFields. switchMode
 * defaults to LEGACY_SWITCH when bit 4 is unset.
 */
package unnamed;

@SerializableMarker
public final class SwitchConfig extends PingBase {
    public Timestamp2 shell;
    public final ApiMarkerHolder params;
    public final VideoEvent switchMode;
    public static final SerializerCompanion8 Companion = new SerializerCompanion8();
    /**
     * Only the second field, params, has a serializer; it is created lazily in PUBLICATION mode.
     */
    public static final LazySerializer[] childSerializers = new LazySerializer[]{null, LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider((byte) 3)), null};

    public SwitchConfig(int seen, Timestamp2 shell, ApiMarkerHolder params, VideoEvent switchMode) {
        // (seen & 3) != 3 catches a missing shell, a missing params, or both.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.missingFields(LegacySwitchEntrySerializer.INSTANCE.getDescriptor(), seen, 3);
            throw null;
        }
        super();
        this.shell = shell;
        this.params = params;
        if ((seen & 4) == 0) {
            this.switchMode = VideoEvent.LEGACY_SWITCH;
        } else {
            this.switchMode = switchMode;
        }
    }

    @Override
    public final VideoEvent getSwitchMode() {
        return this.switchMode;
    }

    @Override
    public final void setShell(Timestamp2 shell) {
        // getClass rejects a null shell with a NullPointerException before the field is assigned.
        shell.getClass();
        this.shell = shell;
    }
}
