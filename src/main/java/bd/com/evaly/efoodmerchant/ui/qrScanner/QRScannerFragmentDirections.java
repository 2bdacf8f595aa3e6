/*
 * Navigation helper for the scanner screen, with one method that builds the action to order
 * details without arguments.
 */
package bd.com.evaly.efoodmerchant.ui.qrScanner;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import bd.com.evaly.efoodmerchant.R;

public class QRScannerFragmentDirections {
  private QRScannerFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionQRScannerFragmentToOrderDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_QRScannerFragment_to_orderDetailsFragment);
  }
}
