/*
 * Click callback that passes the item as a plain Object.
 */
package com.group.darsoone.interfaces;

public interface OnItemClickListener {
    public void onItemClick(Object item);
}
