/*
 * The three input modes a keyboard can be in.
 */
package unnamed;

public enum KeyboardInputMode {
    Default,
    UserInput,
    PreventUserInput
}
