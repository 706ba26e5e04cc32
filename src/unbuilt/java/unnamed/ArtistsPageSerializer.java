/*
 * Serializes and deserializes ArtistsPage, which has a single optional, nullable list element
 * named "data". The descriptor is built once in the static initializer and shared by both
 * directions. Decoding reads the element either in one sequential pass or index by index. It then
 * passes a flag that records whether "data" was present to the ArtistsPage constructor, alongside
 * the list or null.
 */
package unnamed;

import java.util.List;

public final class ArtistsPageSerializer implements GeneratedSerializer {

public static final ArtistsPageSerializer INSTANCE = new ArtistsPageSerializer();

private static final SerialDescriptor descriptor;

public final KSerializer[] childSerializers() {
	// The element serializer comes from ArtistsPage.CHILD_SERIALIZERS slot 0 and is resolved
	// lazily.
	return new KSerializer[]{eil.d((KSerializer) ArtistsPage.CHILD_SERIALIZERS[0].getValue())};
}

public final Object deserialize(Decoder decoder) {
	decoder.getClass();
	SerialDescriptor serialDescriptor = descriptor;
	CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
	Lazy[] lazySerializerArr = ArtistsPage.CHILD_SERIALIZERS;
	Object data = null;
	int reading = 1;
	// On the sequential path the element is always read, so the flag stays 1.
	int seen = 1;
	if (beginStructure.decodeSequentially()) {
		data = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializerArr[0].getValue(), null);
	} else {
		int seenFields = 0;
		while (reading != 0) {
			int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
			// -1 is the decoder's end-of-structure marker, which ends the loop.
			if (decodeElementIndex == -1) {
				reading = 0;
			} else if (decodeElementIndex == 0) {
				// The previously decoded value is passed in, so a repeated "data" key replaces or
				// merges into the earlier one.
				data = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializerArr[0].getValue(), data);
				seenFields = 1;
			} else {
				// Any index other than 0 is an unknown field and is reported as an error.
				TypeFactory.throwUnknownField(decodeElementIndex);
				return null;
			}
		}
		// The flag becomes 0 when the input had no "data" key, for example "{}", and 1 when it
		// did.
		seen = seenFields;
	}
	beginStructure.endStructure(serialDescriptor);
	return new ArtistsPage(seen, (List) data);
}

public final SerialDescriptor getDescriptor() {
	return descriptor;
}

public final void serialize(Encoder encoder, Object obj) {
	ArtistsPage artistsPage = (ArtistsPage) obj;
	encoder.getClass();
	artistsPage.getClass();
	List list = artistsPage.data;
	SerialDescriptor serialDescriptor = descriptor;
	CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
	Lazy[] lazySerializerArr = ArtistsPage.CHILD_SERIALIZERS;
	// A null list is left out unless the format asks for default values to be encoded.
	if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || list != null) {
		beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazySerializerArr[0].getValue(), list);
	}
	beginStructure.endStructure(serialDescriptor);
}

static {
	PluginGeneratedSerialDescriptor previousGeneratedDescriptor = new PluginGeneratedSerialDescriptor("app.salo.data.music.MusicService.ArtistsPage", INSTANCE, 1);
	// true marks "data" as optional, which is why decoding tolerates its absence.
	previousGeneratedDescriptor.addElement("data", true);
	descriptor = previousGeneratedDescriptor;
}
}
