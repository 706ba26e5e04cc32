package unnamed;

import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

/**
 * Moved from ResourceStringProvider kind 24: the lazy source of ConfigHolder3's (the suggested
 * contacts request body's) sealed-class serializer.
 */
public final class SuggestedContactsBodyType implements Function0 {

   @Override
   public final Object invoke() {
      return this.createSuggestedContactsBodyType();
   }

   /**
    * Backs case 24. It builds a polymorphic descriptor over ConfigHolder3 with three known
    * variants and returns a new instance on every call.
    */
   private final Object createSuggestedContactsBodyType() {
      // This is the declared base type that the three subclass declarations below belong under.
      KClass baseClass = Reflection.getOrCreateKotlinClass(ConfigHolder3.class);
      // The order here is matched by the serializers array below: position 0 is
      // SuggestedContactsTypeB, 1 is NoneTag, 2 is SuggestedContactsTypeC. Adding or removing a
      // variant means editing both arrays at the same position.
      KClass[] subclasses = new KClass[]{Reflection.getOrCreateKotlinClass(SuggestedContactsTypeB.class), Reflection.getOrCreateKotlinClass(NoneTag.class), Reflection.getOrCreateKotlinClass(SuggestedContactsTypeC.class)};
      // The object variant is encoded under the name "none" and always resolves to the single
      // NoneTag.INSTANCE. Case 25 builds an equal but separate descriptor, so the two are not the
      // same object.
      ObjectSerializer noneDescriptor = new ObjectSerializer("none", NoneTag.INSTANCE, new Annotation[0]);
      // Each entry lines up by index with the subclasses array: TypeB's serializer with TypeB,
      // the "none" descriptor with NoneTag, and TypeC's serializer with TypeC. Both arrays
      // have length 3.
      KSerializer[] serializers = new KSerializer[]{SuggestedContactsTypeB.Companion.serializer(), noneDescriptor, SuggestedContactsTypeC.Companion.serializer()};
      // The first argument is the serial name. Changing it alters what this descriptor is
      // identified by, independently of the Java class names.
      return new SealedClassSerializer(
         "app.salo.data.contacts.SuggestedContactsBody",
         baseClass,
         subclasses,
         serializers,
         new Annotation[0]
      );
   }
}
