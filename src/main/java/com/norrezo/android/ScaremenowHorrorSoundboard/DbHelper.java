/*
 * Builds the SQLite database that stores favourite flags: one table whose rows pair an
 * autoincrement id with an integer flag. SQLiteOpenHelper runs onCreate only when the database
 * does not exist yet.
 */
package com.norrezo.android.ScaremenowHorrorSoundboard;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper
{
	private static final String DATABASE_CREATE = "create table "
			+ Const.TABLE_NAME + "(" + Const.COLUMN_ID
			+ " integer primary key autoincrement, " + Const.COLUMN_FAV
			+ " integer" + ");";

	public DbHelper(Context context)
	{
		super(context, Const.DATABASE_NAME, null, Const.DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		db.execSQL(DATABASE_CREATE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}
}
