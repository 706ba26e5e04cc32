/*
 * Uploads one file of a preview and returns the upload result, or null when the preview or the
 * chosen file is missing.
 */
package unnamed

class TemplatePreviewUpload(
    private val source: oa4<Preview3?>,
    private val context: RemoteGroupMediaUseCase,
    private val templateRef: GroupMediaId,
    private val variant: Byte,
) {

    // Variant 0 uploads the preview file, any other variant the segmented one.
    suspend fun upload(): String? {
        val preview = source.n() ?: return null
        if (variant.toInt() == 0) {
            val previewBytes = preview.preview ?: return null
            val ext = previewBytes.l0()
            // For groupId g, mediaId m and ext png, the name becomes group/g/m_preview.png.
            val remoteName = "group/" + templateRef.groupId + "/" + templateRef.mediaId + "_preview." + ext
            return context.remoteStateFlow.uploadWithRetry(remoteName, previewBytes)
        }
        val segmented = preview.segmented ?: return null
        // The segmented upload gets the template reference itself rather than a built name.
        return context.remoteStateFlow.uploadGroupSegmented(templateRef, segmented)
    }
}
