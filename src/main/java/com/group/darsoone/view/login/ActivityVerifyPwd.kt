/*
 * Handles password sign-in for the number passed in the "phone" extra, and offers a switch to
 * one-time-code sign-in. sendCode asks the server for a code through LoginOtp, and on success
 * opens ActivityVerify with the same phone while finishing this screen. buttonVerify sends the
 * phone and the typed password to VerifyPassword. Success is handled as on the code screen: the
 * token is saved, then profile registration or StartActivity opens and the task is cleared.
 * ButtonLogin goes back to ActivityLogin.
 */
package com.group.darsoone.view.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.group.darsoone.Loader
import com.group.darsoone.R
import com.group.darsoone.databinding.ActivityLoginPwdBinding
import com.group.darsoone.dialog.LoadingDialog
import com.group.darsoone.net.ServerConnection
import com.group.darsoone.net.model.VerifyModel
import com.group.darsoone.storage.DataStore
import com.group.darsoone.utils.Utils
import com.group.darsoone.view.StartActivity
import com.group.darsoone.view.profile.ActivityEditProfile
import org.json.JSONObject

class ActivityVerifyPwd : AppCompatActivity() {

    lateinit var binding : ActivityLoginPwdBinding
    var loadingDialog : LoadingDialog ?= null
    /**
     * The default is the empty string when there are no extras or no "phone" key, and sendCode
     * then ignores clicks.
     */
    var phone:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginPwdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadingDialog = LoadingDialog(this)

        binding.txtTerms.setOnClickListener {
            val builder = AlertDialog.Builder(this, R.style.Theme_Dialog)
            builder.setView(R.layout.dialog_agreement)

            val alertDialog = builder.create()
            alertDialog.show()
            val acceptTerms = alertDialog.findViewById<AppCompatButton>(R.id.btnAcceptTerms)
            // The lookup runs after show() because the dialog inflates its layout only then; the
            // !! expects the layout to contain btnAcceptTerms.
            acceptTerms!!.setOnClickListener { alertDialog.dismiss() }
        }

        Utils.set_anim(applicationContext, binding.buttonVerify)
        Utils.set_anim(applicationContext, binding.EdtPwd)

        val halfScreenHeight = Utils.getScreenHeight(applicationContext) / 2
        // The height is half the screen plus a third of that half: for a 1920 px screen, 960 + 320
        // gives 1280.
        binding.bgImgLogins.layoutParams = FrameLayout.LayoutParams(Utils.getScreenWidth(applicationContext) , halfScreenHeight + (halfScreenHeight / 3))

        val bundle = intent.extras

        if (bundle != null)
            phone = bundle.getString("phone") ?: ""

        // Returns to phone entry with the keyboard hidden, clearing every activity in the task.
        binding.ButtonLogin.setOnClickListener {
            val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
            startActivity(Intent(this, ActivityLogin::class.java))
            finishAffinity()
        }

        binding.sendCode.setOnClickListener {
            if (phone.length == 0)
                return@setOnClickListener

            // The progress bar stays visible while the request is pending and is hidden again in
            // both callbacks.
            binding.progress.visibility = View.VISIBLE

            val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)

            ServerConnection(this).LoginOtp(
                phone, object : ServerConnection.ServerConnectionJson {
                    override fun onSuccess(response: JSONObject) {
                        binding.progress.visibility = View.GONE

                        val intent = Intent(applicationContext, ActivityVerify::class.java)
                        intent.putExtra("phone", phone)
                        startActivity(intent)
                        // This calls finish(), not finishAffinity, so only this screen is removed
                        // and the activities below it stay in the task.
                        finish()
                    }

                    override fun onFailed(error: String) {
                        binding.progress.visibility = View.GONE
                        Log.e("_DEV_", error);
                    }

                })
        }

        binding.buttonVerify.setOnClickListener {
            val inputPassword = binding.EdtPwd.text.toString()
            // An empty password does nothing, so no dialog appears and no request is made.
            if ( inputPassword.length > 0 ) {
                loadingDialog!!.show()
                val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)

                ServerConnection(this).VerifyPassword(
                    phone, inputPassword, object : ServerConnection.ServerConnectionJson {
                        override fun onSuccess(response: JSONObject) {
                            loadingDialog!!.cancel()

                            val root = Loader.gson.fromJson(
                                response.toString(),
                                VerifyModel.Root::class.java
                            )
                            // The token is saved before either next screen is started.
                            DataStore.SetAuthorization(root.data.token)

                            // need_register_profile picks the route: true opens profile editing
                            // with "register" set, false opens StartActivity. Both routes clear
                            // the task with finishAffinity.
                            if (root.data.need_register_profile) {
                                val intent =
                                    Intent(applicationContext, ActivityEditProfile::class.java)
                                intent.putExtra("register", true)
                                startActivity(intent)
                                finishAffinity()
                            } else {
                                val intent = Intent(applicationContext, StartActivity::class.java)
                                startActivity(intent)
                                finishAffinity()
                            }

                            Utils.firebaseEventLog(this@ActivityVerifyPwd, "LOGIN_DONE")
                        }

                        // On failure the dialog closes and the error goes to standard output,
                        // while the password stays in the field.
                        override fun onFailed(error: String) {
                            loadingDialog!!.cancel()
                            System.out.println(error)
                        }
                    })
            }
        }


        // The focus and keyboard request is posted to the decor view so it runs after the window's
        // first layout, once EdtPwd is attached and able to take focus.
        window.decorView.post {
            binding.EdtPwd.requestFocus()
            val keyboard = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            keyboard.showSoftInput(binding.EdtPwd, InputMethodManager.SHOW_IMPLICIT)
        }
    }

}
