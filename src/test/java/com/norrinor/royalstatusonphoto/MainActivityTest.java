/*
 * Robolectric tests that start MainActivity fresh before each test and reach rows through the row
 * helper. They check the picture list's names and its first picture's centre pixel. Online,
 * tapping a picture shows the ad and opens DisplayImages, and tapping a status row opens
 * DisplayStatusActivity; each opened activity's title must carry the tapped name. Offline, either
 * tap must start nothing and show the "Oops !" dialog, whose OK button finishes MainActivity.
 * Native graphics mode lets the test read real bitmap pixels.
 */
package com.norrinor.royalstatusonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrinor.royalstatusonphoto.Activities.DisplayImages;
import com.norrinor.royalstatusonphoto.Activities.DisplayStatusActivity;
import com.norrinor.royalstatusonphoto.Adapters.DisplayCategoryAdapter;
import com.norrinor.royalstatusonphoto.Objects.CategoryObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /**
     * Must match MainActivity's list in content and order, since row i is checked against
     * NAMES[i].
     */
    static final String[] NAMES = {"Love", "Romantic", "Funny", "Sad", "Attitude", "Friends",
            "Cute", "Birthday", "Good Morning", "Good Night", "Special"};

    MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * RecyclerView binds only rows in view, so the helper scrolls first and idles the main looper
     * 50 ms to let layout run. If the row is still not laid out, findViewHolderForAdapterPosition
     * returns null and the call throws.
     */
    View row(int recyclerViewId, int position) {
        RecyclerView recyclerView = activity.findViewById(recyclerViewId);
        recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * With no active network, checkInternetConnection returns false for this activity's context.
     */
    void goOffline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
    }

    @Test
    public void pictureListShowsEachNameAndItsPicture() throws Exception {
        for (int i = 0; i < NAMES.length; i++) {
            TextView name = row(R.id.categoryRecyclerView, i).findViewById(R.id.showCategoryName);
            assertEquals(NAMES[i], name.getText().toString());
        }
        ImageView love = row(R.id.categoryRecyclerView, 0).findViewById(R.id.imageView);
        // Polls up to 100 times, sleeping 20 ms of real time and advancing the looper 100 ms,
        // until the view holds a BitmapDrawable. That waits about 2 s at most; if no bitmap
        // arrives, the cast or getBitmap below fails.
        for (int i = 0; i < 100 && !(love.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Bitmap bitmap = ((BitmapDrawable) love.getDrawable()).getBitmap();
        // The centre pixel is compared as a full ARGB int.
        assertEquals(0xFFDC143C, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));

        RecyclerView recyclerView = activity.findViewById(R.id.categoryRecyclerView);
        // A single-item adapter whose name has no picture must leave the image view empty, as the
        // next line checks.
        recyclerView.swapAdapter(new DisplayCategoryAdapter(activity, Collections.singletonList(new CategoryObject("Other"))), false);
        assertNull(((ImageView) row(R.id.categoryRecyclerView, 0).findViewById(R.id.imageView)).getDrawable());
    }

    @Test
    public void tappingAPictureOnlineShowsTheAdAndOpensItsImages() {
        // Position 3 is "Sad", hence the expected title below.
        row(R.id.categoryRecyclerView, 3).findViewById(R.id.imageView).performClick();

        // InterstitialAd.show logs one line under this tag, so exactly one entry means the ad was
        // shown once.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisplayImages.class.getName(), intent.getComponent().getClassName());
        // Launching DisplayImages with the captured intent makes it read the tapped name from the
        // intent's extra.
        assertEquals("Sad", Robolectric.buildActivity(DisplayImages.class, intent).setup().get().getTitle());
    }

    @Test
    public void tappingAStatusRowOnlineOpensItInTheDeviceLanguage() {
        // Here the whole status row is clicked, not a view inside it; position 8 is "Good
        // Morning".
        row(R.id.statusRecyclerView, 8).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisplayStatusActivity.class.getName(), intent.getComponent().getClassName());
        // The expected language comes from the same default locale MainActivity read, so the test
        // holds under any locale.
        assertEquals("Good Morning - " + Locale.getDefault().getDisplayLanguage(),
                Robolectric.buildActivity(DisplayStatusActivity.class, intent).setup().get().getTitle());
    }

    @Test
    public void tappingOfflineShowsTheDialogAndItsOkFinishes() {
        goOffline();
        // The status row is tapped first and then the picture, each while offline.
        for (View view : new View[]{row(R.id.statusRecyclerView, 0),
                row(R.id.categoryRecyclerView, 0).findViewById(R.id.imageView)}) {
            view.performClick();

            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Oops !", shadowOf(dialog).getTitle().toString());
            // Null means no activity was started by the tap.
            assertNull(shadowOf(activity).getNextStartedActivity());
            dialog.dismiss();
        }
        // The latest dialog is the one from the picture tap; its OK button still works after
        // dismissal.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog posts its button handling to the main looper, so idling runs it before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
