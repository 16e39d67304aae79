/*
 * Hosts the browser screen: on creation it registers itself and the application context with
 * shared holders, then shows the bookmarks grid as its content.
 */
package com.jalvatra.web.browser.activity;

import android.app.Activity;
import android.os.Bundle;

import com.jalvatra.web.browser.controller.BrowserController;
import com.jalvatra.web.browser.fragment.BookmarksFragment;
import com.jalvatra.web.browser.utils.InstanceHolder;
import com.jalvatra.web.browser.utils.ShareUtils;

public class BrowserActivity extends Activity implements BrowserController {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InstanceHolder.setInstance(this);
        ShareUtils.setAppContext(getApplicationContext());
        // A restored activity already has its fragment back, so adding another here would stack a
        // second grid.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new BookmarksFragment()).commit();
        }
    }
}
