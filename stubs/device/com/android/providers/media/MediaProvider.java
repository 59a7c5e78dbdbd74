// Stand-in for the device's media store (authority "media"), for the tests only: Robolectric's own provider
// deletes by item id alone. It keeps the inserted rows, deletes by a "column=?" where clause and answers
// getType and queries by item id.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps rows in memory, numbering them from one counter shared by all uris, so ids are not reused
 * after a delete.
 */
public class MediaProvider extends ContentProvider {

	private final List<ContentValues> rows = new ArrayList<ContentValues>();
	private long lastId;

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		ContentValues row = new ContentValues(values);
		row.put(MediaStore.MediaColumns._ID, ++lastId);
		rows.add(row);
		return ContentUris.withAppendedId(uri, lastId);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		String column = selection.substring(0, selection.indexOf('=')).trim();
		int deleted = 0;
		for (Iterator<ContentValues> i = rows.iterator(); i.hasNext();) {
			if (selectionArgs[0].equals(i.next().getAsString(column))) {
				i.remove();
				deleted++;
			}
		}
		return deleted;
	}

	@Override
	public String getType(Uri uri) {
		ContentValues row = find(uri);
		return row == null ? null : row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA });
		ContentValues row = find(uri);
		if (row != null)
			cursor.addRow(new Object[] { row.get(MediaStore.MediaColumns._ID), row.get(MediaStore.MediaColumns.DATA) });
		return cursor;
	}

	/**
	 * Changes nothing and reports zero rows, unlike the device's media provider, which applies the
	 * values.
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	private ContentValues find(Uri uri) {
		long id = ContentUris.parseId(uri);
		for (ContentValues row : rows)
			if (row.getAsLong(MediaStore.MediaColumns._ID) == id)
				return row;
		return null;
	}
}
