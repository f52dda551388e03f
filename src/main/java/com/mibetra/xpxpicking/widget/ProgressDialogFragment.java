/*
 * Shows a progress dialog whose content is inflated from a layout id passed to newInstance. The id
 * travels in the fragment arguments and is read in onCreate. onCreateDialog inflates it, wraps it
 * in an AlertDialog and keeps the view, so setText and setProgressAccess can update it later. The
 * width and cancel behaviour come from CoreDialog.
 */
package com.mibetra.xpxpicking.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public class ProgressDialogFragment extends CoreDialog {

    public static final String TAG = ProgressDialogFragment.class.getSimpleName();
    private int resId;
    private View contentView;

    /**
     * This field is separate from CoreDialog's field of the same name. onAttach fills both, and
     * onCreateDialog reads this one.
     */
    protected AppCompatActivity _activity;


    //------------------------------------------------------------------------------------------------
    //
    // life cycle management
    //
    //------------------------------------------------------------------------------------------------
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this._activity = (AppCompatActivity) context;
    }

    public static ProgressDialogFragment newInstance(int resId) {
        ProgressDialogFragment customDialogFragmnet = new ProgressDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("resId", resId);
        // Keeping the id in the arguments lets the framework recreate the fragment with the same
        // layout.
        customDialogFragmnet.setArguments(bundle);
        return customDialogFragmnet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            resId = getArguments().getInt("resId");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view is inflated each time a dialog is created, and the layout must contain the
        // progress and tv_msg views used below.
        this.contentView = LayoutInflater.from(_activity).inflate(resId, null);
        AlertDialog progressDialog = new AlertDialog.Builder(_activity).setView(contentView).create();
        return progressDialog;
    }


    public void setProgressAccess(Object access) {
        // contentView stays null until onCreateDialog has run, so calls made before then do
        // nothing.
        if (this.contentView != null) {
            ProgressBar progress = this.contentView.findViewById(R.id.progress);
            // The argument must be a Drawable, because any other object fails this cast.
            progress.setIndeterminateDrawable((Drawable) access);
        }
    }

    public void setText(String msg) {
        if (this.contentView != null) {
            TextView tvName = this.contentView.findViewById(R.id.tv_msg);
            tvName.setText(msg);
        }
    }

    /**
     * Takes a string resource id instead of literal text.
     */
    public void setText(int msg) {
        if (this.contentView != null) {
            TextView tvName = this.contentView.findViewById(R.id.tv_msg);
            tvName.setText(msg);
        }
    }

}
