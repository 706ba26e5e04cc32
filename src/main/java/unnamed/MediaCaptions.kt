package unnamed

/** A media's caption (Media3.caption), as the live-activity notifiers tell them apart. */
class TextCaption(val text: String) : SerializedValue()

class AudioCaption : SerializedValue()

class NoCaption : SerializedValue()
