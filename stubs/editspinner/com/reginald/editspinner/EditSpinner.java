// Stand-in for EditSpinner (com.reginald.editspinner), which no registry serves: an EditText with an
// adapter-driven drop-down. A tap opens the adapter's items below the field; picking one writes the
// item's text into the field, then tells the item click listener.
package com.reginald.editspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;

/**
 * Releasing a touch on an enabled field with an adapter opens the drop-down, while EditText still
 * handles the touch; the modal popup is built once, on first showing, and gets the current adapter
 * each time.
 */
public class EditSpinner extends EditText {
    private ListAdapter adapter;
    private AdapterView.OnItemClickListener onItemClickListener;
    private ListPopupWindow popup;

    public EditSpinner(Context context) {
        super(context);
    }

    public EditSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        if (popup != null) {
            popup.setAdapter(adapter);
        }
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled() && adapter != null) {
            showDropDown();
        }
        return super.onTouchEvent(event);
    }

    public void showDropDown() {
        if (popup == null) {
            popup = new ListPopupWindow(getContext());
            popup.setAnchorView(this);
            popup.setModal(true);
            popup.setOnItemClickListener((parent, view, position, id) -> {
                Object item = adapter.getItem(position);
                setText(item == null ? "" : item.toString());
                setSelection(getText().length());
                popup.dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(parent, view, position, id);
                }
            });
        }
        popup.setAdapter(adapter);
        popup.show();
    }
}
