/*
 * Poll choice with value equality over text, people and count; the voter lists are compared
 * element by element through ArrayList.equals.
 */
package unnamed

import java.util.ArrayList

class PollOption(val count: Int, val text: String, val people: ArrayList<PollVote2>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is PollOption && text == other.text && people == other.people && count == other.count
    }

    override fun hashCode(): Int {
        return (text.hashCode() * 31 + people.hashCode()) * 31 + count
    }

    /**
     * Labels the people list as votes.
     */
    override fun toString(): String {
        return "PollOption(text=" + text + ", votes=" + people + ", count=" + count + ")"
    }
}
