/*
 * Shows one course page. It reads the course token from the intent, loads the course detail, fills
 * the title, banner, price and wish views, and passes the parsed root to the shared view model.
 * The inline VideoView plays the demo or a part chosen through setCurrentVideoUrl, and the playing
 * url is mirrored in Loader.currentVideoPlayerUrl, where openFullScreen and onResume use it.
 * Buying goes through the cart, or in the Bazaar build through a Poolakey purchase followed by a
 * server checkout request. startDownloadVideo queues a part with DownloadManagerHandler and starts
 * DownloadingService, and the DownloadManagerListener callbacks drive the progress row and the
 * parts list.
 */
package com.group.darsoone.view.product

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ExpandableListView
import android.widget.Toast
import android.widget.VideoView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.group.darsoone.Loader
import com.group.darsoone.R
import com.group.darsoone.adapters.ProductViewPagerAdapter
import com.group.darsoone.adm.report.listener.DownloadManagerListener
import com.group.darsoone.api.ApiController
import com.group.darsoone.databinding.ActivityProductBinding
import com.group.darsoone.databinding.CustomDialogTitleBinding
import com.group.darsoone.dialog.LoadingDialog
import com.group.darsoone.interfaces.OnProductInformationScrolling
import com.group.darsoone.net.ServerConnection
import com.group.darsoone.net.model.CartsCount
import com.group.darsoone.net.model.ExistCartModel
import com.group.darsoone.net.model.FullCourseModel
import com.group.darsoone.service.DownloadingService
import com.group.darsoone.storage.DataStore
import com.group.darsoone.utils.DownloadManagerHandler
import com.group.darsoone.utils.Utils
import com.group.darsoone.view.ActivityBasket
import com.group.darsoone.view.VideoPlayerActivity
import ir.cafebazaar.poolakey.Connection
import ir.cafebazaar.poolakey.Payment
import ir.cafebazaar.poolakey.config.PaymentConfiguration
import ir.cafebazaar.poolakey.config.SecurityCheck
import ir.cafebazaar.poolakey.request.PurchaseRequest
import org.apache.commons.io.FilenameUtils
import org.json.JSONObject
import java.io.File

class ProductActivity : AppCompatActivity(), OnProductInformationScrolling, DownloadManagerListener {

    /**
     * Assigned first in onCreate. Its view properties are nullable, so every access uses ?. and
     * does nothing when a view is absent.
     */
    private lateinit var binding: ActivityProductBinding

    /**
     * Built lazily through the given store, factory and extras providers, so in this class it is
     * first created when the detail request succeeds.
     */
    private val viewModel: ProductSharedViewModel by ViewModelLazy(
        ProductSharedViewModel::class,
        ProductActivityViewModelStoreProvider(this),
        ProductActivityViewModelFactoryProvider(this),
        ProductActivityCreationExtrasProvider(null, this)
    )

    /**
     * Read from the course_token extra and may be null. Every server call here sends it, and it
     * goes into the Bazaar PurchaseRequest.
     */
    var courseToken: String? = null

    /**
     * Lazy, so the Payment is built only on first use. This class uses it only when
     * Loader.IS_BAZAAR_VERSION is true.
     */
    val paymentBazaar: Payment by lazy {
        Payment(this, PaymentConfiguration(SecurityCheck.Enable(Loader.BAZAAR_KEY)))
    }
    /**
     * Kept so onDestroy can disconnect. It stays null outside the Bazaar build.
     */
    private var bazaarConnection: Connection? = null

    /**
     * Shown once a Bazaar purchase succeeds, while the checkout request runs. hideDialog dismisses
     * it.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Null until the detail request returns a course. Play, purchase and download read it and fall
     * back to null values or return early until then.
     */
    private var course: FullCourseModel.Course? = null
    private var isWished = false
    /**
     * -1 until startDownloadVideo queues a task. The pause button passes whatever id it holds.
     */
    private var downloadTaskId = -1
    // This page's own video; other course pages share Loader.currentVideoPlayerUrl.
    private var currentVideoUrl = ""

    /**
     * Casts the binding's view on every access, so a view that is not a VideoView throws
     * ClassCastException.
     */
    private val videoView get() = binding.videoView as VideoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductBinding.inflate(layoutInflater)
        setContentView(binding.root)

        courseToken = intent.getStringExtra("course_token")

        // With a limit of 2, pages up to two away from the current one stay created. The icon
        // calls expect tabs 0 to 2, and a missing tab makes getTabAt null, so that icon is
        // skipped.
        binding.viewPager?.adapter = ProductViewPagerAdapter(supportFragmentManager, this)
        binding.viewPager?.offscreenPageLimit = 2
        binding.tabs?.setupWithViewPager(binding.viewPager)
        binding.tabs?.getTabAt(0)?.setIcon(R.drawable.ic_tab_course_comments)
        binding.tabs?.getTabAt(1)?.setIcon(R.drawable.ic_tab_course_videos)
        binding.tabs?.getTabAt(2)?.setIcon(R.drawable.ic_tab_course_info)

        val mediaController = ProductActivityMediaController(this)
        mediaController.setAnchorView(videoView)
        videoView.setMediaController(mediaController)
        // Playback starts only after the source is prepared. This is also where the spinner shown
        // by setCurrentVideoUrl is hidden.
        videoView.setOnPreparedListener {
            binding.progressBar?.visibility = View.GONE
            videoView.start()
        }
        // Returning false reports the error as unhandled, so VideoView goes on to its default
        // error handling after the spinner is hidden.
        videoView.setOnErrorListener { _, _, _ ->
            binding.progressBar?.visibility = View.GONE
            false
        }

        // The download row stays hidden until startDownloadVideo shows it.
        showDownloadProgress(false)

        binding.basket?.setOnClickListener { startActivity(Intent(this, ActivityBasket::class.java)) }
        binding.heart?.setOnClickListener { toggleWish() }
        // Plays the course's own demo. Before the detail loads, course is null, and the null url
        // leads to the need-purchase toast.
        binding.play?.setOnClickListener { setCurrentVideoUrl(course?.video_url, course?.title) }
        binding.imgFullScreen?.setOnClickListener { openFullScreen() }
        // Pausing also stops DownloadingService and hides the progress row, so this page keeps no
        // sign of a paused task.
        binding.imgPauseDownload?.setOnClickListener {
            DownloadManagerHandler.getInstance(this).pauseDownload(downloadTaskId)
            stopService(Intent(this, DownloadingService::class.java))
            showDownloadProgress(false)
        }
        binding.btnAddToCart?.setOnClickListener {
            // The Bazaar build sells through Bazaar's in-app billing; the others through the cart.
            if (Loader.IS_BAZAAR_VERSION) purchaseBazaar() else addToCart()
        }

        if (Loader.IS_BAZAAR_VERSION) {
            // A failed connection is only printed with printStackTrace.
            bazaarConnection = paymentBazaar.connect {
                connectionFailed { it.printStackTrace() }
            }
        }

        // Runs after every listener is set, so the callbacks fill views that are already wired.
        getCourseDetail()
    }

    /**
     * Reclaims the Loader-wide scroll listener and video url, which another product page may have
     * set, and refreshes the cart badge, which may have changed in the basket.
     */
    override fun onResume() {
        super.onResume()
        Loader.onProductInformationScrolling = this
        Loader.currentVideoPlayerUrl = currentVideoUrl
        getCartsCount()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared listener only if it still points here, so a page that registered later
        // keeps its own.
        if (Loader.onProductInformationScrolling === this) Loader.onProductInformationScrolling = null
        // A null connection outside the Bazaar build makes this a no-op.
        bazaarConnection?.disconnect()
    }

    private fun getCourseDetail() {
        // The spinner stays up until either callback hides it.
        binding.progress?.visibility = View.VISIBLE
        ServerConnection(this).GetCourseDetail(courseToken, object : ServerConnection.ServerConnectionJson {
            override fun onSuccess(response: JSONObject) {
                binding.progress?.visibility = View.GONE
                val root = Loader.gson.fromJson(response.toString(), FullCourseModel.Root::class.java)
                // A null root, or a root without a course, skips showCourse, but the view model
                // still receives the root, null included.
                if (root?.data?.course != null) showCourse(root.data)
                // The tabs fill from the shared model.
                viewModel.setFullCourseRoot(root)
            }

            override fun onFailed(error: String) {
                binding.progress?.visibility = View.GONE
            }
        })
    }

    private fun showCourse(data: FullCourseModel.Data) {
        val course = data.course
        this.course = course
        // An empty string means no video. openFullScreen treats that as nothing to open.
        currentVideoUrl = course.video_url ?: ""
        Loader.currentVideoPlayerUrl = currentVideoUrl

        binding.courseTitle?.text = course.title
        binding.videoName?.text = course.title
        // Joins the category titles with an Arabic comma. A null list leaves the text null.
        binding.category?.text = course.categories?.joinToString("، ") { it.cat_title }

        isWished = data.wished
        showWish()

        binding.imageView?.let {
            // DiskCacheStrategy.ALL caches both the downloaded banner and its center-cropped
            // result.
            Glide.with(this).load(course.banner_url).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(it)
        }
        binding.containerDemo?.visibility = if (course.video_url.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Clears any discount display first, so a course without a discount shows none.
        binding.txtDiscount?.text = ""
        binding.txtDiscountPercent?.visibility = View.GONE
        // A granted course shows the paid label and hides the buy area. It returns before price
        // parsing and the cart check.
        if (data.granted) {
            binding.txtPrice?.text = getString(R.string.paied)
            binding.containerAddToCart?.visibility = View.GONE
            return
        }
        // Only null, or exactly "0" after trimming, counts as free. A value such as "0.0" goes
        // down the priced path.
        if (course.price == null || course.price.trim() == "0") {
            binding.txtPrice?.text = getString(R.string.free)
        } else {
            // A price that is not numeric throws NumberFormatException here.
            val price = course.price.toDouble()
            // The %s in price_placeholder is filled by plain string replacement, not by format
            // arguments.
            binding.txtPrice?.text = getString(R.string.price_placeholder).replace("%s", Utils.getCurrencyFormat(price))
            val defPrice = course.def_price?.toDoubleOrNull()
            // The discount shows only when def_price parses and exceeds price. For def_price
            // 200000 and price 150000, the label is 50000 * 100 / 200000 = 25%. For 300000 and
            // 200000, it is 33%, because toInt truncates 33.3.
            if (defPrice != null && defPrice > price) {
                binding.txtDiscount?.text = Utils.getCurrencyFormat(defPrice)
                binding.txtDiscount?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
                binding.txtDiscountPercent?.text = "${((defPrice - price) * 100 / defPrice).toInt()}%"
                binding.txtDiscountPercent?.visibility = View.VISIBLE
            }
        }
        // Free and priced courses both show the buy area, then ask whether the course is already
        // in the cart.
        binding.containerAddToCart?.visibility = View.VISIBLE
        isCartExist()
    }

    /**
     * Only a positive answer changes the UI. A false answer, a null parse or a failure leaves the
     * add button as onCreate set it.
     */
    private fun isCartExist() {
        ServerConnection(this).IsCartExist(courseToken, object : ServerConnection.ServerConnectionJson {
            override fun onSuccess(response: JSONObject) {
                val root = Loader.gson.fromJson(response.toString(), ExistCartModel.Root::class.java)
                if (root?.data?.exist == true) showInCart()
            }

            override fun onFailed(error: String) {
            }
        })
    }

    private fun addToCart() {
        binding.progress?.visibility = View.VISIBLE
        // onSuccess switches the button to the basket and refreshes the badge without reading the
        // response. A failure only hides the spinner.
        ServerConnection(this).AddToCart(courseToken, object : ServerConnection.ServerConnectionJson {
            override fun onSuccess(response: JSONObject) {
                binding.progress?.visibility = View.GONE
                showInCart()
                getCartsCount()
            }

            override fun onFailed(error: String) {
                binding.progress?.visibility = View.GONE
            }
        })
    }

    // A course already in the cart offers the basket instead.
    private fun showInCart() {
        binding.btnAddToCart?.text = "مشاهده سبد خرید"
        // The new listener replaces the add or purchase action, so later taps open the basket.
        binding.btnAddToCart?.setOnClickListener { startActivity(Intent(this, ActivityBasket::class.java)) }
    }

    private fun getCartsCount() {
        ServerConnection(this).GetCartsCount(object : ServerConnection.ServerConnectionJson {
            override fun onSuccess(response: JSONObject) {
                // A null root or a missing count becomes 0, which hides the badge. A count of 3
                // shows the badge with "3".
                val root = Loader.gson.fromJson(response.toString(), CartsCount.Root::class.java)
                val count = root?.data?.count ?: 0
                binding.txtCartCount?.visibility = if (count == 0) View.GONE else View.VISIBLE
                binding.txtCartCount?.text = count.toString()
            }

            override fun onFailed(error: String) {
            }
        })
    }

    // The heart turns at once; the server's answer is not awaited.
    private fun toggleWish() {
        isWished = !isWished
        showWish()
        // The flip is local only, and the reply goes to ProductActivityServerJsonListener.
        ServerConnection(this).ToggleWish(courseToken, ProductActivityServerJsonListener())
    }

    private fun showWish() {
        binding.heart?.setImageResource(if (isWished) R.drawable.heart_fill else R.drawable.heart)
    }

    private fun purchaseBazaar() {
        // Returns silently until the course loads, because the SKU and the discount token come
        // from it.
        val course = course ?: return
        // Passing activityResultRegistry lets Poolakey receive the purchase result through the
        // Activity Result API.
        paymentBazaar.purchaseProduct(activityResultRegistry, PurchaseRequest(course.iap_sku, courseToken, course.bazaar_discount_token)) {
            purchaseSucceed { purchaseInfo ->
                loadingDialog = LoadingDialog(this@ProductActivity).apply { show() }
                // The checkout request carries the course token, Bazaar's purchase token and the
                // SKU. ProductActivityPurchaseCallback receives the reply together with
                // purchaseInfo.
                val params = JSONObject()
                params.put("course_token", courseToken)
                params.put("purchase_token", purchaseInfo.purchaseToken)
                params.put("sku", course.iap_sku)
                ApiController.requestServer(this@ProductActivity, "https://api-host.example/api/checkout/bazaar", params,
                    DataStore.GetAuthorization(), ProductActivityPurchaseCallback(this@ProductActivity, purchaseInfo))
            }
            // Shows the failure's message in an alert. A null message gives an alert with a title
            // and no body.
            purchaseFailed { needShowAlert(this@ProductActivity, it.message) }
        }
    }

    fun hideDialog() {
        // Does nothing when no dialog was ever shown.
        loadingDialog?.dismiss()
    }

    fun needShowAlert(activity: Activity, message: String?) {
        // The title text comes from this activity's resources, while the dialog itself is built on
        // the activity passed in.
        val title = CustomDialogTitleBinding.inflate(activity.layoutInflater)
        title.titleTextView.text = getString(R.string.alert)
        AlertDialog.Builder(activity)
            .setCustomTitle(title.root)
            .setMessage(message)
            .setPositiveButton(R.string.realize, null)
            .show()
    }

    /**
     * Plays a part chosen in the parts tab; a part without a url is not purchased yet.
     */
    fun setCurrentVideoUrl(url: String?, title: String?) {
        if (url.isNullOrEmpty()) {
            Toast.makeText(this, getString(R.string.need_purchase), Toast.LENGTH_SHORT).show()
            return
        }
        // Stored here for onResume to restore and in Loader for openFullScreen to read.
        currentVideoUrl = url
        Loader.currentVideoPlayerUrl = url
        binding.containerDemo?.visibility = View.VISIBLE
        binding.videoName?.text = title
        // Hides the banner and play button and shows the spinner until the prepared listener
        // starts playback and hides it.
        binding.imageView?.visibility = View.GONE
        binding.play?.visibility = View.GONE
        binding.progressBar?.visibility = View.VISIBLE
        videoView.setVideoURI(Uri.parse(url))
    }

    private fun openFullScreen() {
        // Nothing opens until showCourse or setCurrentVideoUrl has set a non-empty url.
        if (Loader.currentVideoPlayerUrl.isEmpty()) return
        val intent = Intent(this, VideoPlayerActivity::class.java)
        // The player gets a one-item list, position 0 and the inline view's current offset in
        // milliseconds.
        intent.putStringArrayListExtra("LINKS", arrayListOf(Loader.currentVideoPlayerUrl))
        intent.putExtra("POSITION", 0)
        intent.putExtra("SEEK_TO", videoView.currentPosition)
        // Pauses the inline view so it does not keep playing behind the full-screen player.
        if (videoView.isPlaying) videoView.pause()
        startActivity(intent)
    }

    /**
     * Passes three gates in order before queuing: the first-time help, the storage permission
     * below Android 10, and a file that already exists.
     */
    fun startDownloadVideo(url: String?, groupPosition: Int, childPosition: Int) {
        if (url.isNullOrEmpty()) return
        // The help shows once, before the first download.
        if (!Loader.prefManager.showDownloadHelp) {
            // After the user confirms, the flag is set and the method calls itself again, now past
            // this gate.
            Utils.showDownloadHelperDialog(this, false, getString(R.string.download_helper_title),
                getString(R.string.download_helper_message)) {
                Loader.prefManager.showDownloadHelp = true
                startDownloadVideo(url, groupPosition, childPosition)
            }
            return
        }
        // Below Android 10, writing to the public Downloads folder needs WRITE_EXTERNAL_STORAGE.
        // The dialog requests it with code 100, and this call returns without queuing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Utils.showPermissionDialog(this, true, getString(R.string.storage_permission_title),
                getString(R.string.storage_permission_message), View.VISIBLE) {
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100)
            }
            return
        }
        // The file name is the url's base name plus .mp4, so a url ending in /part3.mp4 is checked
        // as part3.mp4 in Downloads.
        val name = FilenameUtils.getBaseName(url)
        if (File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "$name.mp4").exists()) {
            Utils.showToast(this, getString(R.string.already_downloaded))
            return
        }

        val handler = DownloadManagerHandler.getInstance(this)
        // The manager is initialised and this activity set as its listener before the task is
        // added, so progress reaches onDownloadProcess.
        handler.initDownloadManagerPro()
        handler.setListener(this)
        // Any null step gives a null media file and a task id of 0. An index outside a list throws
        // instead.
        val mediaFile = course?.headlines?.get(groupPosition)?.files?.get(childPosition)?.media_file
        downloadTaskId = handler.addTask(name, url, mediaFile?.id ?: 0)
        // The parts tab finds the file of this task by its id.
        mediaFile?.taskId = downloadTaskId

        // The service receives the same url and task id that the manager queued.
        val intent = Intent(this, DownloadingService::class.java)
        intent.putExtra("LINK", url)
        intent.putExtra("TASK_ID", downloadTaskId)
        startService(intent)

        // Resets the bar and label so a new download does not show the previous percentage.
        binding.percentProgressBar?.progress = 0
        binding.txtPercent?.text = "0%"
        showDownloadProgress(true)
        Utils.showToast(this, getString(R.string.starting_download))
    }

    private fun showDownloadProgress(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.percentProgressBar?.visibility = visibility
        binding.txtPercent?.visibility = visibility
        binding.imgPauseDownload?.visibility = visibility
    }

    override fun onScrolled(toEnd: Boolean) {
        // Hides the lead container when toEnd is true and shows it otherwise.
        binding.containerLead?.visibility = if (toEnd) View.GONE else View.VISIBLE
    }

    // The download engine reports on the main thread; percent is a fraction.
    override fun onDownloadProcess(taskId: Long, percent: Double, downloadedLength: Long, smoothSpeed: Int) {
        // toInt truncates, so a fraction of 0.425 shows as 42 in both the bar and the label.
        binding.percentProgressBar?.progress = (percent * 100).toInt()
        binding.txtPercent?.text = "${(percent * 100).toInt()}%"
        // Forwards progress to the adapter of the first ProductParts fragment, if one is attached.
        // The task id goes both as a Long and truncated to an Int.
        supportFragmentManager.fragments.filterIsInstance<ProductParts>().firstOrNull()?.adapter
            ?.updateProgress(taskId, percent, downloadedLength, taskId.toInt())
    }

    override fun OnDownloadCompleted(taskId: Long) {
        // Hides the single progress row and stops the service, whatever taskId finished.
        showDownloadProgress(false)
        // The finished file's row drops its download icon.
        supportFragmentManager.fragments.filterIsInstance<ProductParts>().firstOrNull()?.view
            ?.findViewById<ExpandableListView>(R.id.expandableListView)?.invalidateViews()
        stopService(Intent(this, DownloadingService::class.java))
        Utils.showToast(this, getString(R.string.download_finished))
    }

    override fun connectionLost(taskId: Long) {
        // Hides the row and reports the failure.
        showDownloadProgress(false)
        Utils.showToast(this, getString(R.string.error_download_video))
    }

    /**
     * These callbacks need no change on this page.
     */
    override fun OnDownloadStarted(taskId: Long) {}

    override fun OnDownloadPaused(taskId: Long) {}

    override fun OnDownloadFinished(taskId: Long) {}

    override fun OnDownloadRebuildStart(taskId: Long) {}

    override fun OnDownloadRebuildFinished(taskId: Long) {}

    override fun onDownloadLoaded(taskId: Int) {}
}
