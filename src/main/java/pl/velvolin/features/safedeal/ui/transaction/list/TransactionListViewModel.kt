package pl.velvolin.features.safedeal.ui.transaction.list

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import pl.velvolin.features.safedeal.domain.model.Transaction

/** The order list's filter: the state of the orders that it shows, all of them at first. */
class TransactionListViewModel : ViewModel() {
    val status = MutableStateFlow(Transaction.StatusShort.ALL)
}
