// Stand-in for the netConnected extension (co.com.netConnected), which no registry serves.
package co.com.netConnected;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;

/**
 * A non-visible component that tells whether the device is online.
 */
public class netConnected implements Component {
  private final Activity context;

  public netConnected(ComponentContainer container) {
    context = container.$context();
  }

  /**
   * True when Android has an active network that is connected.
   */
  public boolean isOnline() {
    ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo network = connectivity.getActiveNetworkInfo();
    return network != null && network.isConnected();
  }
}
