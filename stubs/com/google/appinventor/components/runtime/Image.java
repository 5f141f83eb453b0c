// Stand-in for the App Inventor component runtime's Image.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * A picture from the app's assets.
 */
public class Image extends AndroidViewComponent {
  private final ImageView view;

  public Image(ComponentContainer container) {
    super(container);
    view = new ImageView(container.$context());
    container.$add(view);
  }

  @Override
  public View getView() {
    return view;
  }

  /**
   * A picture that cannot be read leaves the image empty, as a missing picture does on a phone.
   */
  public void Picture(String path) {
    // Only asset paths load here, while App Inventor's Image also reads files and web addresses.
    try (InputStream picture = container.$context().getAssets().open(path)) {
      view.setImageDrawable(Drawable.createFromStream(picture, path));
    } catch (IOException e) {
      Log.e("Image", "Unable to load " + path, e);
      view.setImageDrawable(null);
    }
  }

  /**
   * Stretches the picture to the image's size, or keeps its proportions.
   */
  public void ScalePictureToFit(boolean scale) {
    view.setScaleType(scale ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
  }
}
