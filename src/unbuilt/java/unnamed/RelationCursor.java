/*
 * Reads relation rows from an Android Cursor and exposes type, label and name as property
 * delegates bound to the matching RelationColumns columns. The type column goes through a
 * fromValue conversion on RelationTypes.companion, while label and name are bound as plain column
 * values. PROPERTIES lists the three property references in the same order as the delegates.
 */
package unnamed;

import android.database.Cursor;

import java.util.LinkedHashSet;

public final class RelationCursor extends EntityBase {
    public final mk0 typeDelegate;
    public final PropertyValueReader labelDelegate;
    public final PropertyValueReader nameDelegate;

    /**
     * The descriptors here give each getter's return type, which must match the delegates declared
     * above.
     */
    public static final wb9[] PROPERTIES = new wb9[] {
            cce.a.toProperty(new vod(RelationCursor.class, "type", "getType()Lcontacts/core/entities/RelationEntity$Type;")),
            PropertyRefs.propertyOf(RelationCursor.class, "label", "getLabel()Ljava/lang/String;", cce.a),
            PropertyRefs.propertyOf(RelationCursor.class, "name", "getName()Ljava/lang/String;", cce.a)
    };

    public RelationCursor(Cursor cursor, LinkedHashSet set) {
        super(cursor, set);
        ColumnSet columns = RelationColumns.columns;
        // The bound reference's descriptor shows that fromValue takes an Integer, so the type
        // column's value is converted from an Integer into a RelationEntity type.
        this.typeDelegate = ColumnBinder.bindConverted(
                this,
                (RelationColumn) columns.type,
                new BoundFunctionRef(1, RelationTypes.companion, nde.class, "fromValue",
                        "fromValue(Ljava/lang/Integer;)Lcontacts/core/entities/RelationEntity$Type;", 0, (byte) 13)
        );
        this.labelDelegate = ColumnBinder.bindColumn(this, (RelationColumn) columns.label);
        this.nameDelegate = ColumnBinder.bindColumn(this, (RelationColumn) columns.name);
    }
}
