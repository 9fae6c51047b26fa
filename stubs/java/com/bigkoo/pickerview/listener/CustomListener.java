// Stand-in for bigkoo PickerView 3 (com.contrarywind:Android-PickerView / com.bigkoo:pickerview): not
// served by the registry. Holds only what the app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
