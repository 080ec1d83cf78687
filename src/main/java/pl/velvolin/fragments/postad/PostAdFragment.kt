/*
 * Runs the posting form in the fragment's view. onViewCreated sets up the fixed fields, the
 * parameters controller and the photo button, then load fetches the ad to edit and fill copies it
 * into the form. Choosing a category loads its parameter definitions and hands them, with any
 * saved values, to the controller; the donor vehicle is kept apart in its own composable. Photos
 * are copied to the cache and uploaded one by one, with their ids collected in photos. submit
 * validates every field, builds one flat map with the parameters under PARAM_PREFIX, and posts it.
 * It then either finishes the activity or marks the fields the server refused. Every coroutine
 * runs in the view's lifecycle scope and checks _binding before touching views, since the view may
 * be destroyed meanwhile.
 */
package pl.velvolin.fragments.postad

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.ui.Modifier
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import com.norravia.actions.Actions
import com.norravia.category.Categories
import com.norravia.common.category.CategoryFilteringActivityContract
import com.norravia.common.core.helpers.ExperimentHelper
import com.norravia.common.location.Location
import com.norravia.common.util.Tracker
import com.norravia.motors_parts_module.impl.view.ui.widgets.donor_vehicle.OLXDonorVehicleCompose
import com.norravia.motors_parts_module.infrastructure.repository.SellerSettingsRepository
import com.norravia.motors_parts_module.infrastructure.repository.SellerSettingsRepositoryImpl.Companion.DONOR_VEHICLE
import com.norravia.motors_parts_module.utils.TrackingWrapper
import com.norravia.motors_parts_module.view.ui.widgets.models.WidgetEntryNode
import com.norravia.motors_parts_module.view.ui.widgets.models.WidgetSpec
import com.syletia.olx.posting.PARAM_PREFIX
import com.norravia.design.core.compose.OlxTheme
import com.syletia.olx.posting.PostingDataProvider
import com.syletia.olx.posting.di.PostingModule
import com.syletia.posting.domain.UploadProgressListener
import com.syletia.posting.models.cmt.postingParameters
import com.syletia.posting.ui.widgets.PhotoBottomSheet
import com.syletia.posting.viewmodels.PhotoBottomSheetViewModel
import com.syletia.posting.models.i2.adding.Adding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pl.norravia.cee.R
import pl.norravia.cee.databinding.FragmentPostAdBinding
import pl.velvolin.data.fields.ParameterField
import pl.velvolin.fragments.dialogs.params.MultichooseDialogFragment
import pl.velvolin.logic.post.PostAdDependantParametersController
import pl.velvolin.tracker2.extensions.postingCityId
import pl.velvolin.widgets.inputs.compose.SelectionChooserView

/**
 * The posting form: a new ad, or the user's ad [KEY_AD_ID] to edit, filled with what it holds.
 * Its title, category (from the category chooser), the category's parameters (from the
 * definitions that ParametersService loads, laid out by [PostAdDependantParametersController]), description and location are
 * checked, then sent with the donor vehicle of the car parts' categories and the photos (added
 * through the photo sheet, uploaded as they are chosen); the fields that the server refuses show
 * why.
 */
@AndroidEntryPoint
class PostAdFragment : Hilt_PostAdFragment() {

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var experimentHelper: ExperimentHelper

    @Inject
    lateinit var categories: Categories

    @Inject
    lateinit var dataProvider: PostingDataProvider

    @Inject
    lateinit var sellerSettingsRepository: SellerSettingsRepository

    private var _binding: FragmentPostAdBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Code that resumes after a suspension
     * checks _binding first instead of using this.
     */
    private val binding get() = _binding!!
    private lateinit var parametersController: PostAdDependantParametersController
    /**
     * Read from the arguments on each use. Null means a new ad, which also picks the button's text
     * and what happens after posting.
     */
    private val adId: String? get() = arguments?.getString(KEY_AD_ID)
    /**
     * One random id per fragment instance, shared by the parameters controller and the donor
     * vehicle's tracking.
     */
    private val postingId = UUID.randomUUID().toString()
    private lateinit var photoViewModel: PhotoBottomSheetViewModel
    private lateinit var photosText: TextView
    private var photoSheetSet = false
    /** The donor vehicle's path ("make:...:model:...:generation:..."), where the category has one. */
    private var donorVehicle = ""
    /** The ad's photos, by their ids in the photo store. */
    private val photos = ArrayList<String>()
    /** The number of the latest parameters' load, so that only the latest category's parameters are laid out. */
    private var parametersRequest = 0

    /**
     * Each chosen uri starts its own upload, so the uploads may finish in any order.
     */
    private val photoLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        uris.forEach(::upload)
    }

    /**
     * A category picked here starts with no saved parameter values, since the map passed is empty.
     */
    private val categoryLauncher = registerForActivityResult(CategoryFilteringActivityContract()) { result ->
        result?.selectedCategory?.let { categoryChosen(it.id, it.name, emptyMap()) }
    }

    /**
     * Only an OK result that carries data is read. A location without a cityId is ignored, as the
     * next line shows.
     */
    private val locationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val location = result.data?.takeIf { result.resultCode == Activity.RESULT_OK }
            ?.let { IntentCompat.getParcelableExtra(it, RESULT_LOCATION, Location::class.java) }
        location?.cityId?.let { locationChosen(it, location.name) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPostAdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Boolean tells the controller whether an existing ad is being edited. The country
        // comes from the default locale, lowercased, so "PL" becomes "pl".
        parametersController = PostAdDependantParametersController(
            binding.dependantParametersContainer, this, requireContext(), tracker, adId != null, postingId,
            experimentHelper, categories, Locale.getDefault().country.lowercase(),
        )
        with(binding) {
            // The validators encode the fixed rules: the title is required and 5 to 70 characters
            // long; the description is required and at most 9000.
            titleView.setParameterField(field(KEY_TITLE, R.string.posting_field_title, "required" to "1", "min" to "5", "max" to "70"))
            descriptionView.setParameterField(field(KEY_DESCRIPTION, R.string.posting_field_description, "required" to "1", "max" to "9000"))
            categoryChooser.setParameterField(field(KEY_CATEGORY, R.string.posting_field_category, "required" to "1"))
            categoryChooser.setClickListener { categoryLauncher.launch(CategoryFilteringActivityContract.Input(null)) }
            locationChooser.setParameterField(field(KEY_CITY, R.string.posting_field_location, "required" to "1"))
            locationChooser.setClickListener {
                locationLauncher.launch(Actions.locationChooser(requireContext(), wholeCountryAllowed = false, wholeRegionAllowed = false))
            }
            privateBusinessChooser.options = linkedMapOf(
                "private" to getString(R.string.posting_private_business), "business" to getString(R.string.posting_business),
            )
            privateBusinessChooser.setParameterField(field(KEY_PRIVATE_BUSINESS, R.string.posting_about_you))
            privateBusinessChooser.setValue("private")
            postAdBtn.setText(if (adId == null) R.string.posting_post_ad else R.string.posting_save_ad)
            postAdBtn.setOnClickListener { submit() }
            cancelBtn.setOnClickListener { requireActivity().finish() }
        }
        // setUpPhotos comes first, so photoViewModel and photosText exist before anything that
        // load triggers uses them.
        setUpPhotos()
        load()
    }

    private fun setUpPhotos() {
        val appContext = requireContext().applicationContext
        // The factory gives the view model a supplier of fresh camera files. The supplier captures
        // only the application context, not the fragment.
        photoViewModel = ViewModelProvider(this, viewModelFactory {
            initializer { PhotoBottomSheetViewModel { cameraFile(appContext) } }
        })[PhotoBottomSheetViewModel::class.java]
        binding.photoFragmentContainer.addView(Button(requireContext()).apply {
            setText(R.string.posting_add_photos)
            setOnClickListener { showPhotoSheet() }
        })
        photosText = TextView(requireContext())
        binding.photoFragmentContainer.addView(photosText)
        // Events are collected for as long as the view's lifecycle scope lives. OpenPhotoChooser
        // opens the system picker for any image type, and the picker's result reaches
        // photoLauncher.
        viewLifecycleOwner.lifecycleScope.launch {
            photoViewModel.events.collect { event ->
                when (event) {
                    PhotoBottomSheetViewModel.Event.OpenPhotoChooser -> photoLauncher.launch("image/*")
                    is PhotoBottomSheetViewModel.Event.Snackbar -> Toast.makeText(requireContext(), event.text, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /** Shows the photo sheet, laid out the first time it is asked for. */
    private fun showPhotoSheet() {
        // setContent runs only on the first tap; later taps just ask the view model to show the
        // sheet again.
        if (!photoSheetSet) {
            photoSheetSet = true
            binding.bottomSheet.setContent {
                OlxTheme { PhotoBottomSheet(photoViewModel, rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)) }
            }
        }
        photoViewModel.show()
    }

    /** Copies the photo chosen into the cache and uploads it; it counts among the ad's photos once it is up. */
    private fun upload(uri: android.net.Uri) {
        val context = requireContext()
        viewLifecycleOwner.lifecycleScope.launch {
            val uploaded = runCatching {
                // The nanoTime suffix gives each copy its own name, so uploads started together do
                // not write the same file.
                val file = File(File(context.cacheDir, "photos").apply { mkdirs() }, "upload_${System.nanoTime()}.jpg")
                withContext(Dispatchers.IO) {
                    // A null stream from the resolver throws here. Like any failure in this block,
                    // it ends as a null upload and a failure toast.
                    context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
                }
                // The category's current value goes along with the upload, together with whether
                // an existing ad is being edited.
                dataProvider.uploadImage(file.path, adId != null, adId, binding.categoryChooser.getValue(), null, UploadProgressListener { _, _ -> })
            }.getOrNull()
            // If the view is gone when the upload ends, the result is dropped and not added to
            // photos.
            _binding ?: return@launch
            if (uploaded == null) {
                Toast.makeText(context, R.string.posting_failed, Toast.LENGTH_LONG).show()
            } else if (photos.size < PostingModule.MAX_PHOTOS) {
                photos.add(uploaded.fileId)
                showPhotos()
            }
        }
    }

    private fun showPhotos() {
        // The count both picks the plural form and fills the number into the text.
        photosText.text = resources.getQuantityString(R.plurals.posting_photos_added, photos.size, photos.size)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that coroutines finishing later see the view is gone and stop before touching
        // it.
        _binding = null
    }

    /** The form of the ad to edit, or the user's details for a new ad. */
    private fun load() {
        binding.postAdIndicator.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            // For a new ad the call is made with an empty id. Any failure becomes null.
            val adding = runCatching { dataProvider.getEditAdDetails(adId.orEmpty()) }.getOrNull()
            _binding ?: return@launch
            binding.postAdIndicator.visibility = View.GONE
            // A failed load for a new ad is silent and leaves the empty form; only a failed edit
            // shows a message.
            when {
                adding != null -> fill(adding)
                adId != null -> Toast.makeText(requireContext(), R.string.posting_load_failed, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun fill(adding: Adding) {
        // An empty title or description leaves the field from onViewCreated as it is. Otherwise
        // the field is rebuilt with the same rules, plus the ad's value.
        if (adding.title.isNotEmpty()) binding.titleView.setParameterField(
            field(KEY_TITLE, R.string.posting_field_title, "required" to "1", "min" to "5", "max" to "70").apply { setValue(adding.title) })
        if (adding.description.isNotEmpty()) binding.descriptionView.setParameterField(
            field(KEY_DESCRIPTION, R.string.posting_field_description, "required" to "1", "max" to "9000").apply { setValue(adding.description) })
        // The ad's photo ids are taken as they come, and later uploads are added after them.
        photos.addAll(adding.photos)
        if (photos.isNotEmpty()) showPhotos()
        adding.cityId?.let { locationChosen(it, adding.cityName) }
        // The category comes last, with the ad's saved parameter values, so its parameters appear
        // filled in. The null name makes the label come from the category path.
        adding.categoryId?.let { categoryChosen(it, null, adding.params) }
    }

    private fun locationChosen(cityId: String, name: String?) {
        postingCityId = cityId
        binding.locationChooser.choose(cityId, name ?: cityId)
        // The name is kept in the view's tag so that submit can send it as city_name. With no
        // name, city_name goes empty while the chooser shows the id.
        binding.locationChooser.tag = name
    }

    /** Shows the category and lays out its parameters, with [values] where the ad has them. */
    private fun categoryChosen(id: String, name: String?, values: Map<String, String>) {
        val path = categories.path(id)
        // The label falls back from the given name to the last segment of the path, then to the
        // id. A path "A / B" shows "B".
        binding.categoryChooser.choose(id, name ?: path?.substringAfterLast(" / ") ?: id)
        binding.categorySelected.categoryName = name ?: path?.substringAfterLast(" / ")
        binding.categorySelected.categoryPath = path
        val context = requireContext().applicationContext
        // Each choice bumps the counter. A load that finishes after a newer choice sees a
        // different number and is dropped, so a slow earlier category cannot overwrite the later
        // one.
        val request = ++parametersRequest
        viewLifecycleOwner.lifecycleScope.launch {
            // Loaded on the IO dispatcher with the application context. A failure becomes null,
            // and the code below treats it as an empty list.
            val parameters = runCatching { withContext(Dispatchers.IO) { postingParameters(context, id) } }.getOrNull()
            if (_binding == null || request != parametersRequest) return@launch
            val fields = LinkedHashMap<String, ParameterField>()
            // The donor vehicle's definition is picked out here and then excluded by reference
            // below. It is shown by its own widget and never reaches the controller.
            val donor = parameters.orEmpty().firstOrNull { it.definition.key == DONOR_VEHICLE }
            showDonorVehicle(donor?.definition?.label, values[DONOR_VEHICLE].orEmpty())
            // Every other definition becomes a field. A field without a key is skipped; otherwise
            // any saved value under its key is set before the field is stored.
            parameters.orEmpty().filter { it !== donor }.map { it.toField() }.forEach { field ->
                val key = field.getKey(true) ?: return@forEach
                values[key]?.let { field.setValue(it) }
                fields[key] = field
            }
            parametersController.setFields(fields)
        }
    }

    /** The donor vehicle field under [title] (none where the category has none), on [value] where the ad has one. */
    private fun showDonorVehicle(title: String?, value: String) {
        // Reset on each category, so a value from the previous category is not sent. The widget's
        // callback then keeps it current.
        donorVehicle = value
        binding.donorVehicleContainer.setContent {
            // With no title the content is empty, so a category without a donor vehicle shows
            // nothing there.
            if (title != null) OlxTheme {
                OLXDonorVehicleCompose(
                    modifier = Modifier, widgetSpec = WidgetSpec(title, isEdit = value.isNotEmpty()),
                    selectedValue = WidgetEntryNode(value), tracking = TrackingWrapper(parameters = mapOf("posting_id" to postingId)),
                    repository = sellerSettingsRepository,
                ) { donorVehicle = it }
            }
        }
    }

    private fun submit() {
        // All five checks run while the list is built, before any result is looked at. So every
        // invalid field shows its own error at once, rather than stopping at the first.
        val checks = with(binding) {
            listOf(
                titleView.validate(true), categoryChooser.validate(true), parametersController.validate(),
                descriptionView.validate(true), locationChooser.validate(true),
            )
        }
        if (checks.contains(false)) return
        // The map keeps insertion order. Photos go as one comma-separated string of ids, for
        // example "a1,b2".
        val fields = linkedMapOf(
            KEY_TITLE to binding.titleView.getValue().trim(),
            KEY_DESCRIPTION to binding.descriptionView.getValue().trim(),
            KEY_CATEGORY to binding.categoryChooser.getValue(),
            KEY_CITY to binding.locationChooser.getValue(),
            KEY_CITY_NAME to (binding.locationChooser.tag as? String).orEmpty(),
            KEY_PRIVATE_BUSINESS to binding.privateBusinessChooser.getValue(),
            KEY_PHOTOS to photos.joinToString(","),
        )
        // Parameter keys get the prefix so they cannot clash with the fixed keys; showError strips
        // it off again.
        parametersController.getValues().forEach { (key, value) -> fields[PARAM_PREFIX + key] = value }
        // Sent only when a donor vehicle was chosen or came with the ad.
        if (donorVehicle.isNotEmpty()) fields[PARAM_PREFIX + DONOR_VEHICLE] = donorVehicle
        binding.postAdIndicator.visibility = View.VISIBLE
        // The button stays disabled until the response arrives, so one submit at a time is in
        // flight.
        binding.postAdBtn.isEnabled = false
        viewLifecycleOwner.lifecycleScope.launch {
            val response = runCatching { dataProvider.postAd(adId, fields, null) }.getOrNull()
            _binding ?: return@launch
            binding.postAdIndicator.visibility = View.GONE
            binding.postAdBtn.isEnabled = true
            when {
                // A call that threw ends here as null and shows the generic failure.
                response == null -> Toast.makeText(requireContext(), R.string.posting_failed, Toast.LENGTH_LONG).show()
                response.isSuccess -> posted()
                else -> response.errors.forEach { (key, message) -> showError(key, message) }
            }
        }
    }

    private fun posted() {
        val activity = requireActivity()
        Toast.makeText(activity, if (adId == null) R.string.posting_posted else R.string.posting_saved, Toast.LENGTH_LONG).show()
        activity.setResult(Activity.RESULT_OK)
        // Only a new ad opens the user's active ads. An edit just returns RESULT_OK to the caller.
        if (adId == null) startActivity(Actions.myAdsOpen(activity, "active"))
        activity.finish()
    }

    /** The server's error of the field [key] (a parameter's key with its prefix). */
    private fun showError(key: String, message: String) {
        // The fixed keys map to their own views. Any other key is looked up among the controller's
        // fields without the prefix, and a key that matches nothing is ignored.
        val input = when (key) {
            KEY_TITLE -> binding.titleView
            KEY_DESCRIPTION -> binding.descriptionView
            KEY_CATEGORY -> binding.categoryChooser
            KEY_CITY -> binding.locationChooser
            else -> parametersController.getFormFields()[key.removePrefix(PARAM_PREFIX)]
        } ?: return
        input.errorMessage = message
        input.isError = true
    }

    /** The values that the multiple-choice dialog hands back for its field. */
    @Deprecated("The dialog answers its target fragment")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled dialog, or one without data, changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return
        val input = parametersController.getFormFields()[data.getStringExtra(MultichooseDialogFragment.KEY_FIELD_KEY)] ?: return
        val value = data.getStringExtra(MultichooseDialogFragment.KEY_VALUE).orEmpty()
        if (input is SelectionChooserView) {
            val labels = (input.parameterField as? pl.velvolin.data.fields.ValueParameterField)?.values?.vals.orEmpty()
            // The value is a comma-separated list of option keys, and each is mapped to its label,
            // dropping unknown keys. For example, "1,3" with labels 1→Red and 3→Blue shows "Red,
            // Blue".
            input.choose(value, value.split(",").mapNotNull { labels[it] }.joinToString(", "))
        } else {
            input.setValue(value)
        }
    }

    /**
     * Each fixed field uses its key for both of its keys. The validators become a map, such as
     * required→1 and max→70.
     */
    private fun field(key: String, label: Int, vararg validators: Pair<String, String>) =
        ParameterField(key, key, getString(label), null).apply { this.validators = hashMapOf(*validators) }

    companion object {
        const val KEY_AD_ID = "ad_id"
        private const val RESULT_LOCATION = "location"
        private const val KEY_TITLE = "title"
        private const val KEY_DESCRIPTION = "description"
        private const val KEY_CATEGORY = "category_id"
        private const val KEY_CITY = "city_id"
        private const val KEY_CITY_NAME = "city_name"
        private const val KEY_PRIVATE_BUSINESS = "private_business"
        private const val KEY_PHOTOS = "photos"

        /** A file in the cache of [context] for the camera's next photo, with the uri that the camera writes it through. */
        private fun cameraFile(context: Context): Pair<File, android.net.Uri> {
            // Named after the current millisecond, so each camera photo gets a new file.
            // getUriForFile needs the authority, the package name plus ".posting.photos", to match
            // a FileProvider declared in the manifest.
            val file = File(File(context.cacheDir, "photos").apply { mkdirs() }, "camera_${System.currentTimeMillis()}.jpg")
            return file to FileProvider.getUriForFile(context, context.packageName + ".posting.photos", file)
        }

        /**
         * The id goes into the arguments so it survives the fragment being recreated; null starts
         * a new ad.
         */
        fun newInstance(adId: String?) = PostAdFragment().apply {
            arguments = Bundle().apply { putString(KEY_AD_ID, adId) }
        }
    }
}
