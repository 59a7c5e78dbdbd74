/*
 * Static data and helpers for a soundboard. Sound resource ids and display names are kept in
 * parallel arrays, alongside fixed category lists and favourites database constants. saveAs copies
 * a raw sound resource to a fixed external-storage folder and returns the file path. The remaining
 * helpers toggle a favourite through FavDataSource or start activities for favourites, rating and
 * more apps.
 */
package com.norrezo.android.ScaremenowHorrorSoundboard;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Const 
{
	/**
	 * soundCount 37 matches the entries in resIds and strNames, while tvShowLength 8 and
	 * retroLength 9 match strTvShow and strRetro, so these must change together with the arrays.
	 */
	public static int soundCount=37,tvShowLength=8,retroLength=9;
	
	
	//DATABASE INFO
	public static final String DATABASE_NAME = "tvgameshow.db";
	public static final int DATABASE_VERSION = 1;
	 
	public static final String TABLE_NAME = "tbl_favourite";
	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_FAV = "fav";

	static String[] strGame={"SHOW BELL DING","PRICE IS RIGHT CLIFFHANGER","JEOPARDY BOARDFILL","JEOPARDY DAILY DOUBLE","JEOPARDY FINAL REVEAL","PRESS YOUR LUCK-WHAMMY","THE PRICE IS RIGHT-LOSER HORNS","WHEEL OF FORTUNE-BANKRUPT","WHEEL OF FORTUNE-CATEGORY","WHEEL OF FORTUNE-TIMER"};
	
	static String[] strTvShow={"BENNY HILL THEME","DOCTOR WHO","ED MCMAHON-HIYOOO","LETS GET READY TO RUMBLE","AIRWOLF","ATEAM","HAWAII FIVE-O","KNIGHTRIDER"};
	
	static String[] strRetro={"CHEWBACCA","CLOSE ENCOUNTERS","LIGHT SABER","SCARFACE-SAY HELLO TO MY LITTLE FRIEND","OOMPA LOOMPA","BACK TO THE FUTURE","BEVERLY HILLS COP","CHARIOTS OF FIRE","ROCKY-THE EYE OF THE TIGER"};
	
	/**
	 * Parallel to strNames: index i in one names the sound at index i in the other, so 0 pairs
	 * R.raw.blairwitchproject with "Blair Witch Project"; order must be kept in step.
	 */
	static int[] resIds = { R.raw.blairwitchproject, R.raw.cinematichorrorsting,
		R.raw.cinematichorrorsting3, R.raw.creepylaughadamwebb, R.raw.darklaughhopeinawe, R.raw.soundeffectderangedwomanscream, 
		R.raw.dimentia, R.raw.dramasoundsuspenseful, R.raw.evillaughcacklesoundbible, R.raw.evillaughmalesoundbible, 
		R.raw.evilyellingsoundbible, R.raw.evilclownlaugh, R.raw.evilmonsterkevangc, R.raw.extremehorrorfxsoundbible, 
		R.raw.hellmikekoenig, R.raw.holloween, R.raw.horrormovieambiancesoundbible, R.raw.kingkongfaywray, R.raw.maniacalwitcheslaughsoundbible, 
		R.raw.monstergrowlsoundbible, R.raw.poltergeistmikekoenig, R.raw.psycho, R.raw.psychostab, R.raw.psychoticlaughfemalemikekoenig, 
		R.raw.rigiddarkpulsesound, R.raw.sadsoundbible, R.raw.scarymoviestingersuddenscare2, R.raw.scarytituscalen, 
		R.raw.texaschainsawmassacre, R.raw.ringtonesthehauntedhouse, R.raw.soundeffectstorturedhumanscream, R.raw.willhelmscream, 
		R.raw.wolf2, R.raw.womanscreams, R.raw.zombiebraineatersoundbible, R.raw.zombieinpainsoundbible2, R.raw.zombiehordemikekoenig };
	
	static String[] strNames = { "Blair Witch Project", "Cinematic Horror Sting", "Cinematic Horrir Sting 3", "Creepy Laugh",
		"Dark Laugh", "Deranged Woman Scream", "Dimentia", "Drama Sound", "Evil Laugh", "Evil Laugh Male",
		"evil Yelling", "Evil Clown Laugh", "Evil Monster", "Extreme Horror", "Hell Mike", "Holloween",
		"Horror Movie Ambiance", "King Kong", "Maniacal Witches", "Monster Growl", "Poltergeist", "Psycho",
		"Psycho-Stab", "Psychotic Laugh", "Rigid Dark Pulse", "Sad Sound", "Scary Movie Stinger", "Scary",
		"Texas Chainsaw Massacre", "The Haunted House", "Tortured Woman Scream", "Willhelm Scream", "Wolf2",
		"Woman Screams", "Zombie Brain Eater", "Zombie in Pain", "Zombie Horde" };
	
	/**
	 * Reads the whole raw resource into a buffer sized by available(), creates the target folder
	 * if needed and writes the bytes to the folder path plus name. It returns that full path on
	 * success and an empty string when opening or writing the file throws.
	 */
	public static String saveAs(Activity c, int resID, String name)
	{	
		byte[] buffer = null;
		InputStream fIn = c.getBaseContext().getResources().openRawResource(resID);
		int size = 0;
		try
		{
			size = fIn.available();
			buffer = new byte[size];
			fIn.read(buffer);
			fIn.close();
		}
		catch(IOException e)
		{
		}
		String path = "/sdcard/Scare me now Horror Soundboard/";
		boolean exists = (new File(path)).exists();
		if (!exists)
		{
			// mkdirs also creates any missing parent folders of the path.
			new File(path).mkdirs();
		}
		
		FileOutputStream save;
		try
		{
			save = new FileOutputStream(path+name);
			save.write(buffer);
			save.flush();
			save.close();
			return path+name;
		}
		catch (FileNotFoundException e)
		{
		}
		catch (IOException e)
		{
		}
		
		return "";
	}
	
	public static int toggleFavourite(Activity c,int id)
	{
		// A fresh data source is opened for each toggle and closed before returning the value from
		// updateFavourite.
		FavDataSource dataSource=new FavDataSource(c);
		int wasFavourite=dataSource.updateFavourite(id);
		dataSource.close();
		return wasFavourite;
	}
	
	public static void showFavourites(Activity c)
	{
		Intent i=new Intent(c,FavouriteActivity.class);
		c.startActivity(i);
	}
	
	public static void rateUs(Activity c)
	{
		// Builds a market URI for this app's package; when no activity can handle it, a toast is
		// shown instead of the exception propagating.
		Uri uri=Uri.parse("market://details?id="+c.getPackageName());
		Intent goToMarket=new Intent(Intent.ACTION_VIEW,uri);
		
		try
		{
			c.startActivity(goToMarket);
		}
		catch(ActivityNotFoundException e)
		{
			Toast.makeText(c, "Couldn't launch the market", Toast.LENGTH_LONG).show();
		}
	}
	
	public static void didYouSeeFun(Activity c)
	{
		Intent i=new Intent(Intent.ACTION_VIEW);
		// The link comes from the link_more_apps string resource and is opened with a generic view
		// intent.
		i.setData(Uri.parse(c.getString(R.string.link_more_apps)));
		c.startActivity(i);
	}
}
