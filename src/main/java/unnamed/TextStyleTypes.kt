package unnamed

/*
 * The types of TextStyle's fields under the names its file gives them: Compose's colour, text
 * unit (font size) and font weight.
 */
