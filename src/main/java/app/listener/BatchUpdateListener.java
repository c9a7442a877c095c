/*
 * Callback that receives a boolean flag and two lists in a single call.
 */
package app.listener;

import java.util.ArrayList;

public interface BatchUpdateListener {
    void onBatchUpdate(boolean flag, ArrayList firstList, ArrayList secondList);
}
