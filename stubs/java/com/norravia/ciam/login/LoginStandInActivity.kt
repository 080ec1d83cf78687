// Stand-in for the sign-in service, which can't be had here: a plain screen that signs in an
// account that the replacement server holds, by its e-mail and password, and keeps the signed-in
// user in the app's user session (UserManager), as the sign-in does.
package com.norravia.ciam.login

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import pl.velvolin.application.TablicaApplication
import pl.velvolin.helpers.managers.UserManager

/** Signs in (a stand-in); the result is RESULT_OK once a user is signed in. */
class LoginStandInActivity : AppCompatActivity() {

    private lateinit var email: EditText
    private lateinit var password: EditText
    private lateinit var error: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Sign in (stand-in)"
        email = EditText(this).apply { hint = "E-mail"; inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS }
        password = EditText(this).apply {
            hint = "Password"
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        error = TextView(this)
        val signIn = Button(this).apply { text = "Sign in"; setOnClickListener { signIn() } }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(email)
            addView(password)
            addView(error)
            addView(signIn)
        })
    }

    private fun signIn() {
        val body = JSONObject().put("email", email.text.toString()).put("password", password.text.toString())
        val request = Request.Builder()
            .url(TablicaApplication.getAppConfig().endpoints.host + "api/v1/auth/login")
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .build()
        lifecycleScope.launch {
            val user = withContext(Dispatchers.IO) {
                runCatching {
                    OkHttpClient().newCall(request).execute().use { response ->
                        if (response.isSuccessful) JSONObject(response.body!!.string()).getJSONObject("data") else null
                    }
                }.getOrNull()
            }
            if (user == null) {
                error.text = "Wrong e-mail or password"
                return@launch
            }
            UserManager.setLoginStatus("logged")
            UserManager.setUserName(user.optString("name"))
            UserManager.setNumericUserId(user.optString("id"))
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
