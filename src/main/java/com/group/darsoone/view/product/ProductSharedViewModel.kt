/*
 * Keeps the latest full course response in LiveData; only setFullCourseRoot writes it, for
 * observers sharing this model.
 */
package com.group.darsoone.view.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.group.darsoone.net.model.FullCourseModel

class ProductSharedViewModel : ViewModel() {

    private val _fullcourse_root = MutableLiveData<FullCourseModel.Root>()
    val fullcourse_root: LiveData<FullCourseModel.Root> get() = _fullcourse_root

    /**
     * setValue must run on the main thread; a null value reaches observers too.
     */
    fun setFullCourseRoot(data: FullCourseModel.Root?) = _fullcourse_root.setValue(data)

}
