/*
 * Robolectric tests of the soundboard's main list and favourites screen: tapping a row plays its
 * raw sound, and a long press opens a dialog menu to set a ringtone, toggle a favourite or cancel.
 * They also cover share, rate, more apps and back. startApp makes every media source playable and
 * registers a media provider, so the ringtone steps have a store to insert into and query. The
 * helpers build on one another: openFavourites marks rows through longPress and then builds
 * FavouriteActivity from the intent the main screen started, and assertRingtone and assertShared
 * check the toast, file, settings and intents that result.
 */
package com.norrezo.android.ScaremenowHorrorSoundboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;

import com.android.providers.media.MediaProvider;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SoundboardTest {

	/**
	 * Folder the app writes sound files to; the trailing slash lets a sound name be appended
	 * directly.
	 */
	static final String SOUND_FOLDER = "/sdcard/Scare me now Horror Soundboard/";
	HorrorSounds main;
	ListView sounds;

	@Before
	public void startApp() {
		// the device knows every sound, and its media store keeps what is entered
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
		// Registers a media provider under the "media" authority, so the ringtone insert has a
		// store and assertRingtone can query the entry back.
		ShadowContentResolver.registerProviderInternal("media", new MediaProvider());
		main = Robolectric.buildActivity(HorrorSounds.class).setup().get();
		sounds = (ListView) main.findViewById(R.id.lstTvshow);
	}

	@Test
	public void tapPlaysTheRowsSoundAndReleasesThePreviousPlayer() {
		// Fires the item-click listener for row 5 with a null view, as the activity only needs the
		// position.
		sounds.performItemClick(null, 5, 0);
		MediaPlayer first = main.mp;
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(first).getState());
		assertEquals(played(R.raw.soundeffectderangedwomanscream), shadowOf(first).getDataSource());

		sounds.performItemClick(null, 29, 0);
		// END shows that the first player was released before the second sound started.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertEquals(played(R.raw.ringtonesthehauntedhouse), shadowOf(main.mp).getDataSource());
	}

	@Test
	public void longPressMenuOffersItsChoicesAndCancelCloses() {
		ListView menu = longPress(main, sounds, 0);
		String[] shown = new String[menu.getAdapter().getCount()];
		for (int i = 0; i < shown.length; i++)
			shown[i] = shownAt(menu, i);
		assertEquals("[Set As Ringtone, Set As Favourite, Cancel]", java.util.Arrays.toString(shown));

		// Position 2 is Cancel, which must dismiss the menu dialog.
		menu.performItemClick(null, 2, 0);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void setAsRingtoneSavesTheSoundAndMakesItTheDefaultRingtone() {
		// Row 30 is the "Tortured Woman Scream" sound, and menu position 0 is Set As Ringtone.
		longPress(main, sounds, 30).performItemClick(null, 0, 0);
		assertRingtone("Tortured Woman Scream");
	}

	@Test
	public void setAsFavouriteTogglesTheSound() {
		// Menu position 1 toggles the favourite, so the same action twice selects the row and then
		// unselects it; the two toast texts are matched exactly.
		longPress(main, sounds, 3).performItemClick(null, 1, 0);
		assertEquals("Select as a Favourite", ShadowToast.getTextOfLatestToast());
		longPress(main, sounds, 3).performItemClick(null, 1, 0);
		assertEquals("Unselect as a Favorite", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void favouritesScreenListsPlaysAndSetsRingtone() {
		// Rows 3 and 28 become the only favourites, listed in that order, so index 1 shows row
		// 28's name and index 0 plays row 3's sound.
		FavouriteActivity favourites = openFavourites(3, 28);
		ListView list = (ListView) favourites.findViewById(R.id.lstFavourite);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Texas Chainsaw Massacre", shownAt(list, 1));

		list.performItemClick(null, 0, 0);
		assertEquals(played(R.raw.creepylaughadamwebb), shadowOf(favourites.mp).getDataSource());

		longPress(favourites, list, 1).performItemClick(null, 0, 0);
		assertRingtone("Texas Chainsaw Massacre");
	}

	@Test
	public void removingAFavouriteAsksAndOnYesDropsItFromTheList() {
		FavouriteActivity favourites = openFavourites(3, 28);
		ListView list = (ListView) favourites.findViewById(R.id.lstFavourite);

		// On the favourites screen, menu position 1 asks before removing the row.
		longPress(favourites, list, 0).performItemClick(null, 1, 0);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Remove from Favourite?", shadowOf(ask).getMessage());
		ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Runs the dialog's click handling before the list count is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, list.getAdapter().getCount());

		longPress(favourites, list, 0).performItemClick(null, 1, 0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Texas Chainsaw Massacre", shownAt(list, 0));
	}

	@Test
	public void shareNeedsAPlayedSoundThenOffersItsFile() {
		main.findViewById(R.id.imgSmilyShare).performClick();
		// Before any sound has played, share shows a toast and starts no activity.
		assertEquals("Please select one ring first to share", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivity());

		sounds.performItemClick(null, 0, 0);
		main.findViewById(R.id.imgSmilyShare).performClick();
		assertShared(main, "Blair Witch Project");

		// The favourites screen keeps its own played sound, so share refuses again until a row
		// there is tapped.
		FavouriteActivity favourites = openFavourites(33);
		favourites.findViewById(R.id.imgSmilyShare).performClick();
		assertEquals("Please select one ring first to share", ShadowToast.getTextOfLatestToast());
		((ListView) favourites.findViewById(R.id.lstFavourite)).performItemClick(null, 0, 0);
		favourites.findViewById(R.id.imgSmilyShare).performClick();
		assertShared(favourites, "Woman Screams");
	}

	@Test
	public void rateUsOpensTheStoreOrSaysItCannot() {
		main.findViewById(R.id.rate_us).performClick();
		Intent rate = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.norrezo.android.ScaremenowHorrorSoundboard", rate.getDataString());

		// With this set, startActivity throws when no activity resolves the intent, which
		// exercises the app's "Couldn't launch the market" fallback.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		main.findViewById(R.id.rate_us).performClick();
		assertEquals("Couldn't launch the market", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void moreAppsOpensThePublishersApps() {
		main.findViewById(R.id.didYouSee).performClick();
		Intent more = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals(main.getString(R.string.link_more_apps), more.getDataString());
	}

	@Test
	public void backReleasesThePlayer() {
		// Playing a sound first means there is a player for back to release.
		sounds.performItemClick(null, 1, 0);
		main.onBackPressed();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(main.mp).getState());
		assertTrue(main.isFinishing());
	}

	/** The name that a row of the list shows. */
	static String shownAt(ListView list, int position) {
		// Builds the row view through the adapter and reads its txtName text, the same way the
		// list shows it.
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.txtName)).getText().toString();
	}

	static DataSource played(int resId) {
		// Builds the android.resource URI for the package and the numeric resource id, wrapped as
		// the DataSource that the shadow player records.
		return DataSource.toDataSource(RuntimeEnvironment.getApplication(),
				Uri.parse("android.resource://com.norrezo.android.ScaremenowHorrorSoundboard/" + resId));
	}

	static ListView longPress(Activity activity, ListView list, int index) {
		// Calls the long-click listener directly and returns the ListView inside the newest
		// dialog, which is the menu it opened.
		list.getOnItemLongClickListener().onItemLongClick(list, null, index, 0);
		return (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lstShareWith);
	}

	FavouriteActivity openFavourites(int... rows) {
		for (int row : rows)
			longPress(main, sounds, row).performItemClick(null, 1, 0);
		main.findViewById(R.id.favorite).performClick();
		Intent open = shadowOf(main).getNextStartedActivity();
		// Builds the favourites screen from the exact intent the button started, so any extras it
		// carries reach the activity.
		return Robolectric.buildActivity(FavouriteActivity.class, open).setup().get();
	}

	static void assertRingtone(String name) {
		assertEquals("Tone " + name + " is selected as a ringtone", ShadowToast.getTextOfLatestToast());
		// The sound must have been written to the folder under its display name.
		assertTrue(new File(SOUND_FOLDER + name).exists());
		Uri ringtone = Uri.parse(Settings.System.getString(
				RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.RINGTONE));
		// The system ringtone setting must point to a media store entry whose second column holds
		// the written file's path.
		Cursor entry = RuntimeEnvironment.getApplication().getContentResolver().query(ringtone, null, null, null, null);
		assertTrue(entry.moveToFirst());
		assertEquals(SOUND_FOLDER + name, entry.getString(1));
		entry.close();
	}

	static void assertShared(Activity activity, String name) {
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("audio/*", send.getType());
		assertEquals(Uri.parse("file://" + SOUND_FOLDER + name), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}
}
