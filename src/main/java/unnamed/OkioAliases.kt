package unnamed

/** The files' name for okio's buffer (Sink, InflaterSource, FaultTolerantSink, TextContentChecker). */
typealias Buffer3 = okio.Buffer
