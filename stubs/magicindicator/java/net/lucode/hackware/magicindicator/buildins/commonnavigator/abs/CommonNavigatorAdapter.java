/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which can't be had here (no
 * registry serves it). Own small code written from the app's calls, with only what it uses.
 * Supplies the tabs of a CommonNavigator: their count and each tab's title view. The navigator draws
 * the line under the selected tab itself.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.view.View;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract View getTitleView(Context context, int index);
}
