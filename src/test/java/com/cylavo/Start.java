/*
 * Works as a runner, not an assertion test. It builds and sets up the activity class named by the
 * activity system property, sends the log to standard output, and prints the content view's tree
 * depth-first. Each view gets one line with its class, its resource id name if it has an id, and
 * its text if it is a TextView.
 */
package com.cylavo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the activity named by -Dactivity=... and prints what its screen holds, with the log:
 * mvn -q test -Dtest=Start -Dactivity=com.cylavo.landofhero.uc.LordRise
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		// A missing property or unknown class name makes this line throw. asSubclass throws
		// ClassCastException when the class is not an Activity.
		Class<? extends Activity> cls = Class.forName(System.getProperty("activity")).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(cls).setup().get();
		System.out.println("Screen of " + cls.getName() + ":");
		print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
	}

	private static void print(View view, String indent) {
		// The id's name is looked up in the app's resources; views with no id print no id part.
		String id = view.getId() == View.NO_ID ? "" : " id=" + view.getResources().getResourceEntryName(view.getId());
		String text = view instanceof TextView ? " text=\"" + ((TextView) view).getText() + "\"" : "";
		System.out.println(indent + view.getClass().getSimpleName() + id + text);
		// Children are printed two spaces deeper than their parent and in child order, so the
		// indent shows the nesting.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
