package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Measurement's companion (Measurement.Companion): hands out its generated serializer,
 * AnswerSerializer (the rooms worker's session answer, RoomSessionTokens.Answer).
 */
public final class MeasurementCompanion {
    @SuppressWarnings("unchecked")
    public final KSerializer<Measurement> serializer() {
        return (KSerializer<Measurement>) (KSerializer<?>) AnswerSerializer.INSTANCE;
    }
}
