/*
 * Its serializer() method returns the static serializer SignUpStepDescriptorB.a.
 */
package unnamed;

public final class StepSerializerCompanion {
   public final ec9 serializer() {
      return SignUpStepDescriptorB.a;
   }
}
