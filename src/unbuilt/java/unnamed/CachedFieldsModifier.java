/*
 * Base for modifier elements that describe themselves for inspection by reflecting over their own
 * fields. The inspectable name, value and elements all come from one InspectionInfo that getCache
 * builds on first use. getCache sets the name from the runtime class, then has collectFields put
 * field names and values into the sequence.
 */
package unnamed;

import androidx.compose.ui.Modifier$Node;

import java.lang.reflect.Field;
import java.util.List;

import kotlin.sequences.Sequence;

public abstract class CachedFieldsModifier implements FoldableElement, InspectableSource {
   public InspectionInfo cache;

   @Override
   public final Sequence getInspectableElements() {
      return this.getCache().sequence;
   }

   @Override
   public final Object getInspectableValue() {
      return this.getCache().value;
   }

   @Override
   public final String getInspectableName() {
      return this.getCache().name;
   }

   public Modifier$Node createNode() {
      return new EmptyNode();
   }

   public final InspectionInfo getCache() {
      InspectionInfo cache = this.cache;
      // Built once per instance, so field values are read at first access and later changes to
      // them are not reflected.
      if (cache == null) {
         cache = new InspectionInfo();
         Class type = this.getClass();
         cache.name = KotlinClassFactory.INSTANCE.getOrCreateKotlinClass(type).getSourceName();
         this.collectFields(cache);
         this.cache = cache;
      }

      return cache;
   }

   public void collectFields(InspectionInfo info) {
      Field[] declaredFields = this.getClass().getDeclaredFields();
      List fields = ArrayUtils.toList(new ComposeSpec((byte) 6), declaredFields);
      int index = 0;

      for (int size = fields.size(); index < size; ++index) {
         Field field = (Field) fields.get(index);
         // Fields declared by CachedFieldsModifier or one of its supertypes are left out.
         if (!field.getDeclaringClass().isAssignableFrom(CachedFieldsModifier.class)) {
            try {
               field.setAccessible(true);
               // A field that cannot be made accessible or read is skipped silently and does not
               // stop the loop.
               info.sequence.put(field.getName(), field.get(this));
            } catch (IllegalAccessException | SecurityException e) {
            }
         }
      }

   }

   public void onNodeChanged(Modifier$Node node) {
      ModifierNodeBase base = (ModifierNodeBase) node;
   }
}
