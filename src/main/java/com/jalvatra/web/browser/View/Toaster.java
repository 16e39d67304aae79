/*
 * Shows short toasts from either a text or a string resource; the resource overload looks up the
 * text and delegates.
 */
package com.jalvatra.web.browser.View;

import android.content.Context;
import android.widget.Toast;

public class Toaster {
    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        showToast(context, context.getString(resId));
    }
}
