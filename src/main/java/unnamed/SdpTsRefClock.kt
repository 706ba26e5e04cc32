/*
 * A ts-refclk attribute: clock source, plus the optional text after "=".
 */
package unnamed

data class SdpTsRefClock(val clksrc: String, val clksrcExt: String?)
