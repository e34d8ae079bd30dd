// Stand-in for MagicIndicator (not served by the registry): the contract between MagicIndicator and the
// navigator it hosts; page events are forwarded here.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called when the navigator is put into a MagicIndicator; builds its views. */
    void onAttachToMagicIndicator();

    /** Called when the navigator is taken out of its MagicIndicator. */
    void onDetachFromMagicIndicator();

    /** Rebuilds the navigator from its data. */
    void notifyDataSetChanged();
}
