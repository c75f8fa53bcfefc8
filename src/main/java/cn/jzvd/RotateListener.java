/*
 * Declares one callback method that receives a boolean flag from its caller.
 */
package cn.jzvd;

public interface RotateListener {
    void onItemClick(boolean changeScreen);
}
