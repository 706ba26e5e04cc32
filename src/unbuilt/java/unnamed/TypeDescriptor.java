/*
 * Type node exposing its container, supertypes, finality, source element and parameter list.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface TypeDescriptor extends TypeNode {
   ClassifierCache getContainer();

   Collection getSupertypes();

   boolean isFinal();

   SourceElement getSource();

   List getParameters();
}
