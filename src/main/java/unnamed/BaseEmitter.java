/*
 * Marker base class that implements Emitter and adds no members of its own.
 */
package unnamed;

public abstract class BaseEmitter implements Emitter {}
