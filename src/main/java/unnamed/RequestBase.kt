package unnamed

/**
 * The common base of the app's request states (RequestingCode, CodeSent, ErrorState3, ApplyRequest):
 * a marker with no members of its own.
 */
abstract class RequestBase
