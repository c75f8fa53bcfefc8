/*
 * Function-object wrapper that lets a ViewModel lookup request the factory lazily, reading it from
 * the activity on each call.
 */
package com.group.darsoone.view.product

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Supplies the activity's default ViewModel factory.
internal class ProductActivityViewModelFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
