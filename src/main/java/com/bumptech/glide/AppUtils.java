package com.bumptech.glide;

import java.util.Map;

import app.multitype.DelegateAdapter;
import app.multitype.ItemDelegate;

/**
 * List setup helper: the same registration as e_2.I.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static void registerBinders(DelegateAdapter adapter, Map<Integer, ? extends ItemDelegate> binders) {
        e_2.registerListItems(adapter, binders);
    }
}
