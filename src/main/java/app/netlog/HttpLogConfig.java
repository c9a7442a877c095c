package app.netlog;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared state of the request log (AppHelper.logRequest): URLs that are never logged, and the
 * tag of the last logged request.
 */
public final class HttpLogConfig {
    public static final List<String> ignoredUrls = new ArrayList<>();
    public static String tag;

    private HttpLogConfig() {
    }
}
