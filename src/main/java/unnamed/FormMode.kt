/*
 * Three modes a form can be in: onboarding, create or edit.
 */
package unnamed

enum class FormMode {
    ONBOARDING,
    CREATE,
    EDIT
}
