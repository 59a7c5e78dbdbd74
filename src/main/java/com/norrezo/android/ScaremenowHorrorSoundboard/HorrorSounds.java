/*
 * Shows the full horror sound list, plays a sound on tap, and offers ringtone, favourite and
 * cancel options on a long tap. Before the list is built, it seeds the favourites database through
 * FavDataSource when the database file is missing. A list position indexes Const.resIds and
 * Const.strNames directly. Favourites are stored as position+1, the 1-based id from which
 * FavouriteActivity subtracts 1. A single shared MediaPlayer plays one sound at a time, and
 * selectedId remembers the last tapped position for share.
 */
package com.norrezo.android.ScaremenowHorrorSoundboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class HorrorSounds extends Activity {

	MediaPlayer mp;
	/**
	 * Last tapped position, -1 until a sound has played; share checks it.
	 */
	int selectedId;
	final String shareWith[] = { "Set As Ringtone", "Set As Favourite", "Cancel" };
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.horrorsounds);
		selectedId=-1;
		// Seeds the favourite data only when no database file exists yet at the path for
		// Const.DATABASE_NAME.
		if (!getDatabasePath(Const.DATABASE_NAME).exists())
			new FavDataSource(this).insertRecord();
		ListView lstGame = (ListView) findViewById(R.id.lstTvshow);
		lstGame.setAdapter(new MyAdapter(this));

		lstGame.setOnItemClickListener(new OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				try {

					// Releases the previous player before creating one, so a new tap stops the
					// sound still playing.
					if (mp != null) {
						mp.release();
					}
					mp = new MediaPlayer();
					// Here a position maps straight to its resource: tapping row 0 plays
					// Const.resIds[0].
					mp = MediaPlayer.create(HorrorSounds.this,
						Const.resIds[position]);
					mp.setVolume(1, 1);
					mp.start();					
					selectedId=position;
					mp.setOnCompletionListener(new OnCompletionListener() {

						public void onCompletion(MediaPlayer mp) {
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		lstGame.setOnItemLongClickListener(new OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, final int index,
					long id) {
				// index is the long-tapped row, captured for the option handlers below.
				final Dialog dialog = new Dialog(HorrorSounds.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.share_with);
				ListView lstShare = (ListView) dialog
						.findViewById(R.id.lstShareWith);
				lstShare.setAdapter(new ArrayAdapter<String>(HorrorSounds.this, R.layout.dialog, R.id.txtName, shareWith));
				lstShare.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> reference, View view,
							final int position, long id) {
						switch(position){
						case 0:
							// Saves the sound to a file, drops any MediaStore row with that path,
							// inserts a fresh row and sets it as the default ringtone, as the
							// favourites screen does.
							String filePath = Const
									.saveAs(
											HorrorSounds.this,
											Const.resIds[index],
											Const.strNames[index]);

							Uri newUri = MediaStore.Audio.Media
									.getContentUriForPath(filePath);
							// delete possible existing file
							getContentResolver().delete(
									newUri,
									MediaStore.MediaColumns.DATA + "=?",
									new String[] { filePath });
							// set data for the new file
							ContentValues values = new ContentValues();
							values.put(MediaStore.MediaColumns.DATA, filePath);
							values.put(MediaStore.MediaColumns.TITLE,
									"My Song title");
							values.put(MediaStore.MediaColumns.MIME_TYPE,
									"audio/mpeg");
							values.put(MediaStore.Audio.Media.ARTIST,
									"Some Artist");
							values.put(MediaStore.Audio.Media.IS_RINGTONE,
									false);
							values.put(MediaStore.Audio.Media.IS_NOTIFICATION,
									true);
							values.put(MediaStore.Audio.Media.IS_ALARM, false);
							values.put(MediaStore.Audio.Media.IS_MUSIC, false);

							// insert it
							Uri resultUri = getContentResolver().insert(
									newUri, values);
							// resultUri is the inserted row's URI, stored as the phone's ringtone.
							RingtoneManager.setActualDefaultRingtoneUri(HorrorSounds.this, RingtoneManager.TYPE_RINGTONE, resultUri);
							Toast.makeText(
									HorrorSounds.this,
									"Tone "
											+ Const.strNames[index]
											+ " is selected as a ringtone",
									Toast.LENGTH_LONG).show();
							break;
						case 1:
							Toast.makeText(HorrorSounds.this, "Set As Favourite", Toast.LENGTH_SHORT).show();
							// Favourites are stored as 1-based ids, so row 0 is toggled as id 1; a
							// return of 0 shows the select message and any other value the
							// unselect message.
							int favourite = Const.toggleFavourite(HorrorSounds.this, (index+1));
							if(favourite==0)
								Toast.makeText(HorrorSounds.this, "Select as a Favourite", Toast.LENGTH_LONG).show();
							else
								Toast.makeText(HorrorSounds.this, "Unselect as a Favorite", Toast.LENGTH_LONG).show();
							break;
						case 2:
							dialog.cancel();
							break;
						}
						// Closes the options dialog whatever was chosen.
						dialog.dismiss();
					}

				});
				dialog.show();
				// Returning false leaves the long click unconsumed.
				return false;
			}
		});
	}
	
	@Override
	public void onBackPressed() {		
		// Frees the player, if one exists, before leaving.
		if(mp !=null)
			mp.release();
		super.onBackPressed();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Adapter over the fixed sound list: the count is Const.soundCount and each row's name comes
	 * from Const.strNames by position.
	 */
	class MyAdapter extends BaseAdapter {

		Context context;

		public MyAdapter(Context context) {
			super();
			this.context = context;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				// Inflates a row only when no recycled view is given, and keeps its TextView in a
				// ViewHolder tag for reuse.
				convertView = View.inflate(context.getApplicationContext(),
						R.layout.list, null);
				holder = new ViewHolder();
				holder.txtName = (TextView) convertView
						.findViewById(R.id.txtName);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.txtName.setText(Const.strNames[position]);
			return convertView;
		}

		class ViewHolder {
			TextView txtName;
		}

		public Object getItem(int position) {
			// No item objects are returned; the click handlers work from positions alone.
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public int getCount() {
			return Const.soundCount;
		}
	}
	
	public void share(View view) {
		// Sharing uses the last tapped position; before any tap, a toast asks the user to select a
		// sound.
		if(selectedId !=-1){
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("audio/*");
		try {
			// If saveAs throws, the exception is ignored and the chooser opens without
			// EXTRA_STREAM.
			intent.putExtra(
					Intent.EXTRA_STREAM,
					Uri.parse("file://"
							+ Const.saveAs(this, Const.resIds[selectedId],
									Const.strNames[selectedId])));
		} catch (Exception e) {
		}
		startActivity(Intent.createChooser(intent, "Share Scare me now Horror Soundboard"));
	}else{
		Toast.makeText(HorrorSounds.this, "Please select one ring first to share", Toast.LENGTH_LONG).show();
	
	}
}

public void didYouSeeFun(View view) {
	Const.didYouSeeFun(this);
}

public void rateUs(View view) {
	Const.rateUs(this);
}

/**
 * Click handler with the View signature that a layout's onClick attribute requires; the View
 * argument is not used.
 */
public void favourite(View view) {
	Const.showFavourites(this);
}

}
