// Stand-in for the App Inventor component runtime's Form (that runtime is not served by a registry).
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import gnu.kawa.functions.GetNamedPart;

import kawa.standard.Scheme;

/**
 * A screen: an Activity that lays its components out in a column and builds itself in $define.
 */
public abstract class Form extends Activity implements ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout layout;
  private String appName;
  private String sizing;

  /**
   * The screen that is shown, or was shown last.
   */
  public static Form getActiveForm() {
    return activeForm;
  }

  /**
   * Builds the screen's components and binds its event handlers.
   */
  public abstract void $define();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
  }

  /**
   * A screen shown again, e.g. by going back to it, becomes the active one again.
   */
  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  @Override
  public Activity $context() {
    return this;
  }

  @Override
  public void $add(View view) {
    layout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
  }

  /**
   * Runs the component's Initialize method, where it has one, once all its properties are set.
   */
  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize");
    } catch (NoSuchMethodException noInitialize) {
      return;
    }
    Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(component, "Initialize"));
  }

  public void AppName(String name) {
    appName = name;
  }

  /**
   * "Fixed" or "Responsive": how the designer's sizes were meant to scale.
   */
  public void Sizing(String mode) {
    // The mode is only stored here, while App Inventor's Form uses Fixed to scale the layout for
    // compatibility.
    sizing = mode;
  }

  public void StatusBarColor(int argb) {
    getWindow().setStatusBarColor(argb);
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void TitleVisible(boolean visible) {
    ActionBar titleBar = getActionBar();
    if (visible) {
      titleBar.show();
    } else {
      titleBar.hide();
    }
  }
}
