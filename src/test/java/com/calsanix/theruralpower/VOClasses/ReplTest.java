/*
 * Builds Retry once normally and once with the runtime's REPL flag set, expecting identical
 * summaries and the same Screen1 intent from Retry. The finally block clears the static flag so
 * that later tests in the same JVM run outside the REPL.
 */
package com.calsanix.theruralpower.VOClasses;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.youngandroid.runtime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 5: in live development the runtime builds the same screen at once.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplTest {
  @Test
  public void replBuildsTheSameScreen() {
    String built = ScreenContents.of(Robolectric.setupActivity(Retry.class));
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      ActivityController<Retry> companion = Robolectric.buildActivity(Retry.class);
      // The form is made current before setup, so the runtime calls made while onCreate runs
      // $define act on this new activity.
      runtime.$Stthis$Mnform$St = companion.get();
      Retry screen = companion.setup().get();
      assertEquals(built, ScreenContents.of(screen));
      screen.Button1.getView().performClick();
      assertEquals(Screen1.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }
}
