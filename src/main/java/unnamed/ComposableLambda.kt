/*
 * Wraps a composable function body in an object that Compose code can call with several parameter
 * counts, turning each call into a restartable group keyed by key. Every typed invoke starts the
 * group, records the current recompose scope through recordScope, adds change bits depending on
 * whether this object changed, then reads the current block and casts it to the matching function
 * type. It then ends the group and registers a lambda that repeats the same call for later
 * recomposition. updateBlock swaps the body and, when tracking, invalidates the scopes recordScope
 * saved so they rerun with the new block. The untyped invoke and call overloads only unbox their
 * arguments and forward to the typed ones.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.updateChangedFlags

import java.util.ArrayList

class ComposableLambda(
    @JvmField val key: Int,
    @JvmField val tracking: Boolean,
    block: Function<*>,
) : Function2<Any?, Any?, Any?>, ComposableFunction3, ComposableFunction4, ComposableFunction5, ComposableFunction6,
    ComposableFunction7, ComposableFunction8, ComposableFunction9, ComposableFunction10, ComposableFunction11,
    ComposableFunction12, ComposableFunction13, ComposableFunction14, ComposableFunction15, ComposableFunction16,
    ComposableFunction17, ComposableFunction18, ComposableFunction19, ComposableFunction20 {
  /**
   * Most recent scope this lambda ran in while tracking; updateBlock invalidates it and then
   * clears it.
   */
  @JvmField var scope: RecomposeScopeImpl? = null
  /**
   * Extra scopes, still in use, whose anchor differs from scope's. The list is created on the
   * first such scope and is only ever filled with non-null entries.
   */
  @JvmField var scopes: ArrayList<RecomposeScopeImpl?>? = null
  /**
   * Current body, replaced by updateBlock; each call reads it once, so one call uses a single body
   * throughout.
   */
  @JvmField var block: Function<*> = block

  /**
   * These generic entry points unbox the Composer and the Number flags and forward to the typed
   * overload with the same count of value parameters.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
    invoke(p1, p2 as Composer, (p3 as Number).toInt())

  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
    invoke(p1, p2, p3 as Composer, (p4 as Number).toInt())

  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? =
    invoke(p1, p2, p3, p4 as Composer, (p5 as Number).toInt())

  fun invoke(c: Composer, changed: Int): Any? {
    val composer = c as Composer
    composer.startRestartGroup(key)
    recordScope(composer)
    // The second shiftBits argument equals the number of value parameters (0 here, 1 to 6 in the
    // other overloads).
    val dirty = changed or if (composer.changed(this)) {
      ComposableLambdaHelper.shiftBits(2, 0)
    } else {
      ComposableLambdaHelper.shiftBits(1, 0)
    }
    val block = this.block
    @Suppress("UNCHECKED_CAST")
    val result = (block as Function2<Any?, Any?, Any?>).invoke(composer, dirty)
    // A non-null scope from endRestartGroup gets a lambda the runtime can call to rerun just this
    // group; in this overload the flags the runtime passes are used as they come.
    val endedScope = composer.endRestartGroup()
    if (endedScope != null) {
      endedScope.updateScope { nc, nChanged -> invoke(nc, nChanged) }
    }
    return result
  }

  fun invoke(p1: Any?, content: Composer, active: Int): Any? {
    val composer = content as Composer
    composer.startRestartGroup(key)
    recordScope(composer)
    val dirty = (if (composer.changed(this)) {
      ComposableLambdaHelper.shiftBits(2, 1)
    } else {
      ComposableLambdaHelper.shiftBits(1, 1)
    }) or active
    val block = this.block
    // FunctionArity.check is given the arity that the cast on the next line expects.
    FunctionArity.check(3, block)
    val result = (block as ComposableFunction3).invoke(p1, composer, dirty)
    val endedScope = composer.endRestartGroup()
    if (endedScope != null) {
      // Unlike the zero-parameter overload, the restart ignores the runtime's flags and reuses the
      // original ones with the lowest bit set, passed through updateChangedFlags.
      endedScope.updateScope { nc, _ -> invoke(p1, nc, updateChangedFlags(active or 1)) }
    }
    return result
  }

  fun invoke(p1: Any?, p2: Any?, content: Composer, active: Int): Any? {
    val composer = content as Composer
    composer.startRestartGroup(key)
    recordScope(composer)
    val dirty = (if (composer.changed(this)) {
      ComposableLambdaHelper.shiftBits(2, 2)
    } else {
      ComposableLambdaHelper.shiftBits(1, 2)
    }) or active
    val block = this.block
    FunctionArity.check(4, block)
    val result = (block as ComposableFunction4).invoke(p1, p2, composer, dirty)
    val endedScope = composer.endRestartGroup()
    if (endedScope != null) {
      endedScope.updateScope { nc, _ -> invoke(p1, p2, nc, updateChangedFlags(active or 1)) }
    }
    return result
  }

  fun invoke(p1: Any?, p2: Any?, p3: Any?, content: Composer, active: Int): Any? {
    val composer = content as Composer
    composer.startRestartGroup(key)
    recordScope(composer)
    val dirty = (if (composer.changed(this)) {
      ComposableLambdaHelper.shiftBits(2, 3)
    } else {
      ComposableLambdaHelper.shiftBits(1, 3)
    }) or active
    val block = this.block
    FunctionArity.check(5, block)
    val result = (block as ComposableFunction5).invoke(p1, p2, p3, composer, dirty)
    val endedScope = composer.endRestartGroup()
    if (endedScope != null) {
      endedScope.updateScope { nc, _ -> invoke(p1, p2, p3, nc, updateChangedFlags(active or 1)) }
    }
    return result
  }

  fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, content: Composer, active: Int): Any? {
    val composer = content as Composer
    composer.startRestartGroup(key)
    recordScope(composer)
    val dirty = active or if (composer.changed(this)) {
      ComposableLambdaHelper.shiftBits(2, 4)
    } else {
      ComposableLambdaHelper.shiftBits(1, 4)
    }
    val block = this.block
    FunctionArity.check(6, block)
    val result = (block as ComposableFunction6).invoke(p1, p2, p3, p4, composer, dirty)
    val endedScope = composer.endRestartGroup()
    if (endedScope != null) {
      endedScope.updateScope { nc, _ -> invoke(p1, p2, p3, p4, nc, updateChangedFlags(active or 1)) }
    }
    return result
  }

  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? =
    invoke(p1, p2, p3, p4, p5 as Composer, (p6 as Number).toInt())

  /**
   * This overload takes five value parameters; the body is cast to ComposableFunction8 and run
   * through its call method rather than invoke.
   */
  fun invoke(
    label: String?,
    flag: Boolean?,
    argument: Any?,
    p4: Any?,
    p5: Any?,
    content: Composer,
    active: Int
  ): Any? {
    val composer = content as Composer
    composer.startRestartGroup(key)
    recordScope(composer)
    val dirty = active or if (composer.changed(this)) {
      ComposableLambdaHelper.shiftBits(2, 5)
    } else {
      ComposableLambdaHelper.shiftBits(1, 5)
    }
    val block = this.block
    FunctionArity.check(8, block)
    val result = (block as ComposableFunction8).call(label, flag, argument, p4, p5, composer, dirty)
    val endedScope = composer.endRestartGroup()
    if (endedScope != null) {
      endedScope.updateScope { nc, _ -> invoke(label, flag, argument, p4, p5, nc, updateChangedFlags(active or 1)) }
    }
    return result
  }

  // Remembers the scope this lambda is invoked in, keeping extra live scopes in [scopes].
  fun recordScope(c: Composer) {
    // Nothing is recorded when tracking is off or the composer has no current scope.
    if (tracking) {
      val current = (c as Composer).recomposeScope as RecomposeScopeImpl?
      if (current != null) {
        c.recordUsed(current)
        val previousScope = this.scope
        // The current scope goes into the list only when the saved scope is still used, is a
        // different object and has a different anchor; otherwise it simply replaces scope.
        // Example: scope A is used and current B has another anchor, so with scopes null the list
        // becomes [B] and scope stays A.
        if (
          previousScope != null &&
            previousScope.used &&
            previousScope !== current &&
            previousScope.anchor != current.anchor
        ) {
          val scopes = this.scopes
          if (scopes == null) {
            val created = ArrayList<RecomposeScopeImpl?>()
            this.scopes = created
            created.add(current)
            return
          }
          val size = scopes.size
          for (index in 0 until size) {
            val existing = scopes[index]
            // The first slot holding null, an unused scope, the same scope or one with the same
            // anchor is overwritten, so each anchor keeps at most one entry; with no such slot the
            // current scope is appended.
            if (
              existing == null ||
                !existing.used ||
                existing === current ||
                existing.anchor == current.anchor
            ) {
              scopes[index] = current
              return
            }
          }
          scopes.add(current)
          return
        }
        this.scope = current
      }
    }
  }

  fun updateBlock(vf: Function<*>) {
    // The comparison uses equals, so an equal body changes nothing and invalidates nothing.
    if (block != vf) {
      block = vf
      // Without tracking no scopes were saved, so only the body changes.
      if (tracking) {
        val scope = this.scope
        if (scope != null) {
          // The scope's owner, when it has one, is asked to recompose it.
          scope.invalidate()
          this.scope = null
        }
        val scopes = this.scopes
        if (scopes != null) {
          val size = scopes.size
          for (index in 0 until size) {
            // Entries are only written from a non-null current scope, so this assertion holds.
            val recorded = scopes[index]!!
            // The scope's owner, when it has one, is asked to recompose it.
            recorded.invalidate()
          }
          // The list is cleared after invalidation, so later calls rebuild it from the scopes that
          // run the new body.
          scopes.clear()
        }
      }
    }
  }

  override fun invoke(p1: Any?, p2: Any?): Any? =
    invoke(p1 as Composer, (p2 as Number).toInt())

  /**
   * The nullable composer and flags are asserted non-null; passing null for either throws
   * NullPointerException.
   */
  override fun call(
    label: String?,
    flag: Boolean?,
    argument: Any?,
    p4: Any?,
    p5: Any?,
    content: Composer?,
    active: Int?
  ): Any? = invoke(label, flag, argument, p4, p5, content!!, active!!)
}
