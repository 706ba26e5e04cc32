/*
 * The companion holds one shared ErrorResult2 with a null payload.
 */
package unnamed

class ErrorResultHolder {
    companion object {
        val INSTANCE = ErrorResult2(payload = null)
    }
}
