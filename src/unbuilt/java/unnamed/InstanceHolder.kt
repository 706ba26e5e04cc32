/*
 * Declares an empty public singleton object with no members or state.
 */
package unnamed

public object InstanceHolder
