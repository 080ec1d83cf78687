package pl.velvolin.widgets.inputs.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.norravia.design.core.compose.OlxTheme
import com.syletia.olx.posting.models.ParameterField
import com.syletia.olx.posting.widgets.ParameterFieldOwner
import com.syletia.olx.posting.widgets.ParameterFieldOwnerImpl
import com.syletia.olx.posting.widgets.PostingInput
import pl.velvolin.widgets.inputs.validator.ValidatorHelper

/**
 * The posting form's inputs other than the text input: each shows its field's [Input] while the
 * field is visible, keeps the value it was given or the user chose (Compose state), and
 * validates it by the field's validator.
 */
abstract class PostingInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val owner: ParameterFieldOwner = ParameterFieldOwnerImpl(),
) : AbstractComposeView(context, attrs), PostingInput, ParameterFieldOwner by owner {

    override var keyboardOptions: KeyboardOptions by mutableStateOf(KeyboardOptions.Default)

    protected var current: String by mutableStateOf("")

    override fun setParameterField(field: ParameterField) {
        owner.setParameterField(field)
        current = field.value ?: ""
    }

    override fun getValue(): String = current

    override fun setValue(value: String?) {
        owner.setValue(value)
        current = value ?: ""
    }

    /** The user changed the value: the field keeps it and the change listeners hear it. */
    protected fun change(value: String) {
        current = value
        owner.updateParamFieldValue(value)
        if (isError) validate(false)
    }

    /** The message of the rule that the value breaks; null where it passes. */
    protected open fun errorOf(value: String): String? = ValidatorHelper.validate(context, value, validator)

    override fun validate(userCalled: Boolean): Boolean {
        errorMessage = errorOf(current)
        isError = errorMessage != null
        if (userCalled) onValidationListener?.invoke(!isError)
        return !isError
    }

    @Composable
    override fun Content() {
        if (fieldVisible) OlxTheme { Input() }
    }

    @Composable
    protected abstract fun Input()
}
