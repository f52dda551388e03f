/*
 * Callback that reports an edited item's position to a listener.
 */
package com.mibetra.xpxpicking.listener;

public interface LargeGoodsPosEditListener {
    void editPosChangeListener(int position);
}
