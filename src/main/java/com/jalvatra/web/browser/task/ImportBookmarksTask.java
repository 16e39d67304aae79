/*
 * Runs a bookmark import from a file on a background thread while a progress dialog that cannot be
 * cancelled covers the screen, then reports the outcome. onPreExecute builds and shows the dialog,
 * doInBackground hands off to importInBackground, and onPostExecute passes the result to
 * showImportResult on the UI thread. The imported count is kept in a field so the result step can
 * put it in the success toast.
 */
package com.jalvatra.web.browser.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.jalvatra.web.browser.R;
import com.jalvatra.web.browser.View.Toaster;
import com.jalvatra.web.browser.fragment.BookmarksFragment;
import com.jalvatra.web.browser.utils.BookmarkImporter;

import java.io.File;

public class ImportBookmarksTask extends AsyncTask<Void, Void, Boolean> {
	private Context            context;
	private ProgressDialog     progressDialog;
	private BookmarksFragment fragment;
	private File               file;
	/**
	 * Written on the background thread and read in onPostExecute; AsyncTask runs these steps in
	 * order, so the result step sees the stored value.
	 */
	private int                importedCount;

	public ImportBookmarksTask(BookmarksFragment fragment, File file)
	{
		super();

		this.fragment = fragment;
		// The context comes from the fragment's activity at construction and is used for the
		// dialog, strings and toasts.
		this.context = fragment.getActivity();
		this.progressDialog = null;
		this.file = file;
		this.importedCount = 0;
	}

	@Override
	protected Boolean doInBackground(Void... params)
	{
		return importInBackground(params);
	}

	@Override
	protected void onPostExecute(Boolean successful)
	{
		showImportResult(successful);
	}

	@Override
	protected void onPreExecute()
	{
		progressDialog = new ProgressDialog(context);
		// Not cancelable, so the user cannot dismiss the dialog while the import is still running.
		progressDialog.setCancelable(false);
		progressDialog.setMessage(context.getString(R.string.toast_wait_a_minute));
		progressDialog.show();
	}

	protected Boolean importInBackground(Void... params)
	{
		importedCount = BookmarkImporter.importBookmarks(context, file);

		// Cancellation is checked only after importBookmarks returns, so the import itself always
		// runs to completion.
		if (isCancelled()) return false;

		// A negative count means the import failed
		return importedCount >= 0;
	}

	protected void showImportResult(Boolean success)
	{
		// The dialog is closed first so that the toast and the reloaded list appear without it in
		// front.
		progressDialog.hide();
		progressDialog.dismiss();

		if (success) {
			fragment.reloadBookmarks(true);
			// The count is appended directly to the success text; for example, 12 imported
			// bookmarks adds "12" to the end of the message.
			Toaster.showToast(context, context.getString(R.string.toast_import_bookmarks_successful) + importedCount);
		}
		 else
		{
			Toaster.showToast(context, R.string.toast_import_bookmarks_failed);
		}
	}
}
