/*
 * Holds thirteen text styles, from h1 to overline, with value equality across all of them and
 * matching hash and string forms.
 */
package unnamed

class Typography(
    val h1: kkh,
    val h2: kkh,
    val h3: kkh,
    val h4: kkh,
    val h5: kkh,
    val h6: kkh,
    val subtitle1: kkh,
    val subtitle2: kkh,
    val body1: kkh,
    val body2: kkh,
    val button: kkh,
    val caption: kkh,
    val overline: kkh
) {
    /**
     * Fields are compared in declaration order and the first mismatch returns false; all thirteen
     * must match for the result to be true.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Typography) {
            return false
        }
        val typography = other
        if (h1 != typography.h1) {
            return false
        }
        if (h2 != typography.h2) {
            return false
        }
        if (h3 != typography.h3) {
            return false
        }
        if (h4 != typography.h4) {
            return false
        }
        if (h5 != typography.h5) {
            return false
        }
        if (h6 != typography.h6) {
            return false
        }
        if (subtitle1 != typography.subtitle1) {
            return false
        }
        if (subtitle2 != typography.subtitle2) {
            return false
        }
        if (body1 != typography.body1) {
            return false
        }
        if (body2 != typography.body2) {
            return false
        }
        if (button != typography.button) {
            return false
        }
        if (caption != typography.caption) {
            return false
        }
        if (overline != typography.overline) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Polynomial hash with multiplier 31 in declaration order: h1's hash ends up scaled by
        // 31^12 and overline's by 1, so each style's position matters. Every field that equals
        // compares feeds in here, so equal values hash alike.
        var i3 = h1.hashCode() * 31
        val i4 = (h2.hashCode() + i3) * 31
        val i5 = (h3.hashCode() + i4) * 31
        val i6 = (h4.hashCode() + i5) * 31
        val i7 = (h5.hashCode() + i6) * 31
        val i8 = (h6.hashCode() + i7) * 31
        val i9 = (subtitle1.hashCode() + i8) * 31
        val i10 = (subtitle2.hashCode() + i9) * 31
        val i11 = (body1.hashCode() + i10) * 31
        val i12 = (body2.hashCode() + i11) * 31
        val i13 = (button.hashCode() + i12) * 31
        val i14 = (caption.hashCode() + i13) * 31
        // For example, if every style hashes to 0 except overline at 5, the result is 5; Int
        // overflow in the products wraps silently.
        val i15 = overline.hashCode() + i14
        return i15
    }

    override fun toString(): String {
        // Lists every style by name in declaration order.
        return "Typography(h1=" + h1 + ", h2=" + h2 + ", h3=" + h3 + ", h4=" + h4 + ", h5=" + h5 + ", h6=" + h6 + ", subtitle1=" + subtitle1 + ", subtitle2=" + subtitle2 + ", body1=" + body1 + ", body2=" + body2 + ", button=" + button + ", caption=" + caption + ", overline=" + overline + ')'
    }
}
