/*
 * Holds one request and sends it with post(), which blocks on the network until the answer is
 * read. ApiTask calls it on its executor thread.
 */
package network;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import config.AppConfig;

/** One API request (made by ApiClient.buildRequest): the method, its fields, an optional file; post() sends it. */
public class RequestParams {
    public final String method;
    public final JSONObject fields;
    public final File file;

    public RequestParams(String method, JSONObject fields, File file) {
        this.method = method;
        this.fields = fields;
        this.file = file;
    }

    /** POSTs the fields as JSON (file as file_name + Base64 file_data) to AppConfig.serverUrl + "api/" + method; gives the JSON answer. */
    public JSONObject post() throws IOException, JSONException {
        // The file is folded into fields itself, so a second post() reads the file again and
        // overwrites the same two keys.
        if (file != null) {
            fields.put("file_name", file.getName());
            fields.put("file_data", Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(AppConfig.serverUrl + "api/" + method).openConnection();
        // Connecting may take up to 15 seconds and each read up to 30; a timeout throws an
        // IOException out of post().
        c.setConnectTimeout(15000);
        c.setReadTimeout(30000);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        // The body is the whole fields object as UTF-8 JSON.
        try (OutputStream out = c.getOutputStream()) {
            out.write(fields.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for an error status, so only a successful response is parsed; a
        // body that is not a JSON object throws JSONException.
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            in.transferTo(b);
            return new JSONObject(b.toString(StandardCharsets.UTF_8.name()));
        } finally {
            c.disconnect();
        }
    }
}
