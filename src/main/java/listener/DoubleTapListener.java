package listener;

/**
 * Type of DoubleTapTextView.setOnDoubleTapListener's argument; the view keeps nothing, so it
 * declares nothing.
 */
public interface DoubleTapListener {
}
