/*
 * Shows the user's courses in a vertical list fed by the user_course_root LiveData of the
 * activity-scoped SharedViewModel, and opens ProductActivity for a tapped course. The progress bar
 * is shown at creation and on each search, and hidden whenever the LiveData emits. A keyboard
 * search asks StartActivity to reload the list, and the new result arrives through the same
 * observer, which rebuilds the adapter.
 */
package com.group.darsoone.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.group.darsoone.adapters.CourseListDataAdapter
import com.group.darsoone.databinding.FragmentMycourseBinding
import com.group.darsoone.net.model.UserCourseModel
import com.group.darsoone.view.product.ProductActivity

class UserCourseFragment : Fragment() {
    /**
     * activityViewModels shares one instance with the host activity, so data loaded there reaches
     * this fragment.
     */
    private val viewModel: SharedViewModel by activityViewModels()
    private lateinit var binding: FragmentMycourseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMycourseBinding.inflate(inflater, container,false)
        val view: View = binding.root

        binding.progress.visibility = View.VISIBLE

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed; each emission
        // replaces the list with a new adapter.
        viewModel.user_course_root.observe(viewLifecycleOwner, { root ->
            binding.progress.visibility = View.GONE
            if (root != null) {

                val courseAdapter = CourseListDataAdapter(context, root.data.courses.data, {
                    // The clicked item is cast to UserCourseModel.Data to read the course_token
                    // passed to ProductActivity.
                    val currentItem = it as UserCourseModel.Data
                    val intent = Intent(activity, ProductActivity::class.java)
                    intent.putExtra("course_token", currentItem.course_token)
                    startActivity(intent)
                })
                binding.recyclerViewList.setHasFixedSize(true)
                binding.recyclerViewList.adapter = courseAdapter
                binding.recyclerViewList.isNestedScrollingEnabled = true
                val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                binding.recyclerViewList.layoutManager = linearLayoutManager
            }else{
                // A null result keeps whatever list is already shown.
                binding.progress.visibility = View.GONE
            }
        })

        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A null text becomes an empty query.
                val query = binding.edtSearch.text?.toString() ?: ""
                binding.progress.visibility = View.VISIBLE
                // Only a StartActivity host can reload; the result returns through the observer
                // above.
                if (requireActivity() is StartActivity) {
                    (requireActivity() as StartActivity).getUserCoursesList(query)
                }
                binding.edtSearch.clearFocus()
                if (activity != null) {
                    val imm =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm!!.hideSoftInputFromWindow(binding.edtSearch.windowToken, 0)
                }
                // Returning true consumes the search action; other actions fall through with
                // false.
                return@setOnEditorActionListener true
            }
            false
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
