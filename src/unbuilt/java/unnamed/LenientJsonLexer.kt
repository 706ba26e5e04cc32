/*
 * Reads JSON tokens from a refillable character buffer and skips whitespace and both line and
 * block comments. Each peek or consume first calls fill and then skipWhitespaceAndComments, which
 * moves position past the skipped text and returns the next meaningful index or -1. consumeByte
 * and peekByte map that character to a token class; the first moves past it and the second leaves
 * position on it. consumeExpected demands one exact character, and at end of input it fails, while
 * the byte methods return 10.
 */
package unnamed

import kotlin.text.indexOf

class LenientJsonLexer(reader: JsonCharReader, buffer: CharArray) : JsonLexerBase(reader, buffer) {

    override fun isNextStringStart(): Boolean {
        fill()
        val next = skipWhitespaceAndComments()
        // Gives false at the end of input or when skipping returns -1; only a quote character
        // counts as the start of a string.
        return next < source.length && next != -1 && source.buffer[next].isQuoteChar()
    }

    override fun skipWhitespaceAndComments(): Int {
        var nextPos = position
        while (true) {
            nextPos = skipWhitespace(nextPos)
            if (nextPos == -1) {
                break
            }
            val current = source.buffer[nextPos]
            if (current == ' ' || current == '\n' || current == '\r' || current == '\t') {
                nextPos++
                continue
            }
            // Only a slash can start a comment
            if (current != '/') {
                break
            }
            val nextIndex = nextPos + 1
            if (nextIndex >= source.length) {
                // There are no next characters
                break
            }
            var newNext = nextPos + 2
            val next = source.buffer[nextIndex]
            // Position after the comment and whether a comment was skipped
            val skipped: Pair<Int, Boolean> = if (next == '/') {
                run lineComment@{
                    while (nextPos != -1) {
                        val nextNewline = source.indexOf('\n', newNext)
                        if (nextNewline == -1) {
                            newNext = skipWhitespace(source.length)
                            nextPos = newNext
                            continue
                        }
                        return@lineComment Pair(nextNewline + 1, true)
                    }
                    Pair(-1, true)
                }
            } else if (next == '*') {
                run blockComment@{
                    var starSeen = false
                    while (nextPos != -1) {
                        val nextCommentClose = source.indexOf("*/", newNext)
                        if (nextCommentClose != -1) {
                            return@blockComment Pair(nextCommentClose + 2, true)
                        }
                        val length = source.length
                        newNext = length - 1
                        if (source.buffer[newNext] != '*') {
                            newNext = skipWhitespace(length)
                        } else {
                            // A trailing '*' may be closed by data that is not loaded yet
                            if (length - newNext <= refillThreshold) {
                                position = newNext
                                fill()
                                newNext = if (position == 0 && source.length != 0) 0 else -1
                            }
                            // starSeen is never reset, so the second trailing '*' found leaves the
                            // loop and leads to the failure below.
                            if (starSeen) {
                                break
                            }
                            starSeen = true
                        }
                        nextPos = newNext
                    }
                    // For a block comment that is never closed, position is set to the buffer end
                    // before fail is called.
                    position = source.length
                    fail("Expected end of the block comment: \"*/\", but had EOF instead")
                }
            } else {
                // A slash not followed by / or * is not skipped, so it becomes the next token and
                // the loop ends.
                Pair(nextPos, false)
            }
            nextPos = skipped.first
            if (!skipped.second) {
                break
            }
        }
        position = nextPos
        return nextPos
    }

    override fun consumeByte(): Byte {
        fill()
        val current = skipWhitespaceAndComments()
        if (current >= source.length || current == -1) {
            return 10
        }
        position = current + 1 // consume this character
        return charToTokenClass(source.buffer[current])
    }

    override fun consumeExpected(expected: Char) {
        fill()
        val position = skipWhitespaceAndComments()
        if (position >= source.length || position == -1) {
            this.position = -1 // EOF
            failExpected(expected)
        }

        val char = source.buffer[position]
        this.position = position + 1 // consume this character
        // The character is consumed even when it does not match, before failExpected is called.
        if (char != expected) failExpected(expected)
    }

    override fun peekByte(): Byte {
        fill()
        val current = skipWhitespaceAndComments()
        if (current >= source.length || current == -1) {
            return 10
        }
        // Unlike consumeByte, position stays on the character, so the next consume reads it again.
        position = current // position of non-whitespace character
        return charToTokenClass(source.buffer[current])
    }
}
