package unnamed;

import java.util.Date;

/**
 * This factory creates {@link DefaultDateTypeAdapter} instances for {@link Date} types.
 */
public class DefaultDateTypeAdapterFactory implements TypeAdapterFactory {

  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Matches only the exact Date class, so subclasses get null. Returning null tells Gson that
    // this factory does not handle the type, and Gson tries the next factory.
    @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
    TypeAdapter<T> typeAdapter =
      type.getRawType() == Date.class
        ? (TypeAdapter<T>) new DefaultDateTypeAdapter(DateStyle.DEFAULT, 2, 2)
        : null;
    return typeAdapter;
  }

  // Public Methods =================================================================================

  @Override
  public final String toString() {
    // Fixed text; it does not reflect the adapter's arguments.
    return "DefaultDateTypeAdapter#DEFAULT_STYLE_FACTORY";
  }
}
