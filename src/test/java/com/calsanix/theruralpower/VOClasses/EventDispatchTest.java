/*
 * Fires events at Retry through EventDispatcher and through direct dispatchEvent calls, then reads
 * the latest alert and the started intents. Handlers are swapped by rebinding their names in the
 * form environment, which works only if dispatch looks them up when the event fires.
 */
package com.calsanix.theruralpower.VOClasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.Procedure;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Job 4: the rules of Retry.dispatchEvent and processException, with events fired through the
 * EventDispatcher.
 */
@RunWith(RobolectricTestRunner.class)
public class EventDispatchTest {
  private final Retry screen = Robolectric.setupActivity(Retry.class);

  @Test
  public void failingHandlersShowTheRuntimeErrorAlert() {
    bindClick(new IllegalStateException("no signal"));
    screen.Button1.getView().performClick();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle());
    assertEquals("no signal", shadowOf(alert).getMessage());
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // The dialog delivers the button press through the main looper, so the looper must be idled
    // before the neutral button's finish shows in isFinishing.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());

    // A YailRuntimeError keeps its own error type as the alert's title; Click is called directly
    // here, skipping the view.
    bindClick(new YailRuntimeError("bad value", "Network Error"));
    screen.Button1.Click();
    assertEquals("Network Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

    // No LongClick handler is bound for Button2, yet the test expects false together with a
    // Runtime Error alert whose only button ends the application.
    assertFalse(screen.dispatchEvent(screen.Button2, "Button2", "LongClick", new Object[0]));
    alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle());
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
  }

  @Test
  public void eventsFromOtherObjectsOrUnboundNamesAreNotHandled() {
    Component stranger = new Component() { };
    // Even when it is named Button1, a component that is not the form's own is expected to be
    // refused, and no screen starts.
    assertFalse(screen.dispatchEvent(stranger, "Button1", "Click", new Object[0]));
    assertNull(shadowOf(screen).getNextStartedActivity());

    EventDispatcher.registerEventForDelegation(screen, "Stranger", "Click");
    assertFalse(EventDispatcher.dispatchEvent(stranger, "Click"));
    screen.addToFormEnvironment(misc.string$To$Symbol("Stranger"), stranger);
    screen.addToFormEnvironment(misc.string$To$Symbol("Stranger$Click"), screen.Button2$Click);
    // Dispatching for an unknown name is expected to drop the delegation, so binding Stranger and
    // a handler afterwards no longer routes the event.
    assertFalse("the delegation was unregistered", EventDispatcher.dispatchEvent(stranger, "Click"));
    assertFalse(screen.isFinishing());
  }

  private void bindClick(Throwable thrown) {
    screen.addToFormEnvironment(misc.string$To$Symbol("Button1$Click"), new Procedure() {
      @Override
      public Object applyN(Object[] args) throws Throwable {
        throw thrown;
      }
    });
  }
}
