/*
 * Hosts a tabbed pager of delivery configuration pages. onCreate inflates the binding, installs
 * the toolbar and sets DeliveryConfigAdapter on the pager. A TabLayoutMediator then titles each
 * tab from the adapter.
 */
package pl.velvolin.features.safedeal.ui.config

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import com.google.android.material.tabs.TabLayoutMediator
import com.norravia.actions.Actions
import com.norravia.ui.R
import dagger.hilt.android.AndroidEntryPoint
import pl.norravia.cee.databinding.ActivityDeliveryConfigBinding

@AndroidEntryPoint
class DeliveryConfigActivity : Hilt_DeliveryConfigActivity() {

    @StringRes
    override val screenTitle = R.string.delivery_ua_delivery_methods_screen_title

    private val binding: ActivityDeliveryConfigBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDeliveryConfigBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setToolbar(binding.toolbar)

        val adapter = DeliveryConfigAdapter(this)
        binding.pager.adapter = adapter
        // attach must come after the pager's adapter is set, because the mediator throws if the
        // pager has none.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = adapter.getTabName(position)
        }.attach()
    }

    /**
     * Up navigation opens this intent from Actions instead of any parent activity declared in the
     * manifest.
     */
    override fun getParentActivityIntent(): Intent {
        return Actions.myOlxOpen(this)
    }

    companion object {

        /**
         * The intent carries no extras; the screen needs no input.
         */
        fun buildIntent(context: Context): Intent {
            return Intent(context, DeliveryConfigActivity::class.java)
        }
    }
}
