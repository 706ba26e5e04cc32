package unnamed

// Setter that leaves the scope unchanged.
internal object NoOpSetterLambda : (ApplierScope) -> Unit {
    /**
     * Being an object, every reference shares this one instance.
     */
    override fun invoke(scope: ApplierScope) {}
}
