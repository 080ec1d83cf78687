package pl.velvolin.activities

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.norravia.actions.Actions
import com.norravia.actions.KeyCodes
import com.norravia.common.data.openapi.Ad
import com.norravia.homefeed.api.HomeFeedApiService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.norravia.cee.R
import pl.velvolin.app.ad.fragment.AdFragment
import pl.velvolin.data.bus.CurrentAdsController

/**
 * The ad page of a list's ad, which swipes on to the list's other ads as CurrentAdsController holds
 * them, and loads the list's next pages from the next page's address as the last ones come near.
 * Its result names the ad shown last, for the list to scroll to.
 */
@AndroidEntryPoint
class AdActivity : Hilt_AdActivity() {

    @Inject
    lateinit var homeFeedApiService: HomeFeedApiService

    private val ads = mutableListOf<Ad>()

    private var nextPageUrl: String? = null

    private var loadingMore = false

    private lateinit var adapter: AdsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ad)
        val adId = requireNotNull(intent.getStringExtra(KeyCodes.KEY_AD_ID))
        nextPageUrl = savedInstanceState?.getString(Actions.EXTRA_NEXT_PAGE_URL)
            ?: intent.getStringExtra(Actions.EXTRA_NEXT_PAGE_URL)
        CurrentAdsController.getAds()?.filterIsInstanceTo(ads)
        if (ads.none { it.id == adId }) {
            // The list isn't held (any more): the page shows its one ad.
            ads.clear()
            ads += Ad(id = adId)
            nextPageUrl = null
        }
        adapter = AdsAdapter()
        val pager = findViewById<ViewPager2>(R.id.adPager)
        pager.adapter = adapter
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = onAdSelected(position)
        })
        if (savedInstanceState == null) pager.setCurrentItem(ads.indexOfFirst { it.id == adId }, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(Actions.EXTRA_NEXT_PAGE_URL, nextPageUrl)
    }

    private fun onAdSelected(position: Int) {
        setResult(RESULT_OK, Intent().putExtra(KeyCodes.KEY_AD_ID, ads[position].id))
        if (position >= ads.size - LOAD_MORE_THRESHOLD) loadMore()
    }

    /** Appends the list's next page, where there is one, to the ads that the page swipes through. */
    private fun loadMore() {
        val url = nextPageUrl ?: return
        if (loadingMore) return
        loadingMore = true
        lifecycleScope.launch {
            runCatching { homeFeedApiService.getAds(url).body() }
                .onSuccess { page ->
                    nextPageUrl = page?.nextPage
                    val known = ads.mapTo(HashSet()) { it.id }
                    val more = page?.data.orEmpty().filter { it.id !in known }
                    more.forEach { it.campaignSource = page?.campaignSources?.get(it.id) ?: it.campaignSource }
                    val from = ads.size
                    ads += more
                    CurrentAdsController.setAds(ArrayList(ads))
                    adapter.notifyItemRangeInserted(from, more.size)
                }
            loadingMore = false
        }
    }

    private inner class AdsAdapter : FragmentStateAdapter(this) {

        override fun getItemCount(): Int = ads.size

        override fun createFragment(position: Int): Fragment =
            AdFragment.newInstance(ads[position].id, campaignSource = ads[position].campaignSource)
    }

    private companion object {
        /** How near the end of the ads held the next page starts to load. */
        const val LOAD_MORE_THRESHOLD = 3
    }
}
