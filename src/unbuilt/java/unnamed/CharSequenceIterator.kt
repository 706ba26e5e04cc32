/*
 * Presents the range begin until end of a CharSequence as a java.text.CharacterIterator. It keeps
 * one mutable cursor, index, that the navigation methods move and current() reads; index == end
 * means "past the last character" and reads as DONE.
 */
package unnamed

import java.text.CharacterIterator

class CharSequenceIterator(
    val text: CharSequence,
    val begin: Int,
    val end: Int
) : CharacterIterator {
    private var index = begin


    override fun clone(): Any {
        try {
            return super.clone()
        } catch (e: CloneNotSupportedException) {
            throw InternalError()
        }
    }

    /**
     * An empty range (begin == end) always yields DONE here, because index starts at end.
     */
    override fun current(): Char = if (index == end) DONE else text[index]

    override fun first(): Char {
        index = begin
        return current()
    }

    override fun getBeginIndex(): Int = begin

    override fun getEndIndex(): Int = end

    override fun getIndex(): Int = index

    override fun last(): Char {
        // On an empty range there is no last character, so the cursor is parked at end and DONE is
        // returned.
        if (begin != end) {
            index = end - 1
            return text[index]
        } else {
            index = end
            return DONE
        }
    }

    override fun next(): Char {
        // Stepping past the last character clamps the cursor to end, so repeated next() calls keep
        // returning DONE without moving further.
        index ++
        if (index >= end) {
            index = end
            return DONE
        } else {
            return text[index]
        }
    }

    override fun previous(): Char {
        // At begin the cursor stays put and DONE is returned, so the cursor never goes below
        // begin.
        if (index <= begin) {
            return DONE
        } else {
            index --
            return text[index]
        }
    }

    override fun setIndex(position: Int): Char {
        // position == end is accepted and leaves current() returning DONE; anything outside
        // begin..end throws.
        if ((position > end) || (begin > position)) {
            throw IllegalArgumentException("invalid position")
        }
        index = position
        return current()
    }
}
