package unnamed;

public final class PreSignS3UrlResponseCompanion {
	/**
	 * Returns the shared ResponseTypeSerializer instance instead of building one per call.
	 */
	public final KSerializer serializer() {
		return ResponseTypeSerializer.INSTANCE;
	}
}
