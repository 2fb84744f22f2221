/*
 * Starts whatever activity the manifest names as launcher, found through the package manager's
 * launch intent rather than a fixed class, and prints the text of each list row to standard
 * output. It asserts nothing, so it fails only if a step throws.
 */
package com.elvomex.ganjapandurkare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part: starts the package's launcher activity and prints the rows of its list.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent names the class only as a string, so the class is loaded by reflection
        // and checked to be an Activity before Robolectric builds it.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        ListView list = activity.findViewById(R.id.listView);
        for (int i = 0; i < list.getCount(); i++) {
            // A null convertView makes getView inflate a new row, and the cast requires every row
            // to be a TextView.
            System.out.println(((TextView) list.getAdapter().getView(i, null, list)).getText());
        }
    }
}
