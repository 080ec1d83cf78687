/*
 * Vertical LinearLayout that inflates a caption TextView and a value TextView and fills them from
 * layout attributes: caption text, value text and the value's text size. The setters replace
 * either text afterwards.
 */
package pl.velvolin.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.norravia.android.util.ViewUtils;
import pl.velvolin.AppResources;

public class LabeledValueContainer extends LinearLayout {

    private TextView captionView;
    private TextView valueView;
    /**
     * This field has no initializer, so a value stored by a setGravity call made while the
     * superclass constructor runs survives; otherwise it is 0 when applyAttributes copies it to
     * both text views. Later setGravity calls don't reach the text views.
     */
    private int gravity;

    /**
     * Nothing is inflated here, so the setters need one of the attribute-taking constructors to
     * have bound captionView and valueView.
     */
    public LabeledValueContainer(Context context) {
        super(context);
    }

    public LabeledValueContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public LabeledValueContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);

        LayoutInflater.from(context).inflate(AppResources.LayoutResources.container_label_with_value,
                this, true);
        TypedArray attrsArray = context.obtainStyledAttributes(attrs,
                AppResources.StyleableResources.LabelValueContainer, 0, 0);

        String captionText = attrsArray
                .getString(AppResources.StyleableResources.LabelValueContainer_lvcontainer_caption_text);
        String valueText = attrsArray
                .getString(AppResources.StyleableResources.LabelValueContainer_lvcontainer_value_text);
        captionView = ((TextView) findViewById(AppResources.IdResources.text_caption));
        valueView = ((TextView) findViewById(AppResources.IdResources.text_value));
        // A missing attribute gives a null string, which TextView shows as empty text.
        captionView.setText(captionText);
        valueView.setText(valueText);

        captionView.setGravity(gravity);
        valueView.setGravity(gravity);

        final float defaultSize = ViewUtils.dpToPx(17.0f, context);
        // getDimension returns pixels, so the size is set in PX units; without the attribute the
        // 17 dp default converted by dpToPx applies.
        float textSize = attrsArray.getDimension(AppResources.StyleableResources.LabelValueContainer_lvcontainer_value_size,
                defaultSize);
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        attrsArray.recycle();
    }

    @Override
    public void setGravity(int gravity) {
        super.setGravity(gravity);
        this.gravity = gravity;
    }

    public void setCaption(@StringRes int text) {
        captionView.setText(text);
    }

    public void setCaption(String text) {
        captionView.setText(text);
    }

    public void setValueText(@StringRes int text) {
        valueView.setText(text);
    }

    public void setValueText(String text) {
        valueView.setText(text);
    }
}
