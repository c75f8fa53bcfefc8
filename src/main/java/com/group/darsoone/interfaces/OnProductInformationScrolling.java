/*
 * Callback that reports scrolling through a single boolean, toEnd.
 */
package com.group.darsoone.interfaces;

public interface OnProductInformationScrolling {
    public void onScrolled(boolean toEnd);
}
