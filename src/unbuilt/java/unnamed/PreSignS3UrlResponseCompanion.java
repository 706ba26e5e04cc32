package unnamed;

public final class PreSignS3UrlResponseCompanion {
	/**
	 * Returns the shared PreSignS3UrlResponseSerializer instance instead of building one per call.
	 */
	public final KSerializer serializer() {
		return PreSignS3UrlResponseSerializer.INSTANCE;
	}
}
