/*
 * Lets the player edit their display name, switch music and sound on or off, pick the app
 * language, and sign in or out with a Google account, on a screen opened with a UserData parcel
 * under "user_data". onCreate reads that parcel, sets icons from saved preferences and attaches
 * listeners to the views. Name saves and Google sign-ins both go through updateUser. updateUser
 * posts JSON to the server from a main-thread coroutine scope. On success it replaces userData and
 * sets an OK result carrying the updated user. The scope's job is cancelled in onDestroy, and the
 * language dialog recreates the activity whenever it is dismissed.
 */
package com.game.strategy

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import app.binding.adapters.getAndroidId
import app.binding.adapters.isNetworkAvailable
import app.binding.adapters.showErrorDialog
import app.binding.adapters.showNetworkErrorDialog
import app.binding.adapters.pauseBackgroundMusic
import app.binding.adapters.playBackgroundMusic
import app.binding.adapters.showToast
import app.game.ApiServiceHolder
import app.strategy.binding.SettingsBaseBinding
import app.strategy.callbacks.SettingsClickListener
import com.game.strategy.data.UserData
import com.game.strategy.utils.BaseActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

class SettingsActivity: BaseActivity() {
    /**
     * Parent of every coroutine launched from scope; once onDestroy cancels it, any later launch
     * in scope is cancelled at once.
     */
    private val job = Job()
    /**
     * Uses the main dispatcher, so coroutine bodies can write to binding and call setResult
     * directly.
     */
    private val scope = CoroutineScope(job + Dispatchers.Main)
    lateinit var binding: SettingsBaseBinding
    lateinit var signInClient: GoogleSignInClient
    @JvmField
    var googleAccount:GoogleSignInAccount? = null
    /**
     * Starts as the parcel passed in by the caller and is replaced by each successful server
     * response; the name field's watcher compares against it.
     */
    lateinit var userData: UserData
    /**
     * Assigned only inside showAlertDialog, so reading it before the dialog has first been shown
     * throws UninitializedPropertyAccessException.
     */
    lateinit var langDialog:AlertDialog
    /**
     * Branches on the clicked view's identity; a view not listed falls through with no effect.
     */
    private val clickListener = View.OnClickListener {
        when(it) {
            binding.languageIcon -> {
                showAlertDialog(this)
            }

            binding.musicIcon -> {
                // Reads the stored flag first and writes its inverse, so icon, preference and
                // playback all change together; apply() writes the preference in the background.
                val isEnabled = isMusicEnabled()
                if (isEnabled) {
                    binding.musicIcon.setImageResource(R.drawable.bg_music_off)
                    preferenceUtil.preferences.edit().putBoolean(AppConstants.MUSIC, false).apply()
                    pauseBackgroundMusic(this)
                } else{
                    binding.musicIcon.setImageResource(R.drawable.bg_music_on)
                    preferenceUtil.preferences.edit().putBoolean(AppConstants.MUSIC, true).apply()
                    playBackgroundMusic(this)
                }
            }

            binding.soundIcon -> {
                val isEnabled = isSoundEnabled()
                if (isEnabled) {
                    binding.soundIcon.setImageResource(R.drawable.bg_sound_off)
                    preferenceUtil.preferences.edit().putBoolean(AppConstants.SOUND, false).apply()
                } else{
                    binding.soundIcon.setImageResource(R.drawable.bg_sound_on)
                    preferenceUtil.preferences.edit().putBoolean(AppConstants.SOUND, true).apply()
                }
            }

            binding.exitIcon -> {
                // Closing returns whatever result was last set; with no successful update the
                // caller gets the default RESULT_CANCELED.
                finish()
            }

            binding.btnSave -> {
                // Sends the trimmed field text with an empty gmail and isSignIn false, so the
                // sign-in label is left as it is.
                updateUser(binding.userNameField.text.toString().trim(), "", false)
            }

            binding.signInOutButton -> {
                // With an account present this signs out; with none, the elvis falls through to
                // signIn(). The name reset after sign-out changes only local state and the field,
                // and is not sent to the server.
                googleAccount?.apply {
                    signInClient.signOut().addOnCompleteListener {
                        googleAccount = null
                        userData.apply {
                            userName = getString(R.string.user)
                        }
                        userData?.let {
                            binding?.userNameField?.setText(it.userName)
                            binding.signInOutLabel.text = getString(R.string.settings_sign_in_label)
                        }
                    }
                } ?: signIn()
            }
        }

    }
    @JvmField
    val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        try {
            val account = task.getResult(ApiException::class.java)
            googleAccount = account
            // Each apostrophe in the display name is doubled before sending, so "O'Neil" goes out
            // as "O''Neil".
            updateUser(account?.displayName?.replace("'", "''")!!, account?.email!!, true)
        } catch (e: Exception) {
            Toast.makeText(this@SettingsActivity, e.message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Builds the request body from userData.userID, the given name and gmail, the device's Android
     * ID and the bot-win count. With no network it shows the network dialog and returns before
     * anything is launched.
     */
    fun updateUser(name: String, gmail: String, isSignIn: Boolean = false) {
        val body = JSONObject()
        body.put("user_id", userData.userID)
        body.put("name", name)
        body.put("gmail", gmail)
        body.put("android_id", getAndroidId())
        body.put("count_win_bot", getNumberWinBot())

        Timber.d("#user - $body")
        if (!isNetworkAvailable()) {
            showNetworkErrorDialog()
            return
        }
        scope.launch {
            val request = ApiServiceHolder.api.updateUser(body.toString())
            try {
                val response = request.await()
                // Only code 1 counts as success; any other code shows the server's msg as a toast
                // and leaves userData unchanged.
                when (response.code) {
                    1 -> {
                        // userData is replaced before setText, so the text watcher fired by
                        // setText compares against the new name and hides the save button.
                        userData = response.data!!
                        binding.userNameField.setText(response.data!!.userName)
                        if (isSignIn) binding.signInOutLabel.text = getString(R.string.settings_sign_out_label)
                        // The OK result holds the updated user under "USER_UPDATE" and 1 under
                        // "REQUEST_CODE"; a later success in the same session overwrites it.
                        val resultIntent = Intent()
                        resultIntent.putExtra("USER_UPDATE", response.data)
                        resultIntent.putExtra("REQUEST_CODE", 1)
                        setResult(Activity.RESULT_OK, resultIntent)
                    }

                    else -> showToast(response.msg)
                }
            } catch (e: Throwable) {
                // Failures thrown by await, such as network or parsing errors, land here and go to
                // showErrorDialog with false.
                showErrorDialog(e, false)
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        signInClient = GoogleSignIn.getClient(this, gso)
        // The caller must pass a UserData parcel under "user_data"; without it the !! throws and
        // the screen does not open.
        userData = intent.getParcelableExtra<UserData>("user_data")!!
        binding.userNameField.setText(userData.userName)
        binding.userNameField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val userName = binding.userNameField.text.toString().trim()
                // The save button shows only while the trimmed text differs from the stored name.
                // With stored "Bob", a field of "Bob " trims to equal and hides it, while "Bobby"
                // shows it.
                binding.btnSave.visibility = if (userData.userName == userName) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        // Maps the stored language code to its flag icon; any code not listed, including "zh",
        // gets the zh icon.
        when(getAppLanguage()) {
            "da" -> binding.languageIcon.setImageResource(R.drawable.bg_language_da)
            "de" -> binding.languageIcon.setImageResource(R.drawable.bg_language_de)
            "en" -> binding.languageIcon.setImageResource(R.drawable.bg_language_en)
            "es" -> binding.languageIcon.setImageResource(R.drawable.bg_language_es)
            "fr" -> binding.languageIcon.setImageResource(R.drawable.bg_language_fr)
            "it" -> binding.languageIcon.setImageResource(R.drawable.bg_language_it)
            "pt" -> binding.languageIcon.setImageResource(R.drawable.bg_language_pt)
            "ja" -> binding.languageIcon.setImageResource(R.drawable.bg_language_ja)
            "ko" -> binding.languageIcon.setImageResource(R.drawable.bg_language_ko)
            "ru" -> binding.languageIcon.setImageResource(R.drawable.bg_language_ru)
            "sv" -> binding.languageIcon.setImageResource(R.drawable.bg_language_sv)
            "vi" -> binding.languageIcon.setImageResource(R.drawable.bg_language_vi)
            "ar" -> binding.languageIcon.setImageResource(R.drawable.bg_language_ar)
            "tr" -> binding.languageIcon.setImageResource(R.drawable.bg_language_tr)
            else -> binding.languageIcon.setImageResource(R.drawable.bg_language_zh)
        }
        binding.languageIcon.setOnClickListener(clickListener)
        // Icons start from the stored flags, so the first tap flips them in step with the
        // preference.
        val isMusicEnabled = isMusicEnabled()
        if (isMusicEnabled) {
            binding.musicIcon.setImageResource(R.drawable.bg_music_on)
        } else if(!isMusicEnabled) {
            binding.musicIcon.setImageResource(R.drawable.bg_music_off)
        }
        binding.musicIcon.setOnClickListener(clickListener)
        val isSoundEnabled = isSoundEnabled()
        if (isSoundEnabled) {
            binding.soundIcon.setImageResource(R.drawable.bg_sound_on)
        } else if(!isSoundEnabled) {
            binding.soundIcon.setImageResource(R.drawable.bg_sound_off)
        }
        binding.soundIcon.setOnClickListener(clickListener)
        binding.exitIcon.setOnClickListener(clickListener)
        binding.btnSave.setOnClickListener(SettingsClickListener(this, 5))
        binding.signInOutButton.setOnClickListener(SettingsClickListener(this, 6))
    }

    @SuppressLint("InflateParams")
    private fun showAlertDialog(context: Context?) {
        // Inflated with no parent because the dialog supplies the window; the fifteen rows are
        // looked up by landLabel_1 through landLabel_15.
        val view = LayoutInflater.from(context).inflate(R.layout.language_body, null)
        val zhText = view.findViewById<TextView>(R.id.landLabel_1)
        val enText = view.findViewById<TextView>(R.id.landLabel_2)
        val frText = view.findViewById<TextView>(R.id.landLabel_3)
        val esText = view.findViewById<TextView>(R.id.landLabel_4)
        val deText = view.findViewById<TextView>(R.id.landLabel_5)
        val itText = view.findViewById<TextView>(R.id.landLabel_6)
        val jaText = view.findViewById<TextView>(R.id.landLabel_7)
        val koText = view.findViewById<TextView>(R.id.landLabel_8)
        val ruText = view.findViewById<TextView>(R.id.landLabel_9)
        val ptText = view.findViewById<TextView>(R.id.landLabel_10)
        val vieText = view.findViewById<TextView>(R.id.landLabel_11)
        val arText = view.findViewById<TextView>(R.id.landLabel_12)
        val daText = view.findViewById<TextView>(R.id.landLabel_13)
        val svText = view.findViewById<TextView>(R.id.landLabel_14)
        val trText = view.findViewById<TextView>(R.id.landLabel_15)
        // Matches the saved code against each enum name in lower case, e.g. Language.VI gives
        // "vi"; with no match, no row is highlighted.
        when(getAppLanguage()) {
            AppConstants.Language.ZH.name.lowercase() -> zhText.setBackgroundResource(R.drawable.bg_land_light_green)
            AppConstants.Language.EN.name.lowercase() -> enText.setBackgroundResource(R.drawable.bg_land_light_green)
            AppConstants.Language.FR.name.lowercase() -> frText.setBackgroundResource(R.drawable.bg_land_light_green)
            AppConstants.Language.ES.name.lowercase() -> esText.setBackgroundResource(R.drawable.bg_land_light_green)
            AppConstants.Language.DE.name.lowercase() -> deText.setBackgroundResource(R.drawable.bg_land_light_green)
            AppConstants.Language.IT.name.lowercase() -> itText.setBackgroundResource(R.drawable.bg_land_light_green)
            AppConstants.Language.JA.name.lowercase() -> jaText.setBackgroundResource(R.drawable.bg_land_light_green)
            AppConstants.Language.KO.name.lowercase() -> koText.setBackgroundResource(R.drawable.bg_land_light_green)
            AppConstants.Language.RU.name.lowercase() -> ruText.setBackgroundResource(R.drawable.bg_land_light_green)
            AppConstants.Language.PT.name.lowercase() -> ptText.setBackgroundResource(R.drawable.bg_land_light_green)
            AppConstants.Language.VI.name.lowercase() -> vieText.setBackgroundResource(R.drawable.bg_land_light_green)
            AppConstants.Language.AR.name.lowercase() -> arText.setBackgroundResource(R.drawable.bg_land_light_green)
            AppConstants.Language.DA.name.lowercase() -> daText.setBackgroundResource(R.drawable.bg_land_light_green)
            AppConstants.Language.SV.name.lowercase() -> svText.setBackgroundResource(R.drawable.bg_land_light_green)
            AppConstants.Language.TR.name.lowercase() -> trText.setBackgroundResource(R.drawable.bg_land_light_green)
        }
        // Each row saves its code through setLang with false, then dismisses the dialog. These
        // lambdas read langDialog only when clicked, after it has been assigned below.
        zhText.setOnClickListener {
            setLang(AppConstants.Language.ZH.name.lowercase(), this, false)
            langDialog.dismiss()
            langDialog.setOnDismissListener(null)
        }
        enText.setOnClickListener {
            setLang(AppConstants.Language.EN.name.lowercase(), this, false)
            langDialog.dismiss()
            langDialog.setOnDismissListener(null)
        }
        frText.setOnClickListener {
            setLang(AppConstants.Language.FR.name.lowercase(), this, false)
            langDialog.dismiss()
            langDialog.setOnDismissListener(null)
        }
        esText.setOnClickListener {
            setLang(AppConstants.Language.ES.name.lowercase(), this, false)
            langDialog.dismiss()
            langDialog.setOnDismissListener(null)
        }
        deText.setOnClickListener {
            setLang(AppConstants.Language.DE.name.lowercase(), this, false)
            langDialog.dismiss()
            langDialog.setOnDismissListener(null)
        }
        itText.setOnClickListener {
            setLang(AppConstants.Language.IT.name.lowercase(), this, false)
            langDialog.dismiss()
            langDialog.setOnDismissListener(null)
        }
        jaText.setOnClickListener {
            setLang(AppConstants.Language.JA.name.lowercase(), this, false)
            langDialog.dismiss()
            langDialog.setOnDismissListener(null)
        }
        koText.setOnClickListener {
            setLang(AppConstants.Language.KO.name.lowercase(), this, false)
            langDialog.dismiss()
            langDialog.setOnDismissListener(null)
        }
        ruText.setOnClickListener {
            setLang(AppConstants.Language.RU.name.lowercase(), this, false)
            langDialog.dismiss()
            langDialog.setOnDismissListener(null)
        }
        ptText.setOnClickListener {
            setLang(AppConstants.Language.PT.name.lowercase(), this, false)
            langDialog.dismiss()
            langDialog.setOnDismissListener(null)
        }
        vieText.setOnClickListener {
            setLang(AppConstants.Language.VI.name.lowercase(), this, false)
            langDialog.dismiss()
            langDialog.setOnDismissListener(null)
        }
        arText.setOnClickListener {
            setLang(AppConstants.Language.AR.name.lowercase(), this, false)
            langDialog.dismiss()
            langDialog.setOnDismissListener(null)
        }
        daText.setOnClickListener {
            setLang(AppConstants.Language.DA.name.lowercase(), this, false)
            langDialog.dismiss()
            langDialog.setOnDismissListener(null)
        }
        svText.setOnClickListener {
            setLang(AppConstants.Language.SV.name.lowercase(), this, false)
            langDialog.dismiss()
            langDialog.setOnDismissListener(null)
        }
        trText.setOnClickListener {
            setLang(AppConstants.Language.TR.name.lowercase(), this, false)
            langDialog.dismiss()
            langDialog.setOnDismissListener(null)
        }
        // Any dismissal, whether by a row or by backing out, runs this listener. It recreates the
        // activity so views are rebuilt with the current language's resources. context!! throws on
        // null; the only call here passes this.
        langDialog = AlertDialog.Builder(context!!)
            .setView(view)
            .setOnDismissListener {
                langDialog.cancel()
                this.recreate()
            }
            .create()

        langDialog.show()
    }
    /**
     * The language rows of the settings' language dialog.
     */
    @JvmField
    val languageClickListener: View.OnClickListener = SettingsClickListener(this, 0)

    fun playClickSound() {
        // Plays only when sound is enabled; MediaPlayer.create returns null when the resource
        // can't be prepared, and the ?. then skips playback.
        if (isSoundEnabled()) MediaPlayer.create(this, R.raw.menu_click)?.start()
    }

    private fun signIn() {
        // Starts Google's sign-in screen; its outcome arrives in signInLauncher.
        val signInIntent = signInClient.signInIntent
        signInLauncher.launch(signInIntent)
    }

    override fun onStart() {
        super.onStart()
        // Runs after onCreate and on every return to the foreground, so an account signed in
        // elsewhere is picked up; a null result leaves the label as laid out.
        googleAccount = GoogleSignIn.getLastSignedInAccount(this)
        if (googleAccount != null) binding.signInOutLabel.text = getString(R.string.settings_sign_out_label)
    }

    /** An update still running goes with the screen. */
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Texts are set again from resources before super, and the label is chosen from
        // googleAccount the same way as in onStart.
        binding.settingsLabel.setText(R.string.settings_title)
        binding.signInOutLabel.text = if (googleAccount == null) getString(R.string.settings_sign_in_label)
                                else getString(R.string.settings_sign_out_label)
        super.onConfigurationChanged(newConfig)
    }

    companion object {
        const val REQUEST_CODE_SETTINGS = 0
    }

}
