/*
 * MediaController tied to a ProductActivity, built with fast-forward and rewind buttons hidden.
 */
package com.group.darsoone.view.product

import android.widget.MediaController

internal class ProductActivityMediaController(activity: ProductActivity?) :
    MediaController(activity, false)
