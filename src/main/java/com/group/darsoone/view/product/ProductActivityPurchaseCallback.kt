/*
 * Handles the server's reply to a Bazaar purchase: on success it consumes the purchase token
 * through the activity's payment client, then reopens the course page; on failure it hides the
 * dialog and shows an alert with the server message.
 */
package com.group.darsoone.view.product

import android.content.Intent
import android.widget.Toast
import com.group.darsoone.api.ApiController
import com.group.darsoone.models.ApiResponse
import ir.cafebazaar.poolakey.entity.PurchaseInfo

class ProductActivityPurchaseCallback(private val activity: ProductActivity, private val purchaseEntity: PurchaseInfo) : ApiController.ServerCallback {
    override fun onResponse(apiResponse: ApiResponse?) {
        // Consumption starts only after the server accepts the purchase, and the dialog is hidden
        // only in consumeSucceed.
        activity.paymentBazaar.consumeProduct(purchaseEntity.purchaseToken) {
            consumeSucceed {
                activity.hideDialog()

                Toast.makeText(activity.applicationContext, "پرداخت با موفقیت انجام شد", Toast.LENGTH_SHORT).show()

                val intent = Intent(activity.applicationContext, ProductActivity::class.java)
                intent.putExtra("course_token", activity.courseToken)
                // Starting a fresh instance for the same course token and finishing this one
                // reloads the course page.
                activity.startActivity(intent)
                activity.finish()
            }
            consumeFailed { it ->
                it.printStackTrace()
            }
        }
    }

    override fun onFailed(errorMessage: String?) {
        activity.hideDialog()

        activity.needShowAlert(activity, errorMessage)
    }
}
