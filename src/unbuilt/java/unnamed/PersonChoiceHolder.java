/*
 * Serializable holder of one optional PersonAction, compared and hashed by that action alone.
 */
package unnamed;

@Serializable2
public final class PersonChoiceHolder {
    public static final PersonChoiceCompanion Companion = new PersonChoiceCompanion();
    /**
     * One lazily created serializer for the action field. PUBLICATION mode lets concurrent first
     * accesses each build one, but they all end up with a single result.
     */
    public static final LazySerializer[] $childSerializers = new LazySerializer[]{LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new MessageKindSerializer((byte) 5))};
    public final PersonAction action;

    public PersonChoiceHolder(final PersonAction action) {
        this.action = action;
    }

    /**
     * Deserialization constructor: bit 0x1 of seenFields tells whether action was present. Without
     * that bit, action is null whatever value is passed.
     */
    public PersonChoiceHolder(final int seenFields, final PersonAction action) {
        if ((seenFields & 0x1) == 0x0) {
            this.action = null;
            return;
        }
        this.action = action;
    }

    public final boolean equals(final Object o) {
        return this == o || (o instanceof PersonChoiceHolder && this.action == ((PersonChoiceHolder) o).action);
    }

    public final int hashCode() {
        final PersonAction action = this.action;
        int hashCode;
        if (action == null) {
            hashCode = 0;
        }
        else {
            hashCode = action.hashCode();
        }
        return hashCode;
    }

    public final String toString() {
        return "PersonChoice(action=" + this.action + ")";
    }
}
