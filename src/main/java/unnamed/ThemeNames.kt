package unnamed

/*
 * The project's names for the theme's library classes. unnamed/Colors.kt is a partial copy of
 * Compose Material's Colors (same thirteen values, one state holder each) and stays out of the
 * build; callers reach the library class under the project's name.
 */
typealias Colors = androidx.compose.material.Colors
