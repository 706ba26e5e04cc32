package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Moved from LazyProvider kind 20: NoneValue's "none" object serializer, built lazily.
 */
public final class NoneSerializerProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new ObjectSerializer("none", NoneValue.INSTANCE, new Annotation[0]);
    }
}
