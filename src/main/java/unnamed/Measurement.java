/*
 * Holds a label and a numeric value for kotlinx.serialization. The constructor takes a presence
 * mask from the deserializer and rejects the object unless both fields were present.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Measurement {
  public static final MeasurementCompanion Companion = new MeasurementCompanion();
  public final String label;
  public final double value;

  public Measurement(int seen, String label, double value) {
    // both fields are required
    if (3 != (seen & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 3, AnswerSerializer.INSTANCE.getDescriptor());
      throw null;
    }

    this.label = label;
    this.value = value;
  }
}
