/*
 * Rewrites row-id operands to the ID column and contact-id operands to CONTACT_ID; any other
 * operand is returned as the same instance.
 */
package unnamed

object FieldNameSubstitution : (FieldOperand) -> FieldOperand {
    override fun invoke(fieldHolder: FieldOperand): FieldOperand {
        var ret = fieldHolder
        val field = fieldHolder.field
        if (field == KnownFields.Row.Id) {
            ret = FieldOperand(ID)
        } else if (field == KnownFields.Contact.Id) {
            ret = FieldOperand(CONTACT_ID)
        }
        return ret
    }
}
