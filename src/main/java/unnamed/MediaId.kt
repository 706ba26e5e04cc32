package unnamed

/** A media item's id or location string, under the name the media use cases give it. */
typealias MediaId = UploadedUrl
