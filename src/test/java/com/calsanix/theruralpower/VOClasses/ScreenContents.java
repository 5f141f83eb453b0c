/*
 * Walks the view tree that Form builds: under the content view sits the form's vertical column,
 * whose first child is the picture and whose second is the button row. Each view is cast to the
 * expected type, so a screen laid out differently fails with an exception instead of producing a
 * wrong line.
 */
package com.calsanix.theruralpower.VOClasses;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * What an opened Retry screen shows, one line per view, so tests compare it and the README's command
 * prints it.
 */
final class ScreenContents {
  static String of(Retry screen) {
    LinearLayout column = (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    ImageView picture = (ImageView) column.getChildAt(0);
    LinearLayout row = (LinearLayout) column.getChildAt(1);
    // Colours print as eight hex digits with alpha first; online check is true once the
    // netConnected field exists.
    StringBuilder contents = new StringBuilder(String.format("screen %s, title bar %s, status bar %08x, %d views, online check %s%n",
        screen.getTitle(), screen.getActionBar().isShowing() ? "shown" : "hidden", screen.getWindow().getStatusBarColor(),
        column.getChildCount(), screen.netConnected1 != null));
    contents.append(String.format("picture %s, %s, %s%n", picture.getDrawable() != null, picture.getScaleType(), size(picture)));
    contents.append(String.format("row gravity %x, background %08x, %s%n", row.getGravity(), ((ColorDrawable) row.getBackground()).getColor(), size(row)));
    for (int i = 0; i < row.getChildCount(); i++) {
      Button button = (Button) row.getChildAt(i);
      GradientDrawable background = (GradientDrawable) button.getBackground();
      // Text size is stored in pixels, so dividing by scaledDensity gives back the sp value that
      // FontSize set; the corner radius stays in pixels, so 10 appears only at density 1.
      contents.append(String.format("button %s, text %08x, %.0fsp, background %08x, corners %.0f, %s%n", button.getText(),
          button.getCurrentTextColor(), button.getTextSize() / button.getResources().getDisplayMetrics().scaledDensity,
          background.getColor().getDefaultColor(), background.getCornerRadius(), size(button)));
    }
    return contents.toString();
  }

  private static String size(View view) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
    return params.width + "x" + params.height + " weight " + params.weight;
  }
}
