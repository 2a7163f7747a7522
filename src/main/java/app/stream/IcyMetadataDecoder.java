/*
 * Turns a block of ICY stream metadata bytes into an IcyInfo holding the raw bytes plus the stream
 * title and URL. decode first tries UTF-8 and falls back to ISO-8859-1. It then scans the text for
 * key='value'; pairs and keeps the values of StreamTitle and StreamUrl. The two decoders are
 * reused across calls, so each is reset after use.
 */
package app.stream;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.SimpleMetadataDecoder;
import androidx.media3.extractor.metadata.icy.IcyInfo;

import com.google.common.base.Ascii;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataDecoder extends SimpleMetadataDecoder {

    /**
     * Flag 32 is Pattern.DOTALL, so keys and values may span line breaks. The lazy groups stop at
     * the first quote followed by a semicolon, so "StreamTitle='A';StreamUrl='b';" yields two
     * matches.
     */
    public static final Pattern KEY_VALUE_PATTERN = Pattern.compile("(.+?)='(.*?)';", 32);

    public final CharsetDecoder utf8Decoder;

    public final CharsetDecoder latin1Decoder;

    public IcyMetadataDecoder() {
        this.utf8Decoder = StandardCharsets.UTF_8.newDecoder();
        this.latin1Decoder = StandardCharsets.ISO_8859_1.newDecoder();
    }

    @Override
    public final Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        String string;
        try {
            string = utf8Decoder.decode(buffer).toString();
        } catch (CharacterCodingException e) {
            string = null;
        } finally {
            // Decoding moves the buffer position to the end, so rewinding lets the fallback and
            // the raw copy start again at 0. Resetting readies the decoder for the next call.
            utf8Decoder.reset();
            buffer.rewind();
        }

        // Fall back to ISO-8859-1 when the data is not valid UTF-8.
        if (string == null) {
            try {
                string = latin1Decoder.decode(buffer).toString();
            } catch (CharacterCodingException e2) {
                string = null;
            } finally {
                latin1Decoder.reset();
                buffer.rewind();
            }
        }

        // The raw bytes are copied whether or not decoding worked, sized from the limit because
        // the position is back at 0.
        byte[] rawMetadata = new byte[buffer.limit()];
        buffer.get(rawMetadata);

        // Bytes that neither charset can decode still produce metadata, with the title and URL
        // left null.
        if (string == null) {
            return new Metadata(new IcyInfo(rawMetadata, null, null));
        }

        String streamTitle = null;
        String streamUrl = null;
        Matcher matcher = KEY_VALUE_PATTERN.matcher(string);
        // Each search starts at the end of the previous match. Keys are lower-cased, so
        // StreamTitle and STREAMTITLE both count, and a key seen twice keeps its last value.
        for (int i = 0; matcher.find(i); i = matcher.end()) {

            String key = matcher.group(1);
            String value = matcher.group(2);
            if (key != null) {
                switch (Ascii.toLowerCase(key)) {
                    case "streamtitle":
                        streamTitle = value;
                        break;
                    case "streamurl":
                        streamUrl = value;
                        break;
                    default:
                        break;
                }
            }
        }
        return new Metadata(new IcyInfo(rawMetadata, streamTitle, streamUrl));
    }
}
