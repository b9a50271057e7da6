/*
 * Stand-in for the Anko helper that starts an activity with extras (not served by any reachable
 * registry), under the library's name.
 */
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import kotlin.Pair;

public final class AnkoInternals {

    private AnkoInternals() {
    }

    /**
     * Starts the activity with each pair as an extra; Integer values stay ints.
     */
    public static void internalStartActivity(Context context, Class<? extends Activity> activity, Pair<String, ?>[] params) {
        Intent intent = new Intent(context, activity);
        for (Pair<String, ?> param : params) {
            Object value = param.getSecond();
            if (value instanceof Integer) {
                intent.putExtra(param.getFirst(), (Integer) value);
            } else {
                intent.putExtra(param.getFirst(), String.valueOf(value));
            }
        }
        context.startActivity(intent);
    }
}
