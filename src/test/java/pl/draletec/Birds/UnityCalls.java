/*
 * Shares launch with BirdsActivityTest, and run drives the launched activity line by line through
 * reflection. Each line's first word and its argument count pick a public method, and each
 * argument becomes an int or stays a String to suit that method's parameter. Arguments are split
 * on whitespace, so a string argument can't contain spaces.
 */
package pl.draletec.Birds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start: does the Unity engine's part, which isn't here. It launches the activity that the
 * manifest gives, then makes the game's calls from the file named by -Dcalls, one a line (a method
 * name and its arguments), by name as Unity's scripts do, printing what each returned.
 * Run with: mvn -q test -Dtest=UnityCalls -Dcalls=calls.txt
 */
@RunWith(RobolectricTestRunner.class)
public class UnityCalls {

	/**
	 * getLaunchIntentForPackage gives null when the manifest has no launcher activity, and the
	 * next line then throws. setup runs create, start and resume before the controller is
	 * returned.
	 */
	static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(activity, intent).setup();
	}

	@Test
	public void run() throws Exception {
		// Sends the stubs' log lines to standard output, so they appear among the printed results.
		ShadowLog.stream = System.out;
		ActivityController<? extends Activity> controller = launch();
		Activity activity = controller.get();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
			String[] words = line.trim().split("\\s+");
			// A blank line splits into a single empty word and is skipped.
			if (words[0].isEmpty())
				continue;
			Method method = null;
			// When two public methods share a name and an argument count, the last one that
			// getMethods returns is used.
			for (Method m : activity.getClass().getMethods())
				if (m.getName().equals(words[0]) && m.getParameterCount() == words.length - 1)
					method = m;
			if (method == null)
				throw new NoSuchMethodException(line);
			Class<?>[] types = method.getParameterTypes();
			Object[] args = new Object[types.length];
			for (int i = 0; i < args.length; i++)
				args[i] = types[i] == int.class ? Integer.valueOf(words[i + 1]) : words[i + 1];
			Object result = method.invoke(activity, args);
			// Void methods print only the line, and other methods add " -> " and their result.
			System.out.println(line.trim() + (method.getReturnType() == void.class ? "" : " -> " + result));
		}
		// The activity is torn down only after every line has run, so an exception earlier leaves
		// it undestroyed.
		controller.pause().stop().destroy();
	}
}
