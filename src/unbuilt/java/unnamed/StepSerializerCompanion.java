/*
 * Companion whose serializer() returns SignUpStepDescriptorB.a.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StepSerializerCompanion {
   public final KSerializer serializer() {
      return SignUpStepDescriptorB.a;
   }
}
