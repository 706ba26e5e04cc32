package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Written from its callers: the lazily built serializers of the serializable objects, by kind
 * (kind 20 is NoneState's object serializer). Kinds that no file gives a body throw.
 */
public final class ItemFactory implements Function0 {
    public final byte kind;

    public ItemFactory(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 20:
                // guess: the default serial name, as Emoji2 and StickerReaction have theirs.
                return new ObjectSerializer("unnamed.NoneState", NoneState.INSTANCE, new Annotation[0]);
            default:
                throw new IllegalStateException("No serializer for kind " + this.kind);
        }
    }
}
