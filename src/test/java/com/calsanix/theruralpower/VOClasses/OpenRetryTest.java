/*
 * Opens Retry under Robolectric and compares ScreenContents' one-line-per-view summary, also
 * printed to the test output, with the expected picture and row of Retry and Exit buttons.
 */
package com.calsanix.theruralpower.VOClasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Job 1: Android opens the Retry screen and $define builds it from the queued description.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenRetryTest {
  @Test
  public void showsPictureAndRowOfButtons() {
    String contents = ScreenContents.of(Robolectric.setupActivity(Retry.class));
    System.out.print(contents);
    // Sizes are Android layout values: -1x-2 means a MATCH_PARENT width and a WRAP_CONTENT height,
    // so each button fills the row with weight 1.0 and wraps its height.
    assertEquals(String.format("screen Retry, title bar hidden, status bar ff36daff, 2 views, online check true%n"
        + "picture true, FIT_XY, -1x-1 weight 1.0%n"
        + "row gravity 51, background 00ffffff, -1x-2 weight 0.0%n"
        + "button Retry, text ffffffff, 20sp, background ff56cc5f, corners 10, -1x-2 weight 1.0%n"
        + "button Exit, text ffffffff, 20sp, background ffd89722, corners 10, -1x-2 weight 1.0%n"), contents);
    assertNull("no runtime error was reported", ShadowAlertDialog.getLatestAlertDialog());
  }
}
