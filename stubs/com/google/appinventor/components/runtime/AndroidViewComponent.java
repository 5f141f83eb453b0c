// Stand-in for the App Inventor component runtime's AndroidViewComponent.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

/**
 * A component shown as an Android view in its container's row or column.
 */
public abstract class AndroidViewComponent implements Component {
  protected final ComponentContainer container;

  protected AndroidViewComponent(ComponentContainer container) {
    this.container = container;
  }

  public abstract View getView();

  public void Width(int width) {
    setSize(width, true);
  }

  public void Height(int height) {
    setSize(height, false);
  }

  /**
   * -1 is automatic, -2 fills the parent and other values are pixels. Filling along the container's
   * row or column takes the space the other views leave.
   */
  private void setSize(int size, boolean width) {
    View view = getView();
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
    // Values of -1000 and below are taken as pixels here, while App Inventor reads them as a
    // percentage of the screen.
    int layoutSize = size == -2 ? LinearLayout.LayoutParams.MATCH_PARENT : size == -1 ? LinearLayout.LayoutParams.WRAP_CONTENT : size;
    if (width) {
      params.width = layoutSize;
    } else {
      params.height = layoutSize;
    }
    boolean horizontal = ((LinearLayout) view.getParent()).getOrientation() == LinearLayout.HORIZONTAL;
    if (size == -2 && width == horizontal) {
      params.weight = 1;
    }
    view.setLayoutParams(params);
  }
}
