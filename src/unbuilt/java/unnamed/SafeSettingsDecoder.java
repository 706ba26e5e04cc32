package unnamed;

public final class SafeSettingsDecoder {

    // Decodes the JSON text, falling back to a default instance when it is absent or invalid.
    public static SizeCompanion parseOrDefault(String text) {
        SizeCompanion value;
        if (text != null) {
            SafeSettingsDecoder companion = SizeCompanion.Companion;
            Object result;
            try {
                FailureTag failureTag = VerificationResult.companion;
                // Any Throwable, including a failed cast, is caught here and becomes a Failure2
                // marker, so it is never thrown to the caller.
                result = (SizeCompanion) SizeCompanion.json.decodeFromString((DeserializationStrategy) companion.serializer(), text);
            } catch (Throwable th) {
                FailureTag failureTag2 = VerificationResult.companion;
                result = new Failure2(th);
            }
            value = (SizeCompanion) (result instanceof Failure2 ? null : result);
            if (value != null) {
                return value;
            }
        }
        // This default is reached for null text, for a failed decode and for a null decode result.
        value = new SizeCompanion(null, null, 1023);
        return value;
    }

    public final KSerializer serializer() {
        return HomeWidgetDesignSerializer.instance;
    }
}
