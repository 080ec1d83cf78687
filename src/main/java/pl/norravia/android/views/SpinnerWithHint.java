/*
 * Spinner that shows a grayed hint row until an item is selected. setAdapter wraps the caller's
 * adapter in a dynamic proxy and then uses reflection to set AdapterView's selection to -1.
 * getView calls on the proxy reach HintAdapterHandler.getHintView, which turns a negative position
 * into the inflated hint row. When the selected item's own view is requested, the gray tint is
 * removed through TintHelper. Pressed and grayed state both go to that TintHelper, which every
 * constructor creates.
 */
package pl.norravia.android.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import pl.norravia.common.R;

public class SpinnerWithHint extends AppCompatSpinner implements GrayableView {
    protected String hint;
    protected TintHelper tintHelper;

    public SpinnerWithHint(Context context) {
        super(context);
        tintHelper = new TintHelper(this);
    }

    public SpinnerWithHint(Context context, AttributeSet attrs) {
        super(context, attrs);
        tintHelper = new TintHelper(this);
    }

    public SpinnerWithHint(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        tintHelper = new TintHelper(this);
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        // createHintAdapter calls adapter.getClass(), so a null adapter throws here.
        super.setAdapter(createHintAdapter(adapter));

        // Set to "no selection", so that the hint view is shown as selected view
        try {
            // These private AdapterView methods are looked up by name. Setting both the next and
            // the current selected position to -1 leaves nothing selected, and -1 is the position
            // getHintView turns into the hint.
            Method primeMethod = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", Integer.TYPE);
            primeMethod.setAccessible(true);
            primeMethod.invoke(this, -1);

            Method fireMethod = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", Integer.TYPE);
            fireMethod.setAccessible(true);
            fireMethod.invoke(this, -1);
        } catch (Exception e) {
            // Any reflection failure, such as a missing method or denied access, is rethrown
            // unchecked, so setAdapter fails rather than silently showing the first item.
            throw new RuntimeException(e);
        }
    }

    protected SpinnerAdapter createHintAdapter(SpinnerAdapter adapter) {
        // The proxy implements only SpinnerAdapter, so instanceof checks for other interfaces of
        // the wrapped adapter fail on it.
        return (SpinnerAdapter) Proxy.newProxyInstance(
                adapter.getClass().getClassLoader(),
                new Class[]{SpinnerAdapter.class},
                new HintAdapterHandler(adapter));
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }

    /**
     * Setting a background can replace the view's padding with the drawable's own. Saving all four
     * values and restoring them keeps, say, 8/4/8/4 padding unchanged.
     */
    @Override
    public void setBackgroundDrawable(Drawable background) {
        int l = getPaddingLeft();
        int t = getPaddingTop();
        int r = getPaddingRight();
        int b = getPaddingBottom();
        super.setBackgroundDrawable(background);
        setPadding(l, t, r, b);
    }

    @Override
    public void setPressed(boolean isPressed) {
        super.setPressed(isPressed);
        tintHelper.setPressed(isPressed);
    }

    @Override
    public void setIsGrayed(boolean isGrayed) {
        // Grayed state changes only the tint, not whether the view is enabled.
        tintHelper.setGrayed(isGrayed);
    }

    protected class HintAdapterHandler implements InvocationHandler {
        protected SpinnerAdapter adapter;

        protected Method getViewMethod;

        protected HintAdapterHandler(SpinnerAdapter adapter) {
            this.adapter = adapter;
            try {
                // Resolved once and kept so invoke can recognise getView by Method equality.
                getViewMethod = SpinnerAdapter.class.getMethod("getView", Integer.TYPE, View.class, ViewGroup.class);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public Object invoke(Object o, Method method, Object[] objects) throws Throwable {
            try {
                // Only getView is diverted; every other call, including
                // getDropDownView, goes to the wrapped adapter.
                return method.equals(getViewMethod) ?
                        getHintView((Integer) objects[0], (View) objects[1], (ViewGroup) objects[2]) :
                        method.invoke(adapter, objects);
            } catch (InvocationTargetException e) {
                // Unwrapped so callers see the adapter's own exception rather than the reflection
                // wrapper.
                throw e.getTargetException();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        protected View getHintView(int position, View view, ViewGroup viewGroup) throws IllegalAccessException {
            View result;
            if (position < 0) {
                // A new hint view is inflated on every call, and the recycled view argument is
                // ignored. The parent is passed only for layout parameters; attach is false.
                TextView res = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.input_spinner_item, viewGroup, false);
                res.setText(getHint());
                res.setTextColor(getResources().getColor(R.color.input_empty_text));
                // This is the outer spinner's setIsGrayed, so showing the hint grays the whole
                // spinner.
                setIsGrayed(true);
                result = res;
            } else {
                // getView also serves measuring; only the selected item's view ungrays.
                if (position == getSelectedItemPosition()) {
                    setIsGrayed(false);
                }
                // Real positions are passed straight to the wrapped adapter with the caller's
                // arguments.
                result = adapter.getView(position, view, viewGroup);
            }
            return result;
        }
    }
}
