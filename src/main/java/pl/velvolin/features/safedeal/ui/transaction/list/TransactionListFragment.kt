/*
 * Two-way data-binding adapters that link a ChipGroup's checked chip to a StatusShort through the
 * chips table. The setter checks the chip for a status, and the getter maps the checked chip id
 * back to a status. The listener tells the binding whenever the checked state changes, so it can
 * read the new value.
 */
package pl.velvolin.features.safedeal.ui.transaction.list

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.google.android.material.chip.ChipGroup
import pl.norravia.cee.R
import pl.velvolin.features.safedeal.domain.model.Transaction.StatusShort

/** The chip of each state that the order list filters by. */
private val chips = mapOf(
    StatusShort.ALL to R.id.all,
    StatusShort.WAITING to R.id.waiting,
    StatusShort.ACCEPTED to R.id.accepted,
    StatusShort.REJECTED to R.id.rejected,
)

@BindingAdapter("checkedStatus")
fun ChipGroup.setCheckedStatus(status: StatusShort?) {
    // A null status selects the ALL chip. A status with no chip in the table leaves the group as
    // it is.
    val id = chips[status ?: StatusShort.ALL] ?: return
    // Checking only on a real change keeps the listener, and so the inverse binding, from firing
    // again for the same value.
    if (checkedChipId != id) check(id)
}

@InverseBindingAdapter(attribute = "checkedStatus")
fun ChipGroup.getCheckedStatus(): StatusShort =
    chips.entries.firstOrNull { it.value == checkedChipId }?.key ?: StatusShort.ALL

@BindingAdapter("checkedStatusAttrChanged")
fun ChipGroup.setListener(listener: InverseBindingListener?) {
    setOnCheckedStateChangeListener { _, _ -> listener?.onChange() }
}
