/*
 * Declares an object with no members, so it has one shared instance and no behavior.
 */
package unnamed

public object SingletonHolder
