package app.ui2;

/**
 * One row of the letter index: its character and whether it is highlighted (1) or not (0).
 */
public final class LetterItem {
    public String letter = "";

    public int selected;
}
