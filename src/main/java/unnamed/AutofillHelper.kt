/*
 * Forwards each call unchanged to the matching Android autofill method on ViewStructure or
 * AutofillValue. The helper holds no state, so its methods can be called in any order.
 */
package unnamed

import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue

object AutofillHelper {
    fun getAutofillId(viewStructure: ViewStructure): AutofillId? {
        return viewStructure.getAutofillId()
    }

    fun isDateValue(autofillValue: AutofillValue): Boolean {
        return autofillValue.isDate()
    }

    fun isListValue(autofillValue: AutofillValue): Boolean {
        return autofillValue.isList()
    }

    fun isTextValue(autofillValue: AutofillValue): Boolean {
        return autofillValue.isText()
    }

    fun isToggleValue(autofillValue: AutofillValue): Boolean {
        return autofillValue.isToggle()
    }

    fun setAutofillHints(viewStructure: ViewStructure, memberArray: Array<String>) {
        viewStructure.setAutofillHints(memberArray)
    }

    /**
     * i is the virtual child id, and the structure gets an id formed from the given parent id and
     * i.
     */
    fun setAutofillId(viewStructure: ViewStructure, autofillId: AutofillId, i: Int) {
        viewStructure.setAutofillId(autofillId, i)
    }

    fun setAutofillType(viewStructure: ViewStructure, i: Int) {
        viewStructure.setAutofillType(i)
    }

    /**
     * Android throws IllegalStateException here unless the value is text, so check isTextValue
     * first.
     */
    fun getTextValue(autofillValue: AutofillValue): CharSequence {
        return autofillValue.getTextValue()
    }
}
