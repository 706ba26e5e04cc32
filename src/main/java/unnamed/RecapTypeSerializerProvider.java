package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

/**
 * Moved from SerializerProvider17 kind 14: the lazy source of LazySerializerHolder's (GroupRecap.Type's)
 * sealed-class serializer.
 */
public final class RecapTypeSerializerProvider implements Function0 {

    @Override
    public final Object invoke() {
        KClass baseClass = Reflection.getOrCreateKotlinClass(LazySerializerHolder.class);
        // Seven subclasses need seven serializers. Only SpecialType, at index 5, has
        // its own serializer; the other six are singleton entries.
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(CamrollType.class),
                Reflection.getOrCreateKotlinClass(CumulativeType.class),
                Reflection.getOrCreateKotlinClass(DailyType.class),
                Reflection.getOrCreateKotlinClass(MonthlyType.class),
                Reflection.getOrCreateKotlinClass(UnsupportedType.class),
                Reflection.getOrCreateKotlinClass(SpecialType.class),
                Reflection.getOrCreateKotlinClass(WeeklyType.class)};
        CamrollType camrollType = CamrollType.INSTANCE;
        Annotation[] annotations = new Annotation[0];
        ObjectSerializer camroll = new ObjectSerializer("camroll", camrollType, annotations);
        CumulativeType cumulativeType = CumulativeType.INSTANCE;
        Annotation[] annotations1 = new Annotation[0];
        ObjectSerializer cumulative = new ObjectSerializer("cumulative", cumulativeType, annotations1);
        DailyType dailyType = DailyType.INSTANCE;
        Annotation[] annotations2 = new Annotation[0];
        ObjectSerializer daily = new ObjectSerializer("daily", dailyType, annotations2);
        MonthlyType monthlyType = MonthlyType.INSTANCE;
        Annotation[] annotations3 = new Annotation[0];
        ObjectSerializer monthly = new ObjectSerializer("monthly", monthlyType, annotations3);
        UnsupportedType unsupportedType = UnsupportedType.INSTANCE;
        Annotation[] annotations4 = new Annotation[0];
        ObjectSerializer unsupported = new ObjectSerializer("unsupported", unsupportedType, annotations4);
        WeeklyType weeklyType = WeeklyType.INSTANCE;
        Annotation[] annotations5 = new Annotation[0];
        ObjectSerializer weekly = new ObjectSerializer("weekly", weeklyType, annotations5);
        KSerializer[] serializers = {camroll, cumulative, daily, monthly, unsupported,
                SpecialType.Companion.serializer(), weekly};
        Annotation[] classAnnotations = new Annotation[0];
        return new SealedClassSerializer("app.salo.domain.group.recap.GroupRecap.Type", baseClass, subclasses,
                serializers, classAnnotations);
    }
}
