package unnamed

/** The files' names for Wire runtime types (Peer and its adapter). */
typealias FieldBytes = okio.ByteString
typealias WireFieldEncoding = com.squareup.wire.FieldEncoding
typealias WireSyntax = com.squareup.wire.Syntax
