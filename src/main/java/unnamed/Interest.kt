/*
 * Wraps one GeneralInterest as a SubscriptionKey; data-class equality compares that interest.
 */
package unnamed

data class Interest(val interest: GeneralInterest): SubscriptionKey()
