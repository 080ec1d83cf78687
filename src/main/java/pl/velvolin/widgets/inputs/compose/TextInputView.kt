/*
 * Hosts a Compose text field inside a classic Android view for a posting form, reading the hint,
 * length limits, counter, single-line and minimum-line settings from XML attributes once at
 * construction. Field metadata, validator, error state and listeners come from the implemented
 * interfaces, with ParameterFieldOwner delegated to parameterFieldOwner. setParameterField copies
 * a field's value and label into Compose state, and Content renders TextInput from that state.
 * Typing forwards the value to the owner and clears errors once input passes.
 * handleFashionExperiment edits the required validator and then re-applies the field itself, so
 * the title and validator stay in step.
 */
package pl.velvolin.widgets.inputs.compose

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norravia.common.legacy.R
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.utils.conditional
import com.syletia.olx.posting.models.ParameterField
import com.syletia.olx.posting.widgets.ParameterFieldOwner
import com.syletia.olx.posting.widgets.ParameterFieldOwnerImpl
import com.syletia.olx.posting.widgets.PostingInput
import com.syletia.posting.ui.widgets.TextInput
import pl.velvolin.widgets.inputs.helpers.normalizeDecimalValue
import pl.velvolin.widgets.inputs.validator.ValidatorHelper

open class TextInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val parameterFieldOwner: ParameterFieldOwner = ParameterFieldOwnerImpl()
) : AbstractComposeView(context, attrs, defStyleAttr), PostingInput, ParameterFieldOwner by parameterFieldOwner {

    /**
     * Backed by Compose state, so assigning new options from outside recomposes Content with them.
     */
    override var keyboardOptions: KeyboardOptions by mutableStateOf(KeyboardOptions.Default)

    private val hint: String
    private val minLength: Int?
    internal val maxLength: Int?
    private val showCounter: Boolean
    private val singleLine: Boolean
    private var minLines: Int
    /**
     * These three are Compose state, so writes from setValue, setParameterField or
     * handleFashionExperiment redraw the field.
     */
    private var text: String by mutableStateOf("")
    private var title: String by mutableStateOf("")
    private var isInFashionExperiment: Boolean by mutableStateOf(false)

    /**
     * Stays at the Material minimum height unless init finds more than one minimum line.
     */
    private var height: Dp = TextFieldDefaults.MinHeight
    var onNextActionListener: (() -> Unit)? = null

    init {
        var a = context.obtainStyledAttributes(attrs, R.styleable.CommonPostParams, 0, 0)
        hint = a.getString(R.styleable.CommonPostParams_FieldHint) ?: ""
        // Each TypedArray is recycled before the next styleable is obtained.
        a.recycle()
        a = context.obtainStyledAttributes(attrs, R.styleable.PostEditText, 0, 0)
        // Absent attributes give 0 and Int.MAX_VALUE, so both lengths are always non-null after
        // init.
        minLength = a.getInteger(R.styleable.PostEditText_MinCharacters, 0)
        maxLength = a.getInteger(R.styleable.PostEditText_MaxCharacters, Int.MAX_VALUE)
        showCounter = a.getBoolean(R.styleable.PostEditText_showCounter, false)
        singleLine = a.getBoolean(R.styleable.PostEditText_SingleLine, true)
        minLines = a.getInteger(R.styleable.PostEditText_MinLines, 0)
        a.recycle()
        if (minLines > 1) {
            // For example, minLines 3 gives 3 * 20 + 14 * 2 = 88 dp.
            height = (minLines * HEIGHT_PER_LINE + VERTICAL_PADDING * 2).dp
        }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun Content() {
        // Becomes true only after the field has actually gained focus, so an unfocused callback
        // before any focus does not trigger validation; rememberSaveable keeps it across
        // recreation.
        var focused by rememberSaveable { mutableStateOf(false) }
        if (fieldVisible) {
            OlxTheme {
                TextInput(
                    modifier = Modifier
                        .conditional(minLines > 1) {
                            // For multi-line fields, parents are asked not to intercept touches
                            // until the finger lifts, so a scrolling container does not take the
                            // gesture; returning false lets the text field still receive the
                            // event.
                            pointerInteropFilter {
                                parent.requestDisallowInterceptTouchEvent(true)
                                if (it.action == MotionEvent.ACTION_UP) {
                                    parent.requestDisallowInterceptTouchEvent(false)
                                }
                                false
                            }
                        }
                        .onFocusChanged {
                            onStatusChangeListener?.invoke(it.isFocused)
                            when {
                                it.isFocused -> focused = true
                                // Passing true makes validate report its result to
                                // onValidationListener.
                                !it.isFocused && focused -> validate(true)
                            }
                        },
                    label = title,
                    value = text,
                    hint = if (singleLine || !isInFashionExperiment) hint else "",
                    readOnly = parameterFieldOwner.fieldReadOnly,
                    singleLine = singleLine,
                    isError = isError,
                    errorMessage = errorMessage,
                    height = height,
                    maxLength = maxLength,
                    minCharacters = minLength,
                    isInFashionExperiment = isInFashionExperiment,
                    showCounter = showCounter,
                    keyboardOptions = keyboardOptions,
                    valueChanged = {
                        this@TextInputView.updateParamFieldValue(it)
                        text = maxLength?.let { max ->
                            it.take(max)
                        } ?: ""
                        if (ValidatorHelper.validateWithoutShowingErrorMessage(it, validator)) {
                            // An error is only ever set by validate; here it is just cleared once
                            // the typed text passes the validator silently.
                            isError = false
                            errorMessage = null
                        }
                    },
                    onNextActionListener = onNextActionListener
                )
            }
        }
    }

    fun handleFashionExperiment(isInExperiment: Boolean) {
        this.isInFashionExperiment = isInExperiment

        val paramField = parameterFieldOwner.parameterField
        // Toggle the "required" validator for multi-line fields
        if (!singleLine && paramField != null) {
            // The validators are copied into a new map and assigned back: turning the experiment
            // on removes "required", turning it off sets "required" to "1".
            val curValidatorsMap = HashMap(paramField.validators.orEmpty())
            if (isInFashionExperiment) {
                curValidatorsMap.remove("required")
            } else {
                curValidatorsMap["required"] = "1"
            }
            paramField.validators = curValidatorsMap
        }
        // The validator is rebuilt from the updated map, and re-applying the field refreshes the
        // text and the optional suffix in the title.
        parameterFieldOwner.buildValidator(paramField?.validators.orEmpty())
        paramField?.let {
            setParameterField(it)
        }
    }

    override fun setParameterField(field: ParameterField) {
        parameterFieldOwner.setParameterField(field)

        // A null value becomes an empty string; otherwise the value passes through
        // normalizeDecimalValue first.
        text = field.value?.let {
            normalizeDecimalValue(it, field)
        } ?: ""

        title = label ?: ""

        // The optional suffix is added only in the experiment and only when the validator is
        // missing or not required.
        if (validator?.isRequired != true && isInFashionExperiment) {
            title = "$title ${resources.getString(com.norravia.ui.R.string.optional)}"
        }

        // A prefilled value is validated with userCalled false, so any error shows without
        // notifying the validation listener.
        if (!field.value.isNullOrEmpty()) {
            validate(false)
        }
    }

    /**
     * Only the displayed text changes here; the owner's field value and error state are left as
     * they are.
     */
    override fun setValue(value: String?) {
        text = value ?: ""
    }

    override fun validate(userCalled: Boolean): Boolean {
        errorMessage = ValidatorHelper.validate(context, text, validator)
        isError = !errorMessage.isNullOrEmpty()

        // A null or empty message from ValidatorHelper counts as valid.
        val result = isError == false
        if (userCalled) {
            onValidationListener?.invoke(result)
        }
        return result
    }

    /**
     * Returns the text as displayed, which valueChanged has truncated to maxLength.
     */
    override fun getValue(): String = text

    companion object {
        /**
         * Values in dp used by init to size multi-line fields.
         */
        const val HEIGHT_PER_LINE = 20
        const val VERTICAL_PADDING = 14
    }
}
