/*
 * Four interaction kinds; ordinals run None 0, Click 1, Select 2, Toggle 3.
 */
package unnamed;

public enum InteractionType2 {
    None,
    Click,
    Select,
    Toggle;

}
