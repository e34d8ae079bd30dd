// Stand-in for MagicIndicator (not served by the registry): a title view that reports where its content
// (text) lies, relative to its parent, so indicators can wrap the content.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
