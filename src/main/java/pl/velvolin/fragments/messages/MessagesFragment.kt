/*
 * Hosts the chat library's Compose list of conversations inside a support-library Fragment.
 * onCreateView picks the server filter from the arguments, gives the ComposeView a ListHost as its
 * lifecycle owner, saved-state owner and recomposer, and pages the list through
 * ConversationsPagingSource. The fragment's start, resume, pause and stop are forwarded to the
 * host, and onDestroyView tears the host down and drops it together with the paging items. Star
 * and menu actions call the server off the main thread, then refresh the list and show any failure
 * in a snackbar.
 */
package pl.velvolin.fragments.messages

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.norravia.common.paging.compose.isEmpty
import com.syletia.chat.impl.database.PagedConversationModel
import com.syletia.chat.impl.myconversations.ui.MyConversationsContent
import com.syletia.chat.impl.network.models.Filter
import com.syletia.chat.impl.utils.DateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pl.velvolin.R
import pl.velvolin.app.conversation.activity.ConversationActivity
import pl.velvolin.data.net.responses.BaseResponse
import pl.velvolin.enums.MessageType
import pl.velvolin.logic.connection.AdsConnection

/**
 * The user's conversations about ads, page after page, in the chat's list: who wrote on which ad,
 * the last text, when, and how many are unread; a tap opens the conversation, the star observes
 * it and the menu moves it to the trash or out of it. The type keeps to the starred or the unread
 * ones; the archived list shows the conversations in the archive.
 */
class MessagesFragment : Fragment() {

    /**
     * One per view. It is null between onDestroyView and the next onCreateView, hence the safe
     * calls.
     */
    private var host: ListHost? = null
    /**
     * The list's paging items, kept so onResume can refresh them.
     */
    private var items: LazyPagingItems<PagedConversationModel>? = null
    /**
     * False until the first onResume of each view, so the list is not reloaded right after its own
     * first load.
     */
    private var resumedBefore = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val archived = arguments!!.getBoolean(ARG_ARCHIVED)
        val type = arguments!!.getSerializable(ARG_TYPE) as MessageType
        // Archived wins over the type: archived with STAR still gives Archived.
        val filter = when {
            archived -> Filter.Archived
            type == MessageType.STAR -> Filter.Observed
            type == MessageType.UNREADED -> Filter.Unread
            else -> Filter.All
        }
        val host = ListHost().also { host = it }
        resumedBefore = false
        return ComposeView(inflater.context).apply {
            // These are set before setContent, so the composition starts with these owners and
            // this recomposer.
            setViewTreeLifecycleOwner(host)
            setViewTreeSavedStateRegistryOwner(host)
            setParentCompositionContext(host.recomposer)
            setContent {
                // remember keeps one Pager for the composition, so recomposition doesn't restart
                // paging.
                val conversations = remember {
                    Pager(PagingConfig(pageSize = PAGE_SIZE)) { ConversationsPagingSource(filter) }.flow
                }.collectAsLazyPagingItems().also { items = it }
                val scope = rememberCoroutineScope()
                val snackbarHostState = remember { SnackbarHostState() }
                // Runs a server call on the IO dispatcher, then refreshes the list whether the
                // call worked or not. Example: a failed status gives the response's message and a
                // thrown exception gives the connection error, and either one shows as a snackbar;
                // a success shows nothing.
                val change = { call: () -> BaseResponse ->
                    scope.launch {
                        val message = try {
                            withContext(Dispatchers.IO) { call() }.takeUnless { it.isSucceeded }?.message
                        } catch (e: Exception) {
                            getString(R.string.connection_error)
                        }
                        conversations.refresh()
                        message?.let { snackbarHostState.showSnackbar(it) }
                    }
                    Unit
                }
                // Observing sends 0 for an observed conversation and 1 otherwise, toggling the
                // star. Trash and restore take the conversation's id.
                MyConversationsContent(
                    conversations = conversations,
                    filter = filter,
                    showEmptyScreen = conversations.isEmpty(),
                    dateUtils = remember { DateUtils() },
                    withBackButton = false,
                    snackbarHostState = snackbarHostState,
                    onConversationClick = { ConversationActivity.startWithConversationId(activity, it.id, null) },
                    onConversationObserve = { change { AdsConnection.getI2Api().setConversationFavorite(it.id, if (it.isObserved) "0" else "1") } },
                    onConversationMoveToTrash = { change { AdsConnection.getI2Api().removeConversationToArchived(it.id) } },
                    onConversationRemove = { change { AdsConnection.getI2Api().activateConversationFromArchived(it.id) } },
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Up events reach the host after the fragment's own, so the host's state never runs ahead
        // of the fragment.
        host?.lifecycle?.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        host?.lifecycle?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        // Back from a conversation, its unread count and last text may have changed.
        if (resumedBefore) items?.refresh()
        resumedBefore = true
    }

    override fun onPause() {
        // Down events reach the host before the fragment's own, for the same reason.
        host?.lifecycle?.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        host?.lifecycle?.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroyView() {
        // Ends the host's lifecycle and stops its recomposer. items is dropped too, so nothing
        // refreshes a list whose view is gone.
        host?.destroy()
        host = null
        items = null
        super.onDestroyView()
    }

    /**
     * What the list's ComposeView asks of the screen that hosts it and that this support-library
     * host doesn't give: a lifecycle that follows this fragment's view, its saved state, and the
     * recomposer that runs its composition on the main thread's frames.
     */
    private class ListHost : LifecycleOwner, SavedStateRegistryOwner {
        /**
         * Starts INITIALIZED; init below moves it to CREATED.
         */
        override val lifecycle = LifecycleRegistry(this)
        /**
         * Restored from nothing before use, so the registry works but carries no state across
         * recreation.
         */
        private val savedState = SavedStateRegistryController.create(this).apply { performRestore(null) }
        override val savedStateRegistry get() = savedState.savedStateRegistry
        /**
         * Bound to the thread that builds the host, which is the main thread in onCreateView, so
         * recomposition runs on its frames.
         */
        private val scope = CoroutineScope(AndroidUiDispatcher.CurrentThread)
        val recomposer = Recomposer(scope.coroutineContext)

        init {
            // Without this loop the recomposer never applies changes to the composition.
            scope.launch { recomposer.runRecomposeAndApplyChanges() }
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        }

        fun destroy() {
            // The lifecycle ends first, then the recomposer and its scope, so nothing keeps
            // running for a destroyed view.
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            recomposer.cancel()
            scope.cancel()
        }
    }

    /** The conversations of the filter, page by page, from the messages lists of the server. */
    private class ConversationsPagingSource(private val filter: Filter) : PagingSource<Int, PagedConversationModel>() {

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PagedConversationModel> = try {
            // The first load has no key and starts at page 1.
            val page = params.key ?: 1
            val response = withContext(Dispatchers.IO) {
                // The archived list has its own call. Otherwise the observed flag and the unread
                // flag are each 1 only for their own filter.
                if (filter == Filter.Archived) AdsConnection.getI2Api().getMyArchivedMessages(page)
                else AdsConnection.getI2Api().getMyAllMessages(page, if (filter == Filter.Observed) 1 else 0,
                    if (filter == Filter.Unread) 1 else 0, null)
            }
            // Pages load only forward. Example: with 3 pages, page 1 leads to 2, page 2 to 3, and
            // page 3 to null, which ends the list; 0 pages also ends after page 1.
            LoadResult.Page(
                data = response.messages.orEmpty().map {
                    PagedConversationModel(it.id, it.user, it.adTitle, it.text, it.lastPostDateLabel, it.unreadedCount,
                        it.isHasStar, filter == Filter.Archived)
                },
                prevKey = null,
                nextKey = (page + 1).takeIf { page < response.totalPages },
            )
        } catch (e: Exception) {
            // A failed call is returned as a load error rather than thrown.
            LoadResult.Error(e)
        }

        /**
         * With no refresh key, a refresh reloads from page 1.
         */
        override fun getRefreshKey(state: PagingState<Int, PagedConversationModel>): Int? = null
    }

    companion object {
        private const val ARG_TYPE = "type"
        private const val ARG_ARCHIVED = "archived"
        /**
         * This sets only the Pager's config and is never sent to the server, which decides how
         * many conversations a page holds.
         */
        private const val PAGE_SIZE = 20

        @JvmStatic
        fun newInstance() = newInstance(MessageType.ALL)

        @JvmStatic
        fun newInstance(type: MessageType) = newInstance(type, false)

        @JvmStatic
        fun newInstance(type: MessageType, archived: Boolean) = MessagesFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_TYPE, type)
                putBoolean(ARG_ARCHIVED, archived)
            }
        }
    }
}
