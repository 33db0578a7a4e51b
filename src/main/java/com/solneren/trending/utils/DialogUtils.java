/*
 * Shows dialogs through static helpers. At most one progress dialog at a time is tracked, in a
 * static field, and it can only be closed through dismissProgressDialog. The one- and two-button
 * alerts are built and shown at once and are not tracked afterwards.
 */
package com.solneren.trending.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogUtils {
    private static ProgressDialog progressDialog;

    public static void showProgress(Context context, String message) {
        // Closing the previous dialog first means a second call replaces it, rather than leaving
        // it on screen with nothing left to close it.
        dismissProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        // Because the dialog is not cancelable, back presses and outside taps leave it up; only
        // dismissProgressDialog closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The field is cleared even when the dialog was already hidden, so the next showProgress
        // starts fresh and the old dialog, with its context, is no longer referenced.
        progressDialog = null;
    }

    public static void alertDialog(Context context, String title, String message, String buttonText,
                                   DialogInterface.OnClickListener listener, boolean cancelable) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(buttonText, listener).setCancelable(cancelable).show();
    }

    /**
     * With AlertDialog.Builder, a null listener makes that button just close the dialog;
     * cancelable decides whether back or an outside tap may close it too.
     */
    public static void alertDialog2Action(Context context, String title, String message,
                                          String negativeText, String positiveText,
                                          DialogInterface.OnClickListener negativeListener,
                                          DialogInterface.OnClickListener positiveListener,
                                          boolean cancelable) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setNegativeButton(negativeText, negativeListener)
                .setPositiveButton(positiveText, positiveListener).setCancelable(cancelable).show();
    }
}
