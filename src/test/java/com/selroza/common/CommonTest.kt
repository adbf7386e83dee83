/*
 * Robolectric tests for the common module. They cover how errors map to messages, the base view
 * model's loading and result handling, the error dialog, which view holder each adapter picks, and
 * inflation of every generated binding class. Each test uses a lazily built host activity and
 * calls idle to run queued main-thread work. FakeDataRepository makes any repository call a test
 * did not expect throw.
 */
package com.selroza.common

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.selroza.common.databinding.DialogErrorBinding
import com.selroza.common.models.StateFlowObj
import com.selroza.common.models.UiModelState
import com.selroza.common.ui.BaseActivity
import com.selroza.common.ui.BaseViewModel
import com.selroza.common.ui.adapters.BaseProductItemAdapter
import com.selroza.common.ui.adapters.GridProductViewHolder
import com.selroza.common.ui.adapters.GridUpsellListViewHolder
import com.selroza.common.ui.adapters.HorizontalListViewHolder
import com.selroza.common.ui.adapters.ListProductViewHolder
import com.selroza.common.ui.adapters.ProductAdapterType
import com.selroza.common.ui.adapters.ProductsListAdapter
import com.selroza.common.ui.viewholders.MissingItemsViewHolder
import com.selroza.common.ui.viewholders.PaymentSummaryViewHolder
import com.selroza.common.ui.viewholders.ProductPreviewViewHolder
import com.selroza.common.ui.viewholders.ProductsHeaderViewHolder
import com.selroza.common.utils.constants.OrderDetailsItem
import com.selroza.common.utils.constants.OrderDetailsItemEnum
import com.selroza.common.utils.dialog.ErrorDialog
import com.selroza.common.utils.extensions.getErrorMessage
import com.selroza.common.utils.extensions.showDialogError
import com.selroza.common.utils.managers.UIHelper
import com.selroza.domain.error.LemuneAppError
import com.selroza.domain.error.LemuneError
import com.selroza.domain.error.NetworkError
import com.selroza.domain.error.SaleorError
import com.selroza.domain.models.Response
import com.selroza.domain.models.product.Product
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

@RunWith(RobolectricTestRunner::class)
class CommonTest {

    /** A screen host; its binding type names the layout it inflates. */
    class HostActivity : BaseActivity<DialogErrorBinding>() {
        /**
         * The theme is in place before BaseActivity's onCreate runs.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_Base)
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * Exists only to call the base class's flowWrapper; done receives the flag flowWrapper reports
     * as isSuccessOperation.
     */
    class LoadingViewModel(repository: FakeDataRepository) : BaseViewModel(repository) {
        fun <T> load(input: Flow<Response<T>>, holder: StateFlowObj<T>, cache: Boolean, done: (Boolean) -> Unit) =
            flowWrapper(input, holder, cache, isSuccessOperation = done)
    }

    /**
     * JUnit creates a new test instance for each test method, so each test builds its own activity
     * on first use.
     */
    private val activity by lazy { Robolectric.buildActivity(HostActivity::class.java).setup().get() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        // FirebaseApp keeps apps for the whole process, and initializing the default app twice
        // throws, so the first test sets it up and later tests skip this step.
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Errors are reported to Crashlytics, which needs the app's Firebase.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(
            context,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("test").build()
        )
    }

    @Test
    fun errorsMapToTheirMessages() {
        fun text(id: Int) = activity.getString(id)
        // Pairs each error with the text it must produce. Several kinds share one message: a
        // GeneralNetworkError, an UnknownHostException and a ServiceUnavailableError all give
        // error_no_internet.
        val expected = listOf(
            NetworkError.ParsingException to text(R.string.gen_msg_skip_error_subtitle),
            NetworkError.GeneralNetworkError to text(R.string.error_no_internet),
            UnknownHostException() to text(R.string.error_no_internet),
            TimeoutException() to text(R.string.timeout_error),
            LemuneError.UnknownError to text(R.string.err_general),
            LemuneAppError.DuplicateAddressNameError to text(R.string.err_msg_duplicate_address_name),
            LemuneAppError.ProductNotAvailableError to text(R.string.unavailable_product_message_primary),
            SaleorError.InactiveChannelError to text(R.string.err_msg_deactivated_channel),
            SaleorError.ServiceUnavailableError to text(R.string.error_no_internet),
            // Other app errors show their own message, else the general one.
            LemuneError.OtherError("Code expired") to "Code expired",
            SaleorError.GeneralSaleorError to text(R.string.err_general),
            IllegalStateException("boom") to text(R.string.err_general),
        )
        expected.forEach { (error, message) ->
            assertEquals(error.javaClass.simpleName, message, activity.getErrorMessage(error))
        }
    }

    /**
     * One view model runs four calls, and their done flags must come out as true, none, false and
     * false: a delayed success, a cached success that is not reloaded, an error response and a
     * thrown exception.
     */
    @Test
    fun baseViewModelTracksLoadingAndPublishesResultOrError() {
        val repository = FakeDataRepository()
        val model = LoadingViewModel(repository)
        val results = mutableListOf<Boolean>()

        // Loading while the call runs, with its job on the shared loading stack.
        val gate = CompletableDeferred<Unit>()
        val names = StateFlowObj<String>()
        // The flow waits at gate.await(), so load returns while the call is still pending, which
        // is when the two checks below run.
        model.load(flow { gate.await(); emit(Response(data = "milk")) }, names, cache = false) { results += it }
        assertEquals(UiModelState.Loading, names.state.value)
        assertEquals(1, repository.loadingStack.size)
        // Completing gate lets the flow emit. idle then runs the resumed work on the main looper,
        // after which the data is in place and the stack is empty.
        gate.complete(Unit)
        idle()
        assertEquals("milk", names.data())
        assertTrue(repository.loadingStack.isEmpty())

        // A cached success is kept: nothing reloads.
        model.load(flow<Response<String>> { error("not called") }, names, cache = true) { results += it }
        // With cache true and the holder already a success, the flow is not collected; otherwise
        // its error("not called") would turn the state into Error. done is not called either, as
        // results shows.
        idle()
        assertEquals("milk", names.data())

        // An error response becomes Error with the caller's trace; a thrown one a general app error.
        val failing = StateFlowObj<String>()
        model.load(flow { emit(Response<String>(mError = SaleorError.InactiveChannelError)) }, failing, false) { results += it }
        idle()
        val error = (failing.state.value as UiModelState.Error).error
        assertEquals(SaleorError.InactiveChannelError, error)
        assertNotNull(error?.trace)
        // Here the flow throws instead of emitting, and flowWrapper turns the exception into a
        // GeneralLemuneAppError.
        model.load(flow<Response<String>> { throw IllegalStateException("offline") }, failing, false) { results += it }
        idle()
        assertTrue((failing.state.value as UiModelState.Error).error is LemuneAppError.GeneralLemuneAppError)
        // Trace: the first call reported true, the cached call reported nothing, and both failures
        // reported false, giving [true, false, false].
        assertEquals(listOf(true, false, false), results)
        assertTrue(repository.loadingStack.isEmpty())
    }

    @Test
    fun screenErrorsShowTheErrorDialog() {
        // An observed error without its own handler shows the dialog.
        val holder = StateFlowObj<String>()
        activity.observeFlow(holder)
        // The error is written straight into mutableState, with no view model involved.
        holder.mutableState.value = UiModelState.Error(LemuneError.UnknownError)
        idle()
        // single() also checks that exactly one ErrorDialog was added to the activity's fragment
        // manager.
        val shown = activity.supportFragmentManager.fragments.filterIsInstance<ErrorDialog>().single()
        assertEquals(activity.getString(R.string.err_general), shown.requireView().findViewById<TextView>(R.id.lbl_description)!!.text)
        // dismissNow removes the dialog synchronously, so the single() lookup below sees only the
        // second dialog.
        shown.dismissNow()

        // With an action, the button is labelled for it and runs it after closing.
        var retried = false
        activity.showDialogError(NetworkError.GeneralNetworkError, "Retry") { retried = true }
        idle()
        val retry = activity.supportFragmentManager.fragments.filterIsInstance<ErrorDialog>().single()
        val button = retry.requireView().findViewById<TextView>(R.id.btn_okay)!!
        assertEquals("Retry", button.text)
        assertEquals(activity.getString(R.string.error_no_internet), retry.requireView().findViewById<TextView>(R.id.lbl_description)!!.text)
        // The click must both run the action and dismiss the dialog; idle runs that queued work
        // before the checks.
        button.performClick()
        idle()
        assertTrue(retried)
        assertFalse(activity.supportFragmentManager.fragments.any { it is ErrorDialog })
    }

    @Test
    fun adaptersPickTheRowForEachItemType() {
        val parent = FrameLayout(activity)
        val uiHelper = UIHelper(activity)
        // One row for each OrderDetailsItemEnum value, with null data, in the enum's declared
        // order.
        val rows = OrderDetailsItemEnum.values().map { OrderDetailsItem(it, null) }
        val orderAdapter = ProductsListAdapter(rows.toMutableList<OrderDetailsItem<*>>(), uiHelper = uiHelper)
        val orderHolders = rows.indices.map {
            orderAdapter.createViewHolder(parent, orderAdapter.getItemViewType(it)).javaClass
        }
        // The expected list follows the enum order, so reordering or adding values changes it.
        assertEquals(
            listOf(
                MissingItemsViewHolder::class.java, ProductsHeaderViewHolder::class.java,
                ProductPreviewViewHolder::class.java, PaymentSummaryViewHolder::class.java
            ),
            orderHolders
        )
        // The missing-items row shows the count it is given.
        val missing = ProductsListAdapter(mutableListOf(OrderDetailsItem(OrderDetailsItemEnum.MISSING_ITEMS_VIEW, 3)), uiHelper = uiHelper)
        val holder = missing.createViewHolder(parent, missing.getItemViewType(0))
        missing.bindViewHolder(holder, 0)
        assertEquals(activity.getString(R.string.scr_7_1_f_profile_txt_missing_items, 3),
            holder.itemView.findViewById<TextView>(R.id.missing_items_count)!!.text)

        // Each adapter type gets an empty adapter and view type 0, so the holder class here
        // depends on the adapter type alone.
        val productHolders = ProductAdapterType.values().associateWith { type ->
            BaseProductItemAdapter(emptyList(), null, null, type, uiHelper).createViewHolder(parent, 0).javaClass
        }
        assertEquals(
            mapOf(
                ProductAdapterType.PRODUCT_LIST to ListProductViewHolder::class.java,
                ProductAdapterType.PRODUCT_HORIZONTAL_LIST to HorizontalListViewHolder::class.java,
                ProductAdapterType.PRODUCT_GRID to GridProductViewHolder::class.java,
                ProductAdapterType.PRODUCT_UPSELLING to GridUpsellListViewHolder::class.java,
            ),
            productHolders
        )
    }

    @Test
    fun layoutsInflateThroughTheirBindings() {
        // Every binding class of common, framework and the in-app message views, data-binding ones
        // through the app's mapper (their layouts' tags must match).
        val root = File("src/main/java")
        // Source file names in the three binding packages become class names. The Impl classes are
        // dropped, because data binding generates one beside each abstract binding and the
        // abstract one carries the static inflate.
        val classes = listOf("com/selroza/common/databinding", "com/selroza/framework/databinding", "re/notifica/iam/databinding")
            .flatMap { dir -> File(root, dir).listFiles()!!.map { "$dir/${it.nameWithoutExtension}" } }
            .filterNot { it.endsWith("Impl") }
        // At least 26 classes must be found, so an empty directory or a wrong working directory
        // fails here.
        assertTrue(classes.size > 25)
        val inflater = LayoutInflater.from(activity)
        val parent = FrameLayout(activity)
        classes.forEach { name ->
            val type = Class.forName(name.replace('/', '.'))
            // Boolean::class.java is Kotlin's primitive boolean, matching the generated static
            // inflate(LayoutInflater, ViewGroup, boolean).
            val binding = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, parent, false)
            val view = type.getMethod("getRoot").invoke(binding)
            assertNotNull(name, view)
        }
        // A bound product row draws the product's name through its data binding.
        val product = Product("p1", "Milk", null, null, null, null, null, null, null, null, false, null, null, null, nameEnglish = "Milk")
        val adapter = BaseProductItemAdapter(listOf(product), null, null, ProductAdapterType.PRODUCT_LIST, UIHelper(activity))
        val row = adapter.createViewHolder(parent, 0)
        adapter.bindViewHolder(row, 0)
        // A detached row binds when asked (a list attaches it first).
        DataBindingUtil.getBinding<ViewDataBinding>(row.itemView)!!.executePendingBindings()
        // After the pending bindings run, the title view shows Milk.
        assertEquals("Milk", row.itemView.findViewById<TextView>(R.id.product_item_title)!!.text.toString())
    }
}
