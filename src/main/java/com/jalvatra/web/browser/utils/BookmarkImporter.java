/*
 * Parses anchor links out of HTML files into {url, title} pairs. Imported links are appended to
 * the app's own bookmarks.html in its internal files folder, in the same anchor form, so
 * loadBookmarks can parse them back.
 */
package com.jalvatra.web.browser.utils;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads bookmarks HTML files, the form in which the app stores its own bookmarks too.
 */
public class BookmarkImporter {
    private static final Pattern LINK = Pattern.compile("<a\\s[^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    // Each bookmark is a {url, title} pair.
    public static List<String[]> loadBookmarks(Context context) {
        List<String[]> bookmarks = readBookmarks(storedBookmarks(context));
        // A missing or unreadable store gives an empty list, so callers never get null.
        return bookmarks == null ? new ArrayList<>() : bookmarks;
    }

    /**
     * Returns the number of links appended, or -1 if the source can't be read or the store can't
     * be written.
     */
    public static int importBookmarks(Context context, File file) {
        List<String[]> bookmarks = readBookmarks(file);
        if (bookmarks == null) return -1;
        // true opens in append mode, so each import adds to the existing entries without removing
        // duplicates.
        try (FileWriter writer = new FileWriter(storedBookmarks(context), true)) {
            for (String[] bookmark : bookmarks) {
                writer.write("<DT><A HREF=\"" + bookmark[0] + "\">" + bookmark[1] + "</A>\n");
            }
        } catch (IOException e) {
            return -1;
        }
        return bookmarks.size();
    }

    private static File storedBookmarks(Context context) {
        return new File(context.getFilesDir(), "bookmarks.html");
    }

    private static List<String[]> readBookmarks(File file) {
        String html;
        try {
            html = new String(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            // null, unlike an empty list, marks a file that couldn't be read.
            return null;
        }
        List<String[]> bookmarks = new ArrayList<>();
        Matcher matcher = LINK.matcher(html);
        while (matcher.find()) {
            bookmarks.add(new String[] { matcher.group(1), matcher.group(2) });
        }
        return bookmarks;
    }
}
