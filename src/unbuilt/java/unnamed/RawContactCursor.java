/*
 * Wraps a contact Cursor and exposes four columns (raw contact id, starred, custom ringtone,
 * send-to-voicemail) through typed getters, each backed by a property delegate built from
 * ContactColumnSet columns. Each getter passes its delegate one entry of the static
 * $$delegatedProperties array, so the getters' indices must match the order in which that array is
 * built.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

import java.util.Set;

public final class RawContactCursor extends CursorWrapper {
    /**
     * Index order is 0 for the id, 1 for starred, 2 for customRingtone and 3 for sendToVoicemail,
     * and the getters below depend on this order.
     */
    public static final DelegatedProperty[] $$delegatedProperties;

    public final LongPropertyDelegate rawContactId;

    public final PropertyDelegate starred;

    public final PropertyDelegate customRingtone;

    public final PropertyDelegate sendToVoicemail;

    static {
        PropertyRef idProperty = new PropertyRef(RawContactCursor.class, "", "");
        ReflectionSupport reflection = Reflections.factory;
        $$delegatedProperties = new DelegatedProperty[]{reflection.property(idProperty),
                PropertyRefs.create(RawContactCursor.class, "starred", "getStarred()Ljava/lang/Boolean;", reflection),
                PropertyRefs.create(RawContactCursor.class, "customRingtone", "getCustomRingtone()Landroid/net/Uri;", reflection),
                PropertyRefs.create(RawContactCursor.class, "sendToVoicemail", "getSendToVoicemail()Ljava/lang/Boolean;", reflection)};
    }

    /**
     * The columns set goes to CursorWrapper first, and the delegates are built after super returns
     * because they take this cursor as their owner.
     */
    public RawContactCursor(Cursor cursor, Set columns) {
        super(cursor, columns);
        ContactColumns contactColumns = ContactColumnSet.columns;
        // The id uses the inherited longDelegate helper, while the other three delegates come from
        // DelegateFactory with this cursor passed in.
        this.rawContactId = longDelegate((ContactColumn) contactColumns.idColumn);
        this.starred = DelegateFactory.booleanDelegate(this, (ContactColumn) contactColumns.starredColumn);
        this.customRingtone = DelegateFactory.uriDelegate(this, (ContactColumn) contactColumns.customRingtoneColumn);
        this.sendToVoicemail = DelegateFactory.booleanDelegate(this, (ContactColumn) contactColumns.sendToVoicemailColumn);
    }

    @Override
    public final long getRawContactId() {
        // The delegate's Number is unboxed to a long, so a null id throws NullPointerException
        // here. The other three getters return nullable boxed or Uri values instead.
        return ((Number) this.rawContactId.getValue(this, $$delegatedProperties[0])).longValue();
    }

    @Override
    public final Uri getCustomRingtone() {
        return (Uri) this.customRingtone.getValue(this, $$delegatedProperties[2]);
    }

    @Override
    public final Boolean getStarred() {
        return (Boolean) this.starred.getValue(this, $$delegatedProperties[1]);
    }

    @Override
    public final Boolean getSendToVoicemail() {
        return (Boolean) this.sendToVoicemail.getValue(this, $$delegatedProperties[3]);
    }
}
