// Stand-in for App Inventor's compiled YAIL runtime (com.google.youngandroid.runtime), which no
// registry serves: the members the screens call, working through the Kawa and component stand-ins.
package com.google.youngandroid;

import android.app.Activity;
import android.content.Intent;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Values;

import kawa.standard.Scheme;

/**
 * The runtime a screen's blocks call: properties, component methods, primitives, and the
 * live-development (REPL) calls. Components are named by symbol in the current form's environment.
 */
public class runtime extends ModuleBody implements Runnable {
  public static final runtime $instance = new runtime();
  /**
   * True only in the companion app, where the blocks editor changes the screen as it runs.
   */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /**
   * The form that the calls below act on.
   */
  public static Object $Stthis$Mnform$St;
  /**
   * (open-another-screen name): starts the screen of that name in the app's package.
   */
  public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 1, "open-another-screen", 4097);
  /**
   * (close-application): finishes every screen of the app.
   */
  public static final ModuleMethod close$Mnapplication = new ModuleMethod($instance, 2, "close-application", 0);
  private boolean loaded;

  /**
   * Loads the runtime module once; a screen calls it before it uses the runtime.
   */
  @Override
  public void run() {
    if (!loaded) {
      loaded = true;
      ModuleInfo.register(this);
    }
  }

  public static void initRuntime() {
    setThisForm();
  }

  /**
   * Makes the active screen the current form.
   */
  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    return Scheme.applyToArgs.apply2(GetNamedPart.getNamedPart.apply2(lookupComponent(component), property), coerce(value, type, property));
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
    return Scheme.apply.apply2(GetNamedPart.getNamedPart.apply2(lookupComponent(component), method), coerceArgs(args, types, method));
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object description) throws Throwable {
    return Scheme.apply.apply2(procedure, coerceArgs(args, types, description));
  }

  /**
   * Builds a component in the REPL as $define does: in its container, stored in the form's field
   * and environment under its name, its properties set by the init thunk (unless #f), then
   * initialised.
   */
  public static Object addComponentWithinRepl(Object container, Object componentType, Object componentName, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(componentType, lookupComponent(container));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
    addToCurrentFormEnvironment(componentName, component);
    if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
    }
    ((Form) $Stthis$Mnform$St).callInitialize(component);
    return component;
  }

  public static void addToCurrentFormEnvironment(Object name, Object value) throws Throwable {
    formProcedure("add$Mnto$Mnform$Mnenvironment").apply2(name, value);
  }

  @Override
  public Object apply0(ModuleMethod proc) throws Throwable {
    if (proc.selector != 2) {
      return super.apply0(proc);
    }
    ((Activity) $Stthis$Mnform$St).finishAffinity();
    return Values.empty;
  }

  @Override
  public Object apply1(ModuleMethod proc, Object screenName) throws Throwable {
    if (proc.selector != 1) {
      return super.apply1(proc, screenName);
    }
    Activity form = (Activity) $Stthis$Mnform$St;
    form.startActivity(new Intent().setClassName(form, form.getPackageName() + "." + screenName));
    return Values.empty;
  }

  /**
   * The current form under its own name, which it is known by before it binds itself; any other
   * name through the form's lookup-in-form-environment.
   */
  private static Object lookupComponent(Object name) throws Throwable {
    Object form = $Stthis$Mnform$St;
    return name == SlotGet.field.apply2(form, "form$Mnname$Mnsymbol") ? form : formProcedure("lookup$Mnin$Mnform$Mnenvironment").apply1(name);
  }

  private static Procedure formProcedure(String field) throws Throwable {
    return (Procedure) SlotGet.field.apply2($Stthis$Mnform$St, field);
  }

  private static LList coerceArgs(Object args, Object types, Object description) {
    Object[] values = ((LList) args).toArray();
    Object[] typeNames = ((LList) types).toArray();
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], typeNames[i], description);
    }
    return LList.makeList(values, 0);
  }

  /**
   * Converts a value to 'text, or checks that it is a 'number or 'boolean; other types take any
   * value.
   */
  private static Object coerce(Object value, Object type, Object description) {
    switch (type.toString()) {
    case "text":
      // Booleans and lists are refused as text here, whereas App Inventor's text coercion turns
      // any value into a string.
      if (value instanceof CharSequence || value instanceof Number) {
        return value.toString();
      }
      break;
    case "number":
      // A numeric string such as "5" is refused here, though App Inventor's coercion to number
      // parses it.
      if (value instanceof Number) {
        return value;
      }
      break;
    case "boolean":
      if (value instanceof Boolean) {
        return value;
      }
      break;
    default:
      return value;
    }
    throw new YailRuntimeError(Format.formatToString(0, "~A cannot take ~A: it is not ~A", description, value, type), "Bad Argument");
  }
}
