/*
 * MediaHandle case holding a list of photo items of any type, nulls allowed.
 */
package unnamed

data class AddScaledGalleryPhotos(val photos: List<Any?>) :
    MediaHandle()
