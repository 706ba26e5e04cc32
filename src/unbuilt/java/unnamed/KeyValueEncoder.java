package unnamed;

import java.io.IOException;

/**
 * Encodes an attribute as two fields, "key" then "value", through the handler. The value is cast
 * to CustomAttribute, so any other type throws ClassCastException.
 */
public final class KeyValueEncoder implements ConsumerInterface {
	public static final KeyValueEncoder INSTANCE = new KeyValueEncoder();
	public static final FieldDescriptor KEY_FIELD = FieldDescriptor.of("key");
	public static final FieldDescriptor VALUE_FIELD = FieldDescriptor.of("value");

	@Override
	public final void accept(final Object value, final Object handler) throws IOException {
		AttributeValue attribute = (AttributeValue)value;
		ErrorBase encoder = (ErrorBase)handler;
		String field = ((CustomAttribute)attribute).key;
		encoder.add(KEY_FIELD, field);
		field = ((CustomAttribute)attribute).value;
		encoder.add(VALUE_FIELD, field);
	}
}
