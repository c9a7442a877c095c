package listener;

/**
 * Scroll and selection callbacks of an age wheel. BitmapPool is the no-op default.
 */
public interface AgeSelectionListener {
    void onAgeScrolled(int age, int index, int delta);

    void onAgeSelected(int age, int index, int delta, String message);
}
