package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

/**
 * Moved from SerializerProvider17 kind 23: the lazy source of Settings4's (GroupRecapItem.Content's)
 * sealed-class serializer.
 */
public final class RecapItemContentSerializerProvider implements Function0 {

    @Override
    public final Object invoke() {
        KClass baseClass = Reflection.getOrCreateKotlinClass(Settings4.class);
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(ImageData.class),
                Reflection.getOrCreateKotlinClass(ShapeContentData.class),
                Reflection.getOrCreateKotlinClass(StickerData.class),
                Reflection.getOrCreateKotlinClass(LinkData.class),
                Reflection.getOrCreateKotlinClass(TextItemData.class),
                Reflection.getOrCreateKotlinClass(UnsupportedItem.class)};
        UnsupportedItem unsupportedItem = UnsupportedItem.INSTANCE;
        Annotation[] annotations = new Annotation[0];
        ObjectSerializer unsupported = new ObjectSerializer("unsupported", unsupportedItem, annotations);
        // Order matches the subclass list, with UnsupportedItem last in both.
        KSerializer[] serializers = {ImageData.Companion.serializer(), ShapeContentData.Companion.serializer(),
                StickerData.Companion.serializer(), LinkData.Companion.serializer(), TextItemData.Companion.serializer(),
                unsupported};
        Annotation[] classAnnotations = new Annotation[0];
        return new SealedClassSerializer("app.salo.domain.group.recap.GroupRecapItem.Content", baseClass,
                subclasses, serializers, classAnnotations);
    }
}
