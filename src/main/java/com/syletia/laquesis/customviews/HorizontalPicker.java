package com.syletia.laquesis.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A row of items of which the user picks one (a rating's scale). */
public class HorizontalPicker extends LinearLayout {

    private final List<PickerItem> items = new ArrayList<>();
    private final List<TextView> views = new ArrayList<>();
    private OnItemSelected listener;
    private int selected = -1;

    public HorizontalPicker(Context context) {
        this(context, null);
    }

    public HorizontalPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setItems(List<PickerItem> pickerItems) {
        removeAllViews();
        items.clear();
        views.clear();
        selected = -1;
        for (int i = 0; i < pickerItems.size(); i++) {
            final int index = i;
            PickerItem item = pickerItems.get(i);
            TextView view = new TextView(getContext());
            view.setText(item.getText());
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, 24, 0, 24);
            view.setOnClickListener(v -> select(index, true));
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            items.add(item);
            views.add(view);
        }
    }

    public List<PickerItem> getItems() {
        return items;
    }

    public void setOnItemSelectedListener(OnItemSelected listener) {
        this.listener = listener;
    }

    /** Shows the item as picked, without telling the listener. */
    public void setSelectedItem(int index) {
        select(index, false);
    }

    public int getSelectedItem() {
        return selected;
    }

    private void select(int index, boolean notify) {
        selected = index;
        for (int i = 0; i < views.size(); i++) {
            views.get(i).setSelected(i == index);
            views.get(i).setAlpha(i == index ? 1f : 0.5f);
        }
        if (notify && listener != null) {
            listener.onItemSelected(index);
        }
    }

    public interface OnItemSelected {
        void onItemSelected(int index);
    }

    /** An item of the picker: its text and the tag it carries (the id of the answer it is). */
    public static class PickerItem {

        private final String text;
        private final String tag;

        public PickerItem(String text, String tag) {
            this.text = text;
            this.tag = tag;
        }

        public String getText() {
            return text;
        }

        public String getTag() {
            return tag;
        }
    }
}
