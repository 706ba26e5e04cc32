/*
 * One-off effect type whose only case asks to show app review.
 */
package unnamed

sealed class ReviewEffect {
    data object ShowAppReview : ReviewEffect()
}
