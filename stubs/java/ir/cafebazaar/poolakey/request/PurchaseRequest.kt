// Stand-in for the Bazaar billing library's purchase request (Poolakey).
package ir.cafebazaar.poolakey.request

class PurchaseRequest(val productId: String, val payload: String? = null, val dynamicPriceToken: String? = null)
