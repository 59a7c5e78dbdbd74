/*
 * Stores favourite flags in the table DbHelper creates. insertRecord adds one row with flag 0 for
 * each Const.strNames entry. updateFavourite flips one row's flag, and getFavourite returns the
 * ids whose flag is 1. Each method opens and closes its own database handle.
 */
package com.norrezo.android.ScaremenowHorrorSoundboard;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class FavDataSource
{
	private DbHelper dbHelper;

	public FavDataSource(Context context)
	{
		dbHelper = new DbHelper(context);
	}

	public void insertRecord()
	{
		SQLiteDatabase database = dbHelper.getWritableDatabase();
		ContentValues cv = new ContentValues();
		for (int i = 0; i < Const.strNames.length; i++)
		{
			cv.put(Const.COLUMN_FAV, 0);
			database.insert(Const.TABLE_NAME, null, cv);
		}
		database.close();
	}

	public void close()
	{
		dbHelper.close();
	}

	public int updateFavourite(int id)
	{
		SQLiteDatabase database = dbHelper.getWritableDatabase();
		ContentValues cv = new ContentValues();
		Cursor cu = database.query(Const.TABLE_NAME, null, Const.COLUMN_ID
				+ "=?", new String[] { String.valueOf(id) }, null, null, null);
		cu.moveToFirst();
		// Column 1 is the flag, which follows the id. The old value is returned, so 0 means the
		// row has just become a favourite.
		int flag = cu.getInt(1);
		if (flag == 0)
		{
			cv.put(Const.COLUMN_FAV, 1);
		}
		else
		{
			cv.put(Const.COLUMN_FAV, 0);
		}
		database.update(Const.TABLE_NAME, cv, Const.COLUMN_ID + "=" + id, null);
		cu.close();
		database.close();
		return flag;
	}

	public ArrayList<Integer> getFavourite()
	{
		SQLiteDatabase database = dbHelper.getReadableDatabase();
		Cursor cu = database.query(Const.TABLE_NAME, null, Const.COLUMN_FAV
				+ "=?", new String[] { "1" }, null, null, null);
		cu.moveToFirst();
		int size = cu.getCount();
		ArrayList<Integer> lstFav = new ArrayList<Integer>();
		for (int i = 0; i < size; i++)
		{
			cu.moveToPosition(i);
			// Column 0 is the id, and ids are added in cursor order.
			lstFav.add(cu.getInt(0));
		}
		cu.close();
		database.close();
		return lstFav;
	}
}
