package unnamed

/**
 * A transform the image renderer applies to a bitmap (stroke, blur, tint, recolor, gray scale, or
 * a CustomTransform list of them); ImageTransformationRenderer picks the GL filter by its kind.
 */
interface ImageTransform
