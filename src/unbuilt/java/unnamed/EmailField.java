/*
 * Describes a text column by its name. Equality and hashCode depend only on columnName, so two
 * instances with the same name act as the same key, and getType always returns TextType.INSTANCE.
 */
package unnamed;

public final class EmailField extends ColumnBase {
    public final String columnName;

    public EmailField(String str) {
        this.columnName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EmailField) && this.columnName.equals(((EmailField) obj).columnName);
    }

    @Override
    public final String getColumnName() {
        return this.columnName;
    }

    @Override
    public final ColumnType getType() {
        return TextType.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return this.columnName.hashCode();
    }

    @Override
    public final String toString() {
        return LanguageQualifier.join("EmailField(columnName=", this.columnName, ")");
    }
}
