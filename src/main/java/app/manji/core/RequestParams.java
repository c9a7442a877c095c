package app.manji.core;

import java.util.LinkedHashMap;

/**
 * Query parameters of HttpRequester, kept in insertion order.
 */
public final class RequestParams {
    public final LinkedHashMap<String, String> map = new LinkedHashMap<>();

    /**
     * A null value is left out.
     */
    public final void add(String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }
}
