package app.selection;

/**
 * Receives the age picked in an AgeNumberPicker: the two wheel values and the age they make, or
 * the picker's cancel.
 */
public interface AgeSelectionListener {
    void onAgeSelected(int tens, int ones, int age);

    void onAgeIgnored();
}
