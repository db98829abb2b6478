/*
 * Parameterized Robolectric tests run once for each package name and drive three screens of that
 * app: a name-and-age form, a two-question screen and a photo viewer. The helpers form a chain.
 * launch() finds the launcher through the package manager, form() fills it in, questions() submits
 * it and starts the intent the form started, and photos() answers both questions the same way, so
 * each later helper works only if every earlier screen does. Started intents are read from the
 * sending activity's shadow, dialogs from ShadowDialog's static list, and Picasso results by
 * moving the main looper's clock on.
 */
package apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import apc.came.flirtlu.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs each job of the three screens in every one of the 14 apps, from its launcher on, each next
 * screen started from the intent that the screen before it started.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AppJobsTest {

    /**
     * The name pattern "{0}" labels each run with its package string, and each one-element row
     * becomes the single constructor argument.
     */
    @Parameters(name = "{0}")
    public static Collection<Object[]> apps() {
        return Arrays.asList(new Object[][] {
                {"apc.came.flirtlu"}, {"apc.camfrog.datchat"}, {"apc.chatanddating.datchat"},
                {"apc.horned.friend"}, {"chat.gratis.phron"}, {"chat.kik.finder"},
                {"chat.wmaf.friend"}, {"girls.kera.toid"}, {"girls.of.planty"},
                {"girls.plan.tyof"}, {"girls.ssb.bw"}, {"girls.xxx.bw"},
                {"gratis.pono.tyof"}, {"gratis.sext.ext"}});
    }

    /**
     * The package prefix that expected class names are built from; a run given "x.y" expects its
     * launcher to be "x.y.NameAgeActiv".
     */
    private final String app;

    public AppJobsTest(String app) {
        this.app = app;
    }

    /** Starts the app as Android does: its MAIN/LAUNCHER activity, found through the manifest. */
    private Activity launch() throws Exception {
        // The same intent is queried and then reused with a class name set, so the started
        // activity receives the MAIN action and LAUNCHER category too.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // The query can return several launchers, and the first whose class name begins with the
        // package plus a dot is used; the dot stops a package from matching another that only
        // shares its leading characters.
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
        // The class is loaded from the intent's component, so the intent must name one explicitly;
        // every intent passed here comes from launch() or from started(), which both supply it.
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, so its views can
        // be found and clicked once it is returned, and passing the intent lets the activity read
        // it through getIntent().
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent that an activity has started, which must be for this app's screen. */
    private Intent started(Activity from, String screen) {
        // Each call takes the oldest recorded start and removes it, so a later call returns the
        // next one or null; the tests rely on that to prove nothing else was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(screen + " was not started", intent);
        // The whole class name must match: package "x.y" and screen "MainActivity" must give
        // "x.y.MainActivity".
        assertEquals(app + "." + screen, intent.getComponent().getClassName());
        return intent;
    }

    /**
     * A fresh launch with editText2 holding the name and editText1 the age, not yet submitted.
     */
    private Activity form(String name, String age) throws Exception {
        Activity form = launch();
        ((EditText) form.findViewById(R.id.editText2)).setText(name);
        ((EditText) form.findViewById(R.id.editText1)).setText(age);
        return form;
    }

    private Activity questions() throws Exception {
        Activity form = form("Ann", "30");
        // With both fields filled, button4 must start the question screen.
        form.findViewById(R.id.button4).performClick();
        return start(started(form, "MainActivity"));
    }

    private Activity photos() throws Exception {
        Activity questions = questions();
        // One tap per question, each on a different answer button, takes the question screen on to
        // the photo screen.
        questions.findViewById(R.id.button1).performClick();
        questions.findViewById(R.id.button2).performClick();
        return start(started(questions, "GirlsPhoto"));
    }

    /**
     * Waits for Picasso to put a photo in the view, and returns its name. Picasso decodes on its
     * own threads and hands the result on after a delay on Robolectric's clock, so each short wait
     * also moves that clock on.
     */
    private static String shownPhoto(Activity photos) throws InterruptedException {
        ImageView view = photos.findViewById(R.id.imageView);
        // Up to 300 rounds of 10 ms real sleep plus 50 ms of looper time, which is at most about 3
        // s real and 15 s simulated; the loop ends as soon as a BitmapDrawable appears, so a
        // placeholder of any other Drawable type keeps it waiting.
        for (int wait = 0; wait < 300 && !(view.getDrawable() instanceof BitmapDrawable); wait++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        Drawable shown = view.getDrawable();
        assertTrue("no photo shown", shown instanceof BitmapDrawable);
        // Robolectric's shadow bitmap records the resource id it was decoded from, so this finds
        // the photo only when it came from a drawable resource; the entry name, such as "a0", is
        // what the tests compare.
        int id = shadowOf(((BitmapDrawable) shown).getBitmap()).getCreatedFromResId();
        return photos.getResources().getResourceEntryName(id);
    }

    private static Dialog onlyDialog() {
        // ShadowDialog's list is static and spans activities, so exactly one shown dialog means
        // one since the last reset.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void launcherShowsNameAndAgeForm() throws Exception {
        Activity form = launch();
        assertEquals(app + ".NameAgeActiv", form.getClass().getName());
        assertTrue(form.findViewById(R.id.editText2) instanceof EditText);
        assertTrue(form.findViewById(R.id.editText1) instanceof EditText);
        assertTrue(form.findViewById(R.id.button4).isShown());
    }

    @Test
    public void buttonWithNameAndAgeStartsQuestions() throws Exception {
        Activity form = form("Ann", "30");
        form.findViewById(R.id.button4).performClick();
        started(form, "MainActivity");
        // An empty dialog list confirms that valid input shows no warning.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void enterInEitherFieldStartsQuestionsOnceOnKeyDown() throws Exception {
        // Each field gets its own freshly launched form, so a start recorded for the first field
        // cannot be counted for the second.
        for (int field : new int[] {R.id.editText2, R.id.editText1}) {
            Activity form = form("Ann", "30");
            TextView view = form.findViewById(field);
            // Only key-down should start the screen; the key-up that follows must add no second
            // start, which the null check proves.
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            started(form, "MainActivity");
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            assertNull("key-up started again", shadowOf(form).getNextStartedActivity());
        }
    }

    @Test
    public void emptyFieldShowsDialogThatOnlyOkCloses() throws Exception {
        String[][] cases = {{"", "30"}, {"Ann", ""}};
        for (String[] fields : cases) {
            // Clearing the static list lets onlyDialog count only this case's dialog.
            ShadowDialog.reset();
            Activity form = form(fields[0], fields[1]);
            form.findViewById(R.id.button4).performClick();
            assertNull(shadowOf(form).getNextStartedActivity());
            AlertDialog dialog = (AlertDialog) onlyDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Fill in all the fields",
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            // A cancelable dialog would close on Back, so staying shown proves this one is not
            // cancelable.
            dialog.onBackPressed();
            assertTrue("Back closed the dialog", dialog.isShowing());
            // The negative slot holds the button the test name calls OK; its dismiss runs through
            // a message on the main looper, so the idle below must run before isShowing is
            // checked.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void enterInEmptyFieldShowsOneDialog() throws Exception {
        Activity form = form("Ann", "");
        TextView age = form.findViewById(R.id.editText1);
        // Down and up are both sent, so if key-up were also handled a second dialog would show and
        // onlyDialog would fail.
        age.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        age.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertNull(shadowOf(form).getNextStartedActivity());
        assertTrue(onlyDialog().isShowing());
    }

    @Test
    public void firstTapAsksSecondQuestionAndNextTapOpensPhotos() throws Exception {
        // Both tap orders are tried, so either button must answer the first question and either
        // the second.
        int[][] orders = {{R.id.button1, R.id.button2}, {R.id.button2, R.id.button1}};
        for (int[] taps : orders) {
            Activity questions = questions();
            TextView question = questions.findViewById(R.id.textView3);
            questions.findViewById(taps[0]).performClick();
            // After one tap the question text has changed to qTwo and no screen has started yet.
            assertEquals(questions.getString(R.string.qTwo), question.getText().toString());
            assertNull(shadowOf(questions).getNextStartedActivity());
            questions.findViewById(taps[1]).performClick();
            started(questions, "GirlsPhoto");
        }
    }

    @Test
    public void photosOpenOnFirstAndArrowsStep() throws Exception {
        Activity photos = photos();
        // Photos are drawable entries named a0, a1 and so on; the screen opens on a0, the right
        // arrow steps forward and the left arrow back.
        assertEquals("a0", shownPhoto(photos));
        photos.findViewById(R.id.bRightArr).performClick();
        assertEquals("a1", shownPhoto(photos));
        photos.findViewById(R.id.bRightArr).performClick();
        assertEquals("a2", shownPhoto(photos));
        photos.findViewById(R.id.bLeftArr).performClick();
        assertEquals("a1", shownPhoto(photos));
    }

    @Test
    public void arrowsWrapAtBothEndsOfTheRing() throws Exception {
        Activity photos = photos();
        photos.findViewById(R.id.bLeftArr).performClick();
        // Left from a0 gives a7 and right from a7 gives a0, so the ring runs from a0 through a7.
        assertEquals("a7", shownPhoto(photos));
        photos.findViewById(R.id.bRightArr).performClick();
        assertEquals("a0", shownPhoto(photos));
    }

    @Test
    public void getOpensTheLink() throws Exception {
        Activity photos = photos();
        photos.findViewById(R.id.bGet).performClick();
        // bGet starts an ACTION_VIEW intent whose data is the link string parsed as a Uri; unlike
        // started(), no component is checked here.
        Intent view = shadowOf(photos).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(photos.getString(R.string.link)), view.getData());
    }
}
