package analytics;

/**
 * Switch for the analytics events (MobclickAgent.onEvent) that the screens send.
 */
public final class AnalyticsConfig {
    public static boolean enabled = true;

    private AnalyticsConfig() {
    }
}
