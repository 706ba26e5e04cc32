/*
 * One builder serves four repeated-field message kinds, selected by the type byte: 0 for entries,
 * 1 for items, 2 for records, and any other value for a string list. Every method switches on type
 * and works on the single items list, and bit 1 of bitField0 says whether that list is this
 * builder's private mutable copy. Building freezes the list and shares it with the result, and
 * merging copies it before the first append, so a built message never sees later changes. Parsing
 * from input builds a whole message and merges it, and it also merges any partial data when
 * parsing fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UnionBuilder extends MessageBuilderBase implements MessageSource {
    /**
     * Holds either a list shared with another message (bit clear) or this builder's own mutable
     * copy (bit set). It may be appended to only in the second state.
     */
    public List items;
    public int bitField0;
    /**
     * Fixed per builder. The message kind returned by build and the cast in mergeFromMessage both
     * follow it.
     */
    public final byte type;

    public UnionBuilder(byte b) {
        this.type = b;
    }

    /**
     * Builds the partial message for this type and throws ParseFailureException when isInitialized
     * is false. By that point buildPartial has already frozen items, even when this throws.
     */
    @Override
    public final BuiltMessage build() {
        switch (type) {
            case 0: {
                RepeatedEntryTable partial = buildPartialEntryTable();
                if (!partial.isInitialized()) {
                    throw new ParseFailureException((byte) 16);
                }
                return partial;
            }
            case 1: {
                RepeatedItemTable partial = buildPartialItemTable();
                if (!partial.isInitialized()) {
                    throw new ParseFailureException((byte) 16);
                }
                return partial;
            }
            case 2: {
                RepeatedRecordTable partial = buildPartialRecordTable();
                if (!partial.isInitialized()) {
                    throw new ParseFailureException((byte) 16);
                }
                return partial;
            }
            default: {
                StringListTable partial = buildPartialStringListTable();
                if (!partial.isInitialized()) {
                    throw new ParseFailureException((byte) 16);
                }
                return partial;
            }
        }
    }

    @Override
    public final MessageBuilderBase mergeFrom(CodedInput input, ExtensionRegistry registry) throws InvalidMessageException {
        byte b = this.type;
        StringListTable unfinishedStringList = null;
        RepeatedRecordTable unfinishedRecords = null;
        RepeatedItemTable unfinishedItems = null;
        RepeatedEntryTable unfinishedEntries = null;
        switch (b) {
            case 0: {
                RepeatedEntryTable newMessage;
                try {
                    try {
                        if (false) {
                            throw (InvalidMessageException) null;
                        }
                        RepeatedEntryTable.PARSER.getClass();
                        newMessage = new RepeatedEntryTable(input, registry);
                    } catch (InvalidMessageException e) {
                        unfinishedEntries = (RepeatedEntryTable) e.unfinishedMessage;
                        throw e;
                    }
                } catch (Throwable th) {
                    if (unfinishedEntries != null) {
                        mergeFrom(unfinishedEntries);
                    }
                    throw th;
                }
                // Reached only after a successful parse, outside both try blocks.
                mergeFrom(newMessage);
                return this;
            }
            case 1: {
                RepeatedItemTable newMessage2;
                try {
                    try {
                        if (false) {
                            throw (InvalidMessageException) null;
                        }
                        RepeatedItemTable.PARSER.getClass();
                        newMessage2 = new RepeatedItemTable(input, registry);
                    } catch (InvalidMessageException e2) {
                        unfinishedItems = (RepeatedItemTable) e2.unfinishedMessage;
                        throw e2;
                    }
                } catch (Throwable th2) {
                    if (unfinishedItems != null) {
                        mergeFrom(unfinishedItems);
                    }
                    throw th2;
                }
                mergeFrom(newMessage2);
                return this;
            }
            case 2: {
                RepeatedRecordTable newMessage3;
                try {
                    try {
                        if (false) {
                            throw (InvalidMessageException) null;
                        }
                        RepeatedRecordTable.PARSER.getClass();
                        newMessage3 = new RepeatedRecordTable(input, registry);
                    } catch (InvalidMessageException e3) {
                        unfinishedRecords = (RepeatedRecordTable) e3.unfinishedMessage;
                        throw e3;
                    }
                } catch (Throwable th3) {
                    if (unfinishedRecords != null) {
                        mergeFrom(unfinishedRecords);
                    }
                    throw th3;
                }
                mergeFrom(newMessage3);
                return this;
            }
            default: {
                StringListTable newMessage4;
                try {
                    try {
                        if (false) {
                            throw (InvalidMessageException) null;
                        }
                        StringListTable.PARSER.getClass();
                        // The string-list kind is parsed without the extension registry.
                        newMessage4 = new StringListTable(input);
                    } catch (InvalidMessageException e4) {
                        unfinishedStringList = (StringListTable) e4.unfinishedMessage;
                        throw e4;
                    }
                } catch (Throwable th4) {
                    if (unfinishedStringList != null) {
                        mergeFrom(unfinishedStringList);
                    }
                    throw th4;
                }
                mergeFrom(newMessage4);
                return this;
            }
        }
    }

    /**
     * Copies this builder by building a partial message and merging it into a fresh builder of the
     * same kind. The copy's items start empty, so the merge just shares the frozen list. Because
     * buildPartial freezes items here too, both builders copy before their next append. Any type
     * other than 0 to 2 produces a copy with type 3.
     */
    @Override
    public final Object clone() {
        switch (type) {
            case 0: {
                UnionBuilder opd = new UnionBuilder((byte) 0);
                opd.items = Collections.EMPTY_LIST;
                opd.mergeFrom(buildPartialEntryTable());
                return opd;
            }
            case 1: {
                UnionBuilder opd2 = new UnionBuilder((byte) 1);
                opd2.items = Collections.EMPTY_LIST;
                opd2.mergeFrom(buildPartialItemTable());
                return opd2;
            }
            case 2: {
                UnionBuilder opd3 = new UnionBuilder((byte) 2);
                opd3.items = Collections.EMPTY_LIST;
                opd3.mergeFrom(buildPartialRecordTable());
                return opd3;
            }
            default: {
                UnionBuilder opd4 = new UnionBuilder((byte) 3);
                opd4.items = LazyStringArrayList.EMPTY;
                opd4.mergeFrom(buildPartialStringListTable());
                return opd4;
            }
        }
    }

    @Override
    public final MessageBuilderBase mergeFromMessage(MessageBase other) {
        switch (type) {
            case 0:
                mergeFrom((RepeatedEntryTable) other);
                return this;
            case 1:
                mergeFrom((RepeatedItemTable) other);
                return this;
            case 2:
                mergeFrom((RepeatedRecordTable) other);
                return this;
            default:
                mergeFrom((StringListTable) other);
                return this;
        }
    }

    /**
     * Wraps a private copy in an unmodifiable view and clears the bit, then hands that same list
     * to the result, so calling it twice shares one list. Example: after two merges items is a
     * private copy with the bit set; this call freezes it, and the next merge copies again.
     */
    public final RepeatedEntryTable buildPartialEntryTable() {
        RepeatedEntryTable result = new RepeatedEntryTable(this);
        if ((this.bitField0 & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= ~1;
        }
        result.items = this.items;
        return result;
    }

    public final RepeatedItemTable buildPartialItemTable() {
        RepeatedItemTable result = new RepeatedItemTable(this);
        if ((this.bitField0 & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= ~1;
        }
        result.items = this.items;
        return result;
    }

    /**
     * Follows the same rules as the other partial builds, but uses LazyStringList's own
     * unmodifiable view and stores the list in a field typed LazyStringList.
     */
    public final StringListTable buildPartialStringListTable() {
        StringListTable result = new StringListTable(this);
        if ((this.bitField0 & 1) == 1) {
            this.items = ((LazyStringList) this.items).getUnmodifiableView();
            this.bitField0 &= ~1;
        }
        result.items = (LazyStringList) this.items;
        return result;
    }

    public final RepeatedRecordTable buildPartialRecordTable() {
        RepeatedRecordTable result = new RepeatedRecordTable(this);
        if ((this.bitField0 & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= ~1;
        }
        result.items = this.items;
        return result;
    }

    /**
     * Appends other's items to this builder, ignoring the default instance. If this builder is
     * empty, it adopts other's list without copying and clears the bit, so that shared list is
     * never written. Otherwise the first append copies items into a new ArrayList and sets the
     * bit, and later merges append in place. Example: merging [a], then [b], then [c] shares [a],
     * then copies to [a, b], then appends to give [a, b, c]. Unknown fields from other are
     * appended after this builder's.
     */
    public final void mergeFrom(RepeatedEntryTable other) {
        if (other == RepeatedEntryTable.DEFAULT_INSTANCE) {
            return;
        }
        if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = other.items;
                this.bitField0 &= ~1;
            } else {
                if ((this.bitField0 & 1) != 1) {
                    this.items = new ArrayList<>(this.items);
                    this.bitField0 |= 1;
                }
                this.items.addAll(other.items);
            }
        }
        unknownFields = unknownFields.concat(other.unknownFields);
    }

    /**
     * Same sharing and copy-before-first-append rules as the entry-table merge, applied to item
     * tables.
     */
    public final void mergeFrom(RepeatedItemTable other) {
        if (other == RepeatedItemTable.DEFAULT_INSTANCE) {
            return;
        }
        if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = other.items;
                this.bitField0 &= ~1;
            } else {
                if ((this.bitField0 & 1) != 1) {
                    this.items = new ArrayList<>(this.items);
                    this.bitField0 |= 1;
                }
                this.items.addAll(other.items);
            }
        }
        unknownFields = unknownFields.concat(other.unknownFields);
    }

    /**
     * Same sharing and copy-before-first-append rules, applied to string lists.
     */
    public final void mergeFrom(StringListTable other) {
        if (other == StringListTable.DEFAULT_INSTANCE) {
            return;
        }
        if (!other.items.isEmpty()) {
            if (((LazyStringList) this.items).isEmpty()) {
                this.items = other.items;
                this.bitField0 &= ~1;
            } else {
                if ((this.bitField0 & 1) != 1) {
                    // The copy is a LazyStringArrayList, so items keeps the lazy list type that
                    // the string-list methods cast to.
                    this.items = new LazyStringArrayList((LazyStringList) this.items);
                    this.bitField0 |= 1;
                }
                ((LazyStringList) this.items).addAll(other.items);
            }
        }
        unknownFields = unknownFields.concat(other.unknownFields);
    }

    /**
     * Same sharing and copy-before-first-append rules as the entry-table merge, applied to record
     * tables.
     */
    public final void mergeFrom(RepeatedRecordTable other) {
        if (other == RepeatedRecordTable.DEFAULT_INSTANCE) {
            return;
        }
        if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = other.items;
                this.bitField0 &= ~1;
            } else {
                if ((this.bitField0 & 1) != 1) {
                    this.items = new ArrayList<>(this.items);
                    this.bitField0 |= 1;
                }
                this.items.addAll(other.items);
            }
        }
        unknownFields = unknownFields.concat(other.unknownFields);
    }
}
