/*
 * Calls the form's procedure fields directly, as the runtime's formProcedure does by field name.
 * The first test checks that store and lookup share one environment and that send-error reaches
 * RetValManager; the second checks the errors raised for a wrong argument type or count.
 */
package com.calsanix.theruralpower.VOClasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.util.RetValManager;

import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.util.List;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 6: the form's procedures reach it through Retry$frame, and symbolAppend.
 */
@RunWith(RobolectricTestRunner.class)
public class FormProceduresTest {
  private final Retry screen = Robolectric.setupActivity(Retry.class);

  @Test
  public void proceduresReachTheFormEnvironment() throws Throwable {
    // Gauge and $Changed join into the symbol Gauge$Changed, the same name that makeFullEventName
    // gives for Gauge and Changed.
    Symbol handlerName = Retry.symbolAppend(new Object[]{misc.string$To$Symbol("Gauge"), misc.string$To$Symbol("$Changed")});
    screen.add$Mnto$Mnform$Mnenvironment.apply2(handlerName, "handler");
    assertEquals("handler", screen.lookup$Mnin$Mnform$Mnenvironment.apply1(handlerName));
    assertEquals("handler", screen.lookup$Mnhandler.apply2("Gauge", "Changed"));
    // The second argument is a default, returned for an unbound name.
    assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(misc.string$To$Symbol("Unbound"), "none"));
    screen.send$Mnerror.apply1("no companion");
    // fetch also empties the queue, so only this test's message is expected.
    assertEquals(List.of("no companion"), RetValManager.fetch());
  }

  @Test
  public void wrongArgumentsAreRejected() {
    WrongType notSymbol = assertThrows(WrongType.class, () -> screen.add$Mnto$Mnform$Mnenvironment.apply2("Gauge", 1));
    assertTrue(notSymbol.getMessage(), notSymbol.getMessage().contains("#1 (Gauge) to 'add-to-form-environment'"));
    IllegalArgumentException arity = assertThrows(IllegalArgumentException.class, () -> screen.add$Mnto$Mnform$Mnenvironment.apply1(Retry.BUTTON1));
    assertTrue(arity.getMessage(), arity.getMessage().contains("add-to-form-environment"));
    // The #1 in the message is symbol->string's own argument, not the array index of $Click.
    WrongType notSymbolName = assertThrows(WrongType.class, () -> Retry.symbolAppend(new Object[]{Retry.BUTTON1, "$Click"}));
    assertTrue(notSymbolName.getMessage(), notSymbolName.getMessage().contains("#1 ($Click) to 'symbol->string'"));
  }
}
