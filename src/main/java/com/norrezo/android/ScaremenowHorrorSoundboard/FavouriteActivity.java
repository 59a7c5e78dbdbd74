/*
 * Lists the sounds marked as favourites and lets the user play, share, set as ringtone or remove
 * each one. The 1-based sound ids come from FavDataSource into the args array, and length holds
 * their count. MyAdapter reads both fields from the activity, so any refresh must reassign them
 * together before a new adapter is set. A tap plays the sound through the shared mp player and
 * records its list position in selectedId, which share uses later. Every lookup into Const.resIds
 * and Const.strNames subtracts 1 from the stored id.
 */
package com.norrezo.android.ScaremenowHorrorSoundboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class FavouriteActivity extends Activity {

	ListView lstGame;
	MediaPlayer mp;
	/**
	 * Favourite sound ids, 1-based: an id of 3 maps to Const.resIds[2] and Const.strNames[2].
	 */
	Integer[] args;
	/**
	 * length is the favourite count that the adapter reports as its item count; selectedId is the
	 * list position last tapped, and is -1 until a sound has played.
	 */
	int length, selectedId;
	MyAdapter adapter;
	FavDataSource favData;
	final String shareWith[] = { "Set As Ringtone", "Set As Favourite", "Cancel" };
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.favourite);
		selectedId=-1;
		lstGame = (ListView) findViewById(R.id.lstFavourite);
		favData = new FavDataSource(this);
		// Copy the stored favourite ids into a fixed array, sized from the same list, before
		// building the adapter.
		length = favData.getFavourite().size();
		args = new Integer[length];
		for(int i=0;i<length;i++){
			args[i] = favData.getFavourite().get(i);
		}
		adapter = new MyAdapter(this, R.layout.list,R.id.txtName, args);
		adapter.notifyDataSetChanged();
		lstGame.setAdapter(new MyAdapter(this, R.layout.list,R.id.txtName, args));

		lstGame.setOnItemClickListener(new OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				try {

					// Only one player is kept: the previous one is released before the next is
					// created, so a new tap cuts off any sound still playing.
					if (mp != null) {
						mp.release();
					}
					mp = new MediaPlayer();
					// Position p in this list plays Const.resIds[args[p]-1]; selectedId then
					// remembers p for share.
					mp = MediaPlayer.create(FavouriteActivity.this,
							Const.resIds[args[position]-1]);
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
			public boolean onItemLongClick(AdapterView<?> parent, View view1, final int index,
					long id) {
				// Builds a dialog with no title that lists shareWith; index, the long-tapped row,
				// is captured for the option handlers.
				final Dialog dialog = new Dialog(FavouriteActivity.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.share_with);
				ListView lstShare = (ListView) dialog
						.findViewById(R.id.lstShareWith);
				lstShare.setAdapter(new ArrayAdapter<String>(
						FavouriteActivity.this, R.layout.dialog, R.id.txtName,
						shareWith));
				lstShare.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							final int position, long id) {
						switch (position) {
						case 0:
							// Copies the sound to a file via Const.saveAs, removes any MediaStore
							// audio row with that path, inserts a new row, and makes the resulting
							// URI the default ringtone.
							String filePath = Const
									.saveAs(
											FavouriteActivity.this,
											Const.resIds[args[index] - 1],
											Const.strNames[args[index]-1]);
							Uri newUri = MediaStore.Audio.Media.getContentUriForPath(filePath);
							// delete possible existing file
							getContentResolver().delete(newUri, MediaStore.MediaColumns.DATA + "=?", new String[] { filePath });
							// set data for the new file
							ContentValues values = new ContentValues();
							values.put(MediaStore.MediaColumns.DATA, filePath);
							values.put(MediaStore.MediaColumns.TITLE, "My Song title");
							values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
							values.put(MediaStore.Audio.Media.ARTIST, "Some Artist");
							values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
							values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
							values.put(MediaStore.Audio.Media.IS_ALARM, false);
							values.put(MediaStore.Audio.Media.IS_MUSIC, false);
							// insert returns the new row's content URI, which RingtoneManager
							// stores as the phone's ringtone setting.
							Uri resultUri = getContentResolver().insert(newUri, values);
							RingtoneManager.setActualDefaultRingtoneUri(FavouriteActivity.this, RingtoneManager.TYPE_RINGTONE, resultUri);
							Toast.makeText(
									FavouriteActivity.this,
									"Tone "
											+ Const.strNames[args[index] - 1]
											+ " is selected as a ringtone",
									Toast.LENGTH_LONG).show();
							break;
						// On this screen the second option removes rather than adds: after the
						// user confirms, it toggles the id and rebuilds the list.
						case 1:
							AlertDialog.Builder builder = new AlertDialog.Builder(
									FavouriteActivity.this);
							builder.setMessage("Remove from Favourite?")
									.setCancelable(false)
									.setPositiveButton("Yes",
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface dialog,
														int id) {
													// Toggles with the stored 1-based id args[index];
													// this runs before args is replaced, so index still
													// points at the item that was long-tapped.
													Const.toggleFavourite(
															FavouriteActivity.this,
															args[index]);
													Toast.makeText(
															FavouriteActivity.this,
															"Selected Item Removed from Favourite.",
															Toast.LENGTH_LONG)
															.show();
													// Reload ids and count together: getCount returns
													// length and getView reads args, so both must
													// describe the same list before the new adapter is
													// attached.
													length = favData.getFavourite().size();
													args = null;
													args = new Integer[length];
													for(int i=0;i<length;i++){
														args[i] = favData.getFavourite().get(i);
													}
													adapter = new MyAdapter(FavouriteActivity.this, R.layout.list,R.id.txtName, args);
													adapter.notifyDataSetChanged();
													lstGame.setAdapter(adapter);
													lstGame.invalidate();
													
												}
											})
									.setNegativeButton("No",
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface dialog,
														int id) {
													dialog.cancel();
												}
											});
							AlertDialog alert = builder.create();
							alert.show();
							break;
						case 2:
							dialog.cancel();
							break;
						}
						// Closes the options dialog after any choice; the confirmation AlertDialog
						// from case 1 is a separate window and stays open.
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
	protected void onPause() {
		super.onPause();
	}
	

	@Override
	public void onBackPressed() {
		// Frees the player, if any sound was played, before leaving the screen.
		if(mp !=null)
			mp.release();
		super.onBackPressed();
	}

	/**
	 * Shows sound names; getView and getCount read the activity's args and length fields rather
	 * than the array passed to the constructor.
	 */
	class MyAdapter extends ArrayAdapter<Integer> {

		Context context;

		public MyAdapter(Context context, int resourceId, int textViewResourceId,
				 Integer[] args) {
			super(context, resourceId, textViewResourceId, args);
			this.context = context;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				// Inflates a row only when no recycled view is given, and caches its TextView in a
				// ViewHolder tag so recycled rows skip findViewById.
				convertView = ((Activity) context).getLayoutInflater().inflate(
						R.layout.list, parent, false);
				holder = new ViewHolder();
				holder.txtName = (TextView) convertView
						.findViewById(R.id.txtName);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.txtName.setText(Const.strNames[args[position]-1]);
			return convertView;
		}

		class ViewHolder {
			TextView txtName;
		}

		public int getCount() {
			// The count follows the activity's length field, which the removal handler updates
			// alongside args.
			return length;
		}

		public long getItemId(int position) {
			// Every row reports id 0; the click handlers work from positions, not ids.
			return 0;
		}
	}
	
public void share(View view) {
		// Sharing needs a prior tap: selectedId is a list position, mapped through args to the
		// 1-based sound id.
		if(selectedId !=-1){
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("audio/*");
		try {
			intent.putExtra(
					Intent.EXTRA_STREAM,
					Uri.parse("file://"
							+ Const.saveAs(this, Const.resIds[args[selectedId]- 1],
									Const.strNames[args[selectedId]-1])));
		} catch (Exception e) {
		}
		startActivity(Intent.createChooser(intent,
				"Share Scare me now Horror Soundboard"));
	}else{
		Toast.makeText(FavouriteActivity.this, "Please select one ring first to share", Toast.LENGTH_LONG).show();
	
	}
}

/**
 * The View parameter matches the signature Android requires for handlers named in a layout's
 * onClick attribute, as with rateUs below.
 */
public void didYouSeeFun(View view) {
	Const.didYouSeeFun(this);
}

public void rateUs(View view) {
	Const.rateUs(this);
}

}
