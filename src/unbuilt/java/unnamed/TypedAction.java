/*
 * Packs many small one-argument functions into a single class, with the type byte choosing which
 * body invoke runs. The argument is cast to whatever that case expects, so a value of the wrong
 * kind throws ClassCastException. Several cases ignore the argument and return Unit.INSTANCE or a
 * constant. The other bodies test characters, configure keyframes or a descriptor, build a View,
 * or construct objects from two-element lists.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import io.ktor.openapi.JsonSchemaInferenceKt;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TypedAction implements Function1 {
   public final byte type;

   public TypedAction(ActionOwner owner, byte type) {
      this.type = type;
   }

   public TypedAction(byte type) {
      this.type = type;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.type) {
         case 0:
            return Unit.INSTANCE;
         case 1:
            return Unit.INSTANCE;
         case 2:
            return Unit.INSTANCE;
         case 3:
            return Unit.INSTANCE;
         case 4:
            return Unit.INSTANCE;
         case 5: {
            KeyframesBuilder keyframes = (KeyframesBuilder)value;
            // The keyframes cover only 0 to 430 ms of the 2000 ms duration.
            keyframes.durationMillis = 2000;
            Float zero = 0.0F;
            // Oscillating offsets that settle back to zero.
            keyframes.addKeyframe(0, zero);
            keyframes.addKeyframe(60, 3.0F);
            keyframes.addKeyframe(140, -3.0F);
            keyframes.addKeyframe(220, 2.1F);
            keyframes.addKeyframe(300, -1.5F);
            keyframes.addKeyframe(370, 0.75F);
            keyframes.addKeyframe(430, zero);
            return Unit.INSTANCE;
         }
         case 6:
            return Unit.INSTANCE;
         case 7:
            // Cases 7 and 8 run the same dash test, and cases 10 and 11 the same colon test. Each
            // unboxes a Character, so a null argument throws NullPointerException.
            return ((Character)value).charValue() == '-';
         case 8:
            return ((Character)value).charValue() == '-';
         case 9: {
            char letter = (Character)value;
            // Matches the letter T in either upper or lower case.
            return letter == 'T' || letter == 't';
         }
         case 10:
            return ((Character)value).charValue() == ':';
         case 11:
            return ((Character)value).charValue() == ':';
         case 12: {
            char digit = (Character)value;
            // Accepts only the ASCII digits 0 to 9. For example, '5' gives true, while a
            // full-width or other-script digit gives false.
            return '0' <= digit && digit <= '9';
         }
         case 13:
            return new KeyPrimitive();
         case 14:
            return new KeyPrimitive();
         case 15:
            return new KeyPrimitive();
         case 16: {
            DescriptorBuilder builder = (DescriptorBuilder)value;
            EmptyValues noAnnotations = EmptyValues.INSTANCE;
            // Adds five named elements in a fixed order, each with its own DescriptorProvider code
            // and an empty annotation list.
            builder.addElement("JsonPrimitive", new LazyDescriptor(new DescriptorProvider((byte)11)), noAnnotations);
            builder.addElement("JsonNull", new LazyDescriptor(new DescriptorProvider((byte)12)), noAnnotations);
            builder.addElement("JsonLiteral", new LazyDescriptor(new DescriptorProvider((byte)13)), noAnnotations);
            builder.addElement("JsonObject", new LazyDescriptor(new DescriptorProvider((byte)14)), noAnnotations);
            builder.addElement("JsonArray", new LazyDescriptor(new DescriptorProvider((byte)15)), noAnnotations);
            return Unit.INSTANCE;
         }
         case 17:
            return JsonSchemaInferenceKt.a((TypeDescriptor)value);
         case 18:
            return JsonSupportKt.a((JsonConfigBuilder)value);
         case 19: {
            Context context = (Context)value;
            View view = new View(context);
            // The View keeps the screen on while it is attached to a visible window.
            view.setKeepScreenOn(true);
            return view;
         }
         case 20:
            // A null argument also gives true, because instanceof is false for null.
            return !(value instanceof FilteredEntry);
         case 21:
            return Unit.INSTANCE;
         case 22: {
            List list = (List)value;
            // The list needs at least two Numbers, otherwise get throws IndexOutOfBoundsException.
            // intValue truncates, so 3.9 becomes 3.
            return new ParticipantRepository(((Number)list.get(0)).intValue(), ((Number)list.get(1)).intValue());
         }
         case 23:
            return EmptyValues.INSTANCE;
         case 24:
            return -1;
         case 25:
            return null;
         case 26:
            return Unit.INSTANCE;
         case 27: {
            List list = (List)value;
            return new ComposeContent(((Number)list.get(0)).intValue(), ((Number)list.get(1)).intValue());
         }
         case 28:
            return Unit.INSTANCE;
         default: {
            List list = (List)value;
            // Any type byte without its own case, such as 30 or a negative value, lands here and
            // expects a list whose first two items are int arrays.
            return new ScopeRunner((int[])list.get(0), (int[])list.get(1));
         }
      }
   }
}
