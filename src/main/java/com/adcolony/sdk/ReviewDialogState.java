package com.adcolony.sdk;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.altavel.www.activity.VideoDetailsActivity;

import api.ApiClient;
import session.ActivityHelper;

/**
 * The review dialog of the video details screen: the screen, its own ApiClient and session, the
 * progress shown while a rating is sent, and the dialog itself.
 */
public final class ReviewDialogState {
    /**
     * All fields start null in the no-arg form. progressDialog and dialog must both be set before
     * dismiss() runs.
     */
    public VideoDetailsActivity activity;
    public Object exceptionHandler;
    public ApiClient apiClient;
    public ActivityHelper activityHelper;
    public ProgressDialog progressDialog;
    public Dialog dialog;
    /** kotlin-reflect's lazy Java resolver context under the same name: its components and lazy parts (div/view/DispatchLambda.kt). */
    public Object b;
    public Object d;

    public ReviewDialogState() {
    }

    public ReviewDialogState(Object components, Object typeParameterResolver, Object lazy) {
        this.b = components;
        this.d = lazy;
    }

    /** Ends a rating submit, answered or not: hides the progress and closes the review dialog. */
    public void dismiss() {
        // The progress is hidden first, then the dialog is closed, so neither stays on screen once
        // a submit ends.
        progressDialog.dismiss();
        dialog.dismiss();
    }
}
