// Stand-in for the Flutter engine's accessibility bridge: its semantics actions.
package io.flutter.view;

public class AccessibilityBridge {
    /**
     * Flutter's enum has many more actions, each carrying an int value.
     */
    public enum Action {
        TAP,
        LONG_PRESS,
        SET_TEXT
    }
}
