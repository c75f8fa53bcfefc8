/*
 * Shows a course's headlines in an expandable list, fed by a view model shared with the hosting
 * activity, and reports the list's scroll direction to a global listener. Once the view exists,
 * each course update either hides the list's content behind a not-granted message when there are
 * no headlines, or builds a fresh adapter for them. Scroll events update a direction flag that is
 * passed to Loader.onProductInformationScrolling.
 */
package com.group.darsoone.view.product

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.group.darsoone.Loader
import com.group.darsoone.adapters.ExpandableAdapter
import com.group.darsoone.databinding.FragmentProductPartBinding

class ProductParts : Fragment() {

    private val viewModel : ProductSharedViewModel by activityViewModels()

    private lateinit var binding : FragmentProductPartBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentProductPartBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is always inflated when this runs.
        viewModel.fullcourse_root.observe ( viewLifecycleOwner ) { data ->

            if ( data?.data == null )
                return@observe

            // Covers both a missing course or headline list and an empty one.
            if( data?.data?.course?.headlines.isNullOrEmpty() ){
                binding.txtNotGranted.visibility = View.VISIBLE
            }else {
                binding.txtNotGranted.visibility = View.GONE

                // A new adapter is built on every update; the non-null assertion holds because of
                // the check above.
                adapter = ExpandableAdapter(
                    activity as Context,
                    data.data?.course?.headlines!!
                )

                binding.expandableListView.setAdapter(adapter)

                // With exactly one headline, that single group opens automatically.
                if (data.data?.course?.headlines?.size == 1)
                    binding.expandableListView.expandGroup(0)
            }
        }

        // Report the scroll direction to the product information screen
        binding.expandableListView.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > oldScrollY) {
                // Downward means scrollY grew, e.g. 100 to 120 sets true, while 120 to 100 or an
                // unchanged 100 sets false.
                if (!scrolledDown) {

                    scrolledDown = true
                }
            } else {
                scrolledDown = false
            }

            // Sent on every scroll event, not only when the direction flips; skipped when no
            // listener is registered.
            Loader.onProductInformationScrolling?.run{ onScrolled(scrolledDown) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    private var scrolledDown = false
    var adapter: ExpandableAdapter? = null
}
