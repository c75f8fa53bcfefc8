/*
 * Handles the one-time-code step of sign-in for the number passed in the "phone" extra. The verify
 * button sends that number and the typed code to the server. On success it parses the reply into
 * VerifyModel.Root and saves the token through DataStore. It then opens either profile
 * registration or StartActivity, and clears the task with finishAffinity. A single 90-second
 * CountDownTimer, held in timer, controls the resend link: the link starts unclickable, becomes
 * clickable in onFinish, and goes back to unclickable with a new countdown after each successful
 * resend.
 */
package com.group.darsoone.view.login

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import com.group.darsoone.Loader
import com.group.darsoone.R
import com.group.darsoone.databinding.ActivityVerifyBinding
import com.group.darsoone.dialog.LoadingDialog
import com.group.darsoone.net.ServerConnection
import com.group.darsoone.net.model.VerifyModel
import com.group.darsoone.storage.DataStore
import com.group.darsoone.utils.Utils
import com.group.darsoone.view.StartActivity
import com.group.darsoone.view.profile.ActivityEditProfile
import org.json.JSONObject
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class ActivityVerify : AppCompatActivity() {
    private lateinit var binding: ActivityVerifyBinding

    var loadingDialog: LoadingDialog? = null;
    /**
     * Only one countdown runs at a time: SetTimer cancels the previous one before replacing it,
     * and onDestroy cancels whatever is still running.
     */
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // attach a loading ui
        loadingDialog = LoadingDialog(this)

        binding.txtTerms.setOnClickListener {
            val builder = AlertDialog.Builder(this, R.style.Theme_Dialog)
            builder.setView(R.layout.dialog_agreement)

            val alertDialog = builder.create()
            alertDialog.show()
            val acceptTerms = alertDialog.findViewById<AppCompatButton>(R.id.btnAcceptTerms)
            // The lookup runs after show() because the dialog's layout is inflated from the
            // resource id only then; the !! expects dialog_agreement to contain btnAcceptTerms.
            acceptTerms!!.setOnClickListener { alertDialog.dismiss() }
        }

        val bundle = intent.extras
        // The extras bundle is required, since the !! throws without it; a missing "phone" key
        // becomes the text "null" through Kotlin's nullable toString.
        val number = bundle!!.getString("phone").toString()


        // This is a plain text replace of the literal "%s", not String.format, so the template
        // must contain exactly that token.
        binding.headerPhonePlaceholder.text = getString(R.string.verify_header_text_placeholder).replace("%s" , number)


        // The listener is registered here, but clicks only do anything once the countdown's
        // onFinish makes the view clickable again.
        binding.resendTimer.setOnClickListener {
            ServerConnection(this).LoginOtp(number, object : ServerConnection.ServerConnectionJson{
                override fun onSuccess(response: JSONObject) {
                    // A successful resend starts a fresh 90-second countdown, with resend disabled
                    // until it ends.
                    binding.resendTimer.isClickable = false
                    SetTimer()
                    MotionToast.createToast(
                        this@ActivityVerify, "",
                        "کد تایید ارسال شد",
                        MotionToastStyle.SUCCESS,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        ResourcesCompat.getFont(applicationContext, R.font.sans_mobile)
                    )
                }

                // On failure only a log line is written, the link stays clickable, and no new
                // countdown starts.
                override fun onFailed(error: String) {
                    Log.e("_DEV_", error);
                }

            })
        }
        // Resend stays blocked until the first countdown, started below, runs out.
        binding.resendTimer.isClickable = false

        binding.buttonVerify.setOnClickListener {
            var inputCode = binding.otpInput.getOtp()
            // A null or empty code returns early, so no dialog is shown and no request is sent.
            if (inputCode == null || inputCode.length == 0) return@setOnClickListener

            loadingDialog!!.show()

            ServerConnection(this).VerifyCode(
                number,
                inputCode,
                object : ServerConnection.ServerConnectionJson {
                    override fun onSuccess(response: JSONObject) {
                        loadingDialog!!.cancel()
                        val root = Loader.gson.fromJson(
                            response.toString(),
                            VerifyModel.Root::class.java
                        )
                        // The token is saved before either next screen is started.
                        DataStore.SetAuthorization(root.data.token)

                        // need_register_profile picks the route: true opens ActivityEditProfile
                        // with "register" set, false opens StartActivity. Both routes call
                        // finishAffinity, so Back cannot return to the login screens.
                        if (root.data.need_register_profile) {
                            val intent = Intent(applicationContext, ActivityEditProfile::class.java)
                            intent.putExtra("register", true)
                            startActivity(intent)
                            finishAffinity()
                        } else {
                            val intent = Intent(applicationContext, StartActivity::class.java)
                            startActivity(intent)
                            finishAffinity()
                        }

                        Utils.firebaseEventLog(this@ActivityVerify, "LOGIN_DONE")
                    }

                    // Only the dialog closes, and the typed code stays in the input for another
                    // try.
                    override fun onFailed(error: String) {
                        loadingDialog!!.cancel()
                    }
                })
        }



        // Goes back to phone entry, hiding the keyboard first and dropping this task.
        binding.txtWrongPhoneNumber.setOnClickListener { v: View ->
            val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
            startActivity(Intent(this, ActivityLogin::class.java))
            finishAffinity()
        }

        SetTimer()
        Utils.set_anim(applicationContext, binding.buttonVerify)

        val halfScreenHeight = Utils.getScreenHeight(applicationContext) / 2
        // The background is two-thirds of the screen height: for a 1920 px screen, 960 + 960/3
        // gives 1280.
        binding.bgImgLogins.layoutParams = FrameLayout.LayoutParams(Utils.getScreenWidth(applicationContext) , halfScreenHeight + (halfScreenHeight / 3))

        binding.otpInput.requestFocusOTP()
    }

    fun SetTimer() {
        timer?.cancel()
        // The countdown lasts 90000 ms with a tick every 1000 ms. The tick text shows whole
        // seconds by integer division, so 45500 ms left reads as 45.
        timer = object : CountDownTimer(90000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.resendTimer.text =
                    "ارسال مجدد کد تا " + millisUntilFinished / 1000 + " ثانیه دیگر"
            }

            override fun onFinish() {
                binding.resendTimer.text =
                    "ارسال مجدد "
                // Clickability is restored only here, which is the point where resend becomes
                // possible.
                binding.resendTimer.isClickable = true
                binding.resendTimer.setTextColor(getColor(R.color.button_blue))
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }
}
