/*
 * Robolectric tests of the account screens, run against the server object that TestBase provides.
 * They cover password and Google sign-in, sign-up validation, the profile view and edit, picture
 * upload, notification paging and removal, and suggestions. Most tests sign in first through
 * signIn. They then use waitFor until the background request's answer has reached the main thread
 * before asserting.
 */
package account;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;
import com.altavel.www.activity.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import adapter.ProgressViewHolder;
import app.callbacks2.PaginationScrollListener;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import config.AppConfig;
import session.ActivityHelper;
import testutil.TestBase;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends TestBase {

    /**
     * Fills the demo account's email and the given password, taps the button and waits for the
     * progress dialog to close, so the password alone decides the outcome.
     */
    SignInActivity login(String password) throws Exception {
        SignInActivity a = Robolectric.buildActivity(SignInActivity.class, new Intent().putExtra("from", "app")).setup().get();
        a.emailEdit.setText("demo@example.com");
        a.passwordEdit.setText(password);
        a.findViewById(R.id.tv_login_btn).performClick();
        waitFor(() -> !a.progressDialog.isShowing());
        return a;
    }

    /** A picked picture of three bytes. */
    /** A picked picture: a real 3×2 PNG. */
    static String picked() throws Exception {
        // ImageIO writes a decodable PNG, so the upload test can read the picture back as a bitmap
        // 3 pixels wide.
        File image = File.createTempFile("pick", ".png");
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", image);
        return image.getPath();
    }

    @Test
    public void signInGoodPassword() throws Exception {
        SignInActivity a = login("demo123");
        assertTrue(new ActivityHelper(a).isLoggedIn());
        // The server answers the demo account's sign-in with user id "1", which the session
        // stores.
        assertEquals("1", new ActivityHelper(a).getUserId());
        assertTrue(a.isFinishing());
    }

    @Test
    public void signInBadPassword() throws Exception {
        // A wrong password leaves the session signed out and shows the server's message as a
        // toast.
        SignInActivity a = login("wrong");
        assertFalse(new ActivityHelper(a).isLoggedIn());
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void googleSignInSignsInOnTheServer() throws Exception {
        // A Google account and a Firebase user are set here and cleared in finally, so later tests
        // start without them.
        GoogleSignIn.setAccount(GoogleSignInAccount.createDefault());
        FirebaseAuth.setTestUser(new FirebaseUser("g-42", "Gina", "gina@example.com"));
        try {
            SignInActivity a = Robolectric.buildActivity(SignInActivity.class, new Intent().putExtra("from", "app")).setup().get();
            // The result is delivered directly with RESULT_OK; the test expects the server sign-in
            // to store user id "2" and finish the screen.
            a.onActivityResult(112, android.app.Activity.RESULT_OK, new Intent());
            waitFor(a::isFinishing);
            assertTrue(new ActivityHelper(a).isLoggedIn());
            assertEquals("2", new ActivityHelper(a).getUserId());
        } finally {
            GoogleSignIn.setAccount(null);
            FirebaseAuth.setTestUser(null);
        }
    }

    @Test
    public void signUpEmptyName() {
        SignUpActivity a = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        a.emailEdit.setText("new@example.com");
        a.findViewById(R.id.btn_register).performClick();
        // Only the email is filled, so validation stops at the empty name before any request, and
        // the progress dialog never shows.
        assertEquals(a.getString(R.string.err_cannot_empty), a.fullNameEdit.getError().toString());
        assertFalse(a.progressDialog.isShowing());
    }

    @Test
    public void profileShown() throws Exception {
        signIn(RuntimeEnvironment.getApplication());
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The profile loads in the background, so the test waits for a non-empty name before
        // comparing.
        waitFor(() -> a.nameView.getText().length() > 0);
        assertEquals("Demo User", a.nameView.getText().toString());
        assertEquals("demo@example.com", a.emailView.getText().toString());
    }

    @Test
    public void signedOutProfileGoesToSignIn() {
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Without a session, the profile screen starts SignInActivity.
        assertEquals(SignInActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editSaved() throws Exception {
        signIn(RuntimeEnvironment.getApplication());
        ProfileEditActivity a = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        a.nameEdit.setText("New Name");
        a.findViewById(R.id.ll_update_btn).performClick();
        waitFor(a::isFinishing);
        // A saved edit sets AppConfig.profileChanged and writes the new name into the session
        // store, where it is read back decoded.
        assertTrue(AppConfig.profileChanged);
        assertEquals("New Name", new ActivityHelper(a).get("name"));
    }

    @Test
    public void uploadedPictureShowsOnTheEditScreen() throws Exception {
        signIn(RuntimeEnvironment.getApplication());
        ProfileEditActivity a = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        a.imagePath = picked();
        // The flag is cleared first, so the wait below ends only when this upload sets it.
        AppConfig.profileChanged = false;
        a.uploadProfileImage();
        waitFor(() -> AppConfig.profileChanged);
        // A freshly built edit screen must show the uploaded picture, so the check covers what was
        // stored, not the local pick; width 3 matches the PNG from picked().
        ImageView picture = Robolectric.buildActivity(ProfileEditActivity.class).setup().get().profileImageView;
        waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);
        assertTrue(picture.getDrawable() instanceof BitmapDrawable);
        assertEquals(3, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void editEmptyEmailShowsEmailError() {
        signIn(RuntimeEnvironment.getApplication());
        ProfileEditActivity a = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        a.emailEdit.setText("");
        a.findViewById(R.id.ll_update_btn).performClick();
        // An empty email fails validation, and the field shows the err_email message.
        assertEquals(a.getString(R.string.err_email), a.emailEdit.getError().toString());
    }

    @Test
    public void notificationRemoved() throws Exception {
        signIn(RuntimeEnvironment.getApplication());
        // Twenty notifications are added to the signed-in user on the server; the list loads them
        // 10 per page, with the Welcome entry as its first row.
        for (int i = 0; i < 20; i++) server.db.getJSONArray("users").getJSONObject(0).getJSONArray("notifications").put(new JSONObject().put("id", "n" + i).put("title", "News " + i));
        NotificationActivity a = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        waitFor(() -> a.notifications.size() == 10);
        RecyclerView rv = a.recyclerView;
        assertEquals("Welcome", ((TextView) row(rv, 0).findViewById(R.id.tv_not_title)).getText().toString());
        // The scroll listener is built by hand so that onLoadMore can be called directly, without
        // scrolling.
        PaginationScrollListener end = new PaginationScrollListener(a, (LinearLayoutManager) rv.getLayoutManager(), 0);
        end.onLoadMore();
        end.onLoadMore(); // scrolled back to the end while page 2 is asked for: the footer's spinner goes
        assertEquals(View.GONE, ProgressViewHolder.progressCenter.getVisibility());
        waitFor(() -> a.notifications.size() == 20);
        assertEquals(View.VISIBLE, ProgressViewHolder.progressCenter.getVisibility()); // 3 remain
        // Keeps the second row's close view for the tap after the removal.
        View next = row(rv, 1).findViewById(R.id.rl_not_close);
        row(rv, 0).findViewById(R.id.rl_not_close).performClick();
        // Removal goes through the server, so the test waits for the list to shrink to 19.
        waitFor(() -> a.notifications.size() == 19);
        assertEquals("Notification removed", ShadowToast.getTextOfLatestToast());
        next.performClick(); // tapped before the list is laid out again: its row has no position yet, nothing is sent
        assertEquals(19, a.notifications.size());
    }

    @Test
    public void suggestionSent() throws Exception {
        signIn(RuntimeEnvironment.getApplication());
        SuggestionActivity a = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        a.imagePath = picked();
        a.titleInput.setText("More sports");
        a.descriptionInput.setText("Please add more matches.");
        a.findViewById(R.id.tv_suggest_submit).performClick();
        // A sent suggestion clears imagePath and the title and shows a dialog.
        waitFor(() -> a.imagePath.isEmpty());
        assertEquals("", a.titleInput.getText().toString());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
