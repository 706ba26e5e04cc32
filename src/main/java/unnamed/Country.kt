/*
 * Holds one country's codes, flag and name, plus display strings derived from them.
 */
package unnamed

data class Country(val countryCode: String, val phoneCode: String, val flag: String, val name: String){
	val phoneCodeWithPlus: String = "+$phoneCode"
	/**
	 * Reads phoneCodeWithPlus, so it must stay declared after it.
	 */
	val flagAndCode: String = "$flag $phoneCodeWithPlus"
}
