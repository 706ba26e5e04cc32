package unnamed

/**
 * How a navigator item comes on screen (NavigatorItem.transition): pushes take DEFAULT unless the
 * caller asks for SLIDE; a stack's root items are built with NONE.
 */
enum class Transition {
    DEFAULT,
    NONE,
    SLIDE,
}
