/*
 * Shows one teacher's profile, using a slug passed in the launching intent to fetch the teacher
 * record from the server and fill the layout from it. The binding is inflated and set as the
 * content view before any request, so the callback can reach the views through it. A missing or
 * blank slug, a failed request or a response without a teacher leaves the layout unfilled.
 */
package com.group.darsoone.view

import android.os.Bundle
import android.text.Html
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.group.darsoone.R
import com.group.darsoone.adapters.CourseFeedAdapter
import com.group.darsoone.api.ApiController
import com.group.darsoone.databinding.ActivityTeacherBinding
import com.group.darsoone.models.ApiResponse
import com.group.darsoone.storage.DataStore
import org.json.JSONObject

class ActivityTeacher : AppCompatActivity() {

    /**
     * Set in onCreate; every later use force-unwraps it, so it relies on onCreate having run
     * first.
     */
    var binding: ActivityTeacherBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeacherBinding.inflate(
            layoutInflater
        )
        val view = binding!!.root
        setContentView(view)

        // An early return leaves the inflated layout on screen with no data.
        val extras = this.intent.extras ?: return
        val slug = extras.getString("SLUG") ?: return
        // Only the emptiness check uses the trimmed value; the request uses the slug as given
        if (slug.trim { it <= ' ' }.isEmpty()) {
            return
        }

        val params = JSONObject()
        // Every "%s" is replaced by the slug as given, so slug "ab" yields ".../api/teacher/ab".
        val url = "https://lessons.example/api/teacher/%s".replace("%s", slug)
        ApiController.requestServer(this, url, params, DataStore.GetAuthorization(), object :
            ApiController.ServerCallback{
            override fun onResponse(apiResponse: ApiResponse) {
                // Both a true status and a non-null teacher are required; otherwise no view is
                // changed.
                if (apiResponse.status && apiResponse.data.teacher!=null){
                    val teacher = apiResponse.data.teacher
                    val activeCourse = apiResponse.data.teacher.active_courses

                    val adapter = CourseFeedAdapter(this@ActivityTeacher)
                    binding!!.recyclerViewList.setHasFixedSize(true)
                    binding!!.recyclerViewList.layoutManager = LinearLayoutManager(this@ActivityTeacher, RecyclerView.HORIZONTAL, false)
                    binding!!.recyclerViewList.adapter = adapter
                    binding!!.recyclerViewList.isNestedScrollingEnabled = false
                    // The active courses are copied into a new ArrayList before being handed to
                    // the adapter.
                    adapter.setData(ArrayList(activeCourse))

                    binding!!.courseCount.text = teacher.active_courses_count.toString()
                    binding!!.studentCount.text = teacher.users_count.toString()


                    // The resource text has its "%s" replaced by the duration, so a duration of 5
                    // gives that text with "5" in its place.
                    val duration = getString(R.string.duration).replace("%s", teacher.duration.toString())
                    binding!!.duration.text = duration


                    binding!!.txtUserName.text = teacher.full_name
                    binding!!.txtGrade.text = teacher.education

                    binding!!.dec.text = Html.fromHtml(teacher.bio , Html.FROM_HTML_MODE_COMPACT)

                    // With no avatar URL, the image view keeps whatever the layout gives it.
                    if (teacher.avatar_url != null && teacher.avatar_url.isNotEmpty()) {
                        Glide.with(this@ActivityTeacher)
                            .load(teacher.avatar_url)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .into(binding!!.imgRectangle)
                    }

                    val animFadein = AnimationUtils.loadAnimation(
                        this@ActivityTeacher,
                        R.anim.fadein
                    )
                    // The fade-in is attached only after every field has been filled.
                    binding!!.mainLay.animation = animFadein
                }
            }

            // Failures are ignored, so the screen keeps its unfilled layout.
            override fun onFailed(errorMessage: String) {

            }

        })

    }
}
