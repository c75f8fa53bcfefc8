/*
 * Listener for JSON server calls whose success and failure handlers both do nothing.
 */
package com.group.darsoone.view.product

import com.group.darsoone.net.ServerConnection
import org.json.JSONObject

class ProductActivityServerJsonListener : ServerConnection.ServerConnectionJson {
    override fun onSuccess(response: JSONObject) {

    }

    override fun onFailed(error: String) {

    }
}
