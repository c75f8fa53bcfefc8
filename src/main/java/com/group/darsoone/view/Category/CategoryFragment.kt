/*
 * Shows the list of course categories held by the activity-wide shared view model and opens the
 * course screen for a tapped category. The progress indicator is made visible as soon as the view
 * exists and hidden on the first emission of categories_root. Each emission builds a new adapter
 * from it.data.categories and attaches it with a vertical layout manager. A tap sends the
 * category's cat_slug to CategoryCourseActivity under the "slug" key and logs an analytics event.
 */
package com.group.darsoone.view.Category

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.group.darsoone.adapters.CategoryListDataAdapter
import com.group.darsoone.databinding.FragmentCategoryBinding
import com.group.darsoone.net.model.CategoriesModel
import com.group.darsoone.utils.Utils
import com.group.darsoone.view.SharedViewModel

class CategoryFragment : Fragment() {
    /**
     * Scoped to the host activity, so this fragment reads the same SharedViewModel instance and
     * data that the activity and its other fragments use.
     */
    private val viewModel: SharedViewModel by activityViewModels()
    private lateinit var binding: FragmentCategoryBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progress.visibility = View.VISIBLE
        // Bound to viewLifecycleOwner, so updates stop when the fragment's view is destroyed and
        // do not touch a stale binding; every new value replaces the adapter.
        viewModel.categories_root.observe(viewLifecycleOwner){
            binding.progress.visibility = View.GONE
            val adapter = CategoryListDataAdapter(
                context,
                it.data.categories
            ) { data ->
                data as CategoriesModel.Category
                val i = Intent(activity, CategoryCourseActivity::class.java)
                i.putExtra("slug", data.cat_slug)
                startActivity(i)
                // The event name joins a prefix and the id, so a category with id 7 is logged as
                // "CAT_7".
                Utils.firebaseEventLog(activity, "CAT_" + data.id)
            }

            binding.recyclerViewList.setHasFixedSize(true)
            binding.recyclerViewList.adapter = adapter
            binding.recyclerViewList.isNestedScrollingEnabled = true
            val verticalLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.recyclerViewList.layoutManager = verticalLayoutManager
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
