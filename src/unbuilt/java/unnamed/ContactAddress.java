/*
 * Reads one address row from a database cursor through a typed reader for each address field. The
 * static PROPERTIES array describes ten properties by reflection, each with a getter signature.
 * The constructor hands the cursor and set to EntityCursor, then binds each reader to its column
 * in ContactsFields.address. Nine readers return strings, while type converts the stored Integer
 * into an address type through a factory callback.
 */
package unnamed;

import android.database.Cursor;

import java.util.LinkedHashSet;

public final class ContactAddress extends EntityCursor {
    /**
     * Ten descriptors in the order type, label, formattedAddress, street, poBox, neighborhood,
     * city, region, postcode, country, which is the same order in which the constructor assigns
     * the readers.
     */
    public static final PropertyDescriptor[] PROPERTIES;

    public final PropertyValueReader city;

    public final PropertyValueReader country;

    public final PropertyValueReader formattedAddress;

    public final PropertyValueReader label;

    public final PropertyValueReader neighborhood;

    public final PropertyValueReader poBox;

    public final PropertyValueReader postcode;

    public final PropertyValueReader region;

    public final PropertyValueReader street;

    /**
     * Unlike the string readers, type is built by CursorColumns.mapped, which pairs its column
     * with a conversion callback.
     */
    public final TransportContextBuilder type;

    static {
        // The type descriptor is built directly by factory.property, while the other nine go
        // through BuilderUtil.propertyOf, and each names a getter returning String.
        PropertyRef typeRef = new PropertyRef(ContactAddress.class, "type", "getType()Lcontacts/core/entities/AddressEntity$Type;");
        ReflectionHelper factory = Reflection.factory;
        PROPERTIES = new PropertyDescriptor[]{factory.property(typeRef), BuilderUtil.propertyOf(ContactAddress.class, "label", "getLabel()Ljava/lang/String;", factory), BuilderUtil.propertyOf(ContactAddress.class, "formattedAddress", "getFormattedAddress()Ljava/lang/String;", factory), BuilderUtil.propertyOf(ContactAddress.class, "street", "getStreet()Ljava/lang/String;", factory), BuilderUtil.propertyOf(ContactAddress.class, "poBox", "getPoBox()Ljava/lang/String;", factory), BuilderUtil.propertyOf(ContactAddress.class, "neighborhood", "getNeighborhood()Ljava/lang/String;", factory), BuilderUtil.propertyOf(ContactAddress.class, "city", "getCity()Ljava/lang/String;", factory), BuilderUtil.propertyOf(ContactAddress.class, "region", "getRegion()Ljava/lang/String;", factory), BuilderUtil.propertyOf(ContactAddress.class, "postcode", "getPostcode()Ljava/lang/String;", factory), BuilderUtil.propertyOf(ContactAddress.class, "country", "getCountry()Ljava/lang/String;", factory)};
    }

    public ContactAddress(Cursor cursor, LinkedHashSet linkedHashSet) {
        // The superclass gets the cursor and set first, and only then are the readers created,
        // each with this as its owner.
        super(cursor, linkedHashSet);
        AddressFields fields = ContactsFields.address;
        // The callback targets fromValue on AddressTypeFactories.INSTANCE, which takes an Integer
        // column value and returns an AddressEntity Type.
        this.type = CursorColumns.mapped(this, fields.type, new CallbackDispatcher(1, AddressTypeFactories.INSTANCE, AddressTypeFactory.class, "fromValue", "fromValue(Ljava/lang/Integer;)Lcontacts/core/entities/AddressEntity$Type;", 0, (byte) 4));
        // The remaining nine fields are plain string readers, each bound to the matching column of
        // the same AddressFields instance.
        this.label = CursorColumns.string(this, fields.label);
        this.formattedAddress = CursorColumns.string(this, fields.formattedAddress);
        this.street = CursorColumns.string(this, fields.street);
        this.poBox = CursorColumns.string(this, fields.poBox);
        this.neighborhood = CursorColumns.string(this, fields.neighborhood);
        this.city = CursorColumns.string(this, fields.city);
        this.region = CursorColumns.string(this, fields.region);
        this.postcode = CursorColumns.string(this, fields.postcode);
        this.country = CursorColumns.string(this, fields.country);
    }
}
