/*
 * Holds the selected day, month and year with their option lists and three wn9 values, plus zodiac
 * sign, age, publish state, optional pop-up and age-validation flag.
 */
package unnamed

data class SetBirthdayState(
	val selectedDay: Int,
	val selectedMonth: Month,
	val selectedYear: Int,
	val dayItems: List<Int>,
	val monthItems: List<Month>,
	val yearItems: List<Int>,
	val daysListState: wn9,
	val monthsListState: wn9,
	val yearsListState: wn9,
	val zodiacSign: ZodiacSign,
	val age: Int,
	val publishState: PublishState,
	val popUp: PopUp?,
	val validateAge: Boolean
)
