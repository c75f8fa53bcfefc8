// Stand-in for the Bazaar billing library's purchase request (Poolakey).
package ir.cafebazaar.poolakey.request

class PurchaseRequest(productId: String, payload: String? = null, dynamicPriceToken: String? = null)
