/*
 * Routes calls made through the screen's ModuleMethod objects back to instance methods and static
 * property setters of Retry. Each ModuleMethod carries a selector number assigned in the Retry
 * constructor. The applyN methods switch on that number, cast the arguments to the types the
 * target needs, and call through the shared form field. The matchN methods check arguments
 * beforehand and stage them in a CallContext. Only calls with zero, one, two or four arguments are
 * handled here, and any selector not listed falls through to the ModuleBody versions.
 */
package com.calsanix.theruralpower.VOClasses;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Retry$frame extends ModuleBody {
  /**
   * Back-reference to the owning screen, set by the Retry constructor right after the frame is
   * built. Every instance-method case dereferences it. The static cases in apply0 (selectors 15,
   * 17 to 23, 25 and 26) do not use it.
   */
  Retry form;

  @Override
  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
    Object result;
    switch(proc.selector) {
    case 1:
      this.form.androidLogForm(arg1);
      result = Values.empty;
      break;
    // Selector 3 is handled in apply2 as well. With one argument, the lookup uses the overload
    // that returns Boolean.FALSE when the symbol is unbound.
    case 3: {
      Symbol symbol;
      try {
        symbol = (Symbol)arg1;
      } catch (ClassCastException castError) {
        // A failed cast becomes a WrongType naming the Scheme procedure and the 1-based argument
        // position, so the error points at the call that was made rather than at a bare
        // ClassCastException.
        throw new WrongType(castError, "lookup-in-form-environment", 1, arg1);
      }
      result = this.form.lookupInFormEnvironment(symbol);
      break;
    }
    case 5: {
      Symbol symbol;
      try {
        symbol = (Symbol)arg1;
      } catch (ClassCastException castError) {
        throw new WrongType(castError, "is-bound-in-form-environment", 1, arg1);
      }
      // The Java boolean is mapped onto the shared Boolean constants, because callers in this code
      // test truth by identity, as in != Boolean.FALSE.
      result = this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      break;
    }
    case 10:
      this.form.addToFormDoAfterCreation(arg1);
      result = Values.empty;
      break;
    case 11:
      this.form.sendError(arg1);
      result = Values.empty;
      break;
    case 12:
      this.form.processException(arg1);
      result = Values.empty;
      break;
    default:
      result = super.apply1(proc, arg1);
      break;
    }
    return result;
  }

  @Override
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    switch(proc.selector) {
    case 1:
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
    case 3:
      // Only a Symbol is accepted, the same type apply1 casts to, so a wrong argument is rejected
      // here instead of inside the call.
      if (!(arg1 instanceof Symbol)) return -786431;
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
    case 5:
      if (!(arg1 instanceof Symbol)) return -786431;
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
    case 10:
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
    case 11:
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
    case 12:
      if (!(arg1 instanceof Retry)) return -786431;
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
    default:
      return super.match1(proc, arg1, ctx);
    }
  }

  @Override
  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
    Object result;
    switch(proc.selector) {
    case 2: {
      Symbol symbol;
      try {
        symbol = (Symbol)arg1;
      } catch (ClassCastException castError) {
        throw new WrongType(castError, "add-to-form-environment", 1, arg1);
      }
      this.form.addToFormEnvironment(symbol, arg2);
      result = Values.empty;
      break;
    }
    case 3: {
      Symbol symbol;
      try {
        symbol = (Symbol)arg1;
      } catch (ClassCastException castError) {
        throw new WrongType(castError, "lookup-in-form-environment", 1, arg1);
      }
      // With two arguments, the second is the value returned when the symbol has no binding in the
      // form environment.
      result = this.form.lookupInFormEnvironment(symbol, arg2);
      break;
    }
    case 6: {
      Symbol symbol;
      try {
        symbol = (Symbol)arg1;
      } catch (ClassCastException castError) {
        throw new WrongType(castError, "add-to-global-var-environment", 1, arg1);
      }
      this.form.addToGlobalVarEnvironment(symbol, arg2);
      result = Values.empty;
      break;
    }
    case 7:
      this.form.addToEvents(arg1, arg2);
      result = Values.empty;
      break;
    case 9:
      this.form.addToGlobalVars(arg1, arg2);
      result = Values.empty;
      break;
    case 14:
      result = this.form.lookupHandler(arg1, arg2);
      break;
    default:
      result = super.apply2(proc, arg1, arg2);
      break;
    }
    return result;
  }

  @Override
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    switch(proc.selector) {
    case 2:
      if (!(arg1 instanceof Symbol)) return -786431;
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
    case 3:
      if (!(arg1 instanceof Symbol)) return -786431;
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
    case 6:
      if (!(arg1 instanceof Symbol)) return -786431;
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
    case 7:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
    case 9:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
    case 14:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
    default:
      return super.match2(proc, arg1, arg2, ctx);
    }
  }

  @Override
  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    Object result;
    switch(proc.selector) {
    case 8:
      this.form.addToComponents(arg1, arg2, arg3, arg4);
      result = Values.empty;
      break;
    case 13: {
      Component component;
      try {
        // The four arguments are cast in order, and each failure reports its own position from 1
        // to 4, so the first mismatched argument decides the error.
        component = (Component)arg1;
      } catch (ClassCastException castError) {
        throw new WrongType(castError, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try {
        componentName = (String)arg2;
      } catch (ClassCastException castError) {
        throw new WrongType(castError, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try {
        eventName = (String)arg3;
      } catch (ClassCastException castError) {
        throw new WrongType(castError, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try {
        args = (Object[])arg4;
      } catch (ClassCastException castError) {
        throw new WrongType(castError, "dispatchEvent", 4, arg4);
      }
      result = this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      break;
    }
    default:
      result = super.apply4(proc, arg1, arg2, arg3, arg4);
      break;
    }
    return result;
  }

  @Override
  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    switch(proc.selector) {
    case 8:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.value3 = arg3;
      ctx.value4 = arg4;
      ctx.proc = proc;
      ctx.pc = 4;
      return 0;
    case 13:
      if (!(arg1 instanceof Retry)) return -786431;
      ctx.value1 = arg1;
      if (!(arg2 instanceof Component)) return -786430;
      ctx.value2 = arg2;
      if (!(arg3 instanceof String)) return -786429;
      ctx.value3 = arg3;
      if (!(arg4 instanceof String)) return -786428;
      ctx.value4 = arg4;
      ctx.proc = proc;
      ctx.pc = 4;
      return 0;
    default:
      return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
    }
  }

  @Override
  public Object apply0(ModuleMethod proc) throws Throwable {
    Object result;
    switch(proc.selector) {
    case 15:
      result = Retry.nullValue();
      break;
    case 16:
      this.form.$define();
      result = Values.empty;
      break;
    case 17:
      result = Retry.setScreenProperties();
      break;
    case 18:
      result = Retry.setImage1PropertiesRepl();
      break;
    case 19:
      result = Retry.setImage1Properties();
      break;
    case 20:
      result = Retry.setHorizontalPropertiesRepl();
      break;
    case 21:
      result = Retry.setHorizontalProperties();
      break;
    case 22:
      result = Retry.setButton1PropertiesRepl();
      break;
    case 23:
      result = Retry.setButton1Properties();
      break;
    case 24:
      result = this.form.Button1$Click();
      break;
    case 25:
      result = Retry.setButton2PropertiesRepl();
      break;
    case 26:
      result = Retry.setButton2Properties();
      break;
    case 27:
      result = this.form.Button2$Click();
      break;
    default:
      result = super.apply0(proc);
      break;
    }
    return result;
  }

  @Override
  public int match0(ModuleMethod proc, CallContext ctx) {
    switch(proc.selector) {
    case 15:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 16:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 17:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 18:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 19:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 20:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 21:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 22:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 23:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 24:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 25:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 26:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 27:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    default:
      return super.match0(proc, ctx);
    }
  }
}
