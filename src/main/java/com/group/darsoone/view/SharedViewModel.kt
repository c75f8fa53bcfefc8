/*
 * Holds activity-wide LiveData for feeds, categories, the user's courses, the cart count and the
 * profile. Each value is exposed read-only and can only be changed through its setter. The setters
 * assign .value, so they must be called on the main thread, and an observer gets the latest value
 * as soon as it starts observing.
 */
package com.group.darsoone.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.group.darsoone.models.Feed
import com.group.darsoone.net.model.CartsCount
import com.group.darsoone.net.model.CategoriesModel
import com.group.darsoone.net.model.ProfileModel
import com.group.darsoone.net.model.UserCourseModel

class SharedViewModel : ViewModel() {

    /**
     * Each value is kept in a private mutable holder with a public read-only view, so only this
     * class's setters can change it.
     */
    private val _feeds = MutableLiveData<List<Feed>>()
    val feeds: LiveData<List<Feed>> get() = _feeds

    private val _categories_root = MutableLiveData<CategoriesModel.Root>()
    val categories_root: LiveData<CategoriesModel.Root> get() = _categories_root

    private val _user_course_root = MutableLiveData<UserCourseModel.Root>()
    val user_course_root: LiveData<UserCourseModel.Root> get() = _user_course_root

    private val _cart_count_root = MutableLiveData<CartsCount.Root>()
    val cart_count_root: LiveData<CartsCount.Root> get() = _cart_count_root

    private val _profile_model_root = MutableLiveData<ProfileModel.Root>()
    val profile_model_root: LiveData<ProfileModel.Root> get() = _profile_model_root

    fun setFeeds(data: List<Feed>) {
        _feeds.value = data
    }

    fun setCategoriesRoot(data: CategoriesModel.Root) {
        _categories_root.value = data
    }

    /**
     * Null is accepted and passed to observers as it is, and the same holds for the cart count and
     * profile setters.
     */
    fun setUserCourseRoot(data: UserCourseModel.Root?) {
        _user_course_root.value = data
    }

    /**
     * HomeFragment treats a null value here as "leave the badge unchanged."
     */
    fun setCartCountRoot(data: CartsCount.Root?) {
        _cart_count_root.value = data
    }

    fun setProfileModelRoot(data: ProfileModel.Root?) {
        _profile_model_root.value = data
    }
}
