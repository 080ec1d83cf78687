/*
 * Drives a pick of county, then city, then Posta Romana office, all shown in one fragment
 * container that starts with an intro screen. Each child fragment only publishes a fragment
 * result. The activity's listeners turn each result into a replace transaction added to the back
 * stack, passing the chosen County or City as a Serializable argument. The child view models read
 * that argument back through SavedStateHandle and sort its nested lists locally, so only the
 * county screen calls DeliveryRoService. The toolbar title, home icon and cancel item are
 * recomputed from whichever fragment currently fills the container.
 */
package com.norravia.delivery.ro.postaromanalookup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import com.norravia.common.util.Tracker
import com.norravia.delivery.ro.City
import com.norravia.delivery.ro.County
import com.norravia.delivery.ro.DeliveryRoService
import com.norravia.delivery.ro.PostaRomanaOffice
import com.norravia.pickerfragment.PickerFragment
import com.norravia.ui.R
import com.norravia.ui.common.ResizeScrollingViewBehavior
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * A lookup flow which allows the user to pick a "Post Office" from a tree of
 * (County > City > Post Office) by delegating the responsibility to 4 fragments.
 *
 * @see [PostaRomanaLookupActivity.IntroFragment]
 * @see [PostaRomanaLookupActivity.CountiesFragment]
 * @see [PostaRomanaLookupActivity.CitiesFragment]
 * @see [PostaRomanaLookupActivity.PostOfficesFragment]
 */
@AndroidEntryPoint
class PostaRomanaLookupActivity : Hilt_PostaRomanaLookupActivity() {
  /**
   * Result keys shared by the child fragments and the activity listeners; RESULT_COUNTY and
   * RESULT_CITY also serve as the bundle keys for the picked value.
   */
  private companion object {
    const val RESULT_INTRO_ADVANCE = "advance"
    const val RESULT_COUNTY = "county"
    const val RESULT_CITY = "city"
  }

  private fun updateCancelMenuItemVisibility() {
    val fragment = supportFragmentManager.findFragmentById(R.id.container)
    // cancelMenuItem stays null until onCreateOptionsMenu runs, so the ?. skips this update early
    // on and onCreateOptionsMenu repeats it once the item exists.
    cancelMenuItem?.isVisible = fragment !is IntroFragment
  }

  private fun updateToolbar() {
    val fragment = supportFragmentManager.findFragmentById(R.id.container)

    val isIntro = fragment is IntroFragment

    // Any other fragment type in the container throws, so a new screen added to the flow needs its
    // own branch here.
    val titleResId = when {
      isIntro -> R.string.delivery_ro_posta_romana_lookup_post_offices
      fragment is CountiesFragment -> R.string.delivery_ro_select_county
      fragment is CitiesFragment -> R.string.delivery_ro_select_city
      fragment is PostOfficesFragment -> R.string.delivery_ro_posta_romana_lookup_post_offices
      else -> error("Unsupported fragment")
    }

    setTitle(titleResId)

    // The intro shows a close icon, while list screens pass 0, which makes the action bar fall
    // back to the theme's default up indicator and description.
    val (icon, label) = if (isIntro) R.drawable.olx_ic_close_thick to R.string.close else 0 to 0
    supportActionBar?.setHomeAsUpIndicator(icon)
    supportActionBar?.setHomeActionContentDescription(label)

    updateCancelMenuItemVisibility()
  }

  private var cancelMenuItem: MenuItem? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The container gets R.id.container because every findFragmentById, add and replace call in
    // this class targets that id.
    setContentView(FragmentContainerView(this).apply { id = R.id.container })
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    (contentView.layoutParams as CoordinatorLayout.LayoutParams).behavior = ResizeScrollingViewBehavior(this)

    // On recreation the FragmentManager restores the container and back stack itself, so the intro
    // is added only on first launch; commitNow makes it present before updateToolbar reads the
    // container below.
    if (savedInstanceState == null) {
      supportFragmentManager.commitNow {
        add(R.id.container, IntroFragment())
      }
    }

    // Back-stack changes cover both the forward replaces and back presses, so the toolbar follows
    // every screen change.
    supportFragmentManager.addOnBackStackChangedListener { updateToolbar() }

    updateToolbar()

    // Listeners are not kept across recreation, so they are registered on every onCreate, scoped
    // to the activity lifecycle.
    supportFragmentManager.setFragmentResultListener(RESULT_INTRO_ADVANCE, this) { _, _ ->
      supportFragmentManager.commit {
        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        replace(R.id.container, CountiesFragment())
        addToBackStack(null)
      }
    }

    supportFragmentManager.setFragmentResultListener(RESULT_COUNTY, this) { _, result ->
      @Suppress("DEPRECATION")
      val county = result.getSerializable(RESULT_COUNTY) as County<PostaRomanaOffice>
      supportFragmentManager.commit {
        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        tracker.trackEvent("delivery_seller_lkp_county_click")
        // Replacing while adding to the back stack lets back return to the county list instead of
        // leaving the activity.
        replace(
          R.id.container,
          CitiesFragment().apply { arguments = bundleOf(CitiesFragment.ARGUMENT_COUNTY to county) },
        )
        addToBackStack(null)
      }
    }

    supportFragmentManager.setFragmentResultListener(RESULT_CITY, this) { _, result ->
      @Suppress("DEPRECATION")
      val city = result.getSerializable(RESULT_CITY) as City<PostaRomanaOffice>
      supportFragmentManager.commit {
        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        tracker.trackEvent("delivery_seller_lkp_city_click")
        replace(
          R.id.container,
          PostOfficesFragment().apply { arguments = bundleOf(PostOfficesFragment.ARGUMENT_CITY to city) },
        )
        addToBackStack(null)
      }
    }
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    super.onCreateOptionsMenu(menu)
    // The item is created whenever the menu is built, and the stored reference is what
    // onOptionsItemSelected compares against.
    cancelMenuItem = menu.add(R.string.cancel).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
    updateCancelMenuItemVisibility()
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Only the cancel item is handled here; home/up and any other item fall through to the
    // superclass.
    return if (item == cancelMenuItem) {
      tracker.trackEvent("delivery_seller_lkp_close_click")
      finish()
      true
    } else super.onOptionsItemSelected(item)
  }

  /**
   * The first screen in the flow that will present the user an introduction to
   * post offices along with a button to pick a post office.
   */
  class IntroFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      return layoutInflater.inflate(
        com.norravia.delivery.ro.impl.R.layout.activity_posta_romana_lookup_intro,
        container,
        false,
      ).apply {
        // The result bundle is empty because the activity listener reacts to the key alone.
        findViewById<Button>(android.R.id.button1).setOnClickListener {
          setFragmentResult(RESULT_INTRO_ADVANCE, bundleOf())
        }
      }
    }
  }

  @AndroidEntryPoint
  /**
   * Lets the user pick a county.
   */
  class CountiesFragment : Hilt_PostaRomanaLookupActivity_CountiesFragment<County<PostaRomanaOffice>>() {
    @HiltViewModel
    class ViewModel @Inject constructor(
      private val deliveryRoService: DeliveryRoService,
    ) : PickerFragment.ViewModel<County<PostaRomanaOffice>>() {
      /**
       * Counties are fetched and then sorted by name with case-sensitive String ordering.
       */
      override suspend fun loadItems() =
        deliveryRoService.fetchPostaRomanaCounties().counties.sortedBy { it.name } to null
      /**
       * Matching is a case-insensitive substring test, so the filter "clu" keeps a county named
       * "Cluj".
       */
      override fun filterItems(items: List<County<PostaRomanaOffice>>, filter: String) =
        items.filter { it.name.contains(filter, ignoreCase = true) }
    }

    override val searchHint: Int = R.string.delivery_ro_search_county_hint

    override val listLabel: String
      get() = getString(R.string.delivery_ro_search_county_label)

    override val pickerViewModel: ViewModel by viewModels()

    override fun textFor(item: County<PostaRomanaOffice>): String = item.name

    override val submit: (County<PostaRomanaOffice>) -> Unit = { result ->
      setFragmentResult(RESULT_COUNTY, bundleOf(RESULT_COUNTY to result))
    }
  }

  @AndroidEntryPoint
  /**
   * Lists the cities of the county chosen on the previous screen.
   */
  class CitiesFragment : Hilt_PostaRomanaLookupActivity_CitiesFragment<City<PostaRomanaOffice>>() {
    @HiltViewModel
    class ViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : PickerFragment.ViewModel<City<PostaRomanaOffice>>() {
      /**
       * A fragment's arguments are the default state of viewModels()' SavedStateHandle, so
       * ARGUMENT_COUNTY set by the activity is read here; requireNotNull throws if it is missing.
       */
      internal val county: County<PostaRomanaOffice> = requireNotNull(savedStateHandle[ARGUMENT_COUNTY])
      /**
       * No network call: the cities come from the County object passed in, sorted by name.
       */
      override suspend fun loadItems() = county.cities.sortedBy { it.name } to null
      override fun filterItems(items: List<City<PostaRomanaOffice>>, filter: String) =
        items.filter { it.name.contains(filter, ignoreCase = true) }
    }

    companion object {
      const val ARGUMENT_COUNTY = "county"
    }

    override val searchHint: Int = R.string.delivery_ro_search_city_hint

    /**
     * The chosen county's name is formatted into the list label.
     */
    override val listLabel: String
      get() = getString(R.string.delivery_ro_search_city_label, pickerViewModel.county.name)

    override val pickerViewModel: ViewModel by viewModels()

    override fun textFor(item: City<PostaRomanaOffice>): String = item.name

    override val submit: (City<PostaRomanaOffice>) -> Unit = { result ->
      setFragmentResult(RESULT_CITY, bundleOf(RESULT_CITY to result))
    }
  }

  @AndroidEntryPoint
  /**
   * Displays the available Post Offices for the chosen city.
   */
  class PostOfficesFragment : Hilt_PostaRomanaLookupActivity_PostOfficesFragment() {
    @HiltViewModel
    class ViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : PickerFragment.ViewModel<PostaRomanaOffice>() {
      /**
       * Reads the City that the activity stored under ARGUMENT_CITY; a missing argument throws at
       * view-model creation.
       */
      internal val city: City<PostaRomanaOffice> = requireNotNull(savedStateHandle[ARGUMENT_CITY])
      /**
       * Offices are sorted and filtered by street, since they all share the chosen city.
       */
      override suspend fun loadItems() = city.locations.sortedBy { it.street } to null
      override fun filterItems(items: List<PostaRomanaOffice>, filter: String) =
        items.filter { it.street.contains(filter, ignoreCase = true) }
    }

    companion object {
      const val ARGUMENT_CITY = "city"
    }

    override val searchHint: Int = R.string.delivery_ro_search_post_office_hint

    /**
     * The county name is taken from the first office, so this label requires at least one
     * location; first() throws on an empty list.
     */
    override val listLabel: String
      get() = getString(
        R.string.delivery_ro_search_post_office_label,
        pickerViewModel.city.locations.first().county,
        pickerViewModel.city.name,
      )

    override val pickerViewModel: ViewModel by viewModels()

    /**
     * Each row shows the office's city as its main text, with street and postal code underneath,
     * for example "Main St - 400001".
     */
    override fun textFor(item: PostaRomanaOffice): String = item.city

    override fun text2For(item: PostaRomanaOffice): String = "${item.street} - ${item.postalCode}"

    // No post-selection logic
    override val submit: Nothing? = null
  }

  /**
   * Hilt fills this during super.onCreate, before any result listener or menu handler can use it.
   */
  @Inject
  lateinit var tracker: Tracker
}
