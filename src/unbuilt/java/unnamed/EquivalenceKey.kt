/*
 * Key whose value equality is delegated to a dr0 equivalence object, while the policy is compared
 * by identity.
 */
package unnamed

public class EquivalenceKey(
    public val `value`: Any,
    public val equivalence: dr0,
    public val policy: CacheRef
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Keys are equal only when their equivalences are equal, equivalence.a judges the values
        // equal, and both keys hold the same policy instance.
        if (other is EquivalenceKey && (
                this.equivalence == other.equivalence && this.equivalence.a(this.`value`, other.`value`)
            )) return this.policy === other.policy
        return false
    }

    public override fun hashCode(): Int {
        var result = this.equivalence.hashCode()
        // The value is hashed through equivalence.b, not through value.hashCode().
        result = result * 31 + this.equivalence.b(this.`value`)
        result = result * 31 + this.policy.hashCode()
        return result
    }
}
