/*
 * Serializable singleton voice-input state: all RecordingVoice instances are equal, share one
 * fixed hash and print their class name.
 */
package unnamed;

@Serializable2
public final class RecordingVoice extends VoiceInputState {
    public static final RecordingVoice INSTANCE = new RecordingVoice();
    /**
     * PUBLICATION mode lets several threads run the provider at once, but only the first result is
     * kept and returned afterwards.
     */
    public static final LazySerializerArray serializerLazy =
            LazyHolder.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider((byte) 11));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordingVoice)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1205190050;
    }

    public final KSerializer serializer() {
        return (KSerializer) RecordingVoice.serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "RecordingVoice";
    }
}
