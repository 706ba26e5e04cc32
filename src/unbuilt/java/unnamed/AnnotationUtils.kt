package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Utility functions for managing annotations.
 */
internal object AnnotationUtils {

    /**
     * Returns the first of [annotations] whose annotation class resolves to [classId], wrapped,
     * or null when there is none.
     */
    fun findAnnotation(annotations: Array<Annotation>, classId: ClassId): ReflectAnnotation? {
        return annotations.firstOrNull { annotation ->
            val annotationClass = annotation.annotationClass.java
            // Matches on the resolved ClassId, not on the Java class object.
            ClassIdResolver.resolve(annotationClass).asClassId() == classId
        }?.let { annotation -> ReflectAnnotation(annotation) }
    }

    /**
     * Wraps every annotation of [annotations].
     */
    fun wrapAnnotations(annotations: Array<Annotation>): ArrayList<ReflectAnnotation> {
        // The list is created at full size, so adding every wrapper never grows it.
        return annotations.mapTo(ArrayList(annotations.size)) { annotation -> ReflectAnnotation(annotation) }
    }

    /**
     * Waits on ComposeUtils3.awaitPlatformTheme for request, then shows the overlay. timeout
     * defaults to opaque white, and the overlay is dismissible unless told otherwise.
     */
    suspend fun sendRequest(
        request: StringResource,
        icon: DrawableResource? = null,
        timeout: Color = Color(0xFFFFFFFF),
        delay: Color = AlignmentValues.defaultColor,
        dismissible: Boolean = true,
    ) {
        OverlayContent.showOverlay(ComposeUtils3.awaitPlatformTheme(request), icon, timeout, delay, dismissible)
    }
}
