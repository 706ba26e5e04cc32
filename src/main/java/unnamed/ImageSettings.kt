package unnamed

/**
 * Image settings picked by kind: the object graph passes kind 0 to the tracker pipeline and the
 * image upload pipeline, and kind 1 elsewhere.
 */
class ImageSettings(val kind: Byte)
