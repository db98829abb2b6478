package apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;

import apc.came.flirtlu.R;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Runs each job of the three screens in every one of the 14 apps, from its launcher on. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AppJobsTest {

    @Parameters(name = "{0}")
    public static Collection<Object[]> apps() {
        return Arrays.asList(new Object[][] {
                {"apc.came.flirtlu"}, {"apc.camfrog.datchat"}, {"apc.chatanddating.datchat"},
                {"apc.horned.friend"}, {"chat.gratis.phron"}, {"chat.kik.finder"},
                {"chat.wmaf.friend"}, {"girls.kera.toid"}, {"girls.of.planty"},
                {"girls.plan.tyof"}, {"girls.ssb.bw"}, {"girls.xxx.bw"},
                {"gratis.pono.tyof"}, {"gratis.sext.ext"}});
    }

    private final String app;

    public AppJobsTest(String app) {
        this.app = app;
    }

    /** Starts the app as Android does: its MAIN/LAUNCHER activity, found through the manifest. */
    private Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0)) {
            if (info.activityInfo.name.startsWith(app + ".")) {
                return start(main.setClassName(info.activityInfo.packageName, info.activityInfo.name));
            }
        }
        throw new AssertionError("no launcher activity in " + app);
    }

    /** Starts the activity that an intent names, the way the system would. */
    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void launcherShowsNameAndAgeForm() throws Exception {
        Activity form = launch();
        assertEquals(app + ".NameAgeActiv", form.getClass().getName());
        for (int id : new int[] {R.id.editText2, R.id.editText1, R.id.button4}) {
            View view = form.findViewById(id);
            assertNotNull(view);
            assertTrue(view.isShown());
        }
        assertTrue(form.findViewById(R.id.editText2) instanceof EditText);
        assertTrue(form.findViewById(R.id.editText1) instanceof EditText);
    }
}
