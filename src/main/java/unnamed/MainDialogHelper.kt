package unnamed

import android.app.Activity
import android.app.AlertDialog
import com.renrilin.stepward.R
import com.renrilin.stepward.module.main.MainActivity

/**
 * The main page's dialogs.
 */
object MainDialogHelper {
    /** Asks before leaving: its confirm exits the app, its cancel stays. */
    fun showExitDialog(activity: MainActivity, cancelable: Boolean) {
        // With cancelable false, back and outside taps do nothing and only the two buttons close
        // it. Cancel just dismisses.
        AlertDialog.Builder(activity)
            .setMessage(R.string.main_exit_message)
            .setPositiveButton(R.string.main_exit_confirm) { _, _ -> activity.exitApp() }
            .setNegativeButton(R.string.main_exit_cancel, null)
            .setCancelable(cancelable)
            .show()
    }

    /** Greets the user when the page starts. */
    fun showStartDialog(activity: Activity) {
        // Always cancelable; its button only dismisses.
        AlertDialog.Builder(activity)
            .setMessage(R.string.main_start_message)
            .setPositiveButton(R.string.main_start_confirm, null)
            .show()
    }

    /** Points the user to the rewards waiting in the tasks. */
    fun showPopupDialog(activity: Activity) {
        // Like the start dialog, closing it does nothing more.
        AlertDialog.Builder(activity)
            .setMessage(R.string.main_popup_message)
            .setPositiveButton(R.string.main_popup_confirm, null)
            .show()
    }
}
