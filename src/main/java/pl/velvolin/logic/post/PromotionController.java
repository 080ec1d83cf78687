/*
 * Builds and manages the promotion choices of a post form. populateOptions turns a
 * PromotionGroup's options into PromotionRow views. render lays them out inside
 * promotionContainer, then sets up the SMS number input and reapplies the remembered selection.
 * Row changes return through onRowChanged, which recomputes the total, shows or hides the SMS
 * field and notifies the SelectionListener. Selection survives recreation through saveState and
 * restoreState, with promotionValue, radioValue and smsNumber holding the keys until render
 * reapplies them.
 */
package pl.velvolin.logic.post;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import pl.norravia.android.util.ViewUtils;
import pl.norravia.android.views.RadioButtonsGroup;
import pl.velvolin.R;
import pl.velvolin.data.fields.ParameterField;
import pl.velvolin.data.payments.PromotionGroup;
import pl.velvolin.data.payments.PromotionOption;
import pl.velvolin.widgets.inputs.InputBase;
import pl.velvolin.widgets.inputs.InputTextEdit;
import pl.velvolin.widgets.post.PromotionRow;

public class PromotionController implements PromotionRow.OnChangeListener {
	/**
	 * Offset returned by applyFormValues. A value of -1 counts as unset in updateSelectedTop.
	 */
	private int selectedTop = 0;

	public enum PaymentType {
		NoPayment,
		PaidPost,
		OnlyHighlight
	}

	public interface SelectionListener {
		void onSelectionChanged();
	}

	protected final List<PromotionRow> rows = new ArrayList<PromotionRow>();

	protected final Context context;
	private SelectionListener listener;

	protected LinearLayout container;

	protected InputTextEdit smsNumberInput;

	protected LinearLayout smsContainer;

	protected TextView totalView;

	protected RadioButtonsGroup radioButtonGroup;

	protected PromotionGroup group;

	protected String promotionValue;

	protected String radioValue;

	protected String smsNumber;

	/**
	 * Set by restoreState, so the next restoreSelection also reapplies the saved SMS number before
	 * clearing it.
	 */
	protected boolean restoring;
    private FormFieldsInterface formFields;

    public PromotionController(View container, Context context, SelectionListener listener, FormFieldsInterface formFields) {
		this.context = context;
		this.listener = listener;
		this.container = (LinearLayout) container.findViewById(R.id.promotionContainer);
		this.radioButtonGroup = new RadioButtonsGroup();
        this.formFields = formFields;
    }


	public void setPromotionValue(String promotionValue){
		this.promotionValue = promotionValue;
	}

	public String getPromotionValue(){
		return promotionValue;
	}


	public void populateOptions(PromotionGroup group) {
		// The current selection is captured before the rows are replaced, unless a key is already
		// held, so repopulating keeps the user's choice.
		if (TextUtils.isEmpty(promotionValue))
			promotionValue = getCheckedKey();

		if (TextUtils.isEmpty(radioValue))
			radioValue = getCheckedRadioKey();

		rows.clear();
		this.group = group;

		int radioId = 0;
		for (PromotionOption option : group.options) {
			PromotionRow row = new PromotionRow(context);
			row.setPromotionOption(option);
			// radioId is incremented between the two calls, so colors start at 0 and radio ids at
			// 1. For example, the third option gets color 2 and radio id 3.
			row.setColor(radioId++);
			row.setRadioId(radioId);
			row.setOnChangeListener(this);
            row.setFormFieldsInterface(formFields);

			radioButtonGroup.addRadioButton(row.getRadioButton());

			rows.add(row);
		}

		render();
	}

	public void render() {
		LayoutInflater inflater = LayoutInflater.from(context);
		LinearLayout view = (LinearLayout) inflater.inflate(R.layout.promotion_container, container, false);
		LinearLayout row = (LinearLayout) view.findViewById(R.id.rows);
		LinearLayout summaryRow = (LinearLayout) view.findViewById(R.id.promotion_summary);
		smsContainer = (LinearLayout) view.findViewById(R.id.smsContainer);
		smsNumberInput = (InputTextEdit) view.findViewById(R.id.promotionNumber);
		totalView = (TextView) view.findViewById(R.id.total);

		// The newly inflated layout replaces everything in the container, so each render rebuilds
		// the view tree from rows.
		container.removeAllViews();
		RadioGroup radioGroup = new RadioGroup(context);
		LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		// Consecutive radio rows share one RadioGroup; other rows are added directly
		for (PromotionRow promotion : rows) {
			if (promotion.isRadio()) {
				// A view can have only one parent, so the row is detached from the previous
				// render's layout before it is added again.
				removeFromParent(promotion);
				radioGroup.addView(promotion, childParams);
			} else {
				// A non-radio row ends the current run of radio rows. The filled group is added
				// ahead of it and a fresh group starts. For example, radio, radio, other, radio
				// gives group(2), other, group(1).
				if (radioGroup.getChildCount() > 0) {
					row.addView(radioGroup);
					radioGroup = new RadioGroup(context);
				}

				removeFromParent(promotion);
				row.addView(promotion);
			}
		}

		if (rows.isEmpty()) {
			ViewUtils.hide(summaryRow);
		}

		// Adds a trailing run of radio rows that no non-radio row flushed.
		if (radioGroup.getChildCount() > 0) {
			row.addView(radioGroup);
		}

		container.addView(view);

		// This must follow the inflation above, because smsNumberInput and totalView were just
		// reassigned. restoreSelection then applies the kept keys to the rebuilt rows.
		setupSmsField();
		restoreSelection();
	}

	public void clear(){
		rows.clear();
		container.removeAllViews();
	}

	protected void setupSmsField() {
		ParameterField smsNumberField = new ParameterField("sms_number", "sms_number", context.getString(R.string.phone_number), "");
		smsNumberInput.setParameterField(smsNumberField);
		smsNumberInput.setValidator(ValidatorFactory.createPhoneNumberValidator(true));
        smsNumberInput.setInputType(InputTextEdit.InputMethod.DIGIT);
	}

	protected void removeFromParent(View view) {
		ViewGroup parent = (ViewGroup) view.getParent();
		if (parent != null) {
			parent.removeView(view);
		}
	}

	/**
	 * Checks only the first row whose key matches. A null or unmatched key changes nothing, and
	 * other rows are never unchecked here.
	 */
	public void checkRow(String key){
		if (key != null){
			for (PromotionRow row : rows){
				if (key.equals(row.getKey())){
					row.setChecked(true);
					break;
				}
			}
		}
	}

	public void selectValue(String key) {
		uncheckDefault(key);
		checkRow(key);
	}

	/**
	 * Unchecks the first row when a nonblank key without paid_for_post is selected. For example,
	 * selectValue("x") unchecks rows[0] and then checks row x.
	 */
	private void uncheckDefault(String key) {
		if (StringUtils.isNotBlank(key)
				&& !key.contains("paid_for_post")
				&& !rows.isEmpty()) {
			rows.get(0).setChecked(false);
		}
	}

	/**
	 * Returns the first checked row's key in row order, or an empty string when none is checked.
	 * saveState and fillParameters both rely on this.
	 */
	public String getCheckedKey(){
		for (PromotionRow row : rows){
			if (row.isChecked()){
				return row.getKey();
			}
		}
		return "";
	}

	public String getCheckedRadioKey() {
		for (PromotionRow row : rows) {
			if (row.isRadio() && row.isChecked()) {
				return row.getKey();
			}
		}
		return "";
	}

	/**
	 * A checked row whose type contains paid_for_post wins at once. Otherwise any checked row with
	 * a nonblank type gives OnlyHighlight. For example, checked types highlight and paid_for_post
	 * yield PaidPost, highlight alone yields OnlyHighlight, and blank types leave NoPayment.
	 */
	public PaymentType getPaymentType() {
		PaymentType paymentType = PaymentType.NoPayment;
		for (PromotionRow row : rows) {
			if (row.isChecked()) {
				String type = row.getType();
				if (StringUtils.isNotBlank(type)) {
					if (type.contains("paid_for_post")) {
						paymentType = PaymentType.PaidPost;
						break;
					} else {
						paymentType = PaymentType.OnlyHighlight;
					}
				}
			}
		}
		return paymentType;
	}

	public boolean hasCheckedHighlight() {
		for (PromotionRow row : rows) {
			if (row.isChecked() && row.isHighlight()) {
				return true;
			}
		}
		return false;
	}

	public String getSmsNumber() {
		return smsNumberInput != null ? smsNumberInput.getValue() : "";
	}

	public void setSmsNumber(String value) {
		if (smsNumberInput != null) {
			smsNumberInput.setValue(value);
		}
	}

	@Override
	public void onRowChanged() {
		updatePrice();
		updateSmsVisibility();
		listener.onSelectionChanged();
	}

	protected void updatePrice() {
		// Values that fail to parse are logged and skipped. The currency label comes from the last
		// checked row that parsed.
		Float totalValue = 0f;
		String totalLabel = "";
		for (PromotionRow row : rows) {
			if (row.isChecked()) {
				try{
					totalValue += Float.parseFloat(row.getPromotionOption().index.value);
					totalLabel = row.getPromotionOption().index.getCurrencyLabel();
				}catch (Exception e){
					Log.d(PromotionController.class.getSimpleName(), "value is not float", e);
				}
			}
		}

		// With pattern #.00, a total of 5.5 shows as "5.50" and 0.5 shows as ".50". A zero total
		// shows the free string instead.
		DecimalFormat f = new DecimalFormat("#.00");

		totalView.setText(totalValue == 0f? context.getString(R.string.free) : String.valueOf(f.format(totalValue) + " " + totalLabel));
	}

	protected void updateSmsVisibility() {
		boolean showSms = false;
		for (PromotionRow row : rows) {
			if (row.isChecked()) {
				if (row.getPromotionOption().smsNotifications) {
					showSms = true;
					break;
				}
			}
		}
		// The SMS input is shown when at least one checked option has smsNotifications set.
		smsContainer.setVisibility(showSms ? View.VISIBLE : View.GONE);
	}

	/**
	 * Both payment_code and sms_number must be present in the map, otherwise setValue is called on
	 * null.
	 */
	public void fillParameters(Map<String, ParameterField> map){
		map.get("payment_code").setValue(getCheckedKey());
		map.get("sms_number").setValue(getSmsNumber());
	}

	public void saveState(Bundle outState) {
		// These three keys are the ones restoreState looks for.
		outState.putString("PROMOTION_VALUE", getCheckedKey());
		outState.putString("PROMOTION_RADIO_VALUE", getCheckedRadioKey());
		outState.putString("PROMOTION_SMS_NUMBER", getSmsNumber());
	}

	/**
	 * Both branches reapply promotionValue and then radioValue. checkRow("") only matches a row
	 * whose key is empty. Only the restoring branch also restores the SMS number and resets the
	 * flag. updatePrice then makes the total match the reapplied selection.
	 */
	protected void restoreSelection() {
		if (restoring){
			if (!TextUtils.isEmpty(promotionValue)) {
				checkRow(promotionValue);
			}else{
				checkRow("");
			}
			if (radioValue != null) {
				checkRow(radioValue);
			}
			if (!TextUtils.isEmpty(smsNumber)) {
				setSmsNumber(smsNumber);
			}
			restoring = false;
		} else {
			if (!TextUtils.isEmpty(promotionValue)) {
				checkRow(promotionValue);
			} else {
				checkRow("");
			}
			if (radioValue != null) {
				checkRow(radioValue);
			}
		}
		updatePrice();
	}

	/**
	 * The keys are stored for the next restoreSelection. The immediate checkRow and setSmsNumber
	 * calls only affect the rows and input that exist at this moment.
	 */
	public void restoreState(Bundle savedInstanceState){
		if (savedInstanceState != null){
			restoring = true;
			if (savedInstanceState.containsKey("PROMOTION_VALUE")) {
				promotionValue = savedInstanceState.getString("PROMOTION_VALUE");
				checkRow(promotionValue);
			}
			if (savedInstanceState.containsKey("PROMOTION_RADIO_VALUE")) {
				radioValue = savedInstanceState.getString("PROMOTION_RADIO_VALUE");
				checkRow(radioValue);
			}
			if (savedInstanceState.containsKey("PROMOTION_SMS_NUMBER")) {
				smsNumber = savedInstanceState.getString("PROMOTION_SMS_NUMBER");
				setSmsNumber(smsNumber);
			}
		}
	}

	/**
	 * Seeds selectedTop with the caller's value, applies the SMS error, and returns the possibly
	 * lowered offset. Passing -1 lets the first errored widget set it.
	 */
	public int applyFormValues(Map<String, String> data, int selectedTop) {
		this.selectedTop = selectedTop;

		if (smsNumberInput != null) {
			applySmsValue(smsNumberInput, data, "sms_number", true);
		}

		return this.selectedTop;
	}

	/**
	 * When the key is present, its text becomes the widget's error and selectedTop is updated.
	 * Otherwise, with resetValue, the error is cleared with an empty string.
	 */
	private void applySmsValue(InputBase widget, Map<String, String> data, String key, boolean resetValue) {
		widget.clearFocus();

		if (data.containsKey(key)) {
			widget.setError(data.get(key));
			updateSelectedTop(widget);
		} else if (resetValue) {
			widget.setError("");
		}
	}

	// Keeps the smallest top offset among the widgets that received a value
	private void updateSelectedTop(View view) {
		boolean first = selectedTop == -1;
		int top = computeTop(view);
		// For example, selectedTop 300 and a widget top of 120 gives 120, while a widget at 400
		// leaves 300.
		boolean higher = selectedTop > top;

		if (first || higher) {
			selectedTop = top;
		}
	}

	// Top offset of the view relative to its root view
	private int computeTop(View view) {
		// Recursion adds getTop up the parent chain and stops at the view whose parent is the root
		// view.
		if (view.getParent() == view.getRootView()) {
			return view.getTop();
		}
		return view.getTop() + computeTop((View) view.getParent());
	}
}
