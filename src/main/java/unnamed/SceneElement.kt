package unnamed

/** One element of a customized widget's scene (MediaElement: a media card). */
abstract class SceneElement
