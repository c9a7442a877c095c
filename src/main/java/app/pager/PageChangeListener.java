/*
 * Callbacks for page detach, reset, scroll state, scroll offset and selection.
 */
package app.pager;

public interface PageChangeListener {
    void onPageDetached();

    void onPageReset();

    void onPageScrollStateChanged(int i);

    void onPageScrolled(int i, float f, int i2);

    void onPageSelected(int i);
}
