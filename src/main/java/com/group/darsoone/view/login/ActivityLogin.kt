/*
 * Phone-number login screen that asks the server which verification method the number uses and
 * opens the matching screen. The number typed into EdtPutNumber goes to ServerConnection.Login
 * while a loading dialog is shown. On success Gson parses the JSON into LoginModel.Root, and the
 * otp or password flag picks ActivityVerify or ActivityVerifyPwd, each given the number under
 * "phone". The loading dialog is cancelled whether the request succeeds or fails. A terms link
 * opens an agreement dialog that the user can dismiss.
 */
package com.group.darsoone.view.login

import android.os.Bundle
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton

import com.group.darsoone.Loader
import com.group.darsoone.R
import com.group.darsoone.databinding.ActivityLoginBinding
import com.group.darsoone.dialog.LoadingDialog
import com.group.darsoone.net.ServerConnection
import com.group.darsoone.net.model.LoginModel
import com.group.darsoone.utils.Utils

import org.json.JSONObject

import android.content.Intent

class ActivityLogin : AppCompatActivity() {
    /**
     * Created in onCreate; the click handlers dereference it with !!, so they rely on onCreate
     * having run first.
     */
    var loadingDialog: LoadingDialog? = null
    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadingDialog = LoadingDialog(this)
        Utils.set_anim(applicationContext, binding.EdtPutNumber)
        Utils.set_anim(applicationContext, binding.ButtonLogin)
        // Worked example: a 1920-pixel-tall screen gives height 960, so the background is 960 +
        // 320 = 1280 pixels tall and as wide as the screen.
        val height = Utils.getScreenHeight(applicationContext) / 2
        binding.bgImgLogins.layoutParams = FrameLayout.LayoutParams(Utils.getScreenWidth(applicationContext), (height + height / 3))
        binding.txtTerms.setOnClickListener {
            val builder = AlertDialog.Builder(this, R.style.Theme_Dialog)
            builder.setView(R.layout.dialog_agreement)
            val dialog = builder.create()
            dialog.show()
            // The button is looked up only after show(), because the dialog builds its content
            // view at that point; before it, the lookup would find nothing.
            val btn = dialog.findViewById<AppCompatButton>(R.id.btnAcceptTerms)
            btn!!.setOnClickListener { dialog.dismiss() }
        }
        binding.ButtonLogin.setOnClickListener{
            val phone = binding.EdtPutNumber.text.toString()
            // An empty field does nothing, but the text is not trimmed, so input made only of
            // spaces is still sent.
            if (phone.isNotEmpty()) {
                loadingDialog!!.show()
                val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // Uses the tapped button's window token to close the keyboard before the request
                // starts.
                imm.hideSoftInputFromWindow(it.windowToken, 0)
                val server = ServerConnection(this)
                server.Login(phone, object : ServerConnection.ServerConnectionJson {
                    override fun onSuccess(response: JSONObject) {
                        loadingDialog!!.cancel()
                        val dataModel = Loader.gson.fromJson(response.toString(), LoginModel.Root::class.java)
                        // otp is checked first, so if both flags are true only ActivityVerify
                        // opens; if neither is set, no screen opens but the event below is still
                        // logged.
                        if (dataModel.data.method.otp) {
                            val i = Intent(this@ActivityLogin.applicationContext, ActivityVerify::class.java)
                            i.putExtra("phone", phone)
                            this@ActivityLogin.startActivity(i)
                        } else if (dataModel.data.method.password) {
                            val i = Intent(this@ActivityLogin.applicationContext, ActivityVerifyPwd::class.java)
                            i.putExtra("phone", phone)
                            this@ActivityLogin.startActivity(i)
                        }
                        Utils.firebaseEventLog(this@ActivityLogin, "BTN_LOGIN")
                    }

                    override fun onFailed(error: String) {
                        loadingDialog!!.cancel()
                        // On failure the error text is written only to the log, and the user stays
                        // on this screen.
                        Log.e("_DEV_", error)
                    }
                })
            }
        }
        // Posted so focus and the keyboard request run after the window is attached.
        window.decorView.post {
            binding.EdtPutNumber.requestFocus()
            val imm =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.EdtPutNumber, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
