package unnamed;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * A dialog that reports the user's answer to its listener, shown as wide as the screen less a
 * margin on each side.
 */
public class RequestDialogBase {

    public interface Listener {
        /** agreed: the user confirmed; false when cancelled. */
        void onResult(boolean agreed);
    }

    protected final int marginDp;
    protected final int themeResId;
    protected Listener listener;
    protected Dialog dialog;

    public RequestDialogBase(int marginDp, int themeResId) {
        this.marginDp = marginDp;
        this.themeResId = themeResId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    protected void report(boolean agreed) {
        // Without a listener, the answer is dropped.
        if (listener != null) {
            listener.onResult(agreed);
        }
    }

    protected void showDialog(Dialog dialog) {
        this.dialog = dialog;
        dialog.show();
        DisplayMetrics metrics = dialog.getContext().getResources().getDisplayMetrics();
        // Screen width less both margins: 1080 px wide, 16 dp margin at density 3 gives 1080 − 96
        // = 984 px.
        dialog.getWindow().setLayout(metrics.widthPixels - 2 * Math.round(marginDp * metrics.density),
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void dismiss() {
        // Does nothing before the first show or once the dialog is gone.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
