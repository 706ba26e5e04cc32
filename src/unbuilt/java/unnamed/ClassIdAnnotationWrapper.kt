/*
 * Presents a bare ClassId as an AnnotationOwner that holds no annotations: lookups return null,
 * the collection is empty, and equality, hashing and toString depend only on classId.
 */
package unnamed

class ClassIdAnnotationWrapper(
	val classId: ClassId
) : AnnotationOwner, ActiveGroupCheck() {
	override fun findAnnotation(annotationClassId: ClassId): AnnotationEntry? = null

	override fun equals(other: Any?): Boolean =
		other is ClassIdAnnotationWrapper && classId == other.classId

	override fun getAnnotations(): Collection<AnnotationEntry> = emptyList()

	override fun hashCode(): Int = classId.hashCode()

	override fun toString(): String =
		(ClassIdAnnotationWrapper::class.java.name + ": " + classId.toString())
}
