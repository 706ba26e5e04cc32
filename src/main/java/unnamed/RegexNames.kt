package unnamed

// The standard library's List under the short name that MediaStream2's SDP parser calls it by.

typealias fla<E> = List<E>
