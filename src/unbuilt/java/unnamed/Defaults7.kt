package unnamed

/**
 * Holds one shared SdkAwareFactory, created when the object is first accessed.
 */
public object Defaults7 {
  public val DEFAULT: SdkAwareFactory = SdkAwareFactory()
}
