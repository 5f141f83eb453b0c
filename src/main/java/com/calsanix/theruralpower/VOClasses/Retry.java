/*
 * Builds one screen that shows an image above two buttons placed side by side in a horizontal
 * arrangement; the first button checks connectivity through the netConnected1 component.
 * Construction happens in two phases. run(CallContext) records what to build: in REPL mode it
 * applies each part at once, and otherwise it queues component descriptions, event names, global
 * variables and deferred property setters in Scheme lists. $define then replays those queues in
 * recorded order, creating components, binding them to fields and to the form environment, and
 * initializing them. Scheme reaches these methods through ModuleMethod objects built in the
 * constructor and dispatched by Retry$frame on their selector numbers.
 */
package com.calsanix.theruralpower.VOClasses;

import co.com.netConnected.netConnected;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class Retry extends Form implements Runnable {
  /**
   * Cleared at the start of run(CallContext) and set to the current instance by $define once run()
   * returns. It is therefore null while the build queues are being recorded.
   */
  public static Retry Retry;
  /**
   * Zero-argument ModuleMethods wrapping the static property setters and the null-value thunk.
   * They are static, but every constructor call reassigns them, so they dispatch through the frame
   * of the most recently built screen.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod button2InitThunk = null;
  static ModuleMethod screenInitThunk = null;
  static ModuleMethod image1ReplInitThunk = null;
  static ModuleMethod image1InitThunk = null;
  static ModuleMethod horizontalReplInitThunk = null;
  static ModuleMethod horizontalInitThunk = null;
  static ModuleMethod button1ReplInitThunk = null;
  static ModuleMethod button1InitThunk = null;
  static ModuleMethod button2ReplInitThunk = null;
  public Button Button1;
  public Button Button2;
  /**
   * Symbols naming the form's own procedures. The constructor passes most of them as the names of
   * the ModuleMethods it builds.
   */
  static final SimpleSymbol LOOKUP_HANDLER;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol SEND_ERROR;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol ANDROID_LOG_FORM;
  public netConnected netConnected1;
  /**
   * Class names passed as the component type to addToComponents or addComponentWithinRepl. $define
   * hands them to Invoke.make, with the container instance as the constructor argument.
   */
  static final FString NET_CONNECTED_CLASS;
  static final FString NET_CONNECTED_REPL_CLASS;
  static final SimpleSymbol BUTTON2_CLICK_NAME;
  static final FString BUTTON2_CLASS;
  static final IntNum BUTTON2_TEXT_COLOR;
  static final IntNum BUTTON2_BACKGROUND_COLOR;
  static final SimpleSymbol BUTTON2;
  static final FString BUTTON2_REPL_CLASS;
  static final SimpleSymbol CLICK;
  static final SimpleSymbol BUTTON1_CLICK_NAME;
  static final SimpleSymbol TEXT_TYPE;
  /**
   * Source positions passed to callYailPrimitive when another screen is opened, so an error raised
   * there can be tied to the call that made it.
   */
  static final PairWithPosition OPEN_RETRY_POSITION;
  static final PairWithPosition OPEN_SCREEN1_POSITION;
  static final SimpleSymbol IS_ONLINE;
  static final SimpleSymbol NET_CONNECTED1;
  static final FString BUTTON1_CLASS;
  static final IntNum BUTTON1_TEXT_COLOR;
  static final SimpleSymbol TEXT_COLOR;
  static final SimpleSymbol TEXT;
  static final IntNum ROUNDED_SHAPE;
  static final SimpleSymbol SHAPE;
  static final IntNum FONT_SIZE_VALUE;
  static final SimpleSymbol FONT_SIZE;
  static final IntNum BUTTON1_BACKGROUND_COLOR;
  static final SimpleSymbol BUTTON1;
  static final FString BUTTON1_REPL_CLASS;
  static final FString HORIZONTAL_CLASS;
  static final IntNum COLOR_NONE;
  static final SimpleSymbol BACKGROUND_COLOR;
  static final SimpleSymbol ALIGN_VERTICAL;
  static final IntNum THREE;
  static final SimpleSymbol ALIGN_HORIZONTAL;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;
  static final FString HORIZONTAL_REPL_CLASS;
  static final FString IMAGE_CLASS;
  static final SimpleSymbol WIDTH;
  static final SimpleSymbol SCALE_PICTURE_TO_FIT;
  static final SimpleSymbol PICTURE;
  static final IntNum FILL_PARENT;
  static final SimpleSymbol HEIGHT;
  static final SimpleSymbol IMAGE1;
  static final FString IMAGE_REPL_CLASS;
  static final SimpleSymbol BOOLEAN_TYPE;
  static final SimpleSymbol TITLE_VISIBLE;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol NUMBER_TYPE;
  static final IntNum STATUS_BAR_COLOR_VALUE;
  static final SimpleSymbol STATUS_BAR_COLOR;
  static final SimpleSymbol SIZING;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol RETRY;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Maps the screen's own name, its component names and its handler names to objects.
   * run(CallContext) creates it, and dispatchEvent and lookupHandler consult it for every event.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  /**
   * These four queues are built by prepending, so they hold entries newest first. $define reverses
   * each one before replaying it, so entries run in the order run(CallContext) recorded them.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  public LList global$Mnvars$Mnto$Mncreate;
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public HorizontalArrangement HorizontalArrangement1;
  public Image Image1;
  /**
   * Handles to the form's procedures. Each is created in the constructor with the selector that
   * Retry$frame switches on.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Button1$Click;
  public final ModuleMethod Button2$Click;

  static {
    try {
      // readResolve returns the canonical symbol for each name, so these constants are the same
      // objects used as keys in the environments and by the runtime.
      LOOKUP_HANDLER = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
      DISPATCH_EVENT = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
      SEND_ERROR = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
      ADD_TO_EVENTS = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
      ANDROID_LOG_FORM = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
      NET_CONNECTED_CLASS = new FString("co.com.netConnected.netConnected");
      NET_CONNECTED_REPL_CLASS = new FString("co.com.netConnected.netConnected");
      BUTTON2_CLICK_NAME = (SimpleSymbol)(new SimpleSymbol("Button2$Click")).readResolve();
      BUTTON2_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      // Colours are stored as unsigned 32-bit words
      BUTTON2_TEXT_COLOR = IntNum.make(new int[]{-1, 0});
      BUTTON2_BACKGROUND_COLOR = IntNum.make(new int[]{-2582750, 0});
      BUTTON2 = (SimpleSymbol)(new SimpleSymbol("Button2")).readResolve();
      BUTTON2_REPL_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      CLICK = (SimpleSymbol)(new SimpleSymbol("Click")).readResolve();
      BUTTON1_CLICK_NAME = (SimpleSymbol)(new SimpleSymbol("Button1$Click")).readResolve();
      TEXT_TYPE = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
      OPEN_RETRY_POSITION = PairWithPosition.make(Retry.TEXT_TYPE, LList.Empty, "/tmp/1554109093926_0.05097806514466652-0/youngandroidproject/../src/com/calsanix/theruralpower/VOClasses/Retry.yail", 250180);
      OPEN_SCREEN1_POSITION = PairWithPosition.make(Retry.TEXT_TYPE, LList.Empty, "/tmp/1554109093926_0.05097806514466652-0/youngandroidproject/../src/com/calsanix/theruralpower/VOClasses/Retry.yail", 250045);
      IS_ONLINE = (SimpleSymbol)(new SimpleSymbol("isOnline")).readResolve();
      NET_CONNECTED1 = (SimpleSymbol)(new SimpleSymbol("netConnected1")).readResolve();
      BUTTON1_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON1_TEXT_COLOR = IntNum.make(new int[]{-1, 0});
      TEXT_COLOR = (SimpleSymbol)(new SimpleSymbol("TextColor")).readResolve();
      TEXT = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
      ROUNDED_SHAPE = IntNum.make(1);
      SHAPE = (SimpleSymbol)(new SimpleSymbol("Shape")).readResolve();
      FONT_SIZE_VALUE = IntNum.make(20);
      FONT_SIZE = (SimpleSymbol)(new SimpleSymbol("FontSize")).readResolve();
      BUTTON1_BACKGROUND_COLOR = IntNum.make(new int[]{-11088801, 0});
      BUTTON1 = (SimpleSymbol)(new SimpleSymbol("Button1")).readResolve();
      BUTTON1_REPL_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      HORIZONTAL_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      COLOR_NONE = IntNum.make(16777215);
      BACKGROUND_COLOR = (SimpleSymbol)(new SimpleSymbol("BackgroundColor")).readResolve();
      ALIGN_VERTICAL = (SimpleSymbol)(new SimpleSymbol("AlignVertical")).readResolve();
      THREE = IntNum.make(3);
      ALIGN_HORIZONTAL = (SimpleSymbol)(new SimpleSymbol("AlignHorizontal")).readResolve();
      HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement1")).readResolve();
      HORIZONTAL_REPL_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      IMAGE_CLASS = new FString("com.google.appinventor.components.runtime.Image");
      WIDTH = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
      SCALE_PICTURE_TO_FIT = (SimpleSymbol)(new SimpleSymbol("ScalePictureToFit")).readResolve();
      PICTURE = (SimpleSymbol)(new SimpleSymbol("Picture")).readResolve();
      FILL_PARENT = IntNum.make(-2);
      HEIGHT = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
      IMAGE1 = (SimpleSymbol)(new SimpleSymbol("Image1")).readResolve();
      IMAGE_REPL_CLASS = new FString("com.google.appinventor.components.runtime.Image");
      BOOLEAN_TYPE = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
      TITLE_VISIBLE = (SimpleSymbol)(new SimpleSymbol("TitleVisible")).readResolve();
      TITLE = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
      NUMBER_TYPE = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
      STATUS_BAR_COLOR_VALUE = IntNum.make(new int[]{-13182209, 0});
      STATUS_BAR_COLOR = (SimpleSymbol)(new SimpleSymbol("StatusBarColor")).readResolve();
      SIZING = (SimpleSymbol)(new SimpleSymbol("Sizing")).readResolve();
      APP_NAME = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
      NULL_VALUE = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
      GET_MESSAGE = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
      RETRY = (SimpleSymbol)(new SimpleSymbol("Retry")).readResolve();
    } catch (Throwable anyError) {
      // A failure here leaves the class unusable, so it is passed on unchecked. The throw
      // statement also ends the path, which keeps the final fields definitely assigned on every
      // normal path.
      throw rethrow(anyError);
    }
  }

  /**
   * Records how to build the screen. For each part, the REPL flag picks a branch: when it is not
   * FALSE, the property or component is applied immediately and the result is written to the
   * caller's consumer; otherwise it is queued for $define. Queue order matters, because
   * HorizontalArrangement1 must come before the two buttons that name it as their container, so
   * that $define can find it.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Retry.RETRY));
    // Globals get a separate environment named after the screen with "-global-vars" appended,
    // keeping them apart from components and handlers.
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(Retry.RETRY), "-global-vars").toString());
    Retry = null;
    this.form$Mnname$Mnsymbol = Retry.RETRY;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Retry.RETRY, Retry.APP_NAME, "LifeLoom", Retry.TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(Retry.RETRY, Retry.SIZING, "Responsive", Retry.TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(Retry.RETRY, Retry.STATUS_BAR_COLOR, Retry.STATUS_BAR_COLOR_VALUE, Retry.NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Retry.RETRY, Retry.TITLE, "Retry", Retry.TEXT_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Retry.RETRY, Retry.TITLE_VISIBLE, Boolean.FALSE, Retry.BOOLEAN_TYPE), $result);
    } else {
      // Outside the REPL, the screen properties are wrapped in a Promise over screenInitThunk.
      // $define forces it after globals are created and before any component exists.
      this.addToFormDoAfterCreation(new Promise(screenInitThunk));
    }
    this.Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Retry.RETRY, Retry.IMAGE_REPL_CLASS, Retry.IMAGE1, image1ReplInitThunk), $result);
    } else {
      this.addToComponents(Retry.RETRY, Retry.IMAGE_CLASS, Retry.IMAGE1, image1InitThunk);
    }
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Retry.RETRY, Retry.HORIZONTAL_REPL_CLASS, Retry.HORIZONTAL_ARRANGEMENT1, horizontalReplInitThunk), $result);
    } else {
      this.addToComponents(Retry.RETRY, Retry.HORIZONTAL_CLASS, Retry.HORIZONTAL_ARRANGEMENT1, horizontalInitThunk);
    }
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Both buttons go inside HorizontalArrangement1 rather than directly on the screen, which is
      // why the arrangement is queued first.
      Values.writeValues(runtime.addComponentWithinRepl(Retry.HORIZONTAL_ARRANGEMENT1, Retry.BUTTON1_REPL_CLASS, Retry.BUTTON1, button1ReplInitThunk), $result);
    } else {
      this.addToComponents(Retry.HORIZONTAL_ARRANGEMENT1, Retry.BUTTON1_CLASS, Retry.BUTTON1, button1InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Retry.BUTTON1_CLICK_NAME, this.Button1$Click);
    } else {
      // The handler is bound under Button1$Click, the name lookupHandler builds when a Click event
      // for Button1 arrives.
      this.addToFormEnvironment(Retry.BUTTON1_CLICK_NAME, this.Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1", "Click");
    } else {
      // Outside the REPL, the (component . event) pair is queued, and $define registers it for
      // delegation once the form is complete.
      this.addToEvents(Retry.BUTTON1, Retry.CLICK);
    }
    this.Button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Retry.HORIZONTAL_ARRANGEMENT1, Retry.BUTTON2_REPL_CLASS, Retry.BUTTON2, button2ReplInitThunk), $result);
    } else {
      this.addToComponents(Retry.HORIZONTAL_ARRANGEMENT1, Retry.BUTTON2_CLASS, Retry.BUTTON2, button2InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Retry.BUTTON2_CLICK_NAME, this.Button2$Click);
    } else {
      this.addToFormEnvironment(Retry.BUTTON2_CLICK_NAME, this.Button2$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button2", "Click");
    } else {
      this.addToEvents(Retry.BUTTON2, Retry.CLICK);
    }
    this.netConnected1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Retry.RETRY, Retry.NET_CONNECTED_REPL_CLASS, Retry.NET_CONNECTED1, Boolean.FALSE), $result);
    } else {
      // Queued with FALSE in place of an initializer thunk, so the property pass in $define skips
      // this component.
      this.addToComponents(Retry.RETRY, Retry.NET_CONNECTED_CLASS, Retry.NET_CONNECTED1, Boolean.FALSE);
    }
    runtime.initRuntime();
  }

  /**
   * For an unbound name this returns Boolean.FALSE, the Scheme false value, so callers compare the
   * result by identity.
   */
  public Object lookupInFormEnvironment(Symbol symName) {
    return this.lookupInFormEnvironment(symName, Boolean.FALSE);
  }

  /**
   * Sets the screen's properties; screenInitThunk (selector 17) calls it. Each
   * setAndCoerceProperty$Ex call takes the target's symbol, the property, the value, and the type
   * the value is coerced to. Only the result of the last call is returned.
   */
  static Object setScreenProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Retry.RETRY, Retry.APP_NAME, "LifeLoom", Retry.TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(Retry.RETRY, Retry.SIZING, "Responsive", Retry.TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(Retry.RETRY, Retry.STATUS_BAR_COLOR, Retry.STATUS_BAR_COLOR_VALUE, Retry.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(Retry.RETRY, Retry.TITLE, "Retry", Retry.TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(Retry.RETRY, Retry.TITLE_VISIBLE, Boolean.FALSE, Retry.BOOLEAN_TYPE);
  }

  /**
   * The Repl and plain variants of each setter set the same properties. run(CallContext) uses the
   * Repl thunk in REPL mode and the plain one when queuing for $define.
   */
  static Object setImage1PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Retry.IMAGE1, Retry.HEIGHT, Retry.FILL_PARENT, Retry.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(Retry.IMAGE1, Retry.PICTURE, "nointernetconnectionvoclasses.jpg", Retry.TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(Retry.IMAGE1, Retry.SCALE_PICTURE_TO_FIT, Boolean.TRUE, Retry.BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(Retry.IMAGE1, Retry.WIDTH, Retry.FILL_PARENT, Retry.NUMBER_TYPE);
  }

  static Object setImage1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Retry.IMAGE1, Retry.HEIGHT, Retry.FILL_PARENT, Retry.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(Retry.IMAGE1, Retry.PICTURE, "nointernetconnectionvoclasses.jpg", Retry.TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(Retry.IMAGE1, Retry.SCALE_PICTURE_TO_FIT, Boolean.TRUE, Retry.BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(Retry.IMAGE1, Retry.WIDTH, Retry.FILL_PARENT, Retry.NUMBER_TYPE);
  }

  static Object setHorizontalPropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Retry.HORIZONTAL_ARRANGEMENT1, Retry.ALIGN_HORIZONTAL, Retry.THREE, Retry.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(Retry.HORIZONTAL_ARRANGEMENT1, Retry.ALIGN_VERTICAL, Retry.THREE, Retry.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(Retry.HORIZONTAL_ARRANGEMENT1, Retry.BACKGROUND_COLOR, Retry.COLOR_NONE, Retry.NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(Retry.HORIZONTAL_ARRANGEMENT1, Retry.WIDTH, Retry.FILL_PARENT, Retry.NUMBER_TYPE);
  }

  static Object setHorizontalProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Retry.HORIZONTAL_ARRANGEMENT1, Retry.ALIGN_HORIZONTAL, Retry.THREE, Retry.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(Retry.HORIZONTAL_ARRANGEMENT1, Retry.ALIGN_VERTICAL, Retry.THREE, Retry.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(Retry.HORIZONTAL_ARRANGEMENT1, Retry.BACKGROUND_COLOR, Retry.COLOR_NONE, Retry.NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(Retry.HORIZONTAL_ARRANGEMENT1, Retry.WIDTH, Retry.FILL_PARENT, Retry.NUMBER_TYPE);
  }

  static Object setButton1PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Retry.BUTTON1, Retry.BACKGROUND_COLOR, Retry.BUTTON1_BACKGROUND_COLOR, Retry.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(Retry.BUTTON1, Retry.FONT_SIZE, Retry.FONT_SIZE_VALUE, Retry.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(Retry.BUTTON1, Retry.SHAPE, Retry.ROUNDED_SHAPE, Retry.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(Retry.BUTTON1, Retry.TEXT, "Retry", Retry.TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(Retry.BUTTON1, Retry.TEXT_COLOR, Retry.BUTTON1_TEXT_COLOR, Retry.NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(Retry.BUTTON1, Retry.WIDTH, Retry.FILL_PARENT, Retry.NUMBER_TYPE);
  }

  static Object setButton1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Retry.BUTTON1, Retry.BACKGROUND_COLOR, Retry.BUTTON1_BACKGROUND_COLOR, Retry.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(Retry.BUTTON1, Retry.FONT_SIZE, Retry.FONT_SIZE_VALUE, Retry.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(Retry.BUTTON1, Retry.SHAPE, Retry.ROUNDED_SHAPE, Retry.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(Retry.BUTTON1, Retry.TEXT, "Retry", Retry.TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(Retry.BUTTON1, Retry.TEXT_COLOR, Retry.BUTTON1_TEXT_COLOR, Retry.NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(Retry.BUTTON1, Retry.WIDTH, Retry.FILL_PARENT, Retry.NUMBER_TYPE);
  }

  /**
   * Calls isOnline on netConnected1 with no arguments. Any result other than Boolean.FALSE opens
   * Screen1, and FALSE reopens this Retry screen. For example, offline means isOnline returns
   * FALSE, so "theruralpower.VOClasses.Retry" is opened again. setThisForm runs first so the
   * runtime calls act on this screen.
   */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(Retry.NET_CONNECTED1, Retry.IS_ONLINE, LList.Empty, LList.Empty) != Boolean.FALSE ? runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("theruralpower.VOClasses.Screen1"), Retry.OPEN_SCREEN1_POSITION, "open another screen") : runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("theruralpower.VOClasses.Retry"), Retry.OPEN_RETRY_POSITION, "open another screen");
  }

  static Object setButton2PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Retry.BUTTON2, Retry.BACKGROUND_COLOR, Retry.BUTTON2_BACKGROUND_COLOR, Retry.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(Retry.BUTTON2, Retry.FONT_SIZE, Retry.FONT_SIZE_VALUE, Retry.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(Retry.BUTTON2, Retry.SHAPE, Retry.ROUNDED_SHAPE, Retry.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(Retry.BUTTON2, Retry.TEXT, "Exit", Retry.TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(Retry.BUTTON2, Retry.TEXT_COLOR, Retry.BUTTON2_TEXT_COLOR, Retry.NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(Retry.BUTTON2, Retry.WIDTH, Retry.FILL_PARENT, Retry.NUMBER_TYPE);
  }

  static Object setButton2Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Retry.BUTTON2, Retry.BACKGROUND_COLOR, Retry.BUTTON2_BACKGROUND_COLOR, Retry.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(Retry.BUTTON2, Retry.FONT_SIZE, Retry.FONT_SIZE_VALUE, Retry.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(Retry.BUTTON2, Retry.SHAPE, Retry.ROUNDED_SHAPE, Retry.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(Retry.BUTTON2, Retry.TEXT, "Exit", Retry.TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(Retry.BUTTON2, Retry.TEXT_COLOR, Retry.BUTTON2_TEXT_COLOR, Retry.NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(Retry.BUTTON2, Retry.WIDTH, Retry.FILL_PARENT, Retry.NUMBER_TYPE);
  }

  /**
   * Closes the whole application through the runtime's close-application primitive; no screen is
   * opened.
   */
  public Object Button2$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
  }

  /**
   * Body of nullValueThunk. $define stores its null result as the value of the *the-null-value*
   * global.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * The method body is empty, so messages passed here by the other methods are not recorded
   * anywhere.
   */
  public void androidLogForm(Object message) {
  }

  public void addToFormEnvironment(Symbol name, Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, this.form$Mnenvironment, value}));
    this.form$Mnenvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // The null check makes lookups made before run(CallContext) creates the environment return the
    // default instead of failing.
    return (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Requires form$Mnenvironment to be set, which run(CallContext) does. This method has no null
   * check, unlike the two-argument lookup.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, this.global$Mnvar$Mnenvironment, value}));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  public void addToEvents(Object componentName, Object eventName) {
    // Prepends a (componentName . eventName) pair, and $define reads it back with car and cdr.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object container, Object componentType, Object componentName, Object init) {
    // Prepends a four-element list of container, type, name and init thunk. $define reads it back
    // with car, cadr, caddr and cadddr.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName, init), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object name, Object valueThunk) {
    // Prepends (name thunk). $define calls the thunk later and stores its result as the variable's
    // value.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // $define passes each entry to misc.force after the global variables are created.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // Sends the error's text to RetValManager. A null error is sent as null rather than converted
    // to text.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(Object ex) {
    try {
      // getMessage is called through Kawa's named-part lookup, so any object that has such a
      // method works. Anything thrown while doing so is rethrown unchecked.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Retry.GET_MESSAGE));
      // The dialog title is the YailRuntimeError's own error type when available, and "Runtime
      // Error" otherwise.
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable anyError) {
      throw rethrow(anyError);
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    boolean result = false;
    Symbol componentSymbol = misc.string$To$Symbol(componentName);
    if (!this.isBoundInFormEnvironment(componentSymbol)) {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    } else if (this.lookupInFormEnvironment(componentSymbol) == component) {
      Object handler = this.lookupHandler(componentName, eventName);
      try {
        // The args array becomes a Scheme list starting at index 0, and its elements are spread as
        // the handler's arguments.
        Scheme.apply.apply2(handler, LList.makeList(args, 0));
        result = true;
      } catch (Throwable anyError) {
        // A failing handler is logged, printed and reported through processException. The event
        // then counts as unhandled instead of the error reaching the dispatcher.
        this.androidLogForm(anyError.getMessage());
        anyError.printStackTrace();
        processException(anyError);
      }
    }
    return result;
  }

  public Object lookupHandler(Object componentObject, Object eventName) {
    // Builds the symbol for the combined component and event name. run(CallContext) binds click
    // handlers under names such as Button1$Click, and a combination with no binding yields
    // Boolean.FALSE from the one-argument lookup. Null names are passed on as null.
    SimpleSymbol fullEventName = misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentObject == null ? null : componentObject.toString(), eventName != null ? eventName.toString() : null));
    return this.lookupInFormEnvironment(fullEventName);
  }

  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        this.run();
      } catch (Exception e) {
        this.androidLogForm(e.getMessage());
        this.processException(e);
      }
      Retry = this;
      // Binding the screen under its own name lets components queued with Retry as their container
      // find this form as their parent.
      this.addToFormEnvironment(Retry.RETRY, this);

      // Each queued (component . event) pair is registered with this form as the delegate for that
      // event.
      for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = ((Pair) events).getCdr()) {
        Object eventInfo = ((Pair) events).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
      }

      try {
        // Added just before the list is reversed, so this global is created after any globals
        // run() queued.
        this.addToGlobalVars(Retry.NULL_VALUE, nullValueThunk);
        for (Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate); varValPairs != LList.Empty; varValPairs = ((Pair) varValPairs).getCdr()) {
          Object varVal = ((Pair) varValPairs).getCar();
          Object name = lists.car.apply1(varVal);
          Object thunk = lists.cadr.apply1(varVal);

          Symbol sym;
          try {
            sym = (Symbol) name;
          } catch (ClassCastException castError) {
            throw new WrongType(castError, "add-to-global-var-environment", 0, name);
          }

          // The variable's value is whatever its thunk returns, evaluated now, in recorded order.
          this.addToGlobalVarEnvironment(sym, Scheme.applyToArgs.apply1(thunk));
        }

        for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = ((Pair) thunks).getCdr()) {
          misc.force(((Pair) thunks).getCar());
        }

        // Reversed once and walked three times, so every pass sees the components in recorded
        // order.
        LList componentDetails = lists.reverse(this.components$Mnto$Mncreate);

        // Create every component and bind it to its field and to the form environment
        for (Object rest = componentDetails; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object componentInfo = ((Pair) rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);

          Symbol container;
          try {
            container = (Symbol) containerName;
          } catch (ClassCastException castError) {
            throw new WrongType(castError, "lookup-in-form-environment", 0, containerName);
          }

          // The container must already be bound: either the screen itself or a component created
          // earlier in this loop.
          Object containerInstance = this.lookupInFormEnvironment(container);
          Object instance = Invoke.make.apply2(componentType, containerInstance);
          // Stores the new instance in the public field of the same name, such as Button1, where
          // the final pass reads it back through SlotGet.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, instance);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException castError) {
            throw new WrongType(castError, "add-to-form-environment", 0, componentName);
          }

          this.addToFormEnvironment(componentSymbol, instance);
        }

        // Run the property initialisers of the components
        for (Object rest = componentDetails; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object componentInfo = ((Pair) rest).getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Entries whose init slot is FALSE, such as netConnected1, get no property pass.
          // Properties are set only after every component exists.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }

        for (Object rest = componentDetails; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object componentInfo = ((Pair) rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentInstance = SlotGet.field.apply2(this, componentName);
          // callInitialize runs last, after every component has its properties, again in recorded
          // order.
          this.callInitialize(componentInstance);
        }

      } catch (YailRuntimeError e) {
        // Only a YailRuntimeError is reported here. Other throwables reach the outer catch and are
        // rethrown unchecked.
        this.processException(e);
      }
    } catch (Throwable anyError) {
      throw rethrow(anyError);
    }
  }

  /**
   * Concatenates the names of the given symbols into one new symbol; for example, Button1 and
   * Click give Button1Click. Each element must be a Symbol, or a WrongType is thrown. The strings
   * are collected newest first, and reverseInPlace restores the order before string-append joins
   * them.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList args = LList.makeList(argsArray, 0);
    LList symbolStrings = LList.Empty;

    for (Object rest = args; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      Object item = ((Pair) rest).getCar();

      Symbol symbol;
      try {
        symbol = (Symbol) item;
      } catch (ClassCastException castError) {
        throw new WrongType(castError, "symbol->string", 1, item);
      }

      Object symbolString = misc.symbol$To$String(symbol);
      symbolStrings = new Pair(symbolString, symbolStrings);
    }

    Object appendResult = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(symbolStrings));
    CharSequence result;
    try {
      result = (CharSequence) appendResult;
    } catch (ClassCastException castError) {
      throw new WrongType(castError, "string->symbol", 1, appendResult);
    }

    return misc.string$To$Symbol(result);
  }

  public Retry() {
    // Creates the single frame that all ModuleMethods share and sets its form before building any
    // method, so every dispatch reaches this instance. Each selector number here must match a case
    // in Retry$frame, which also decides how many arguments the method accepts.
    ModuleInfo.register(this);
    Retry$frame frame = new Retry$frame();
    frame.form = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, Retry.ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, Retry.ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, Retry.LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, Retry.IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, Retry.ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, Retry.ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, Retry.ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, Retry.ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, Retry.ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, Retry.SEND_ERROR, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, Retry.DISPATCH_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, Retry.LOOKUP_HANDLER, 8194);
    // These thunks are static, so building another Retry rebinds them to the new instance's frame.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime3140583533037620126.scm:552");
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    screenInitThunk = new ModuleMethod(frame, 17, null, 0);
    image1ReplInitThunk = new ModuleMethod(frame, 18, null, 0);
    image1InitThunk = new ModuleMethod(frame, 19, null, 0);
    horizontalReplInitThunk = new ModuleMethod(frame, 20, null, 0);
    horizontalInitThunk = new ModuleMethod(frame, 21, null, 0);
    button1ReplInitThunk = new ModuleMethod(frame, 22, null, 0);
    button1InitThunk = new ModuleMethod(frame, 23, null, 0);
    this.Button1$Click = new ModuleMethod(frame, 24, Retry.BUTTON1_CLICK_NAME, 0);
    button2ReplInitThunk = new ModuleMethod(frame, 25, null, 0);
    button2InitThunk = new ModuleMethod(frame, 26, null, 0);
    this.Button2$Click = new ModuleMethod(frame, 27, Retry.BUTTON2_CLICK_NAME, 0);
  }

  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(context);
      error = null;
    } catch (Throwable thrown) {
      error = thrown;
    }
    ModuleBody.runCleanup(context, error, consumer);
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so the cast does no run-time check, and a checked exception leaves a method
    // that does not declare it. The RuntimeException return type lets callers write throw
    // rethrow(e).
    throw (T) thrown;
  }
}
