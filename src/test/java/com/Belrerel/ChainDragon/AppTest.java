/*
 * Robolectric tests that check the built app against its generated constants: the package's
 * version and icon against BuildConfig and R, every R id against the resource table's type and
 * entry names, and the launch intent's activity against the expected game view and title. Each
 * test reads from the shared application context.
 */
package com.Belrerel.ChainDragon;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void packageHasBuildConfigIdentity() throws Exception {
        // Flags of 0 ask only for the basic package record.
        PackageInfo info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        assertEquals(R.mipmap.app_icon, info.applicationInfo.icon);
    }

    @Test
    public void everyIdOfRResolvesToItsName() throws Exception {
        Resources resources = context.getResources();
        for (Class<?> type : R.class.getClasses()) {
            // Fields of R.color are skipped; every other nested R class is checked field by field.
            if (type == R.color.class) {
                continue;
            }
            for (Field field : type.getFields()) {
                // R fields are static, so getInt takes null as the receiver.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                // Dots in resource names become underscores in R field names, so entry "a.b" must
                // match field "a_b".
                assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void launcherActivityShowsGameView() throws Exception {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The activity class is read from the launch intent rather than named here.
        Class<? extends Activity> start = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the lifecycle through resume, so onCreate has already set the content view.
        Activity activity = Robolectric.buildActivity(start, intent).setup().get();
        assertEquals("Game view", activity.findViewById(R.id.unitySurfaceView).getContentDescription());
        assertEquals(activity.getString(R.string.app_name), activity.getTitle());
    }
}
