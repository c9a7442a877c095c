package listener;

/**
 * Receives the events of SplashAdLifecycleObserver's splash ad; ids are the ad network's firm id.
 */
public interface SplashAdListener {
    void onLoadFailed();

    void show(int networkFirmId);

    void onClick(int networkFirmId);

    void onDismiss(int networkFirmId);

    void timeout();
}
