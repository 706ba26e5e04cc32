/*
 * Value holder for a foreign key: the referenced table, the onDelete and onUpdate strings, and the
 * local and referenced column lists. equals and hashCode cover all five fields, and toString
 * renders them as an indented multi-line block.
 */
package unnamed

public class ForeignKey(public val referenceTable: String, public val onDelete: String, public val onUpdate: String, public val columnNames: List<String>, public val referenceColumnNames: List<String>) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForeignKey) return false
        val otherForeignKey = other as ForeignKey
        if (referenceTable != otherForeignKey.referenceTable) return false
        if (onDelete != otherForeignKey.onDelete) return false
        if (onUpdate != otherForeignKey.onUpdate) return false
        if (columnNames != otherForeignKey.columnNames) return false
        // Lists are compared element by element in order, so the columns [a, b] and [b, a] make
        // different keys.
        return referenceColumnNames == otherForeignKey.referenceColumnNames
    }

    public override fun hashCode(): Int {
        val result = ResultUtils.mixList(ResultUtils.mixString(ResultUtils.mixString(referenceTable.hashCode() * 31, onDelete, 31), onUpdate, 31), 31, columnNames)
        return referenceColumnNames.hashCode() + result
    }

    public override fun toString(): String {
        val columnNamesString: String = ColumnListFormatter.formatWithComma(columnNames.u0() as Collection<*>)
        val referenceColumnNamesString: String = ColumnListFormatter.format(referenceColumnNames.u0() as Collection<*>)
        // Each line of the literal text keeps a '|' marker after its leading spaces; the result
        // goes to stripMargin and then to indent with a four-space string, so edits must keep
        // those markers.
        val builder = StringBuilderHelper.concat("\n                |ForeignKey {\n                |   referenceTable = '", referenceTable,
                "',\n                |   onDelete = '", onDelete, "',\n                |   onUpdate = '")
        StringBuilderHelper.appendAll(builder, onUpdate, "',\n                |   columnNames = {", columnNamesString,
                "\n                |   referenceColumnNames = {")
        return TextIndent.indent(TextIndent.stripMargin(builder.append(referenceColumnNamesString).append("\n                |}\n            ").toString()), "    ")
    }
}
