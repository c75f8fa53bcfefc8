// Stand-in for the Bazaar billing library's purchase record (Poolakey).
package ir.cafebazaar.poolakey.entity

class PurchaseInfo(val purchaseToken: String)
