/*
 * Names the two backoff strategies: exponential and linear.
 */
package unnamed

enum class BackoffPolicy {
    EXPONENTIAL, LINEAR
}
