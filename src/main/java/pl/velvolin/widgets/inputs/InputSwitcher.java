/*
 * A yes/no input built on a SwitchCompat whose text is the field label or title. The switch state
 * is the value: checked reads as "1", unchecked as "", and setValue checks the switch for any
 * non-empty string. Every state change recolours the text, updates the mark icon, relayouts and
 * calls each registered change listener. Size and line attributes are read from the same styleable
 * set that the text inputs use.
 */
package pl.velvolin.widgets.inputs;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import pl.norravia.android.util.ViewUtils;
import pl.velvolin.AppResources;
import pl.velvolin.data.fields.ParameterField;
import pl.velvolin.widgets.inputs.listeners.ChangeListener;

public class InputSwitcher extends InputBase {

    protected SwitchCompat switcher;
    protected int minCharacters;
    protected int maxCharacters;
    protected boolean hasCharacterLimit = false;
    protected int minLines;
    protected boolean singleLine;

    public InputSwitcher(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        findViews();
    }

    public InputSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        findViews();
    }

    public InputSwitcher(Context context) {
        super(context);
        findViews();
    }

    private void findViews() {
        inflateLayout();
        initSwitch();
    }

    private void initSwitch() {
        switcher = (SwitchCompat) findViewById(AppResources.IdResources.switcher);
        switcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                int color = b ? AppResources.Colors.input_filed_text : AppResources.Colors.input_empty_text;
                switcher.setTextColor(ContextCompat.getColor(switcher.getContext(), color));
                // Unchecked counts as empty and gives mark icon 1; checked gives 0, matching what
                // getValue returns.
                setMarkIcon(b ? 0 : 1);

                initLayout();

                // Listeners are called on every state change, including one caused by setValue,
                // because setChecked triggers this callback whenever the state actually flips.
                if (changeListeners != null && changeListeners.size() > 0) {

                    for (ChangeListener cl : changeListeners) {
                        cl.onChanged();
                    }
                }
            }
        });
        updateIcon();
    }

    @Override
    protected void updateIcon() {
        super.updateIcon();
        // Must run after the switch is bound, which is why initSwitch calls updateIcon last; the
        // base field title becomes the switch text.
        switcher.setText(fieldTitle);
    }


    private void inflateLayout() {
        LayoutInflater inflator = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View content = inflator.inflate(AppResources.Layouts.widget_input_switcher, null);
        setContents(content);

    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.StyleableResources.PostEditText, 0, 0);
        minCharacters = a.getInteger(AppResources.StyleableResources.PostEditText_MinCharacters, 0);
        maxCharacters = a.getInteger(AppResources.StyleableResources.PostEditText_MaxCharacters, 20000);
        // A limit counts as set when the minimum is above 0 or the maximum is below the 20000
        // default; for example, a maximum of 500 gives true.
        hasCharacterLimit = minCharacters > 0 || maxCharacters < 20000;
        minLines = a.getInteger(AppResources.StyleableResources.PostEditText_MinLines, 1);
        singleLine = a.getBoolean(AppResources.StyleableResources.PostEditText_SingleLine, false);
        a.recycle();
    }


    @Override
    public String getValue() {
        // Returns "1" or "" so the value round-trips through setValue: setValue("1") checks the
        // switch and setValue("") unchecks it.
        return switcher.isChecked() ? "1" : "";
    }

    public boolean getBooleanValue() {
        return switcher.isChecked();
    }

    @Override
    public void setValue(String value) {
        switcher.setChecked(!TextUtils.isEmpty(value));
    }

    @Override
    public void setParameterField(ParameterField parameterField) {
        super.setParameterField(parameterField);
        // Requires a non-null field; its label replaces whatever title text the switch had.
        switcher.setText(parameterField.getLabel());
    }

    public void setTitle(final String textId) {
        switcher.setText(textId);
    }

    @Override
    public void showTitle(final String text) {
        if (!titleShown) {
            titleShown = true;
            pl.norravia.android.util.ViewUtils.show(titleView);
            titleView.setText(text);
        }
    }

    public SwitchCompat getView() {
        return switcher;
    }

    @Override
    protected void updateOptionalVisibility() {
        // All of these views are hidden whatever the optional state, so only the switch itself
        // remains visible.
        pl.norravia.android.util.ViewUtils.hide(optionalLabel, optionalInTitleView,
            titleView, counterView, errorView, messageView);
    }
}
