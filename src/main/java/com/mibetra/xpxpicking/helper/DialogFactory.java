/*
 * Static helpers that build support-library alert dialogs: a confirm/cancel message box,
 * single-choice lists made from any list, and builders handed back unfinished. List entries are
 * the element itself when it is a CharSequence, or its toString() otherwise. A tap dismisses the
 * dialog first and then reports the value to the supplied callback. newInstance and
 * newInstanceWithDia create and show the dialog themselves. normalMsg and normalList only
 * configure and return a Builder, so the caller must still create and show it.
 */
package com.mibetra.xpxpicking.helper;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import rx.functions.Action1;

public class DialogFactory {
    /**
     * Receives the value from the dialog's click listener. For the message dialog this is the
     * button constant; for list dialogs it is the zero-based item position.
     */
    public interface CallBack {
        void onSuccess(int p);
    }

    /**
     * Like CallBack, but getDialog is also handed the created dialog before it is shown.
     */
    public interface CallBackWithDialog {
        void onSuccess(int p);

        void getDialog(Dialog dialog);
    }

    public static void newInstance(Context context, String title, String message, CallBack callBack) {
        final CallBack mCallBack = callBack;
        String mTitle = title;
        // A null title falls back to a fixed default title; any other value is used as given.
        if (title == null) {
            mTitle = "提示";
        }
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context);
        builder.setTitle(mTitle);
        builder.setMessage(message);
        AlertDialog mDialog = builder.create();
        // Buttons are set on the created dialog, not the builder. The positive button dismisses
        // first and then calls back with which, which here is always BUTTON_POSITIVE (-1).
        mDialog.setButton(android.app.AlertDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (mCallBack != null) {
                    mCallBack.onSuccess(which);
                }
            }
        });
        // Cancel only dismisses and never calls the callback, so the caller hears nothing on
        // cancel.
        mDialog.setButton(android.app.AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        mDialog.show();
    }

    public static <T> void newInstance(Context context, String title, List<T> list,
                                       CallBack callBack) {
        final CallBack mCallBack = callBack;
        String mTitle = title;
        if (title == null) {
            mTitle = "提示";
        }
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context);
        builder.create();
        // The array has the same length as the list, so the index passed to onSuccess maps
        // straight back to list.get(index). A null element would throw at toString().
        final CharSequence[] sim = new CharSequence[list.size()];
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof CharSequence) {
                sim[i] = (CharSequence) list.get(i);
            } else {
                sim[i] = list.get(i).toString();
            }
        }
        builder.setTitle(mTitle);
        // Item clicks dismiss the dialog and then report the zero-based position; for example,
        // tapping the third entry calls onSuccess(2).
        builder.setItems(sim, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (mCallBack != null) {
                    mCallBack.onSuccess(which);
                }
            }
        }).create().show();
    }

    /**
     * Same list dialog as above, but getDialog is called unconditionally before show(), so this
     * method requires a non-null callBack even though the click listener checks for null.
     */
    public static <T> void newInstanceWithDia(final TextView mTxt, final ImageView mImg, Context context, String title, List<T> list,
                                              CallBackWithDialog callBack) {
        final CallBackWithDialog mCallBack = callBack;
        String mTitle = title;
        if (title == null) {
            mTitle = "提示";
        }
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context);

        final CharSequence[] sim = new CharSequence[list.size()];
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof CharSequence) {
                sim[i] = (CharSequence) list.get(i);
            } else {
                sim[i] = list.get(i).toString();
            }
        }
        builder.setTitle(mTitle);
        builder.setItems(sim, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (mCallBack != null) {
                    mCallBack.onSuccess(which);
                }
            }
        });
        AlertDialog mDialog = builder.create();
        mCallBack.getDialog(mDialog);
        mDialog.show();
    }


    /**
     * Returns an unshown builder with the message and OK/Cancel buttons. OK passes the
     * DialogInterface to action, and any exception from action is printed and swallowed rather
     * than propagated. Cancel has no listener, so it only closes the dialog.
     */
    public static android.support.v7.app.AlertDialog.Builder normalMsg(
            Context context, String msg, final Action1 action) {
        android.support.v7.app.AlertDialog.Builder buidler = new android.support.v7.app.AlertDialog.Builder(context);
        buidler.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    action.call(dialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        buidler.setNegativeButton(android.R.string.cancel, null);
        buidler.setMessage(msg);
        return buidler;

    }

    /**
     * Returns an unshown list builder with no title; a click passes the item index, boxed as an
     * Integer, to action. Exceptions from action are printed and swallowed.
     */
    public static android.support.v7.app.AlertDialog.Builder normalList(
            Context context, String[] items, final Action1 action) {
        android.support.v7.app.AlertDialog.Builder buidler = new android.support.v7.app.AlertDialog.Builder(context);
        buidler.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    action.call(which);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        return buidler;
    }
}
