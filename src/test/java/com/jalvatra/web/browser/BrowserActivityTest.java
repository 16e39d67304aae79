/*
 * Drives BrowserActivity under Robolectric. The tests check startup registration and the menu,
 * import a bookmarks file through the menu dialog, and inspect the resulting grid and toasts. They
 * also exercise the sharing and email helpers and the grid adapter's move behaviour.
 */
package com.jalvatra.web.browser;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.MailTo;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.jalvatra.web.browser.activity.BrowserActivity;
import com.jalvatra.web.browser.fragment.BookmarksFragment;
import com.jalvatra.web.browser.utils.InstanceHolder;
import com.jalvatra.web.browser.utils.ShareUtils;

import org.askerov.dynamicgrid.b;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    private Activity activity;

    @Before
    public void start() {
        // Runs AsyncTask work on the calling thread, so the import finishes before the asserts.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();
    }

    /**
     * Creates either a real bookmarks file or, when readable is false, a directory with the same
     * name, imports it through the menu, and returns the fragment's grid.
     */
    private GridView importFile(boolean readable) throws Exception {
        File file = new File(activity.getExternalFilesDir(null), "bookmarks.html");
        if (readable) {
            Files.writeString(file.toPath(), "<DT><A HREF=\"https://a.example/\" ADD_DATE=\"1\">Alpha</A>\n<dt><a href=\"https://b.example/\">Beta</a>");
        } else {
            // A directory can't be read as bytes, so the import returns -1 and a failure toast is
            // shown.
            file.mkdir();
        }
        assertTrue(shadowOf(activity).clickMenuItem(R.string.import_bookmarks));
        // Taps the first name in the folder listing dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Lets work posted to the main thread finish before the grid is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Removes the file or directory so the next call can create the other kind.
        file.delete();
        return (GridView) ((BookmarksFragment) activity.getFragmentManager().findFragmentById(android.R.id.content)).getView();
    }

    @Test
    public void startsAndImportsBookmarksFromTheMenu() throws Exception {
        assertSame(activity, InstanceHolder.getInstance());
        assertSame(activity.getApplicationContext(), ShareUtils.getAppContext());
        assertEquals("Import bookmarks", shadowOf(activity).getOptionsMenu().getItem(0).getTitle());

        GridView grid = importFile(true);
        // The success toast is the message with the count appended, here 2 for Alpha and Beta.
        assertEquals(activity.getString(R.string.toast_import_bookmarks_successful) + 2, ShadowToast.getTextOfLatestToast());
        assertEquals(2, grid.getAdapter().getCount());
        // After the import, the grid selects its last item, index 1.
        assertEquals(1, grid.getSelectedItemPosition());
        assertEquals("Beta", ((TextView) grid.getAdapter().getView(1, null, grid)).getText().toString());

        // The failed import leaves the stored bookmarks unchanged, so the count stays 2.
        importFile(false);
        assertEquals(activity.getString(R.string.toast_import_bookmarks_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(2, grid.getAdapter().getCount());
    }

    @Test
    public void sharesTextAndBuildsEmailIntents() {
        ShareUtils.shareText(activity, "Alpha", "https://a.example/");
        assertEquals("Alpha\nhttps://a.example/", shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));

        Intent email = ShareUtils.createEmailIntent(MailTo.parse("mailto:a@b.example?subject=Hi&cc=c@d.example"));
        assertArrayEquals(new String[] { "a@b.example" }, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Hi", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertArrayEquals(new String[] { "c@d.example" }, email.getStringArrayExtra(Intent.EXTRA_CC));
    }

    @Test
    public void gridAdapterKeepsIdsAcrossMovesAndIgnoresMovesPastTheEnd() throws Exception {
        b adapter = (b) importFile(true).getAdapter();
        long first = adapter.getItemId(0), second = adapter.getItemId(1);
        // After the first move, the ids should follow their items. The second move targets
        // position 2, one past the end of two items, and the test expects it to leave the order
        // alone.
        adapter.a(0, 1);
        adapter.a(0, 2);
        assertEquals(second, adapter.getItemId(0));
        assertEquals(first, adapter.getItemId(1));
    }
}
