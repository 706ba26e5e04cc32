/*
 * Resource holder wrapping an InlineLongValue source.
 */
package unnamed

class StateHolder(val source: InlineLongValue): ResourceHolder2
