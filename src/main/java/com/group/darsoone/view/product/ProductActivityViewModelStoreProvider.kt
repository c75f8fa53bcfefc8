/*
 * Function-object wrapper that returns the activity's ViewModelStore each time it is invoked, so
 * lookups read it on demand.
 */
package com.group.darsoone.view.product

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Supplies the activity's ViewModel store.
internal class ProductActivityViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
