// Stand-in for the Bazaar billing library (Poolakey): it answers unpaid, always.
package ir.cafebazaar.poolakey

import android.content.Context
import androidx.activity.result.ActivityResultRegistry
import ir.cafebazaar.poolakey.callback.ConnectionCallback
import ir.cafebazaar.poolakey.callback.ConsumeCallback
import ir.cafebazaar.poolakey.callback.PurchaseCallback
import ir.cafebazaar.poolakey.config.PaymentConfiguration
import ir.cafebazaar.poolakey.request.PurchaseRequest

class Payment(context: Context, config: PaymentConfiguration) {

    fun connect(callback: ConnectionCallback.() -> Unit): Connection =
        ConnectionCallback().apply(callback)

    /**
     * Reports failure at once through the registered block. Poolakey instead opens Bazaar's
     * purchase flow and reports its outcome.
     */
    fun purchaseProduct(registry: ActivityResultRegistry, request: PurchaseRequest, callback: PurchaseCallback.() -> Unit) =
        PurchaseCallback().apply(callback).purchaseFailed.invoke(IllegalStateException("پرداخت انجام نشد"))

    fun consumeProduct(purchaseToken: String, callback: ConsumeCallback.() -> Unit) =
        ConsumeCallback().apply(callback).consumeFailed.invoke(IllegalStateException("پرداخت انجام نشد"))
}

interface Connection {
    fun disconnect()
}
