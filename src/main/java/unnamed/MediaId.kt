package unnamed

/** A media item's id or location string, under the name the media use cases give it. */
typealias MediaId = UploadedUrl

/** The bitmap handed to the image upload use case (UploadPayload), under the media use cases' name. */
typealias BitmapUpload = UploadPayload
