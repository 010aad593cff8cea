/*
 * Builds the app's dialogs on AlertDialog. showDialog wraps a custom view in a non-cancellable
 * dialog and is the base for the delete and text-input dialogs. Those two bind their own buttons
 * and always dismiss before running the caller's callback. The menu and message dialogs use the
 * builder's own list and buttons.
 */
package com.zenreria.zdzq.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.databinding.DialogDeleteBinding;
import com.zenreria.zdzq.databinding.DialogJsonBinding;

/**
 * The app's small dialogs: a menu, a message with OK, a dialog around any view, a delete
 * confirmation and a text input.
 */
public class DialogHelper {

    /**
     * Receives the raw text of the input field, untrimmed and possibly empty.
     */
    public interface OnTextListener {
        void onText(String text);
    }

    /** A list of choices; which is the index in items. The listener dismisses the dialog. */
    public static Dialog showMenuDialog(String[] items, Context context, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context).setItems(items, listener).show();
    }

    /** A message with OK (which runs the listener) and cancel. */
    public static Dialog showMessagePositiveDialog(Context context, String title, String message,
                                                   DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", listener)
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Shows the view as a dialog; the caller dismisses it. */
    public static Dialog showDialog(Context context, View view) {
        // The dialog is not cancellable, so back and outside touches do nothing, and a dialog
        // built on it needs its own button that calls dismiss. create then show returns the live
        // dialog, so buttons can be wired after it is visible.
        Dialog dialog = new AlertDialog.Builder(context, R.style.MyDialog).setView(view).setCancelable(false).create();
        dialog.show();
        return dialog;
    }

    /** Asks before deleting; confirm runs onConfirm. */
    public static Dialog DeleteDialogShow(Context context, String title, String message, Runnable onConfirm) {
        DialogDeleteBinding binding = DialogDeleteBinding.inflate(LayoutInflater.from(context));
        binding.txtTitleDialogDelete.setText(title);
        binding.txtContentDialogDelete.setText(message);
        // The dialog is shown before the listeners are set, and the listeners capture it so each
        // button can close it.
        Dialog dialog = showDialog(context, binding.getRoot());
        binding.dialogBtnDeleteNo.setOnClickListener(v -> dialog.dismiss());
        binding.dialogBtnDelete.setOnClickListener(v -> {
            dialog.dismiss();
            onConfirm.run();
        });
        return dialog;
    }

    /** A text field starting with text; OK hands the entered text to onOk. */
    public static Dialog EditDialogShow(Context context, String title, String text, OnTextListener onOk) {
        DialogJsonBinding binding = DialogJsonBinding.inflate(LayoutInflater.from(context));
        binding.tvTitle.setText(title);
        binding.editDelayed.setText(text);
        Dialog dialog = showDialog(context, binding.getRoot());
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnDetermine.setOnClickListener(v -> {
            dialog.dismiss();
            // The text is read when OK is pressed, not when the dialog opened.
            onOk.onText(binding.editDelayed.getText().toString());
        });
        return dialog;
    }
}
