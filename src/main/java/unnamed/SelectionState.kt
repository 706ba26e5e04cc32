package unnamed

/** The text field's state (text, selection, composition): Compose's TextFieldValue. */
typealias SelectionState = androidx.compose.ui.text.input.TextFieldValue
