/*
 * Builds the popup's list once, in onCreate, from the given strings through PopupAdapter in a
 * vertical RecyclerView. The listener is read at tap time, so it can be set any time before a tap.
 * Each tap reports the entry and its position, then closes the popup whether or not a listener
 * exists.
 */
package com.syvirex.merchant.util.popwindowdialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.syvirex.merchant.R;
import com.syvirex.merchant.ui.adapter.PopupAdapter;

import java.util.List;

/**
 * List popup attached under a view; a tapped entry is handed to the selected listener with its
 * position and the popup closes.
 */
public class CustomAttachPopup extends AttachPopupView {

    public interface OnSelectedListener {
        void onSelected(String text, int position);
    }

    /**
     * The same list goes to the adapter and is read on taps, so adapter positions index it
     * directly.
     */
    private final List<String> data;
    private OnSelectedListener selectedListener;

    public CustomAttachPopup(@NonNull Context context, List<String> data) {
        super(context);
        this.data = data;
    }

    public void setSelectedListener(OnSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain the RecyclerView rv_attach_popup that onCreate looks up.
        return R.layout.custom_attach_popup;
    }

    @Override
    protected void onCreate() {
        // The base popup setup runs first; after it the list is found in the popup's layout and
        // bound.
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.rv_attach_popup);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        PopupAdapter adapter = new PopupAdapter(R.layout.item_custom_attach_popup, data);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (selectedListener != null) {
                // The position from the adapter indexes the same list, e.g. a tap on the second
                // row reports data.get(1) and 1.
                selectedListener.onSelected(data.get(position), position);
            }
            // Runs even without a listener, so any tap closes the popup.
            dismiss();
        });
        recyclerView.setAdapter(adapter);
    }
}
