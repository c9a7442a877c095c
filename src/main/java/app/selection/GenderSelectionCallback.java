package app.selection;

/**
 * Receives the gender picked in a GenderPicker (its value and label), or the picker's cancel.
 */
public interface GenderSelectionCallback {
    void onGenderSelected(int gender, String genderStr);

    void onGenderIgnored();
}
