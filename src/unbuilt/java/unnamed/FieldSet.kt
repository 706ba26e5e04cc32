/*
 * Holds a set of named fields and lazily derives their names once; getFieldNames returns those
 * names run through FieldIndexer with the required column name.
 */
package unnamed

class FieldSet<T : NamedElement>(fields: Set<T>) {
    val fields: Set<T> = fields

    private val allNames: Set<String> by lazy {
        fields.map { it.name }.toSet()
    }

    private val indexedNames: Set<String> by lazy {
        FieldIndexer.index(allNames, KnownFields.Required.columnName)
    }

    fun getFieldNames(): Set<String> = indexedNames

    override fun toString(): String {
        return allNames.joinToString(", ")
    }
}
