package listener;

/**
 * Action of an EmptyView click (EmptyView.listener).
 */
public interface EmptyViewListener {
    void run();
}
