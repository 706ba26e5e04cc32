/*
 * Combines an ordered list of gnb parts into one structure: a() gathers each part's formatter and
 * b() each part's parser, both in list order. Equality and hashing follow the parts list alone.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public class ConcatenatedFormatStructure implements r66 {
   public final ArrayList parts;

   public ConcatenatedFormatStructure(ArrayList parts) {
      this.parts = parts;
   }

   @Override
   public s66 a() {
      ArrayList parts = this.parts;
      ArrayList formatters = new ArrayList(z23.r(parts, 10));

      for (gnb part : (Iterable<gnb>) parts) {
         formatters.add(part.a());
      }

      Object formatter;
      // A single formatter goes through q0 instead of being wrapped; zero formatters, or two or
      // more, go into an ic3 that holds the list in part order.
      if (formatters.size() == 1) {
         formatter = CollectionsKt.q0(formatters);
      } else {
         formatter = new ic3((byte)0, formatters);
      }

      return (s66)formatter;
   }

   @Override
   public y9c b() {
      ArrayList parts = this.parts;
      ArrayList parsers = new ArrayList(z23.r(parts, 10));

      for (gnb part : (Iterable<gnb>) parts) {
         parsers.add(part.b());
      }

      // The parsers reach xql.b in the same order as the parts.
      return xql.b(parsers);
   }

   @Override
   public final boolean equals(Object other) {
      // ArrayList equality is element by element in order, so two structures built from equal
      // parts in the same order are equal, consistent with hashCode below.
      return other instanceof ConcatenatedFormatStructure structure && this.parts.equals(structure.parts);
   }

   @Override
   public final int hashCode() {
      return this.parts.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ConcatenatedFormatStructure(");
      return os0.l(builder, CollectionsKt.W(this.parts, ", ", null, null, null, 62), ')');
   }
}
