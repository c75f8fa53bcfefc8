// Stand-in for the Bazaar billing library's configuration (Poolakey).
package ir.cafebazaar.poolakey.config

class PaymentConfiguration(localSecurityCheck: SecurityCheck)

sealed class SecurityCheck {
    class Enable(rsaPublicKey: String) : SecurityCheck()
}
