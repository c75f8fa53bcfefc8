/*
 * Callback that receives one untyped item, which the receiver casts.
 */
package com.group.darsoone.interfaces;

public interface OnChangeCartCountClickListener {
    public void onChange(Object item);
}
