/*
 * Shows stored bookmarks as a grid of titles and offers a menu item to import another bookmarks
 * file. Choosing it lists the app's external files folder in a dialog, and the picked file goes to
 * an import task that is given this fragment. Each reload builds a fresh adapter from the stored
 * bookmarks and replaces the grid's adapter.
 */
package com.jalvatra.web.browser.fragment;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.jalvatra.web.browser.R;
import com.jalvatra.web.browser.task.ImportBookmarksTask;
import com.jalvatra.web.browser.utils.BookmarkImporter;

import org.askerov.dynamicgrid.b;

import java.io.File;
import java.util.List;

public class BookmarksFragment extends Fragment {
    private GridView grid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called and the import item appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        grid = new GridView(getActivity());
        reloadBookmarks(false);
        return grid;
    }

    public void reloadBookmarks(boolean scrollToEnd) {
        BookmarksAdapter adapter = new BookmarksAdapter(getActivity(), BookmarkImporter.loadBookmarks(getActivity()));
        grid.setNumColumns(adapter.a());
        grid.setAdapter(adapter);
        if (scrollToEnd) {
            // Selects the last item; with no bookmarks the index passed is -1.
            grid.setSelection(adapter.getCount() - 1);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The string resource id doubles as the item id, which onOptionsItemSelected checks.
        menu.add(Menu.NONE, R.string.import_bookmarks, Menu.NONE, R.string.import_bookmarks);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.string.import_bookmarks) return false;
        File folder = getActivity().getExternalFilesDir(null);
        String[] names = folder.list();
        new AlertDialog.Builder(getActivity()).setItems(names,
                (dialog, which) -> new ImportBookmarksTask(this, new File(folder, names[which])).execute()).show();
        return true;
    }

    private static class BookmarksAdapter extends b {
        BookmarksAdapter(Context context, List<String[]> bookmarks) {
            super(context, bookmarks, 2);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = new TextView(parent.getContext());
            // Index 1 of each {url, title} pair is the title; a new TextView is made on every
            // call.
            view.setText(((String[]) getItem(position))[1]);
            return view;
        }
    }
}
