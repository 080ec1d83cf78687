package pl.velvolin.app.devsettings.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import pl.velvolin.R
import pl.velvolin.config.AppConfig

/**
 * The settings of the app's configuration that a developer changes: the host of the site's
 * servers and whether pushes come through the push service. They are kept for this install and
 * applied to the configuration at once and at each start ([apply]).
 */
class DevSettingsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_dev_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val config = pl.velvolin.application.TablicaApplication.getAppConfig()
        val host = view.findViewById<EditText>(R.id.dev_settings_host)
        val urbanAirship = view.findViewById<CompoundButton>(R.id.dev_settings_urban_airship)
        host.setText(config.endpoints.host)
        urbanAirship.isChecked = config.isUrbanAirshipEnabled
        view.findViewById<Button>(R.id.dev_settings_save).setOnClickListener {
            val address = host.text.toString().trim()
            if (!address.startsWith("http://") && !address.startsWith("https://")) {
                host.error = getString(R.string.dev_settings_host_invalid)
                return@setOnClickListener
            }
            preferences(requireContext()).edit()
                .putString(KEY_HOST, address)
                .putBoolean(KEY_URBAN_AIRSHIP, urbanAirship.isChecked)
                .apply()
            apply(requireContext(), config)
            Toast.makeText(requireContext(), R.string.dev_settings_saved, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private const val KEY_HOST = "host"
        private const val KEY_URBAN_AIRSHIP = "urban_airship"

        private fun preferences(context: Context) = context.getSharedPreferences("dev_settings", Context.MODE_PRIVATE)

        /** Puts the kept settings in the configuration; what wasn't changed stays as it is. */
        @JvmStatic
        fun apply(context: Context, config: AppConfig) {
            val preferences = preferences(context)
            preferences.getString(KEY_HOST, null)?.let { config.endpoints.host = it }
            if (preferences.contains(KEY_URBAN_AIRSHIP)) {
                config.isUrbanAirshipEnabled = preferences.getBoolean(KEY_URBAN_AIRSHIP, false)
            }
        }
    }
}
