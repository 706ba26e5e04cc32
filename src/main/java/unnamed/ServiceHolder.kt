/*
 * Wraps one ServiceApi so it can be handed around as a single value.
 */
package unnamed

class ServiceHolder(val service: ServiceApi)
