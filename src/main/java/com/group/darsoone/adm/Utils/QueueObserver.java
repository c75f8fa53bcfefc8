/*
 * Callback whose implementers receive wakeUp with an integer download id.
 */
package com.group.darsoone.adm.Utils;

public interface QueueObserver
{
    void wakeUp(int downloadId);
}
