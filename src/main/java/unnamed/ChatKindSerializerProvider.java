package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Moved from ProviderFactory2 kind 23: the lazy source of ChatKind's serializer.
 */
public final class ChatKindSerializerProvider implements Function0 {

    @Override
    public final Object invoke() {
        ChatKind chatKind2 = ChatKind.INSTANCE;
        Annotation[] chatAnnotations2 = new Annotation[0];
        return new ObjectSerializer("chat", chatKind2, chatAnnotations2);
    }
}
