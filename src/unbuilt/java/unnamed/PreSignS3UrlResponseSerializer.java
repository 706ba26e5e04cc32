/*
 * Encodes and decodes a record of three required strings (path, upload, download) with
 * kotlinx.serialization. The static block builds the shared instance and a descriptor naming the
 * three elements. deserialize reads the elements either in order or by index, and marks each one
 * it reads as a bit in a mask passed to Member2. serialize writes the fields in descriptor order.
 */
package unnamed;

public final class PreSignS3UrlResponseSerializer implements GeneratedSerializer {
	public static final PreSignS3UrlResponseSerializer INSTANCE;
	private static final SerialDescriptor descriptor;

	static {
		PreSignS3UrlResponseSerializer preSignS3UrlResponseSerializer = new PreSignS3UrlResponseSerializer();
		INSTANCE = preSignS3UrlResponseSerializer;
		PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.salo.data.storage.PreSignS3UrlResponse", preSignS3UrlResponseSerializer, 3);
		pluginGeneratedSerialDescriptor.addElement("path", false);
		pluginGeneratedSerialDescriptor.addElement("upload", false);
		pluginGeneratedSerialDescriptor.addElement("download", false);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		KSerializer[] kSerializerArr = new KSerializer[3];
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		kSerializerArr[0] = stringSerializer;
		kSerializerArr[1] = stringSerializer;
		kSerializerArr[2] = stringSerializer;
		return kSerializerArr;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		String str;
		String str2;
		String str3;
		int i;
		decoder.getClass();
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
		if (beginStructure.decodeSequentially()) {
			str = beginStructure.decodeStringElement(serialDescriptor, 0);
			str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
			str3 = beginStructure.decodeStringElement(serialDescriptor, 2);
			// Sequential decoding reads all three elements, so the mask is 1 | 2 | 4 = 7.
			i = 7;
		} else {
			str = null;
			str3 = null;
			str2 = null;
			boolean z = true;
			i = 0;
			while (z) {
				int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
				// An index of -1 ends the loop.
				if (decodeElementIndex == -1) {
					z = false;
				} else if (decodeElementIndex == 0) {
					str = beginStructure.decodeStringElement(serialDescriptor, 0);
					i |= 1;
				} else if (decodeElementIndex == 1) {
					str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
					i |= 2;
				} else {
					if (decodeElementIndex != 2) {
						// Any index other than -1, 0, 1 or 2 goes to onUnknownIndex, and this
						// method returns null.
						TypeFactory.onUnknownIndex(decodeElementIndex);
						return null;
					}
					str3 = beginStructure.decodeStringElement(serialDescriptor, 2);
					i |= 4;
				}
			}
		}
		beginStructure.endStructure(serialDescriptor);
		// The constructor gets the values with the mask third. For example, reading only path and
		// download gives 1 | 4 = 5, and str2 stays null.
		return new Member2(str, str2, i, str3);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		Member2 member2 = (Member2) obj;
		encoder.getClass();
		member2.getClass();
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
		// Indices must match the order in the static block: 0 path, 1 upload, 2 download.
		beginStructure.encodeStringElement(serialDescriptor, 0, member2.path);
		beginStructure.encodeStringElement(serialDescriptor, 1, member2.upload);
		beginStructure.encodeStringElement(serialDescriptor, 2, member2.download);
		beginStructure.endStructure(serialDescriptor);
	}
}
