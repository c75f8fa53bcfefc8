/*
 * Acts as the signed-in entry screen: with no stored authorization it opens the login screen and
 * closes; otherwise it sets up bottom navigation, tidies idle downloads and reacts to launch
 * extras. Extras can pause every download task and stop the download service, or divert to the
 * discount or product screen, which returns early and skips all later startup steps. The remaining
 * steps ask for notification permission, join two topics once, leave for a no-internet screen when
 * offline, and start independent requests for feed, categories, user courses and profile. Each
 * request pushes its parsed result into the activity-scoped SharedViewModel, and the cart count is
 * fetched again on every resume.
 */
package com.group.darsoone.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.setupWithNavController
import com.group.darsoone.Loader
import com.group.darsoone.R
import com.group.darsoone.adm.core.DownloadManagerPro
import com.group.darsoone.api.ApiController
import com.group.darsoone.databinding.ActivityLauncherBinding
import com.group.darsoone.models.ApiResponse
import com.group.darsoone.net.ServerConnection
import com.group.darsoone.net.model.CartsCount
import com.group.darsoone.net.model.CategoriesModel
import com.group.darsoone.net.model.ProfileModel
import com.group.darsoone.net.model.UserCourseModel
import com.group.darsoone.service.DownloadingService
import com.group.darsoone.storage.DataStore
import com.group.darsoone.utils.DownloadManagerHandler
import com.group.darsoone.utils.Utils
import com.group.darsoone.view.login.ActivityLogin
import com.group.darsoone.view.product.ProductActivity
import com.group.darsoone.view.profile.DiscountActivity
import org.json.JSONException
import org.json.JSONObject

class StartActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLauncherBinding
    private lateinit var navController: NavController
    private val viewModel: SharedViewModel by viewModels()
    /**
     * Identifies the notification permission request when its result is delivered back to this
     * activity.
     */
    private val REQUEST_NOTIFICATION_PERMISSION = 131
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (DataStore.GetAuthorization() != null) {
            binding = ActivityLauncherBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // Must run after setContentView, because the nav host is looked up among the views
            // that the inflated layout has just attached.
            navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main3)

            binding.navView.setupWithNavController(navController)

            // Pads the navigation view by the bottom system-bar inset so its items sit above the
            // system bar; the insets are returned unconsumed so other views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(binding.navView) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(0, 0, 0, systemBars.bottom)
                insets
            }
            // Snapshot of the tasks taken once here and reused by the stop-download branch below;
            // it may be null, and both branches check for that.
            val downloadTasks = DownloadManagerHandler.getInstance(this).allTasks

            if (downloadTasks != null) {
                // Nothing is downloading any more: drop leftover chunks and tasks
                if (downloadTasks.none { it.state == DownloadManagerPro.DOWNLOADING }) {
                    try {
                        DownloadManagerHandler.getInstance(this).clearAllChunksAndTasks()
                        this@StartActivity.stopService(
                            Intent(
                                this,
                                DownloadingService::class.java
                            )
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
            if (intent != null) {
                val extras = intent.extras
                if (extras != null) {
                    // Pauses each task by its id, then stops the service; any exception is printed
                    // and startup carries on.
                    if (extras.getBoolean("STOP_DOWNLOAD_SERVICE", false)) {
                        try {
                            downloadTasks?.let {
                                for (task in it) {
                                    val downloadId = task.id
                                    DownloadManagerHandler.getInstance(this)
                                        .pauseDownload(downloadId)
                                }
                            }
                            this@StartActivity.stopService(
                                Intent(
                                    this,
                                    DownloadingService::class.java
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Returns without finish(), so this activity stays beneath the discount
                    // screen, and permission, topics, data loading and the update check are all
                    // skipped for this instance.
                    if (extras.getBoolean("OPEN_DISCOUNT", false)) {
                        startActivity(Intent(this, DiscountActivity::class.java))
                        return
                    }
                    // A missing or empty token falls through to the normal startup path.
                    val courseToken = extras.getString("COURSE_TOKEN", null)
                    if (courseToken != null && courseToken.isNotEmpty()) {

                        // OPEN THE SELECTED COURSE
                        val intent = Intent(this, ProductActivity::class.java)
                        intent.putExtra("course_token", courseToken)
                        startActivity(intent)
                        return
                    }
                }
                val action = intent.action
                // The match ignores case, so "PAY_SUCCESS" also shows the toast, and startup
                // continues afterwards.
                if (action != null && action.equals("pay_success", ignoreCase = true)) {
                    Utils.showToast(applicationContext, getString(R.string.payment_successfully))
                }
            }

            // The system request is only made on API 33 and above; requestNotificationPermission
            // does nothing on older versions.
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                requestNotificationPermission()
            }
            // The stored flag is set only inside the callback, so every launch tries the join
            // again until joinToTopic invokes it.
            if (!DataStore.isJoinToAllTopic()) Utils.joinToTopic("all") {
                DataStore.setJoinToAllTopic(
                    true
                )
            }
            if (!DataStore.isJoinAppTopic()) Utils.joinToTopic("darsoone") {
                DataStore.setJoinToAppTopic(
                    true
                )
            }

            // Runs after intent handling and topic joins but before any server request; finish()
            // keeps back navigation from returning to this half-started screen.
            if (!Utils.isNetworkConnected(this)) {
                startActivity(Intent(this, NoInternetActivity::class.java))
                finish()
                return
            }

            // A failed request is ignored, and a null or empty feed leaves the view model
            // unchanged.
            ApiController.requestServer(
                this,
                "https://learning.example/api/feed",
                JSONObject(),
                DataStore.GetAuthorization(),
                object : ApiController.ServerCallback {
                    override fun onResponse(apiResponse: ApiResponse) {
                        val feed = apiResponse.data?.feeds
                        if (!feed.isNullOrEmpty()) viewModel.setFeeds(feed)
                    }

                    override fun onFailed(errorMessage: String?) {
                    }
                })

            // The response is parsed with Gson into CategoriesModel.Root; on failure the view
            // model keeps whatever value it already held.
            ServerConnection(this).GetCategories(object : ServerConnection.ServerConnectionJson {

                override fun onSuccess(response: JSONObject) {
                    val categoryObject = Loader.gson.fromJson(
                        response.toString(),
                        CategoriesModel.Root::class.java
                    )
                    viewModel.setCategoriesRoot(categoryObject)
                }

                override fun onFailed(error: String) {

                }
            })

            // Passes no search query.
            getUserCoursesList(null)

            getProfileInformation()


            // Runs after the requests above have already been sent. A stored version code of 27 or
            // lower turns the prompt off and clears the flag, so later launches skip the check;
            // with a code of 30 and the flag set, the update screen opens with all six stored
            // values and this activity finishes.
            Loader.prefManager.let {
                if (it.forceUpdateEnable) {
                    var showUpdate = true
                    if (it.forceUpdateVersionCode <= 27) {
                        showUpdate = false
                        it.forceUpdateEnable = false
                    }
                    val forceUpdateLink = it.forceUpdateLink
                    val forceUpdateTitle = it.forceUpdateTitle
                    val forceUpdateText = it.forceUpdateText
                    val forceUpdateButton = it.forceUpdateButton
                    val forceUpdateCancelButton = it.forceUpdateCancelButton
                    val forceUpdateCancelable = it.forceUpdateCancelable
                    if (showUpdate) {
                        val updateIntent = Intent(this, UpdateActivity::class.java)
                        updateIntent.putExtra("UPDATE_LINK", forceUpdateLink)
                        updateIntent.putExtra("UPDATE_TITLE", forceUpdateTitle)
                        updateIntent.putExtra("UPDATE_TEXT", forceUpdateText)
                        updateIntent.putExtra("UPDATE_BUTTON", forceUpdateButton)
                        updateIntent.putExtra("UPDATE_CANCEL_BUTTON", forceUpdateCancelButton)
                        updateIntent.putExtra("UPDATE_CANCELABLE", forceUpdateCancelable)
                        startActivity(updateIntent)
                        finish()
                    }
                }
            }
        } else {
            startActivity(Intent(applicationContext, ActivityLogin::class.java))
            finish()
        }

    }

    /**
     * Refetches the cart count every time the screen comes back to the foreground, so the value
     * reflects changes made on other screens.
     */
    override fun onResume() {
        super.onResume()

        getCurrentCart()
    }

    /**
     * On failure it stores null instead of keeping the previous profile.
     */
    fun getProfileInformation() {
        ServerConnection(this).GetProfile(object : ServerConnection.ServerConnectionJson {
            override fun onSuccess(response: JSONObject) {
                val profileObj =
                    Loader.gson.fromJson(response.toString(), ProfileModel.Root::class.java)
                viewModel.setProfileModelRoot(profileObj)
            }

            override fun onFailed(error: String) {
                viewModel.setProfileModelRoot(null)
            }

        })
    }

    /**
     * Like the profile request, a failure replaces the stored cart count with null.
     */
    fun getCurrentCart() {
        ServerConnection(this).GetCartsCount(object : ServerConnection.ServerConnectionJson {
            override fun onSuccess(response: JSONObject) {
                val cartObject =
                    Loader.gson.fromJson(response.toString(), CartsCount.Root::class.java)
                viewModel.setCartCountRoot(cartObject)
            }

            override fun onFailed(error: String) {
                viewModel.setCartCountRoot(null)
            }
        })
    }

    /**
     * Always asks for page 1, passing the search query through unchanged.
     */
    fun getUserCoursesList(searchQuery: String?) {
        ServerConnection(this).GetUserCourse(
            1,
            searchQuery,
            object : ServerConnection.ServerConnectionJson {
                override fun onSuccess(response: JSONObject) {
                    val userCoursesObject =
                        Loader.gson.fromJson(response.toString(), UserCourseModel.Root::class.java)
                    viewModel.setUserCourseRoot(userCoursesObject)
                }

                override fun onFailed(error: String) {
                    viewModel.setUserCourseRoot(null)
                }
            })
    }

    /**
     * Copies every bundle entry through JSONObject.wrap; a value that wrap cannot convert becomes
     * null, which makes put drop that key. A JSONException is caught per key, so one bad entry
     * does not stop the remaining keys from being copied.
     */
    fun bundleToJson(bundle: Bundle): JSONObject {
        val jsonObject = JSONObject()
        for (key in bundle.keySet()) try {
            jsonObject.put(key, JSONObject.wrap(bundle[key]))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * Because the navigation view was bound to the NavController in onCreate, changing the
     * selected item also navigates to that destination; binding must already be initialised, which
     * only happens on the authorized path.
     */
    fun showCategoriesTab() {
        binding.navView.selectedItemId = R.id.nav_3
    }

    /**
     * Shows an explanation dialog first, and the system permission request is made only from the
     * dialog's callback; below API 33 nothing is shown.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Utils.showPermissionDialog(
                this, true, getString(R.string.notification_permission_title),
                getString(R.string.notification_permission_message),
                View.GONE
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    REQUEST_NOTIFICATION_PERMISSION
                )
            }
        }
    }
}
