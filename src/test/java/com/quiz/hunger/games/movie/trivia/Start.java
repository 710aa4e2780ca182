/*
 * Utility test with no asserts. It finds the launcher activity through the package manager's
 * launch intent, builds it through Robolectric's full lifecycle, renders its window into a PNG,
 * and prints the label of each visible button by walking the view tree depth first.
 */
package com.quiz.hunger.games.movie.trivia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as a launcher would: the manifest's MAIN/LAUNCHER activity, after Robolectric has
 * created AppMence. Writes target/screen.png and prints the labels of the visible buttons.
 * Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage returns null when the manifest has no MAIN/LAUNCHER activity,
		// and the next line would then fail.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		@SuppressWarnings("unchecked")
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		// Passes the launch intent on, so the activity sees what a launcher would give it.
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

		View screen = activity.getWindow().getDecorView();
		// Uses the decor view's laid-out size after setup; NATIVE graphics mode makes draw produce
		// real pixels. createBitmap throws if either size is 0.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory; without a target folder the stream cannot
		// be opened and the test fails.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Started " + launcher.getSimpleName() + ", picture in target/screen.png");
		printButtons(screen);
	}

	private static void printButtons(View view) {
		// isShown is true only when the view and all its ancestors are visible, so buttons inside
		// hidden rows are skipped.
		if (view instanceof Button && view.isShown()) {
			System.out.println("[" + ((Button) view).getText() + "]");
		}
		// Recurses into children in index order, so labels print in layout order.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printButtons(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
