package unnamed

/**
 * Horizontal layout direction; an exhaustive `when` needs only these two branches.
 */
public enum class HorizontalDirection {
    /**
     * Left-to-right direction.
     */
    Ltr,

    /**
     * Right-to-left direction.
     */
    Rtl
}
