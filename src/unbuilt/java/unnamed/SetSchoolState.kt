/*
 * Form state for choosing a school, with search, selection or custom name, graduation year,
 * degree, major and flags.
 */
package unnamed

data class SetSchoolState(
    val query: String = "",
    val results: List<School> = emptyList(),
    val isSearching: Boolean = false,
    val searchFailed: Boolean = false,
    val selectedSchool: School? = null,
    val customName: String = "",
    val graduationYear: Int = DateHelpers.currentYear(),
    val degree: Degree = Degree.NONE,
    val major: String? = null,
    val isMajorPickerOpen: Boolean = false,
    val isPublishing: Boolean = false,
) {
    companion object {
        /**
         * EMPTY is built only once, so its graduationYear is the year at the time the companion
         * was first initialized.
         */
        val EMPTY = SetSchoolState()
    }
}
