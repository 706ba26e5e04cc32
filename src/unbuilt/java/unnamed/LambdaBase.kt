/*
 * Base for serializable lambdas that report a fixed arity and render toString through
 * ReflectionUtil.
 */
package unnamed

import java.io.Serializable

abstract class LambdaBase<out R>(private val arity: Int) : ArityFunction<R>, Serializable {
    public override fun getArity(): Int = arity

    public override fun toString(): String = ReflectionUtil.renderLambdaToString(this)
}
