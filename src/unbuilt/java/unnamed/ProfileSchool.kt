/*
 * Pairs a school's info with its school data for a profile.
 */
package unnamed

data class ProfileSchool(val school: SchoolInfo2, val data: SchoolData)
