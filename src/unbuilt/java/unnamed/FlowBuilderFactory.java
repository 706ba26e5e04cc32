/*
 * Resolves a Context into a CacheRef by creating a CycleDedupe, adding one ENTRY tag with Unit to
 * its builder, and then building it.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

public final class FlowBuilderFactory implements ContextResolver {
   @Override
   public final CacheRef resolve(Context context) {
      CycleDedupe dedupe = new CycleDedupe(context, (byte)5);
      ((FlowBuilder)dedupe.tryStartProcessing).add(FlowTags.ENTRY, Unit.INSTANCE);
      return dedupe.build();
   }
}
