/*
 * Host stand-in: a device's calendar (authority com.android.calendar), which Robolectric lacks. Each
 * table (calendars, events, reminders) keeps its rows in memory, numbered from 1; the device starts
 * with one local calendar, and it neither deletes nor updates. A test registers it with
 * Robolectric.setupContentProvider.
 */
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarProvider extends ContentProvider {
    private final Map<String, List<ContentValues>> tables = new HashMap<>();

    @Override
    public boolean onCreate() {
        ContentValues local = new ContentValues();
        local.put(CalendarContract.Calendars.NAME, "local");
        rows(CalendarContract.Calendars.CONTENT_URI).add(local);
        return true;
    }

    /** The rows of the table that uri names. */
    public List<ContentValues> rows(Uri uri) {
        return tables.computeIfAbsent(uri.getPathSegments().get(0), k -> new ArrayList<>());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        String[] columns = projection != null ? projection : new String[]{BaseColumns._ID};
        MatrixCursor cursor = new MatrixCursor(columns);
        List<ContentValues> rows = rows(uri);
        for (int i = 0; i < rows.size(); i++) {
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) row[c] = BaseColumns._ID.equals(columns[c]) ? (Object) (long) (i + 1) : rows.get(i).get(columns[c]);
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        List<ContentValues> rows = rows(uri);
        rows.add(new ContentValues(values));
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), rows.size());
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
