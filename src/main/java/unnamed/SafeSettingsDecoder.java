package unnamed;

import kotlinx.serialization.DeserializationStrategy;

import kotlinx.serialization.KSerializer;

import kotlin.Result;

import kotlin.ResultKt;

public final class SafeSettingsDecoder {

    // Decodes the JSON text, falling back to a default instance when it is absent or invalid.
    public static SizeCompanion parseOrDefault(String text) {
        SizeCompanion value;
        if (text != null) {
            SizeCompanion.Companion companion = SizeCompanion.Companion;
            Object result;
            try {
                Result.Companion failureTag = Result.Companion;
                // Any Throwable, including a failed cast, is caught here and becomes a Result.Failure
                // marker, so it is never thrown to the caller.
                result = (SizeCompanion) SizeCompanion.json.decodeFromString((DeserializationStrategy) companion.serializer(), text);
            } catch (Throwable th) {
                Result.Companion failureTag2 = Result.Companion;
                result = ResultKt.createFailure(th);
            }
            value = (SizeCompanion) (result instanceof Result.Failure ? null : result);
            if (value != null) {
                return value;
            }
        }
        // This default is reached for null text, for a failed decode and for a null decode result.
        value = new SizeCompanion();
        return value;
    }

    public final KSerializer serializer() {
        return SizeCompanion.Companion.serializer();
    }
}
