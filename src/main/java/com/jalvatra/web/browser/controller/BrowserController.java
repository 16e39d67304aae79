/*
 * BrowserActivity implements this interface, which declares no methods.
 */
package com.jalvatra.web.browser.controller;

public interface BrowserController {
}
