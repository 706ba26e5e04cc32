package unnamed

/**
 * What the sign-in popup (DialogState) says: its title. Another version's OpenOtherWaysPopUp
 * event opens the popup with one as its entry point.
 */
data class DialogText(val title: String)
