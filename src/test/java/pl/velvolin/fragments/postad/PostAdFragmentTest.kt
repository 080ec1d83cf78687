/*
 * Robolectric tests drive the ad posting form end to end against stub core, posting and accounts
 * servers. They choose a category in the chooser screen, type into Compose inputs, post or save,
 * and then check the stored ad and the screens that show it. categories must run before a form
 * opens, because the inputs the form builds come from the category parameters it seeds. The
 * helpers build on each other: newBookcaseForm returns a form already in the bookcase category,
 * while retitledPineShelf and postedDonorVehicle run whole edit and posting flows and return what
 * was saved.
 */
package pl.velvolin.fragments.postad

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import com.norravia.actions.Actions
import com.norravia.actions.IntentActions
import com.norravia.homefeed.HomeFeedTest
import com.norravia.testing.waitFor
import com.norravia.useraccounts.signedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pl.norravia.cee.R
import pl.velvolin.activities.PostAdActivity
import pl.velvolin.logic.AppStartupLoader
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.AccountsApi
import pl.velvolin.stubs.server.CoreApi
import pl.velvolin.stubs.server.PostingApi
import pl.velvolin.widgets.inputs.compose.PriceView
import pl.velvolin.widgets.inputs.compose.SalaryView
import pl.velvolin.widgets.inputs.compose.TextInputView

/**
 * The h2000dp qualifier runs each test on a screen 2000dp tall.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp")
class PostAdFragmentTest {

    @After
    fun settle() = HomeFeedTest.settleMainLooper()

    /**
     * These are getters rather than fields, so every use calls getApplication, or startServer and
     * api, again.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val posting get() = StartProgram.startServer().api(PostingApi::class.java)

    /**
     * Furniture > Bookcases, whose ads have a price and a condition; Jobs, whose have a salary, a
     * contract and, part-time, hours; Car parts, whose have a donor vehicle.
     */
    private fun categories() {
        val core = StartProgram.startServer().api(CoreApi::class.java)
        // Category 629 is the child of 628, so the chooser path is the parent's name, then the
        // child's.
        core.addCategory(mapOf("id" to "628", "name" to "Furniture", "children" to listOf(mapOf("id" to "629", "name" to "Bookcases"))))
        core.addCategory(mapOf("id" to "4", "name" to "Jobs"))
        core.addCategory(mapOf("id" to "29", "name" to "Car parts"))
        // Startup initialisation is called only after the three categories are in the stub core
        // server.
        AppStartupLoader.initialize(app)
        // The price is required and offers one currency; the condition is a select between used
        // and new.
        posting.addCategoryParameters("629", listOf(
            mapOf("id" to "1", "key" to "price", "post_key" to "price", "type" to "price", "label" to "Price", "sort" to 1,
                "validators" to mapOf("required" to "1"), "extra" to mapOf("currency" to mapOf("zł" to "zł"))),
            mapOf("id" to "2", "key" to "state", "post_key" to "state", "type" to "select", "label" to "Condition", "sort" to 2,
                "values" to listOf(mapOf("value" to "used", "label" to "Used"), mapOf("value" to "new", "label" to "New"))),
        ))
        // Hours (12) points at contract (11) through parent_id and lists part as its parent code,
        // which is what the dependant parameter test toggles.
        posting.addCategoryParameters("4", listOf(
            mapOf("id" to "10", "key" to "salary", "post_key" to "salary", "type" to "salary", "label" to "Salary", "sort" to 1),
            mapOf("id" to "11", "key" to "contract", "post_key" to "contract", "type" to "select", "label" to "Contract", "sort" to 2,
                "values" to listOf(mapOf("value" to "full", "label" to "Full-time"), mapOf("value" to "part", "label" to "Part-time"))),
            mapOf("id" to "12", "key" to "hours", "post_key" to "hours", "type" to "input", "label" to "Hours a week", "sort" to 3,
                "parent_id" to "11", "parent_codes" to listOf("part")),
        ))
        posting.addCategoryParameters("29", listOf(
            mapOf("id" to "20", "key" to "donor_vehicle", "post_key" to "donor_vehicle", "type" to "donor_vehicle", "label" to "Donor vehicle")))
        // The taxonomy keys build on the picks above them: models sit under the key of their make,
        // and generations under the make and model key. That same path is what gets saved, for
        // example make:audi:model:a4:generation:b8.
        posting.addTaxonomyValues(29, "make", "", listOf(mapOf("code" to "audi", "label" to "Audi"), mapOf("code" to "bmw", "label" to "BMW")))
        posting.addTaxonomyValues(29, "model", "make:audi", listOf(mapOf("code" to "a4", "label" to "A4")))
        posting.addTaxonomyValues(29, "generation", "make:audi:model:a4", listOf(mapOf("code" to "b8", "label" to "B8")))
    }

    /**
     * Polls until every given text is on screen at once, and returns the screen's texts.
     */
    private fun shown(activity: Activity, vararg texts: String) =
        waitFor(activity) { StartProgram.texts(activity).takeIf { it.containsAll(texts.toList()) } }

    /** Waits until the form's title and description hold these texts. */
    private fun filled(form: Activity, title: String, description: String) = waitFor(form) {
        // The pair is compared as a whole list, so the wait lasts until both fields hold the
        // loaded values.
        listOf(form.findViewById<TextInputView>(R.id.titleView), form.findViewById<TextInputView>(R.id.descriptionView))
            .map { it.getValue() }.takeIf { it == listOf(title, description) }
    }

    /** Types [text] into the [index]th text field of the Compose view [view]. */
    private fun type(view: View, text: String, index: Int = 0) {
        // Collects every node that accepts SetText, in pre-order, so index counts text fields in
        // tree order; for the salary input, 0 is the lowest and 1 the highest.
        fun fields(node: SemanticsNode): List<SemanticsNode> =
            (if (node.config.contains(SemanticsActions.SetText)) listOf(node) else emptyList()) + node.children.flatMap(::fields)
        // Depth-first search that returns the first RootForTest found, which is the Compose host
        // inside the view.
        fun root(view: View): RootForTest? = view as? RootForTest ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) }
        }
        // The unmerged tree keeps each inner text field as its own node instead of folding it into
        // its parent.
        val field = fields(root(view)!!.semanticsOwner.unmergedRootSemanticsNode)[index]
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        // Running the looper lets the typed value reach the form before the next step reads or
        // clicks.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Picks [path] in the category chooser that the form opened. */
    private fun chooseCategory(form: Activity, vararg path: String) {
        assertTrue(StartProgram.click(form, "Category"))
        // The chooser's intent is kept so that its result can be passed back to the form below.
        val started = shadowOf(form).nextStartedActivityForResult.intent
        val chooser = StartProgram.open(started)
        path.forEach { assertTrue(it, StartProgram.click(chooser, it)) }
        // The chooser's result code and data are handed to the form by hand, as if the chooser had
        // returned them.
        shadowOf(form).receiveResult(started, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
    }

    /**
     * Polls the form's dependant parameters container for its first direct child of type T.
     */
    private inline fun <reified T : View> input(form: Activity): T =
        waitFor(form) { form.findViewById<ViewGroup>(R.id.dependant_parameters_container).let { c -> (0 until c.childCount).map(c::getChildAt).filterIsInstance<T>().firstOrNull() } }

    /** Opens a new ad's form, signed in as a user from Poznań, in Furniture > Bookcases; gives the accounts, the form and its price. */
    private fun newBookcaseForm(): Triple<AccountsApi, Activity, PriceView> {
        val accounts = signedIn("ewa@example.com", "location" to mapOf("city_id" to "17", "city_name" to "Poznań"))
        categories()
        val form = StartProgram.open(Actions.adPostOpen(app))
        // The city and the post button are awaited so that the form has loaded before the category
        // is chosen.
        shown(form, "Poznań", "Post ad")
        chooseCategory(form, "Furniture", "Bookcases")
        // Waiting for the price input also shows that the bookcase parameters have been loaded
        // into the form.
        return Triple(accounts, form, input<PriceView>(form))
    }

    @Test
    fun aNewAdIsPostedAndThenShowsInMyAdsAndInSearch() {
        val (accounts, form, price) = newBookcaseForm()
        // A real 40 by 30 PNG is written to the cache so that the gallery result points at an
        // existing image file.
        val photo = File(app.cacheDir, "bookcase.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        assertTrue(StartProgram.click(form, "Add photos"))
        assertTrue(StartProgram.click(form, "Choose from the gallery"))
        val picker = waitFor(form) { shadowOf(form).nextStartedActivityForResult }
        // The gallery pick is simulated by handing the form an OK result whose data is the photo's
        // file uri.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        shown(form, "1 photo added")
        assertTrue(StartProgram.click(form, "Post ad"))
        // Posting without a title or price yields the required field and price errors.
        shown(form, "This field is required", "Enter the price")

        type(form.findViewById(R.id.titleView), "Oak bookcase")
        type(price, "250")
        assertTrue(StartProgram.click(form, "Used"))
        type(form.findViewById(R.id.descriptionView), "Solid oak, five shelves.")
        assertTrue(StartProgram.click(form, "Post ad"))

        // Every started activity is drained until nextStartedActivity gives null, and the one
        // carrying the My ads action is kept.
        val myAds = waitFor(form) { generateSequence { shadowOf(form).nextStartedActivity }.toList().firstOrNull { it.action == IntentActions.INTENT_ACTION_MY_ADS } }
        val own = accounts.account("ewa@example.com").ads.first()
        assertEquals("Oak bookcase", own["title"])
        val ad = posting.ad(own["id"].toString())!!
        // The select is stored under its post_key with a param_ prefix, holding the value used
        // rather than its label.
        assertEquals("used", ad["param_state"])
        assertTrue(ad["photos"]!!.startsWith("photo-"))
        shown(StartProgram.open(myAds), "Oak bookcase", "250 zł")
        shown(StartProgram.open(StartProgram.intentFor("https://www.velvolin.example/ads/?q=oak")), "Oak bookcase")
    }

    /** Adds a pine shelf at this price to the user's ads, opens its form from My ads and saves it under a new title; gives its id. */
    private fun retitledPineShelf(price: String): String {
        categories()
        // The ad is put straight into the stub, so its price already has the stored semicolon
        // form.
        val id = posting.addAd("ewa@example.com", mapOf("title" to "Pine shelf", "description" to "Three shelves.",
            "category_id" to "629", "city_id" to "17", "city_name" to "Poznań", "param_price" to price, "param_state" to "new"))
        val list = StartProgram.open(Actions.myAdsOpen(app, "active"))
        shown(list, "Pine shelf")
        assertTrue(StartProgram.click(list, "Edit"))
        // Edit starts the form, which is opened here from the list's started intent.
        val form = StartProgram.open(shadowOf(list).nextStartedActivity)
        assertTrue(form is PostAdActivity)
        // The title and description only appear once the form has loaded the ad.
        filled(form, "Pine shelf", "Three shelves.")
        shown(form, "Save changes", "Bookcases")
        // Waits for the price input, so the category parameters are in place before the title is
        // edited.
        input<PriceView>(form)

        type(form.findViewById(R.id.titleView), "Pine shelf, white")
        assertTrue(StartProgram.click(form, "Save changes"))
        // A successful save finishes the form.
        waitFor(form) { form.isFinishing.takeIf { it } }
        return id
    }

    @Test
    fun anOwnAdIsEditedFromMyAdsAndTheChangeShowsOnItsPage() {
        val accounts = signedIn()
        // This stored price carries a currency as its last semicolon field, unlike the one in the
        // no-currency test below.
        val id = retitledPineShelf("price;90;;zł")

        // The account's ad ids are integers, hence the conversion of the string id.
        assertEquals("Pine shelf, white", accounts.account("ewa@example.com").ads.first { it["id"] == id.toInt() }["title"])
        shown(StartProgram.open(StartProgram.intentFor("https://www.velvolin.example/ad/pine-shelf-ID$id.html")), "Pine shelf, white")
    }

    @Test
    fun aPriceTypedWithADecimalCommaIsTakenAndSavedWithADot() {
        val (accounts, form, price) = newBookcaseForm()

        type(form.findViewById(R.id.titleView), "Oak bookcase")
        // The value uses a decimal comma, which the form has to accept.
        type(price, "12,50")
        type(form.findViewById(R.id.descriptionView), "Solid oak, five shelves.")
        assertTrue(StartProgram.click(form, "Post ad"))
        assertFalse("Enter the price" in StartProgram.texts(form))
        waitFor(form) { form.isFinishing.takeIf { it } }

        val own = accounts.account("ewa@example.com").ads.first()
        val saved = posting.ad(own["id"].toString())!!["param_price"]!!
        // The comma comes back as a dot; the message shows the stored value if the check fails.
        assertTrue(saved, saved.startsWith("price;12.50;"))
    }

    @Test
    fun anOwnAdWhosePriceHasNoCurrencyIsSavedWithoutNullAsItsCurrency() {
        signedIn()
        // This price has no currency field at all.
        val id = retitledPineShelf("price;90")

        val saved = posting.ad(id)!!["param_price"]!!
        // The saved price must keep the amount and must not contain the text null where a currency
        // would be.
        assertTrue(saved, saved.startsWith("price;90") && "null" !in saved)
    }

    @Test
    fun aDependantParameterShowsWhenItsParentHasItsValueAndTheSalaryRangeIsChecked() {
        signedIn("ewa@example.com", "location" to mapOf("city_id" to "17", "city_name" to "Poznań"))
        categories()
        val form = StartProgram.open(Actions.adPostOpen(app))
        chooseCategory(form, "Jobs")
        val salary = input<SalaryView>(form)
        // The hours field is hidden before a contract is chosen.
        assertFalse("Hours a week" in StartProgram.texts(form))

        assertTrue(StartProgram.click(form, "Part-time"))
        shown(form, "Hours a week")
        assertTrue(StartProgram.click(form, "Full-time"))
        // Full-time hides the hours field again, so the wait is for its text to disappear.
        waitFor(form) { ("Hours a week" !in StartProgram.texts(form)).takeIf { it } }

        type(salary, "5000", 0)
        // A highest salary below the lowest must fail validation when the ad is posted.
        type(salary, "3000", 1)
        assertTrue(StartProgram.click(form, "Post ad"))
        shown(form, "The highest salary can't be below the lowest")
    }

    /** Posts a car part whose donor vehicle is chosen by clicking each field, then its value; gives the vehicle saved. */
    private fun postedDonorVehicle(title: String, vararg picks: Pair<String, String>): String? {
        val accounts = signedIn("ewa@example.com", "location" to mapOf("city_id" to "17", "city_name" to "Poznań"))
        categories()
        // A BMW model is added so that the second make has a model to pick in the test that
        // changes makes.
        posting.addTaxonomyValues(29, "model", "make:bmw", listOf(mapOf("code" to "x5", "label" to "X5")))
        val form = StartProgram.open(Actions.adPostOpen(app))
        shown(form, "Poznań")
        chooseCategory(form, "Car parts")
        // Choosing the category shows all three donor vehicle fields at once.
        shown(form, "Donor vehicle", "Make", "Model", "Generation")
        // For each pick, the field is clicked, its value is awaited, then the value is clicked.
        picks.forEach { (field, value) ->
            assertTrue(StartProgram.click(form, field))
            shown(form, value)
            assertTrue(StartProgram.click(form, value))
        }
        type(form.findViewById(R.id.titleView), title)
        type(form.findViewById(R.id.descriptionView), "Left, undamaged.")
        assertTrue(StartProgram.click(form, "Post ad"))
        waitFor(form) { form.isFinishing.takeIf { it } }
        val own = accounts.account("ewa@example.com").ads.first()
        return posting.ad(own["id"].toString())!!["param_donor_vehicle"]
    }

    @Test
    fun theCarPartsDonorVehicleIsChosenByMakeThenModelThenGeneration() {
        assertEquals("make:audi:model:a4:generation:b8",
            postedDonorVehicle("Audi A4 headlight", "Make" to "Audi", "Model" to "A4", "Generation" to "B8"))
    }

    /**
     * The Make field is reopened through the Audi label it then shows. Picking BMW drops A4 and
     * B8, so after X5 alone the saved path ends with an empty generation.
     */
    @Test
    fun anotherMakeDropsTheModelAndGenerationChosenUnderTheEarlierOne() {
        // A chosen make shows its name where the field's hint was.
        assertEquals("make:bmw:model:x5:generation:", postedDonorVehicle("BMW X5 headlight",
            "Make" to "Audi", "Model" to "A4", "Generation" to "B8", "Audi" to "BMW", "Model" to "X5"))
    }

    @Test
    fun thePostingLinkOpensTheFormAndTheEditLinkTheAdInIt() {
        signedIn()
        categories()
        val id = posting.addAd("ewa@example.com", mapOf("title" to "Birch table", "description" to "Seats six.",
            "category_id" to "629", "city_id" to "17", "city_name" to "Poznań", "param_price" to "free;;;"))

        // The posting link opens an empty form, which shows the category picker.
        val form = StartProgram.open(StartProgram.intentFor("https://www.velvolin.example/adding/"))
        assertTrue(form is PostAdActivity)
        shown(form, "Post ad", "Category")

        // The edit link with the ad's id opens the same form loaded with that ad.
        val edit = StartProgram.open(StartProgram.intentFor("https://www.velvolin.example/adding/edit/?id=$id"))
        assertTrue(edit is PostAdActivity)
        filled(edit, "Birch table", "Seats six.")
        shown(edit, "Save changes")
    }
}
