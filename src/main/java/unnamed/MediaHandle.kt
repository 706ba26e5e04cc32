package unnamed

/** Base of the media editor's actions (media loaded, template applied, edit modes...). */
abstract class MediaHandle
