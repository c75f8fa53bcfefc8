// Stand-in for the Bazaar billing library's callbacks (Poolakey): only failures are ever reported.
package ir.cafebazaar.poolakey.callback

import ir.cafebazaar.poolakey.Connection
import ir.cafebazaar.poolakey.entity.PurchaseInfo

class ConnectionCallback : Connection {
    /**
     * Drops the block, so no connection failure is ever reported, unlike Poolakey.
     */
    fun connectionFailed(block: (Throwable) -> Unit) {}
    override fun disconnect() {}
}

class PurchaseCallback {
    internal var purchaseFailed: (Throwable) -> Unit = {}
    fun purchaseSucceed(block: (PurchaseInfo) -> Unit) {}
    fun purchaseFailed(block: (Throwable) -> Unit) { purchaseFailed = block }
}

class ConsumeCallback {
    internal var consumeFailed: (Throwable) -> Unit = {}
    fun consumeSucceed(block: () -> Unit) {}
    fun consumeFailed(block: (Throwable) -> Unit) { consumeFailed = block }
}
