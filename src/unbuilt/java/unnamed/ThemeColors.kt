/*
 * Defines one accent color parsed from a hex string and exposes it as a static field to Java.
 */
@file:JvmName("ThemeColors")

package unnamed

@JvmField
val accentColor: HexColor = HexColor.fromHex("000000ffff")
