/*
 * Lists the kinds of class; OBJECT and ENUM_ENTRY count as singletons.
 */
package unnamed;

public enum ClassKind {
   CLASS,
   INTERFACE,
   ENUM_CLASS,
   ENUM_ENTRY,
   ANNOTATION_CLASS,
   OBJECT;

   public final boolean isSingleton() {
      return this == OBJECT || this == ENUM_ENTRY;
   }

   ClassKind() {}
}
