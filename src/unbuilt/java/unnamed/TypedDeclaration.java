/*
 * Contract for a named, typed declaration with nullability, source name, type parameters and a
 * matches test.
 */
package unnamed;

import java.util.List;

public interface TypedDeclaration extends ClassContainer, Declaration, Typed {
   String getName();

   boolean isNullable();

   String getSourceName();

   List getTypeParameters();

   @Override
   int hashCode();

   boolean matches(Object other);
}
