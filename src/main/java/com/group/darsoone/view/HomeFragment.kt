/*
 * Builds the home screen from three parts: a search box that opens a search screen, a cart button
 * with a live item count, and feed sections created at runtime from the feeds in the
 * activity-scoped SharedViewModel. For each feed row, the code can add a header (title, icon and
 * an optional "more" link). It then adds a horizontal RecyclerView whose adapter depends on the
 * row's feed_type_id. This fragment only observes the view model, so sections and the cart badge
 * appear whenever other code posts values. After the view is created, the search hint is typed out
 * one character at a time.
 */
package com.group.darsoone.view

import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.group.darsoone.R
import com.group.darsoone.adapters.CategoryFeedAdapter
import com.group.darsoone.adapters.CourseFeedAdapter
import com.group.darsoone.adapters.LargeBannerFeedAdapter
import com.group.darsoone.adapters.SmallBannerFeedAdapter
import com.group.darsoone.databinding.FragmentHomeBinding
import com.group.darsoone.utils.Utils

class HomeFragment : Fragment() {

    /**
     * Scoped to the host activity, so every fragment of that activity shares the same feeds and
     * cart count seen here.
     */
    private val viewModel: SharedViewModel by activityViewModels()
    /**
     * Set in onCreateView, and any access before that throws because it is lateinit.
     */
    private lateinit var binding: FragmentHomeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(viewRoot: View, savedInstanceState: Bundle?) {
        super.onViewCreated(viewRoot, savedInstanceState)

        // Only the GO IME action starts a search, and returning false for every action leaves the
        // event to the default editor handling.
        binding.edtSearch.setOnEditorActionListener { _, action_id: Int, _ ->
            if (action_id == EditorInfo.IME_ACTION_GO) {
                // A null text becomes an empty string, which leads to the toast instead of a
                // search.
                val query = binding.edtSearch.text?.toString() ?: ""
                if (query.isEmpty())
                    Toast.makeText(context, getString(R.string.write_something), Toast.LENGTH_SHORT).show()
                else {
                    val search = Intent(activity, ActivitySearch::class.java)
                    search.putExtra("query", query)
                    startActivity(search)
                    // Cleared after the search screen is launched, so the box is empty when the
                    // user comes back.
                    binding.edtSearch.setText("")
                }

            }
            false
        }

        // The spinner stays until the first feed list arrives and is hidden on every emission,
        // even an empty list.
        binding.progress.visibility = View.VISIBLE
        viewModel.feeds.observe(viewLifecycleOwner) { feedModel ->

            binding.progress.visibility = View.GONE
            // The observer can fire while no activity is attached, so it returns before inflating
            // anything with a null context.
            val context = activity ?: return@observe

            if (feedModel.isNotEmpty())
                for (feedRow in feedModel) {
                    // Null entries in the list are skipped without any message.
                    if (feedRow == null) continue

                    // Both stay null when the row has no usable title, so the safe calls below
                    // skip the icon and the more link for sections without a header.
                    var imgIcon: AppCompatImageView? = null
                    var txtMore: AppCompatTextView? = null
                    // A title counts only if something is left after trimming characters up to and
                    // including space, so "   " gets no header.
                    if (feedRow.title != null && feedRow.title.trim { it <= ' ' }.isNotEmpty()) {

                        // Inflated without attaching and then added explicitly, so the header goes
                        // into the container just above the list that this row adds next.
                        val header = LayoutInflater.from(context).inflate(R.layout.feed_header_row, binding.feedsContainer, false)
                        val txtTitle = header.findViewById<AppCompatTextView>(R.id.txtTitle)
                        txtMore = header.findViewById(R.id.txtMore)
                        txtMore.visibility = View.GONE
                        imgIcon = header.findViewById(R.id.imgIcon)
                        txtTitle.text = feedRow.title
                        binding.feedsContainer.addView(header)
                    }

                    // Picks the list style by type, and any other id leaves only the header (if
                    // there is one) with no list.
                    when (feedRow.feed_type_id) {

                        // Type 1 is a category strip, and its more link switches the host to the
                        // categories tab.
                        1 -> {
                            imgIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_window))

                            val rv = RecyclerView(context)
                            // Adds 15 dp of right padding; with clipToPadding false, items scroll
                            // into the padding instead of being cut off at its edge.
                            rv.setPadding(0, 0, Utils.convertDpToPixel(15F, context).toInt(), 0)
                            rv.clipToPadding = false
                            // With reverseLayout true, the first item is placed at the right end
                            // and the strip scrolls toward the left.
                            val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, true)
                            rv.layoutManager = linearLayoutManager
                            binding.feedsContainer.addView(rv)

                            if (txtMore != null) {
                                txtMore.visibility = View.VISIBLE
                                txtMore.setOnClickListener {
                                    val mainActivity = activity
                                    // The link does something only when the host is StartActivity
                                    // and does nothing in any other host.
                                    if (mainActivity is StartActivity)
                                        mainActivity.showCategoriesTab()
                                }
                            }

                            // When categories is null the list gets no adapter and shows nothing;
                            // otherwise the items are copied into a new ArrayList before being
                            // handed over.
                            feedRow.categories?.let {
                                val adapter = CategoryFeedAdapter(context)
                                rv.adapter = adapter
                                adapter.setData(ArrayList(it))
                            }
                        }

                        // Type 2 is a course strip, and its more link opens AllCoursesActivity.
                        2 -> {
                            imgIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_verified))

                            if (txtMore != null){
                                txtMore.visibility = View.VISIBLE
                                txtMore.setOnClickListener {
                                    startActivity(Intent(activity, AllCoursesActivity::class.java))
                                }
                            }

                            val rv = RecyclerView(context)
                            rv.setPadding(0, 0, Utils.convertDpToPixel(15F, context).toInt(), 0)
                            rv.clipToPadding = false
                            val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, true)
                            rv.layoutManager = linearLayoutManager
                            // A divider drawable spaces the course cards apart, and the !! throws
                            // if that drawable cannot be loaded.
                            val dividerItemDecoration = DividerItemDecoration(rv.context, linearLayoutManager.orientation)
                            val drw = ContextCompat.getDrawable(requireActivity(), R.drawable.divider_vertical_empty)!!
                            dividerItemDecoration.setDrawable(drw)
                            rv.addItemDecoration(dividerItemDecoration)
                            binding.feedsContainer.addView(rv)

                            feedRow.courses?.let {
                                val adapter = CourseFeedAdapter(context)
                                rv.adapter = adapter
                                adapter.setData(ArrayList(it))
                            }
                        }

                        // Type 3 shows large banners with no padding and keeps the default
                        // clipping.
                        3 -> {
                            imgIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_workspaces))

                            val rv = RecyclerView(context)
                            rv.setPadding(0, 0, 0, 0)
                            val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, true)
                            rv.layoutManager = linearLayoutManager
                            binding.feedsContainer.addView(rv)

                            feedRow.banners?.let {
                                val adapter = LargeBannerFeedAdapter(context)
                                rv.adapter = adapter
                                adapter.setData(ArrayList(it))
                            }
                        }

                        // Type 4 shows small banners with the same end padding as categories, and
                        // both banner types read the same banners field.
                        4 -> {
                            imgIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_school))

                            val rv = RecyclerView(context)
                            rv.setPadding(0, 0, Utils.convertDpToPixel(15F, context).toInt(), 0)
                            rv.clipToPadding = false
                            val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, true)
                            rv.layoutManager = linearLayoutManager
                            binding.feedsContainer.addView(rv)

                            feedRow.banners?.let {
                                val adapter = SmallBannerFeedAdapter(context)
                                rv.adapter = adapter
                                adapter.setData(ArrayList(it))
                            }
                        }
                    }
                }
        }

        // onViewCreated already runs on the main thread, so this block runs immediately, and the
        // first hint character appears after 25 ms.
        requireActivity().runOnUiThread {
            animateSearchHint(1)
        }

        binding.imgCart.setOnClickListener {
            startActivity(Intent(activity, ActivityBasket::class.java))
        }
        // The cart icon is always made visible here, whatever the count is.
        binding.imgCart.visibility = View.VISIBLE
        // A null root leaves the badge as it was, a count of zero hides it, and any other count is
        // shown as text.
        viewModel.cart_count_root.observe(viewLifecycleOwner) { root ->
            if (root != null) {
                try {
                    if (root.data.count == 0) {
                        binding.txtCartCount.visibility = View.GONE
                    } else {
                        binding.txtCartCount.visibility = View.VISIBLE
                        binding.txtCartCount.text = root.data.count.toString()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Appends hint[step - 1] to the current hint after each 25 ms delay and recurses until step
     * reaches the string length. For example, a 3-character string is posted three times and
     * finishes about 75 ms after the first call. Any hint the layout already had stays as a
     * prefix. Handler() with no looper binds to the calling thread's looper, which is the main
     * thread here.
     */
    private fun animateSearchHint(step: Int) {
        var hint = "چه مهارتی رو میخوای یاد بگیری؟"
        Handler().postDelayed({
            try {
                // Reads the hint as it is now, so each step builds on the characters added before
                // it.
                val now = binding.edtSearch.hint.toString()
                binding.edtSearch.hint = now + hint[step - 1]
                if (step < hint.length)
                    animateSearchHint(step + 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 25)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }
}
