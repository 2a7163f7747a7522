/*
 * Lets the user edit their profile. onCreate fills the name, phone and email fields and the avatar
 * from the session's stored values, most of which are kept encrypted and are decrypted through
 * secureStringHelper. Picking an image returns through onActivityResult with request code 1, which
 * records the file path, shows the image and uploads it at once with an ImageUploadTask. The image
 * area and the update button are wired to ProfileEditClickListener with distinct indexes. The
 * password fields are editable only for a "Normal" login type.
 */
package com.altavel.www.activity;


import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.ImageHelperView;

import com.altavel.www.R;
import com.squareup.picasso.Picasso;

import app.callbacks2.ProfileEditClickListener;
import app.callbacks2.ProfileEditUploadCallback;
import app.core.ActivityThemeHelper;
import app.ui.CoreUtils;

import api.ApiClient;

import session.ActivityHelper;

import utils.DeviceUtils;

import java.io.File;
import java.io.IOException;

import tasks.ImageUploadTask;
public class ProfileEditActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE;

    /**
     * File path of the last picked image. It stays empty until onActivityResult sets it, and
     * uploadProfileImage reads it to build the upload file.
     */
    public String imagePath = "";

    public ApiClient apiHelper;
    public ActivityHelper sessionManager;
    public ProgressDialog progressDialog;

    public ImageHelperView profileImageView;
    public EditText nameEdit;
    public EditText emailEdit;
    public EditText phoneEdit;
    public EditText passwordEdit;
    public EditText confirmPasswordEdit;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final int g() {
        return R.layout.activity_profile_edit;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityThemeHelper.applyTheme(this);
        ActivityThemeHelper.applyLocale(this);
        ActivityThemeHelper.applyEdgeToEdge(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ProfileEditClickListener(this, 0));

        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);

        apiHelper = new ApiClient(this);
        sessionManager = new ActivityHelper(this);

        nameEdit = findViewById(R.id.editText_profedit_name);
        emailEdit = findViewById(R.id.editText_profedit_email);
        phoneEdit = findViewById(R.id.editText_profedit_phone);
        passwordEdit = findViewById(R.id.editText_profedit_password);
        confirmPasswordEdit = findViewById(R.id.editText_profedit_cpassword);

        // The stored login type is encrypted. Only when it decrypts to "Normal" are the password
        // and confirm fields enabled, so accounts of any other login type cannot type a new
        // password here.
        String loginType = sessionManager.sharedPreferences.getString("loginType", "");
        if (sessionManager.secureStringHelper.decrypt(loginType).equals("Normal")) {
            confirmPasswordEdit.setEnabled(true);
            passwordEdit.setEnabled(true);
        } else {
            confirmPasswordEdit.setEnabled(false);
            passwordEdit.setEnabled(false);
        }

        profileImageView = findViewById(R.id.iv_profile_edit);
        // The avatar URL is decrypted from preferences and loaded with Picasso, which shows
        // user_photo while it loads. Any exception is only logged, so a bad stored value does not
        // stop the screen from opening.
        try {
            String profile = sessionManager.sharedPreferences.getString("profile", "");
            Picasso.get().load(sessionManager.secureStringHelper.decrypt(profile)).placeholder(R.drawable.user_photo).into(profileImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        findViewById(R.id.rl_profile_edit).setOnClickListener(new ProfileEditClickListener(this, 1));
        findViewById(R.id.ll_update_btn).setOnClickListener(new ProfileEditClickListener(this, 2));

        // Name and mobile are read raw and decrypted here, while the email comes through getEmail.
        String name = sessionManager.sharedPreferences.getString("name", "");
        nameEdit.setText(sessionManager.secureStringHelper.decrypt(name));
        String mobile = sessionManager.sharedPreferences.getString("mobile", "");
        phoneEdit.setText(sessionManager.secureStringHelper.decrypt(mobile));
        emailEdit.setText(sessionManager.getEmail());
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void uploadProfileImage() {
        // Offline, the picked image stays in the view but nothing is sent, and imagePath keeps the
        // path.
        if (!apiHelper.isNetworkAvailable()) {
            CoreUtils.showToast(this, getString(R.string.err_internet_not_connected));
            return;
        }
        // The upload sends the stored user id together with the file at imagePath under the
        // user_images_update action. The outcome goes to ProfileEditUploadCallback.
        new ImageUploadTask(new ProfileEditUploadCallback(this, 1), apiHelper.buildRequest("user_images_update", 0, "", "", "", "", sessionManager.getUserId(), "", "", "", "", "", "", "", new File(imagePath)), 3).execute();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick under code 1 that returns a URI is handled. Cancels and other
        // request codes do nothing beyond the super call.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // The path is stored before decoding, so that uploadProfileImage, called below, reads
            // the new file.
            imagePath = DeviceUtils.getRealPathFromUri(uri, this);
            try {
                // If decoding the bitmap throws, the error is logged and no upload starts, but
                // imagePath already holds the new path.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                profileImageView.setImageBitmap(bitmap);
                uploadProfileImage();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 102) {
            // An empty result array, as when the request is interrupted, counts as a denial. Only
            // the first permission is checked, and the toast is the only reaction.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(ProfileEditActivity.this, getResources().getString(R.string.err_cannot_use_features), Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
