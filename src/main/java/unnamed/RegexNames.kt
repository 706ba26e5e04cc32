package unnamed

// The standard library's regex members under the short names that MediaStream2's SDP parser
// calls them by: c is Regex.matchEntire, a is MatchResult.groupValues, fla is List.

typealias fla<E> = List<E>

fun Regex.c(input: CharSequence): MatchResult? = matchEntire(input)

fun MatchResult.a(): List<String> = groupValues
