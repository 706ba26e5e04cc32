/*
 * Stores the arguments of one suspending call so it can run later: kind 0 forwards an options
 * Bundle and kind 1 an action String to GlanceAppWidgetHolder, while the item constructor routes a
 * list through ItemLoading.
 */
package unnamed

import android.content.Context
import android.os.Bundle

/**
 * Coroutine body shared by three call sites, selected by [kind]: 0 handles an app widget
 * options change, 1 runs an app widget lambda action, any other value loads items through
 * [ItemLoading].
 */
class AppWidgetUpdate private constructor(
    val kind: Byte,
    val target: Any,
    val argument: Any,
    val id: Int,
    val extra: Any?,
) {
    /**
     * Fixes kind at 2, so invoke takes the else branch; items is stored as argument and mapper as
     * extra.
     */
    constructor(source: ItemSource, id: Int, items: ArrayList<*>, mapper: ItemMapper) :
        this(2, source, items, id, mapper)

    constructor(holder: GlanceAppWidgetHolder, context: Context, appWidgetId: Int, extra: Any?, kind: Byte) :
        this(kind, holder, context, appWidgetId, extra)

    /**
     * scope is cast per branch, to CoroutineContextProvider for widget work or ItemCollector for
     * loading; a mismatched type throws ClassCastException.
     */
    suspend fun invoke(scope: Any): Any? {
        return when (this.kind) {
            0.toByte() -> {
                (target as GlanceAppWidgetHolder).doOptionsChanged(
                    scope as CoroutineContextProvider,
                    argument as Context,
                    id,
                    extra as Bundle
                )
                // Widget branches yield Unit; only item loading returns a value.
                Unit
            }
            1.toByte() -> {
                (target as GlanceAppWidgetHolder).doLambda(
                    scope as CoroutineContextProvider,
                    argument as Context,
                    id,
                    extra as String
                )
                Unit
            }
            else -> ItemLoading.load(
                target as ItemSource,
                id,
                argument as ArrayList<*>,
                extra as ItemMapper,
                scope as ItemCollector
            )
        }
    }
}
