/*
 * Robolectric test of MainActivity's start screen: it checks that both buttons are visible and
 * carry their labels, then clicks each one and checks which activity the click asks to start.
 */
package com.SynoTix.thumbnialMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import com.SynoTix.thumbnialMaker.EditorActivity.EditingOptions;
import com.SynoTix.thumbnialMaker.SavedWork.SaveWork;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void bothButtonsShowAndEachOpensItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Button create = activity.findViewById(R.id.btnCreate);
        Button saved = activity.findViewById(R.id.btnSavedWork);
        assertTrue(create.isShown() && saved.isShown());
        assertEquals("Create Thumbnail", create.getText().toString());
        assertEquals("Saved Works", saved.getText().toString());

        create.performClick();
        // getNextStartedActivity takes the oldest unread intent off the shadow's queue, so each
        // click is checked right after it; reading only after both clicks would give
        // EditingOptions first.
        assertEquals(EditingOptions.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        saved.performClick();
        assertEquals(SaveWork.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
