/*
 * Shows an email field with close and send buttons. Both buttons are handled by
 * ForgotPasswordClickListener and told apart by the number passed with each; helper and
 * progressDialog are public fields set here before the listeners are attached.
 */
package com.altavel.www.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.nemosofts.AppCompatActivity;

import com.altavel.www.R;

import api.ApiClient;
import app.callbacks2.ForgotPasswordClickListener;
import app.core.ActivityThemeHelper;

/** Asks the server to send a password reset for the entered email (forgot_pass). */
public class ForgotPasswordActivity extends AppCompatActivity {

    public ApiClient helper;
    public ProgressDialog progressDialog;
    public EditText editTextEmail;

    @Override
    public final int g() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityThemeHelper.applyTheme(this);
        ActivityThemeHelper.applyLocale(this);

        helper = new ApiClient(this);
        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getString(R.string.loading));
        // Because it is not cancelable, the back key does not close the progress dialog; it stays
        // open until code dismisses it.
        progressDialog.setCancelable(false);

        editTextEmail = findViewById(R.id.et_forgot_email);
        findViewById(R.id.iv_forgot_close).setOnClickListener(new ForgotPasswordClickListener(this, 0));
        findViewById(R.id.tv_forgot_send).setOnClickListener(new ForgotPasswordClickListener(this, 1));
    }
}
