// Stand-in for the App Inventor component runtime's Button.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * A push button whose press fires its Click event.
 */
public class Button extends AndroidViewComponent {
  private static final float ROUNDED_CORNER_DP = 10;
  private final android.widget.Button view;
  private int backgroundColor;
  private int shape;

  public Button(ComponentContainer container) {
    super(container);
    view = new android.widget.Button(container.$context());
    view.setOnClickListener(pressed -> Click());
    container.$add(view);
  }

  @Override
  public View getView() {
    return view;
  }

  /**
   * The Click event, offered to the screens registered for it.
   */
  public void Click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }

  public void BackgroundColor(int argb) {
    backgroundColor = argb;
    updateBackground();
  }

  /**
   * 0 default, 1 rounded, 2 rectangular, 3 oval.
   */
  public void Shape(int shape) {
    this.shape = shape;
    updateBackground();
  }

  public void FontSize(float size) {
    view.setTextSize(size);
  }

  public void Text(String text) {
    view.setText(text);
  }

  public void TextColor(int argb) {
    view.setTextColor(argb);
  }

  private void updateBackground() {
    GradientDrawable background = new GradientDrawable();
    background.setShape(shape == 3 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
    // Shape 0 still gets a flat rectangle here, while App Inventor's Button keeps Android's
    // default look for the default shape and colour.
    background.setCornerRadius(shape == 1 ? ROUNDED_CORNER_DP * view.getResources().getDisplayMetrics().density : 0);
    background.setColor(backgroundColor);
    view.setBackground(background);
  }
}
