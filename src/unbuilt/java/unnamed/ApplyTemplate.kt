/*
 * Wraps a template preview as a media handle, compared by content.
 */
package unnamed

public data class ApplyTemplate(
    public val template: TemplatePreview,
) : MediaHandle()
