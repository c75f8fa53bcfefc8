/*
 * Callback that passes an untyped item together with its int position.
 */
package com.group.darsoone.interfaces;

public interface OnItemMinClickListener {
    public void onItemClick(Object item, int pos);
}
