/*
 * Drives ProductActivity through Robolectric against the course server that TestHost starts. Each
 * test opens a course by its token and waits until the title and cart count have loaded. It then
 * exercises the buy box, the wish heart, playing and locking parts, comment paging and posting,
 * the about tab's links, the full-screen player, and a part download run through
 * DownloadingService. Helpers read view text, find tab fragments by type, and post straight to the
 * server to read back state that the UI changed.
 */
package com.group.darsoone.view.product

import android.content.Intent
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.group.darsoone.JobCase
import com.group.darsoone.Loader
import com.group.darsoone.R
import com.group.darsoone.StubRunner
import com.group.darsoone.TestHost
import com.group.darsoone.adapters.CommentsListDataAdapter
import com.group.darsoone.adapters.ExpandableAdapter
import com.group.darsoone.net.ServerConnection
import com.group.darsoone.service.DownloadingService
import com.group.darsoone.view.ActivityBasket
import com.group.darsoone.view.ActivityTeacher
import com.group.darsoone.view.VideoPlayerActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(StubRunner::class)
class ProductActivityTest : JobCase() {
    private lateinit var controller: ActivityController<ProductActivity>
    private lateinit var activity: ProductActivity

    /**
     * Opens the course page and returns only once the title matches and the cart count is filled,
     * so each test starts from a loaded page.
     */
    private fun open(courseToken: String, title: String) {
        val intent = Intent(app, ProductActivity::class.java).putExtra("course_token", courseToken)
        controller = Robolectric.buildActivity(ProductActivity::class.java, intent).setup()
        activity = controller.get()
        TestHost.waitFor { text(R.id.courseTitle) == title && text(R.id.txt_cart_count).isNotEmpty() }
    }

    /**
     * Returns the first fragment of type T. requireView throws if that fragment's view has not
     * been created yet.
     */
    private inline fun <reified T> fragmentView(): View =
        activity.supportFragmentManager.fragments.first { it is T }.requireView()

    /**
     * Searches the whole window by default. Passing a root limits the search to that subtree, as
     * done for the prices inside the buy box.
     */
    private fun text(id: Int, root: View = activity.window.decorView) = root.findViewById<TextView>(id).text.toString()

    private fun parts() = fragmentView<ProductParts>().findViewById<ExpandableListView>(R.id.expandableListView)

    /** One row of the parts list, drawn afresh by its adapter. */
    private fun part(group: Int, child: Int): View {
        val adapter = parts().expandableListAdapter as ExpandableAdapter
        return adapter.getChildView(group, child, false, null, parts())
    }

    /** The row of a part as the list on screen shows it. */
    private fun shownPart(group: Int, child: Int): View {
        val list = parts()
        ShadowLooper.idleMainLooper()
        // Converts the child to its flat position and subtracts the first visible position, since
        // getChildAt counts only attached rows. For example, with group 0 expanded at the top,
        // child 1 is flat position 2, which is attached child 2.
        return list.getChildAt(list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)) - list.firstVisiblePosition)
    }

    /**
     * Posts straight to the server, skipping the UI. A failure becomes an object with an error
     * key, so the wait still ends and the caller fails when it reads data.
     */
    private fun post(path: String, body: JSONObject?): JSONObject {
        var answer: JSONObject? = null
        ServerConnection(null).PostRequest(path, body, object : ServerConnection.ServerConnectionJson {
            override fun onSuccess(jsonObject: JSONObject) { answer = jsonObject }
            override fun onFailed(error: String) { answer = JSONObject().put("error", error) }
        })
        TestHost.waitFor { answer != null }
        return answer!!
    }

    @Test
    fun openingACourseShowsItsDetailAndFillsTheTabs() {
        open("crs-django", "جنگو پیشرفته")
        val buy = activity.findViewById<View>(R.id.containerAddToCart)!!
        // The discounted price goes through the string resource's placeholder. The 14% fits
        // (350,000 − 300,000) / 350,000, about 14.3%, shown as a whole number.
        assertEquals(app.getString(R.string.price_placeholder).replace("%s", "300,000"), text(R.id.txt_price, buy))
        assertEquals("350,000", text(R.id.txt_discount, buy))
        assertEquals("14%", text(R.id.txtDiscountPercent))
        assertEquals("برنامه نویسی، پایتون، طراحی وب", text(R.id.category))
        assertEquals(2, parts().expandableListAdapter.groupCount)
        assertEquals("ساخت وب اپلیکیشن با فریمورک جنگو", text(R.id.brief, fragmentView<ProductAbout>()))
        // Polled rather than asserted at once, which allows the comments tab to be filled after
        // the title appears.
        TestHost.waitFor { fragmentView<ProductComments>().findViewById<RecyclerView>(R.id.recyclerView).adapter is CommentsListDataAdapter }
    }

    @Test
    fun addToCartChangesTheCountAndTheButton() {
        open("crs-web-js", "طراحی وب با جاوااسکریپت")
        val before = text(R.id.txt_cart_count).toInt()
        activity.findViewById<View>(R.id.btnAddToCart).performClick()
        // Both the count and the button label must change. Once the course is in the cart, the
        // second click is expected to open the basket instead of adding the course again.
        TestHost.waitFor { text(R.id.txt_cart_count) == "${before + 1}" && text(R.id.btnAddToCart) == "مشاهده سبد خرید" }
        activity.findViewById<View>(R.id.btnAddToCart).performClick()
        assertEquals(ActivityBasket::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theHeartTogglesTheWishOnTheServer() {
        open("crs-photoshop", "فتوشاپ مقدماتی")
        // Reads the flag from the server's course detail rather than from the heart icon. Waiting
        // for any change from the first value works whichever way the seed data starts.
        val wished = { post("course/detail?course_token=crs-photoshop", null).getJSONObject("data").getBoolean("wished") }
        val before = wished()
        activity.findViewById<View>(R.id.heart).performClick()
        TestHost.waitFor { wished() != before }
    }

    @Test
    fun aFreePartPlaysWithItsTitleWhileALockedPartAsksForPurchase() {
        open("crs-web-js", "طراحی وب با جاوااسکریپت")
        part(0, 0).findViewById<View>(R.id.imgItemPlay).performClick()
        val url = "https://lessons.example/media/lesson-5.mp4"
        assertEquals(url, shadowOf(activity.findViewById<VideoView>(R.id.videoView)).videoURIString)
        assertEquals("HTML و CSS - ساختار صفحه", text(R.id.videoName))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.containerDemo).visibility)
        // The server gives a file a url only when the course is granted or the file is free, so
        // this row has nothing to play. The click must leave the free part's URL current.
        val locked = part(0, 1)
        assertEquals(View.VISIBLE, locked.findViewById<View>(R.id.txtNeedPurchase).visibility)
        locked.performClick()
        assertEquals(app.getString(R.string.need_purchase), ShadowToast.getTextOfLatestToast())
        assertEquals(url, Loader.currentVideoPlayerUrl)
    }

    @Test
    fun commentsPageOnScrollAndANewOneIsPosted() {
        open("crs-python-basics", "آموزش پایتون از صفر")
        val list = fragmentView<ProductComments>().findViewById<RecyclerView>(R.id.recyclerView)
        // The server returns comments newest first, five per page. Scrolling to the end should
        // load pages until the adapter holds every comment plus the form row at position 0. For
        // example, 7 comments come as pages of 5 and 2, giving 8 rows.
        TestHost.waitFor { (list.adapter?.itemCount ?: 0) > 1 }
        ShadowLooper.idleMainLooper()
        assertEquals(0, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        list.scrollBy(0, 10_000)
        val total = post("course/comments/list", JSONObject().put("course_token", "crs-python-basics"))
            .getJSONObject("data").getJSONObject("comments").getInt("total")
        TestHost.waitFor { list.adapter!!.itemCount == total + 1 }

        list.scrollToPosition(0)
        TestHost.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val form = list.findViewHolderForAdapterPosition(0)!!.itemView
        form.findViewById<View>(R.id.btnSubmit).performClick()
        // An empty comment is expected to stop at this toast before anything is posted.
        assertEquals("لطفا نظرتان را بنویسید!", ShadowToast.getTextOfLatestToast())
        form.findViewById<TextView>(R.id.edtComment).text = "نظر آزمایشی"
        form.findViewById<View>(R.id.btnSubmit).performClick()
        TestHost.waitFor { ShadowToast.getTextOfLatestToast() == "ارسال شد" }
        // Index 0 holds the new comment because the list handler puts each match at the front,
        // reversing the order in which comments were appended.
        val newest = post("course/comments/list", JSONObject().put("course_token", "crs-python-basics"))
            .getJSONObject("data").getJSONObject("comments").getJSONArray("data").getJSONObject(0)
        assertEquals("نظر آزمایشی", newest.getString("message"))
    }

    @Test
    fun aboutShowsGoalsRelatedCoursesAndTheTeacher() {
        open("crs-python-basics", "آموزش پایتون از صفر")
        // This course is expected to show no buy box, unlike the other courses opened here.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.containerAddToCart).visibility)
        val about = fragmentView<ProductAbout>()
        assertTrue(text(R.id.tv_ahdaf_text, about).startsWith("1-"))
        val related = about.findViewById<RecyclerView>(R.id.recycler_view_list)
        TestHost.waitFor { related.findViewHolderForAdapterPosition(0) != null }
        related.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_card).performClick()
        // nextStartedActivity takes the oldest start not yet read, so each check gets the start
        // caused by the click just before it.
        val course = shadowOf(activity).nextStartedActivity
        assertEquals(ProductActivity::class.java.name, course.component!!.className)
        assertEquals("crs-django", course.getStringExtra("course_token"))
        about.findViewById<View>(R.id.more_teacher).performClick()
        val teacher = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityTeacher::class.java.name, teacher.component!!.className)
        assertEquals("sara-karimi", teacher.getStringExtra("SLUG"))
    }

    @Test
    fun fullScreenOpensThePlayerWithTheCurrentLink() {
        open("crs-python-basics", "آموزش پایتون از صفر")
        part(0, 0).findViewById<View>(R.id.imgItemPlay).performClick()
        val related = fragmentView<ProductAbout>().findViewById<RecyclerView>(R.id.recycler_view_list)
        TestHost.waitFor { related.findViewHolderForAdapterPosition(0) != null }
        related.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_card).performClick()
        // Discards the course start from the related click, so the next start read is the
        // player's. The full-screen link must still be the first part played, even after the pause
        // and resume.
        shadowOf(activity).nextStartedActivity
        controller.pause().resume()
        activity.findViewById<View>(R.id.imgFullScreen).performClick()
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, player.component!!.className)
        assertEquals(listOf("https://lessons.example/media/lesson-1.mp4"), player.getStringArrayListExtra("LINKS"))
        assertEquals(0, player.getIntExtra("POSITION", -1))
    }

    @Test
    fun aDownloadStartedFromAPartReportsProgressToThePage() {
        open("crs-python-basics", "آموزش پایتون از صفر")
        parts().expandGroup(0)
        shownPart(0, 1).findViewById<View>(R.id.imgItemDownload).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        // Robolectric records a started service without running it, so the service is built from
        // the captured intent and its start command is run here.
        val start = shadowOf(app).nextStartedService
        assertEquals("https://lessons.example/media/lesson-2.mp4", start.getStringExtra("LINK"))
        val service = Robolectric.buildService(DownloadingService::class.java, start).create().startCommand(0, 1).get()
        // The first action of the foreground notification is the stop button, whose pending intent
        // carries STOP_DOWNLOAD_SERVICE.
        val stop = shadowOf(service).lastForegroundNotification.actions[0]
        assertEquals(app.getString(R.string.stop_download_service), stop.title.toString())
        assertTrue(shadowOf(stop.actionIntent).savedIntent.getBooleanExtra("STOP_DOWNLOAD_SERVICE", false))
        TestHost.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.download_finished) }
        assertEquals("100%", text(R.id.txtPercent))
        // After finishing, the row hides its download button, a click plays the part, and the
        // file's percent is expected to be 1.0.
        assertEquals(View.GONE, shownPart(0, 1).findViewById<View>(R.id.imgItemDownload).visibility)
        shownPart(0, 1).performClick()
        assertEquals("https://lessons.example/media/lesson-2.mp4", shadowOf(activity.findViewById<VideoView>(R.id.videoView)).videoURIString)
        val adapter = parts().expandableListAdapter as ExpandableAdapter
        @Suppress("UNCHECKED_CAST")
        val file = (adapter.getChild(0, 1) as List<com.group.darsoone.net.model.FullCourseModel.File>)[1]
        assertEquals(1.0, file.media_file.percent, 0.0)
    }
}
