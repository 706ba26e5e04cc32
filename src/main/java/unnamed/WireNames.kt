package unnamed

/** The files' obfuscated names for Wire's field encoding and proto syntax. */
typealias qq5 = com.squareup.wire.FieldEncoding
typealias cdh = com.squareup.wire.Syntax

