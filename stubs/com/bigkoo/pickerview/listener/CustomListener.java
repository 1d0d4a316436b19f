// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.CustomListener: binds a custom layout's views.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
