/*
 * Holds nine read-only editor settings and gives them value semantics: equals compares the fields
 * one by one, hashCode folds the same fields in the same order using the multiply-by-31 scheme,
 * and toString prints each field.
 */
package unnamed

class LiveActivityEditorParams(
    val photo: String,
    val allowsCutout: Boolean,
    val design: ActivityDesign,
    val presetDesign: ActivityDesign,
    val images: ImagesMode,
    val header: HeaderConfig,
    val captions: CaptionsConfig,
    val showsSuggestedTemplates: Boolean,
    val initialItemId: String?
) {
    /**
     * Every field uses == except images, which must be the very same instance, so two params with
     * equal but distinct ImagesMode objects are unequal; identical images share a hash, so
     * hashCode stays consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveActivityEditorParams) return false
        return photo == other.photo
                && allowsCutout == other.allowsCutout
                && design == other.design
                && presetDesign == other.presetDesign
                && images === other.images
                && header == other.header
                && captions == other.captions
                && showsSuggestedTemplates == other.showsSuggestedTemplates
                && initialItemId == other.initialItemId
    }

    override fun hashCode(): Int {
        var result = photo.hashCode()
        result = 31 * result + allowsCutout.hashCode()
        result = 31 * result + design.hashCode()
        result = 31 * result + presetDesign.hashCode()
        result = 31 * result + images.hashCode()
        result = 31 * result + header.hashCode()
        result = 31 * result + captions.hashCode()
        result = 31 * result + showsSuggestedTemplates.hashCode()
        // A null initialItemId adds 0 to the fold.
        result = 31 * result + (initialItemId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        var result = "LiveActivityEditorParams(" +
                "photo=$photo, allowsCutout=$allowsCutout, design=$design, " +
                "presetDesign=$presetDesign, images=$images, header=$header, " +
                "captions=$captions, showsSuggestedTemplates=$showsSuggestedTemplates, " +
                "initialItemId=$initialItemId"
        // The closing parenthesis is appended separately after the field list.
        result += ")"
        return result
    }
}
