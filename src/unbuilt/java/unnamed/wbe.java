/*
 * Holds four values, and annotation lookups delegate to cxl over the array b. toString prints the
 * class name, then vararg when d is true, then c passed through jib.d (or null when c is null),
 * then a.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;

public final class wbe extends exl implements o19 {
   public final ube a;
   public final Annotation[] b;
   public final String c;
   public final boolean d;

   public wbe(ube a, Annotation[] b, String c, boolean d) {
      super();
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
   }

   @Override
   public final yae a(j76 j) {
      return cxl.a(this.b, j);
   }

   @Override
   public final Collection getAnnotations() {
      return cxl.b(this.b);
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder(wbe.class.getName())).append(": ").append(this.d ? "vararg " : "");
      String c = this.c;
      return builder.append(c != null ? jib.d(c) : null).append(": ").append(this.a).toString();
   }
}
