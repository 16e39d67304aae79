/*
 * Holds one process-wide BrowserController in a static field. getInstance returns null until
 * setInstance has run; only the setter is synchronized.
 */
package com.jalvatra.web.browser.utils;

import com.jalvatra.web.browser.controller.BrowserController;

public class InstanceHolder {
    private static BrowserController browserController;

    public static BrowserController getInstance() {
        return browserController;
    }

    public static synchronized void setInstance(
            BrowserController browserController) {
        InstanceHolder.browserController = browserController;
    }
}
