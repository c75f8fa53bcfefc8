/*
 * Shows a paged list of comments for the course held in the activity-shared view model, and
 * fetches more pages as the list nears its end. Each course the view model publishes resets
 * paging, installs a fresh adapter and layout manager on the recycler view, and requests page one.
 * The scroll listener calls loadMoreComments when the last loaded rows come into view. The
 * isLoading and isLastPage flags stop requests from overlapping or going past the final page. Each
 * response appends rows to the adapter and moves currentPageId to the page after the one the
 * server reports, and scroll direction is also passed to Loader.onProductInformationScrolling when
 * that listener is set.
 */
package com.group.darsoone.view.product

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.group.darsoone.Loader
import com.group.darsoone.adapters.CommentsListDataAdapter
import com.group.darsoone.api.ApiController
import com.group.darsoone.databinding.FragmentProductCommentsBinding
import com.group.darsoone.interfaces.OnItemClickListener
import com.group.darsoone.models.ApiResponse
import com.group.darsoone.storage.DataStore

import org.json.JSONException
import org.json.JSONObject

/** @noinspection ALL*/
class ProductComments : Fragment(){

    private val viewModel: ProductSharedViewModel by activityViewModels()
    private lateinit var binding: FragmentProductCommentsBinding

    private var perPage = 20
    private var scrolledDown = false
    private var isLastPage = false
    private var isLoading = false
    /**
     * Starting at 100 lets the itemCount < totalComments check in onScrolled pass before the first
     * response replaces it with the server's total.
     */
    private var totalComments = 100

    private var courseToken : String? = null

    /**
     * This is the next page to request: it is reset to 1 for each course and set to the response's
     * current_page plus one after each non-empty page.
     */
    private var currentPageId = 1

    //Adapters
    var itemListDataAdapter: CommentsListDataAdapter? = null

    //LayoutManagers
    var linearLayoutManager : LinearLayoutManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductCommentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null course is ignored. Each non-null value builds a new adapter and requests the
        // first page again.
        viewModel.fullcourse_root.observe(viewLifecycleOwner) {
            if(it==null) return@observe

            // The token must be set before loadMoreComments runs, because that method returns at
            // once while it is null; the adapter also receives it through !!.
            courseToken = it.data.course.course_token
            currentPageId = 1
            isLastPage = false
            // A new adapter is built for each course, so rows from an earlier course are replaced
            // rather than mixed into the new list.
            itemListDataAdapter = CommentsListDataAdapter(requireActivity(),
                courseToken!!,
                object : OnItemClickListener {
                    override fun onItemClick(item: Any?) {
                    }
                })

            with(binding) {

                recyclerView.setHasFixedSize(true)
                linearLayoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                recyclerView.isNestedScrollingEnabled = false

                // Change animations are turned off; the cast assumes any animator on the list is a
                // SimpleItemAnimator.
                if (recyclerView.itemAnimator != null) {
                    (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                        false
                }

                recyclerView.layoutManager = linearLayoutManager
                recyclerView.adapter = itemListDataAdapter

            }

            loadMoreComments(requireActivity())

        }

        binding.apply{
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(mRecyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(mRecyclerView, dx, dy)
                    if(userVisibleHint) {

                        if (itemListDataAdapter!!.itemCount < totalComments) {

                            if (linearLayoutManager != null) {
                                val visibleItemCount: Int =
                                    linearLayoutManager!!.getChildCount()
                                val totalItemCount: Int = linearLayoutManager!!.getItemCount()
                                val firstVisibleItemPosition: Int =
                                    linearLayoutManager!!.findFirstVisibleItemPosition()
                                if (!isLoading && !isLastPage) {
                                    // Loading starts when the bottom of the visible window is
                                    // within one row of the end. For example, with 5 visible rows
                                    // starting at position 14 and 20 loaded, 5 + 14 + 1 = 20 >= 20
                                    // requests the next page. The second check skips the case
                                    // where no first visible position is found (-1).
                                    if ((visibleItemCount + firstVisibleItemPosition + 1 >= totalItemCount && firstVisibleItemPosition >= 0)) {
                                        try {
                                            loadMoreComments(requireActivity())
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            })

            // The flag is true only when this change moved the view down; a change with no
            // vertical movement counts as false.
            recyclerView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                if (scrollY > oldScrollY) scrolledDown = true
                else scrolledDown = false

                if(Loader.onProductInformationScrolling != null)
                    Loader.onProductInformationScrolling!!.onScrolled(scrolledDown)
            }
        }

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    @Throws(JSONException::class)
    fun loadMoreComments(context: Context?) {
        if(courseToken == null) return

        Log.e("_DEV_", "loadMoreComments() Page=$currentPageId")

        // isLoading is raised before the request and cleared in both callbacks, which keeps
        // onScrolled from starting a second request while a page is in flight.
        isLoading = true
        val params = JSONObject()
        params.put("course_token", courseToken)
        binding.progress.visibility = View.VISIBLE
        ApiController.requestServer(
            context,
            "https://lessons.example/api/course/comments/list?page=$currentPageId",
            params,
            DataStore.GetAuthorization(),
            object : ApiController.ServerCallback {
                override fun onResponse(apiResponse: ApiResponse) {

                    binding.progress.visibility = View.GONE
                    isLoading = false
                    if (apiResponse.status) {

                        if (apiResponse.data.comments!=null) {

                            // The total is updated from every successful response, even when the
                            // page itself has no rows.
                            totalComments = apiResponse.data.comments.total

                            val courseCommentsList = ArrayList(apiResponse.data.comments.data)

                            // An empty page leaves currentPageId and isLastPage unchanged, so a
                            // later scroll asks for the same page again.
                            if (itemListDataAdapter != null && courseCommentsList.size > 0) {

                                itemListDataAdapter!!.addComments(courseCommentsList)

                                perPage = apiResponse.data.comments.per_page
                                // The server's last_page is compared with the page just requested.
                                // For example, last_page 3 with currentPageId 3 sets the flag and
                                // ends further loading.
                                isLastPage =
                                    apiResponse.data.comments.last_page == currentPageId

                                currentPageId = apiResponse.data.comments.current_page+1
                            }
                        }
                    }
                }

                // A failure leaves currentPageId as it was, so the next qualifying scroll retries
                // the same page.
                override fun onFailed(errorMessage: String) {
                    isLoading = false

                    if(binding.progress!=null){
                        binding.progress.visibility = View.GONE
                    }
                }
            })
    }

}
