/*
 * Presses Retry's buttons through their Android views under Robolectric, so each click passes the
 * Button's listener, EventDispatcher and Retry.dispatchEvent before the test reads which activity
 * started or whether the screen is finishing.
 */
package com.calsanix.theruralpower.VOClasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 2 and 3: a press on the Android buttons runs Button1$Click and Button2$Click.
 */
@RunWith(RobolectricTestRunner.class)
public class ButtonsTest {
  @Test
  public void retryOfflineOpensRetryAgain() {
    Retry screen = Robolectric.setupActivity(Retry.class);
    // With no active network, netConnected reports offline, and the handler is expected to restart
    // Retry rather than open Screen1.
    shadowOf(screen.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    screen.Button1.getView().performClick();
    assertEquals(Retry.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void retryOnlineOpensScreen1() {
    Retry screen = Robolectric.setupActivity(Retry.class);
    screen.Button1.getView().performClick();
    Intent next = shadowOf(screen).getNextStartedActivity();
    // Resolving through the package manager also requires Screen1 to be declared in the manifest;
    // otherwise declared is null and the next line throws.
    ResolveInfo declared = screen.getPackageManager().resolveActivity(next, 0);
    assertEquals(Screen1.class.getName(), declared.activityInfo.name);
  }

  @Test
  public void exitClosesTheApp() {
    Retry screen = Robolectric.setupActivity(Retry.class);
    screen.Button2.getView().performClick();
    assertTrue(screen.isFinishing());
  }
}
