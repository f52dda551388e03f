/*
 * Builds and shows AlertDialogs for confirmations, plain item pickers and single or multi choice
 * lists, and reports the user's choice through Action, Action1 or CallBack. Each static method
 * creates and shows its dialog at once, returns nothing and keeps no state between calls. A
 * selection lives in a final array that the dialog's click listeners capture. Titles fall back to
 * a fixed placeholder when null or empty. The last two public methods share getBuilder and
 * withAnim, which give an untitled dialog that ignores outside touches and opens with a window
 * animation.
 */
package com.mibetra.xpxpicking.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;

import com.mibetra.xpxpicking.R;

import java.util.List;

public final class DialogFactory {

    /**
     * Holds only static methods, so there are no instances.
     */
    private DialogFactory() {
    }

    /**
     * The meaning of the position depends on the caller: a list index for the pickers, or the
     * clicked button's constant for the confirm dialogs.
     */
    public interface Action {

        void run(int position);
    }

    /**
     * Separate paths for confirm (run) and cancel (notRun); newDialog1 and newDialogOrder pass the
     * fixed values 1 and 0, not the button constant.
     */
    public interface Action1 {

        void run(int position);

        void notRun(int position);
    }

    /**
     * The multi-choice methods call onSuccessMulti with one checked flag per item on confirm, and
     * onFaiure on cancel.
     */
    public interface CallBack {
        void onSuccess(int position);

        void onSuccessMulti(boolean[] checkPosotion);

        void onFaiure();
    }

    /**
     * Only the confirm button calls back, passing which, which here is
     * DialogInterface.BUTTON_POSITIVE. Cancel, the back key or an outside touch just closes the
     * dialog with no callback.
     */
    public static void newDialog(Context context, String title, String message, final Action mCallBack) {
        // TextUtils.isEmpty covers both null and "", so either gives the default title.
        String s = TextUtils.isEmpty(title) ? "提示" : title;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(s);
        builder.setMessage(message);
        // The dialog is created before the buttons are added, because setButton is called on the
        // AlertDialog and not on the builder.
        AlertDialog mDialog = builder.create();
        mDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dismiss runs before the callback, so the dialog is already closing when the
                // callback runs; a null callback is skipped.
                dialog.dismiss();
                if (mCallBack != null) {
                    mCallBack.run(which);
                }
            }
        });
        mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (dialog, which) -> dialog.dismiss());
        mDialog.show();
    }


    /**
     * Has only a confirm button and ignores outside touches. The back key can still cancel it, and
     * then no callback runs.
     */
    public static void newDialognotDismiss(Context context, String title, String message, final Action mCallBack) {
        String s = TextUtils.isEmpty(title) ? "提示" : title;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(s);
        builder.setMessage(message);
        AlertDialog mDialog = builder.create();
        mDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (mCallBack != null) {
                    mCallBack.run(which);
                }
            }
        });
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * Same contract as newDialog, but the button text colors are changed after the dialog is
     * shown.
     */
    public static void newDialogSite(Context context, String title, String message, final Action mCallBack) {
        String s = TextUtils.isEmpty(title) ? "提示" : title;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(s);
        builder.setMessage(message);
        AlertDialog mDialog = builder.create();
        mDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (mCallBack != null) {
                    mCallBack.run(which);
                }
            }
        });
        mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (dialog, which) -> dialog.dismiss());
        mDialog.show();
        // Recoloring must follow show(), because getButton returns null until the dialog has been
        // created and shown.
        mDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.colorPrimary_half));
        mDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.colorPrimary_half));
    }


    /**
     * Both buttons call back: confirm calls run(1) and cancel calls notRun(0), whatever value
     * which holds. Dismissing by back key or outside touch calls neither.
     */
    public static void newDialog1(Context context, String title, String message, final Action1 mCallBack) {
        String s = TextUtils.isEmpty(title) ? "提示" : title;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(s);
        builder.setMessage(message);
        AlertDialog mDialog = builder.create();
        mDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (mCallBack != null) {
                    mCallBack.run(1);
                }
            }
        });
        mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (mCallBack != null) {
                    mCallBack.notRun(0);
                }
            }
        });
        mDialog.show();
        mDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.colorPrimary_half));
        mDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.colorPrimary_half));
    }


    /**
     * Same callback contract as newDialog1 (run(1) for positive, notRun(0) for negative), but with
     * different button labels and the default button colors.
     */
    public static void newDialogOrder(Context context, String title, String message, final Action1 mCallBack) {
        String s = TextUtils.isEmpty(title) ? "提示" : title;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(s);
        builder.setMessage(message);
        AlertDialog mDialog = builder.create();
        mDialog.setButton(DialogInterface.BUTTON_POSITIVE, "去支付", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (mCallBack != null) {
                    mCallBack.run(1);
                }
            }
        });
        mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "去逛逛", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (mCallBack != null) {
                    mCallBack.notRun(0);
                }
            }
        });
        mDialog.show();
    }

    /**
     * @param mTitle    标题
     * @param list      列表
     * @param mCallBack 回调
     */
    public static <T> void newPicker(Context context, String mTitle, List<T> list, final Action mCallBack) {
        // A plain list with no buttons: tapping an item dismisses the dialog and reports its
        // index. For a list of ["A","B","C"], tapping "B" calls run(1). An empty list shows only
        // the title.
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = "提示";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // CharSequence elements keep any styling, and other elements use toString(); a null
        // element throws NullPointerException here.
        CharSequence[] items = new CharSequence[list.size()];
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof CharSequence) {
                items[i] = (CharSequence) list.get(i);
            } else {
                items[i] = list.get(i).toString();
            }
        }
        builder.setTitle(mTitle);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (mCallBack != null) {
                    mCallBack.run(which);
                }
            }
        }).create().show();
    }

    /**
     * A radio list with the first item preselected. Taps only record the index; confirm reports
     * the last tapped index, and cancel reports nothing. Tapping item 2 and then item 0 before
     * confirming calls run(0).
     */
    public static <T> void newSingleChoice(Context context, String mTitle, List<T> list, final Action mCallBack) {
        // A one-element array, because the anonymous listeners can capture only effectively final
        // locals yet must update the selection.
        final int[] mPickePosition = {0};
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = "请选择";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        CharSequence[] items = new CharSequence[list.size()];
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof CharSequence) {
                items[i] = (CharSequence) list.get(i);
            } else {
                items[i] = list.get(i).toString();
            }
        }
        builder.setTitle(mTitle);
        // The preselected index 0 matches the array's starting value; if either changes alone,
        // confirming without a tap would report an item other than the checked one.
        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int mI) {
                mPickePosition[0] = mI;
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface mDialogInterface, int mI) {
                mDialogInterface.dismiss();
            }
        });
        // If the list is empty, confirm still reports 0, which indexes no item.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface mDialogInterface, int mI) {
                mDialogInterface.dismiss();
                if (mCallBack != null) {
                    mCallBack.run(mPickePosition[0]);
                }
            }
        });
        builder.create().show();
    }

    /**
     * Same behavior as newSingleChoice, with the button text colors changed after showing.
     */
    public static <T> void newSingleChoiceCm(Context context, String mTitle, List<T> list, final Action mCallBack) {
        final int[] mPickePosition = {0};
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = "请选择";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        CharSequence[] items = new CharSequence[list.size()];
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof CharSequence) {
                items[i] = (CharSequence) list.get(i);
            } else {
                items[i] = list.get(i).toString();
            }
        }
        builder.setTitle(mTitle);
        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int mI) {
                mPickePosition[0] = mI;
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface mDialogInterface, int mI) {
                mDialogInterface.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface mDialogInterface, int mI) {
                mDialogInterface.dismiss();
                if (mCallBack != null) {
                    mCallBack.run(mPickePosition[0]);
                }
            }
        });
        // builder.show() creates and shows the dialog in one step and returns it, so its buttons
        // exist by the time they are looked up.
        AlertDialog mDialog = builder.show();
        Button mButtonposition = mDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button mButtonNegative = mDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        mButtonposition.setTextColor(context.getResources().getColor(R.color.colorPrimary_half));
        mButtonNegative.setTextColor(context.getResources().getColor(R.color.colorPrimary_half));
    }

    /**
     * A checkbox list. The checks array is both the starting state and the live state, and confirm
     * passes that same array to onSuccessMulti. With three items, ticking 0 and 2 and then
     * unticking 2 gives {true, false, false}. Cancel calls onFaiure; back or an outside touch
     * calls neither.
     */
    public static <T> void newMultiChoice(Context context, String mTitle, List<T> list, final CallBack mCallBack) {
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = "请选择";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        CharSequence[] items = new CharSequence[list.size()];
        // A new boolean array starts all false, so nothing is checked at first, and its length
        // always matches items.
        final boolean[] checks = new boolean[list.size()];
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof CharSequence) {
                items[i] = (CharSequence) list.get(i);
            } else {
                items[i] = list.get(i).toString();
            }
        }
        builder.setTitle(mTitle);
        builder.setMultiChoiceItems(items, checks, new DialogInterface.OnMultiChoiceClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                // Keeps checks in step with each tick or untick, so the array passed on confirm
                // reflects what is on screen.
                checks[which] = isChecked;
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (mCallBack != null) {
                    mCallBack.onFaiure();
                }
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (mCallBack != null) {
                    mCallBack.onSuccessMulti(checks);
                }
            }
        });
        builder.create().show();
    }

    /**
     * 多选
     */
    public static <T> void newMultiChoiceSite(Context context, String mTitle, List<T> list, final DialogFactory.CallBack mCallBack) {
        // Same contract as newMultiChoice. The buttons are set on the created dialog instead of
        // the builder so their colors can be changed after show().
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = "请选择";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        CharSequence[] items = new CharSequence[list.size()];
        final boolean[] checks = new boolean[list.size()];
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof CharSequence) {
                items[i] = (CharSequence) list.get(i);
            } else {
                items[i] = list.get(i).toString();
            }
        }
        builder.setTitle(mTitle);
        builder.setMultiChoiceItems(items, checks, new DialogInterface.OnMultiChoiceClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                checks[which] = isChecked;
            }
        });
        AlertDialog mDialog = builder.create();
        mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (mCallBack != null) {
                    mCallBack.onFaiure();
                }
            }
        });
        mDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (mCallBack != null) {
                    mCallBack.onSuccessMulti(checks);
                }
            }
        });
        mDialog.show();
        mDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.colorPrimary_half));
        mDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.colorPrimary_half));
    }

    ///////////////////////////////////////////////////////////////////////////
    // 有动画的对话框
    ///////////////////////////////////////////////////////////////////////////
    public static void normalMsg(Context context, String msg, final Action action) {
        // Untitled message dialog: OK runs the action through getBuilder, and cancel only
        // dismisses.
        AlertDialog.Builder builder = getBuilder(context, msg, action);
        // A null listener still gives a button that dismisses the dialog, with no callback.
        builder.setNegativeButton(android.R.string.cancel, null);
        withAnim(builder);
    }

    /**
     * Like normalMsg but with only the OK button.
     */
    public static void norSingle(Context context, String msg, final Action action) {
        AlertDialog.Builder buidler = getBuilder(context, msg, action);
        withAnim(buidler);
    }


    /**
     * OK passes which to the action. Any exception the action throws, including one from a null
     * action, is caught and printed, so it never leaves the click handler. The builder's button
     * closes the dialog either way.
     */
    private static AlertDialog.Builder getBuilder(Context context, String msg, final Action action) {
        AlertDialog.Builder buidler = new AlertDialog.Builder(context);
        buidler.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    action.run(which);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        buidler.setMessage(msg);
        return buidler;
    }

    /**
     * Creates the dialog, blocks outside-touch dismissal, centers the window and sets the
     * dialog_style animation before show(), so the opening uses that animation.
     */
    private static void withAnim(AlertDialog.Builder buidler) {
        AlertDialog alertDialog = buidler.create();
        alertDialog.setCanceledOnTouchOutside(false);
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialog_style);
        alertDialog.show();
    }
}
