/*
 * kotlinx.serialization serializer for RoomWireBack, a structure with one required boolean
 * element, handled, at index 0. The descriptor built in the static block is shared by all
 * operations; serialize writes the single element, and deserialize reads it back with a bit mask
 * passed to the RoomWireBack constructor.
 */
package unnamed;

public final class RoomWireBackSerializer implements GeneratedSerializer {
	public static final RoomWireBackSerializer INSTANCE = new RoomWireBackSerializer();
	private static final SerialDescriptor descriptor;

	@Override
	public final KSerializer[] childSerializers() {
		KSerializer[] serializers = new KSerializer[1];
		serializers[0] = BooleanSerializer.INSTANCE;
		return serializers;
	}

	@Override
	public final Object deserialize(final Decoder decoder) {
		decoder.getClass();
		SerialDescriptor descriptor = RoomWireBackSerializer.descriptor;
		CompositeDecoder composite = decoder.beginStructure(descriptor);
		boolean sequential = composite.decodeSequentially();
		// bit mask of the elements that were read
		int seen = 1;
		boolean handled;
		// In sequential mode the format delivers elements in order, so index 0 is read directly
		// and the mask stays 1.
		if (sequential) {
			handled = composite.decodeBooleanElement(descriptor, 0);
		} else {
			int reading = 1;
			handled = false;
			seen = 0;
			// Otherwise indices are read until -1 marks the end; index 0 sets handled and bit 0,
			// and any other index is an unknown field. If handled never arrives, the mask is 0 and
			// handled is false.
			while (reading != 0) {
				int index = composite.decodeElementIndex(descriptor);
				if (index != -1) {
					if (index == 0) {
						handled = composite.decodeBooleanElement(descriptor, 0);
						seen = 1;
						continue;
					}

					TypeFactory.throwUnknownField(index);
					return null;
				}

				reading = 0;
			}
		}

		composite.endStructure(descriptor);
		return new RoomWireBack(seen, handled);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(final Encoder encoder, final Object value) {
		RoomWireBack back = (RoomWireBack)value;
		encoder.getClass();
		back.getClass();
		SerialDescriptor descriptor = RoomWireBackSerializer.descriptor;
		CompositeEncoder composite = encoder.beginStructure(descriptor);
		composite.encodeBooleanElement(descriptor, 0, back.handled);
		composite.endStructure(descriptor);
	}

	static {
		GeneratedSerialDescriptor generated = new GeneratedSerialDescriptor("app.salo.domain.rooms.RoomWire.Back", INSTANCE, 1);
		generated.addElement("handled", false);
		descriptor = generated;
	}
}
