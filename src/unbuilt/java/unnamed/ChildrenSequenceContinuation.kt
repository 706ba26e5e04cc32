package unnamed

// Yields the direct child nodes one after another.
internal fun XmlElement.childrenSequence(): Sequence<XmlNode> = sequence {
    // The length is read once when the range is built; nodes are fetched lazily as the sequence is
    // consumed.
    for (index in 0 until childNodes().length) {
        yield(childNodes().item(index))
    }
}
