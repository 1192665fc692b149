// Stand-in for the swipe-to-go-back layout the maker's SDK gives its base activity.
// Activities are not closed by a swipe here, so the setting has no effect.
package com.bafenyi.zh.bafenyilib.base;

public class SwipeBack {

    public void setEnableGesture(boolean enable) {
    }
}
