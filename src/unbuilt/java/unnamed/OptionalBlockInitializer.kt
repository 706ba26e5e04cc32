/*
 * Appends the Builder defaults to a builder, then calls optional with OptionalZeroInitializer.
 */
package unnamed

object OptionalBlockInitializer : ArityLambda(arity = 1), Function1<Builder, Unit> {
  override fun invoke(builder: Builder): Unit {
    Builder.Defaults.append(builder)
    optional(builder, "", OptionalZeroInitializer)
  }
}
