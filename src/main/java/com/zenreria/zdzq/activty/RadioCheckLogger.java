/*
 * A shared, stateless radio-group listener whose only action is to write the changed group to the
 * info log under the tag "ssss".
 */
package com.zenreria.zdzq.activty;

import android.util.Log;
import android.widget.RadioGroup;

final class RadioCheckLogger implements RadioGroup.OnCheckedChangeListener {
    public static final RadioCheckLogger INSTANCE = new RadioCheckLogger();

    RadioCheckLogger() {
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Log.i("ssss", "init: " + radioGroup);
    }
}
