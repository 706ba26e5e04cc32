package unnamed

/**
 * Both the holder and its builder default to FontFamilies.Default.
 */
class ResourceHolder {
    @JvmField
    var fontFamily: FontFamilies.Family = FontFamilies.Default

    class Builder {

        @JvmField
        var fontFamily: FontFamilies.Family = FontFamilies.Default
    }
}
