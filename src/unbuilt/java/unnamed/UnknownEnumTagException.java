/*
 * Argument error that keeps the rejected tag and builds its message from the tag and, when type is
 * not null, the Java class name of type.
 */
package unnamed;

public final class UnknownEnumTagException extends IllegalArgumentException {
   public final int tag;

   public UnknownEnumTagException(int tag, TypedDeclaration type) {
      super(TextFormatUtils.newBuilderWithInt(tag, "Unknown enum tag ", " for ")
            .append(type != null ? ActivityKind.toJavaClass(type).getName() : null).toString());
      this.tag = tag;
   }
}
