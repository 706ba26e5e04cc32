/*
 * Replaces a contact-id field operand with one on idColumn; every other operand passes through
 * unchanged.
 */
package unnamed

object FieldSubstitution : (FieldOperand) -> FieldOperand {
    override fun invoke(fieldHolder: FieldOperand): FieldOperand {
        return if (fieldHolder.field == KnownFields.Contact.Id) {
            FieldOperand(idColumn)
        } else {
            fieldHolder
        }
    }
}
