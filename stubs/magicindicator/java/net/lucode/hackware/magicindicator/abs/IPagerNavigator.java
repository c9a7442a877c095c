/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which can't be had here (no
 * registry serves it). Own small code written from the app's calls, with only what it uses.
 * What a MagicIndicator drives: attach/detach and the pager's page events.
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
