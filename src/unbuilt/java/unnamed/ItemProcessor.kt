/*
 * Single-method interface that turns a category key and its settings categories into a result.
 */
package unnamed

fun interface ItemProcessor<T> {
    fun process(key: CategoryKey, items: ArrayList<SettingsCategory>): Any
}
