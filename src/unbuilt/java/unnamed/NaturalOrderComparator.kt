/*
 * Orders comparables by their own compareTo; reversing it yields the ReverseOrder comparator.
 */
package unnamed

private object NaturalOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>) =
        a.compareTo(b)

    override fun reversed(): Comparator<Comparable<Any?>> =
        ReverseOrder
}
