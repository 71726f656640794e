/*
 * Robolectric test that SaveWork's RecyclerView lists the PNG files in the save folder. With no
 * folder the list is empty. After two images are written and the activity goes back through stop
 * and restart, the list has two rows and both image views get a drawable. SaveWork is built from
 * the intent that MainActivity's button actually sends.
 */
package com.SynoTix.thumbnialMaker.SavedWork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.SynoTix.thumbnialMaker.MainActivity;
import com.SynoTix.thumbnialMaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveWorkTest {

    @Test
    public void listsTheSavedThumbnailsAndTheNewOnesOnResume() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnSavedWork).performClick();
        // Building from the recorded intent starts SaveWork with whatever extras the app itself
        // puts in.
        ActivityController<SaveWork> controller = Robolectric.buildActivity(SaveWork.class, shadowOf(main).getNextStartedActivity()).setup();
        RecyclerView list = controller.get().findViewById(R.id.recylerView);
        // No folder yet: an empty list.
        assertEquals(0, list.getAdapter().getItemCount());

        // The activity is stopped before the files are written and resumed after, so the count of
        // 2 below can only come from a reload in the restart/start/resume path.
        controller.pause().stop();
        // The same path is formed from external storage plus the savePath string resource, so it
        // matches the folder the app reads.
        File folder = new File(Environment.getExternalStorageDirectory(), main.getString(R.string.savePath));
        folder.mkdirs();
        for (String name : new String[]{"1.png", "2.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        controller.restart().start().resume();

        assertEquals(2, list.getAdapter().getItemCount());
        // The drawables may not be set when resume returns, so this polls. There are at most 200
        // rounds, each with 20 ms of real sleep plus 50 ms of looper time inside bothShown. If the
        // rounds run out, the assertions below fail.
        for (int tries = 0; tries < 200 && !bothShown(list); tries++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        for (int i = 0; i < 2; i++) {
            assertNotNull(((ImageView) list.getChildAt(i).findViewById(R.id.mSavedImage)).getDrawable());
        }
    }

    private static boolean bothShown(RecyclerView list) {
        // idleFor moves the paused main looper's clock forward and runs the tasks that fall due,
        // including delayed ones that idle() alone would not reach.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        if (list.getChildCount() < 2) {
            return false;
        }
        for (int i = 0; i < 2; i++) {
            if (((ImageView) list.getChildAt(i).findViewById(R.id.mSavedImage)).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }
}
