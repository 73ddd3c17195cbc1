/*
 * Builds a themed AlertDialog from a DialogConfig and shows it with the base class's width.
 * Confirm reports true. The cancel button, and cancelling by back or an outside touch, both report
 * false.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

/** The permission request dialog: a title, a message, confirm and cancel, from a DialogConfig. */
public class RequestDialog extends RequestDialogBase {

    public RequestDialog(int marginDp, int themeResId) {
        super(marginDp, themeResId);
    }

    public void show(Activity activity, DialogConfig config) {
        showDialog(new AlertDialog.Builder(activity, themeResId)
                .setTitle(config.title)
                .setMessage(config.message)
                .setPositiveButton(config.confirmText, (d, which) -> report(true))
                .setNegativeButton(config.cancelText, (d, which) -> report(false))
                .setOnCancelListener(d -> report(false))
                .create());
    }
}
