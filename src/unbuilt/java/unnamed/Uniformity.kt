/*
 * True only when all eight radius components equal the top-start x radius, so every corner shares
 * one circular radius.
 */
package unnamed

inline val CornerRadii.isUniform: Boolean
    get() {
        // Float equality applies here, so a NaN in any component makes the result false.
        val all = CornerRadius.getX(topStart)
        return all == CornerRadius.getY(topStart) &&
                all == CornerRadius.getX(topEnd) && all == CornerRadius.getY(topEnd) &&
                all == CornerRadius.getX(bottomEnd) && all == CornerRadius.getY(bottomEnd) &&
                all == CornerRadius.getX(bottomStart) && all == CornerRadius.getY(bottomStart)
    }
