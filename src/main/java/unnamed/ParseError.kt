package unnamed

/** A parse failure at [position]; the message is built only when asked for. */
class ParseError(val position: Int, val message: () -> String)
