// Stand-in for the status-bar styler the maker's SDK gives its base activity (mImmersionBar).
// The app keeps the system's status bar, so these settings have no visible effect.
package com.bafenyi.zh.bafenyilib.base;

public class ImmersionBar {

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont, float alpha) {
        return this;
    }

    public void init() {
    }
}
