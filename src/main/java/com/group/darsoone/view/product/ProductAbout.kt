/*
 * Fragment that shows a course's brief, numbered goals, HTML description, related courses and
 * teacher card, all read from the fullcourse_root LiveData of a view model shared with the host
 * activity. Each emission with non-null data re-runs the four setup methods, which rebuild their
 * views from that data. A scroll listener works out the scroll direction and passes it to the
 * callback held on Loader, if one is set. The binding is only set in onCreateView, so every setup
 * method must run after the view exists.
 */
package com.group.darsoone.view.product

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.group.darsoone.Loader
import com.group.darsoone.R
import com.group.darsoone.adapters.RelatedCoursesDataAdapter
import com.group.darsoone.databinding.ProductAboutBinding
import com.group.darsoone.net.model.FullCourseModel
import com.group.darsoone.utils.Utils
import com.group.darsoone.view.ActivityTeacher

class ProductAbout : Fragment() {
    private lateinit var binding: ProductAboutBinding
    private val viewModel: ProductSharedViewModel by activityViewModels()
    /**
     * True while the latest scroll step moved down (scrollY grew); any step that does not grow it,
     * including an equal one, resets it to false.
     */
    private var scrolledDown = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProductAboutBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner so updates stop once the view is destroyed; an emission with
        // null data returns early and leaves the previous content shown.
        viewModel.fullcourse_root.observe(viewLifecycleOwner) {
            binding.let { binding ->
                if (it?.data == null) return@observe

                binding.brief.text = it.data.course.brief

                SetGoals(it.data.course.goals)
                SetupHtmlDesc(it.data.course.description)
                SetupRelatedCourses(it.data)
                SetupMasterCard(it.data)
            }
        }

        // Example: oldScrollY 100 and scrollY 150 gives true, while 150 and 150 gives false; the
        // callback fires on every scroll event, not only when the flag changes.
        binding.containerScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if(scrollY > oldScrollY) {
                if(!scrolledDown) {
                    scrolledDown = true
                }
            } else {
                scrolledDown = false
            }

            if(Loader.onProductInformationScrolling != null) {
                Loader.onProductInformationScrolling!!.onScrolled(scrolledDown)
            }
        })
    }

    /**
     * A click starts a new ProductActivity for the related course's token, then logs an event
     * named from its id, e.g. id 42 gives "RELATED_COURSE_42"; each emission installs a fresh
     * adapter.
     */
    private fun SetupRelatedCourses(fullData: FullCourseModel.Data) {
        val adapter = RelatedCoursesDataAdapter(context, fullData.related_courses) {
            val relatedCourse: FullCourseModel.RelatedCourse = (it as FullCourseModel.RelatedCourse)

            val intent = Intent(context, ProductActivity::class.java)
            intent.putExtra("course_token", relatedCourse.course_token)
            requireContext().startActivity(intent)

            Utils.firebaseEventLog(activity, "RELATED_COURSE_${relatedCourse.id}")
        }
        binding.recyclerViewList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewList.adapter = adapter
    }

    private fun SetupMasterCard(fullData: FullCourseModel.Data) {
        // The "%s" in the string resource is swapped by plain text replacement, and a null teacher
        // yields an empty name.
        binding.mastername.text = getString(R.string.teacher_name_holder).replace("%s",
            if(fullData.course.teacher != null) fullData.course.teacher.full_name else ""
        )
        binding.masterlevel.text = fullData.course.teacher.education
        binding.masterResume.text = fullData.course.teacher.brief
        Glide.with(requireContext()).load(fullData.course.teacher.avatar_url)
            .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(binding.masterImgAvatar)

        // Opens the teacher screen keyed by the teacher's slug under the "SLUG" extra.
        binding.moreTeacher.setOnClickListener {
            val intent = Intent(activity, ActivityTeacher::class.java)
            intent.putExtra("SLUG", fullData.course.teacher.slug)
            startActivity(intent)
        }
    }

    /**
     * Every "#width" in the description becomes the screen xdpi divided by 1.2, e.g. 480 becomes
     * "400.0"; the result is wrapped in a right-to-left page that uses a custom font.
     */
    private fun SetupHtmlDesc(desc: String) {
        var html: String = desc

        // available width derived from the screen width
        val pixels: Double = Utils.getScreenXdpi(context) / 1.2

        // replace the #width placeholder with the computed width
        html = html.replace("#width".toRegex(), pixels.toString())

        // HTML code
        html = "<!DOCTYPE html>" +
                "<html lang=\"fa-IR\" dir=\"rtl\" >" +
                "<head><meta charset=\"utf-8\">" +
                "<style type=\"text/css\"> " +
                "@font-face { font-family: MyFont; src: url(\"font/sans_mobile.ttf\"); } " +
                "body{ font-family: MyFont !important; } " +
                "</style></head><body>" +
                html +
                "</body></html>"

        // set html code in webview
        binding.webview.settings.javaScriptEnabled = true
        // The asset base URL makes the relative font path "font/sans_mobile.ttf" resolve inside
        // the app's assets folder.
        binding.webview.loadDataWithBaseURL("file:///android_asset/", html, null, "utf-8", null)
        binding.webview.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Numbers goals from 1 in purple, e.g. two goals render as "1-" and "2-" before each title; an
     * empty list leaves the text empty.
     */
    private fun SetGoals(goals: ArrayList<FullCourseModel.Goal>) {
        var strHtml = ""
        for (i in goals.indices) {
            strHtml += "<p><font color='#6b1fb7'>" + (i + 1) + "-" + "</font>" + goals[i].goal_title + "</p>"
        }

        binding.tvAhdafText.text = Html.fromHtml(strHtml, Html.FROM_HTML_MODE_COMPACT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }
}
