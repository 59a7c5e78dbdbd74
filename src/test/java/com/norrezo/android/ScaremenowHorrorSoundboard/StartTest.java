/*
 * Finds the activity that the package's MAIN and LAUNCHER intent resolves to, the way a launcher
 * does, and builds that class by name. Its list rows, read with SoundboardTest.shownAt, must match
 * Const.strNames in count and order.
 */
package com.norrezo.android.ScaremenowHorrorSoundboard;

import static org.junit.Assert.assertArrayEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does, through its launcher activity, and prints the sound list it shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherActivityShowsTheSoundNames() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// Gives null if the manifest declares no launcher activity for the package, so the next
		// line would then fail.
		ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
		Activity activity = Robolectric.buildActivity(
				Class.forName(info.activityInfo.name).asSubclass(Activity.class)).setup().get();

		ListView list = (ListView) activity.findViewById(R.id.lstTvshow);
		String[] shown = new String[list.getAdapter().getCount()];
		for (int i = 0; i < shown.length; i++) {
			shown[i] = SoundboardTest.shownAt(list, i);
			System.out.println(shown[i]);
		}
		// Passes only if every row name matches Const.strNames in the same order, with no rows
		// missing or added.
		assertArrayEquals(Const.strNames, shown);
	}
}
