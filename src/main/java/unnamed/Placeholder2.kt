/*
 * Declares an empty class named Placeholder2 with no members.
 */
package unnamed

class Placeholder2 {
}
