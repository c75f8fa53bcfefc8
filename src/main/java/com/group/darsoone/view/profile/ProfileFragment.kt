/*
 * Shows the signed-in user's profile screen: name, phone number and a cart badge come from a view
 * model shared with the host activity, and menu cards open other screens or start a logout.
 * onCreateView inflates the binding that every later step uses. onViewCreated wires the clicks,
 * shows a loading dialog until the first profile value arrives, and observes the cart count. The
 * progress view's visibility doubles as a busy flag: doLogout sets it, the server callbacks clear
 * it, and the navigation cards check it before acting. A successful logout clears stored data and
 * replaces the task with the login screen.
 */
package com.group.darsoone.view.profile

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.group.darsoone.R
import com.group.darsoone.api.ApiController
import com.group.darsoone.databinding.FragmentProfileBinding
import com.group.darsoone.dialog.LoadingDialog
import com.group.darsoone.models.ApiResponse
import com.group.darsoone.storage.DataStore
import com.group.darsoone.utils.Utils
import com.group.darsoone.view.ActivityBasket
import com.group.darsoone.view.SharedViewModel
import com.group.darsoone.view.login.ActivityLogin
import org.json.JSONObject

class ProfileFragment : Fragment() {

    /**
     * Assigned in onCreateView, so any access before that throws.
     */
    private lateinit var binding: FragmentProfileBinding
    var loadingDialog: LoadingDialog? = null
    /**
     * Scoped to the activity, so this fragment reads values that other code loads into the same
     * instance.
     */
    private val viewModel: SharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(viewRoot: View, savedInstanceState: Bundle?) {
        super.onViewCreated(viewRoot, savedInstanceState)

        // A new dialog is built each time the view is created, replacing any earlier one.
        loadingDialog = LoadingDialog(activity)

        val animation = AnimationUtils.loadAnimation(context, R.anim.fadein)
        binding.maincard.animation = animation


        binding.btnEdt.setOnClickListener { _ ->
            // Ignore clicks while a logout request is running
            if (binding.progress.visibility == View.VISIBLE)
                return@setOnClickListener

            val intent = Intent(activity, ActivityEditProfile::class.java)
            startActivity(intent)
            Utils.firebaseEventLog(activity, "BTN_OPEN_UPDATE_PROFILE")
        }

        binding.basket.setOnClickListener { _ ->
            if (binding.progress.visibility == View.VISIBLE)
                return@setOnClickListener

            val intent = Intent(activity, ActivityBasket::class.java)
            startActivity(intent)
            Utils.firebaseEventLog(activity, "BTN_OPEN_CART")
        }

        binding.itemCardFavo.setOnClickListener { _ ->
            if (binding.progress.visibility == View.VISIBLE)
                return@setOnClickListener

            val intent = Intent(activity, FavoriteActivity::class.java)
            startActivity(intent)
            Utils.firebaseEventLog(activity, "BTN_OPEN_FAVORITES")
        }

        binding.itemCardWallet.setOnClickListener { _ ->
            if (binding.progress.visibility == View.VISIBLE)
                return@setOnClickListener

            val intent = Intent(activity, WalletActivity::class.java)
            startActivity(intent)
            Utils.firebaseEventLog(activity, "BTN_OPEN_WALLET")
        }

        binding.itemCardDiscount.setOnClickListener { _ ->
            if (binding.progress.visibility == View.VISIBLE)
                return@setOnClickListener

            val intent = Intent(activity, DiscountActivity::class.java)
            startActivity(intent)
            Utils.firebaseEventLog(activity, "BTN_OPEN_DISCOUNTS")
        }

        // The confirm and cancel buttons are looked up on the dialog returned by show(), so the
        // dialog must be shown before findViewById can find them.
        binding.itemCardExit.setOnClickListener { _ ->
            val alertDlg = AlertDialog.Builder(activity).setCancelable(true)
                .setView(R.layout.logout_alert).show()

            // The dialog is dismissed first so the progress indicator set by doLogout is not
            // hidden behind it.
            alertDlg.findViewById<View>(R.id.btnConfirm).setOnClickListener { _ ->
                alertDlg.dismiss()
                doLogout()
                Utils.firebaseEventLog(activity, "BTN_LOGOUT")
            }

            alertDlg.findViewById<View>(R.id.btnCancel).setOnClickListener { _ -> alertDlg.dismiss() }
        }

        binding.basket.setVisibility(View.VISIBLE)

        // LiveData delivers an existing value to a new observer at once, so the dialog may be
        // cancelled almost as soon as it is shown.
        loadingDialog!!.show()

        viewModel.profile_model_root.observe(viewLifecycleOwner
        ) { profile_model_root ->
            loadingDialog!!.cancel()
            // A null value still cancels the dialog but leaves the name and number unchanged.
            if (profile_model_root != null) {
                SetText(binding.txtUserName, profile_model_root.data.user.first_name, profile_model_root.data.user.last_name)
                binding.txtUserNumber.setText(profile_model_root.data.user.phone_number)
            }
        }
        viewModel.cart_count_root.observe(viewLifecycleOwner
        ) { cart_count_root ->

            if (cart_count_root != null) {
                val count = cart_count_root.data.count
                // For example, a count of 0 hides the badge, while 3 shows it with the text "3".
                if (count == 0) {
                    binding.txtCartCount.setVisibility(View.GONE)
                } else {
                    binding.txtCartCount.setVisibility(View.VISIBLE)
                    binding.txtCartCount.setText(cart_count_root.data.count.toString())
                }
            }
        }
    }

    private fun doLogout() {

        // Marks the screen busy so the navigation cards ignore clicks until a callback clears it.
        binding.progress.visibility = View.VISIBLE
        val json = JSONObject()
        // Sends an empty JSON body along with the stored authorization value.
        ApiController.requestServer(
            context, "https://shop.example/api/logout",
            json, DataStore.GetAuthorization(),
            object : ApiController.ServerCallback {
                override fun onResponse(apiResponse: ApiResponse) {
                    // Cleared before checking the status, so the screen is usable again whether or
                    // not the server accepted the logout.
                    binding.progress.visibility = View.GONE
                    // When the status is false, the user stays on this screen with stored data
                    // intact and no message shown.
                    if (apiResponse.status) {
                        // Stored data is cleared before the login screen opens, so that screen
                        // starts without the old session.
                        DataStore.clearAll()
                        val myIntent = Intent(activity, ActivityLogin::class.java)
                        startActivity(myIntent)
                        // Closes the signed-in screens, so Back cannot return to them.
                        activity?.finishAffinity()
                    }
                }

                override fun onFailed(errorMessage: String) {
                    // A failed request only clears the busy state; the user remains signed in.
                    binding.progress.visibility = View.GONE
                }
            }
        )
    }

    //EditText or TextView
    private fun SetText(view: View, data1: String?) {
        // Treats the literal text "null", in any letter case, the same as a missing value.
        if (data1 == null) return
        if (data1.equals("null", ignoreCase = true)) return
        if (view is TextView) view.setText(data1) else if (view is EditText) view.setText(data1)
    }

    // Nothing is shown when the first part is missing
    private fun SetText(view: View, data1: String?, data2: String?) {
        // For example, ("Ana", "Lee") gives "Ana Lee", ("Ana", null) gives "Ana", and (null,
        // "Lee") builds " Lee" but returns before setting it.
        var fullName = ""
        if (data1 != null && !data1.equals("null", ignoreCase = true))
            fullName = data1
        if (data2 != null && !data2.equals("null", ignoreCase = true))
            fullName += " $data2"

        if (data1 == null) return
        if (data1.equals("null", ignoreCase = true)) return
        if (view is TextView) view.setText(fullName) else if (view is EditText) view.setText(fullName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }
}
