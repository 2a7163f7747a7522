/*
 * Holds a web message whose payload is either a string or a byte array, plus optional message
 * ports, and records which kind it is in type. getString returns the text only for the string kind
 * and throws otherwise.
 */
package app.webview.compat;

import java.util.Objects;

import messaging.MessagePort;

public final class WebMessagePayload {
    public final String text;
    public final MessagePort[] ports;
    // 0: String payload, 1: ArrayBuffer payload
    public final int type;

    public WebMessagePayload(String text, MessagePort[] ports) {
        this.type = 0;
        this.text = text;
        this.ports = ports;
    }

    public WebMessagePayload(byte[] bytes, MessagePort[] ports) {
        Objects.requireNonNull(bytes);
        this.type = 1;
        this.text = null;
        this.ports = ports;
    }

    public final String getString() {
        int i = this.type;
        if (i != 0) {
            // For a type 1 payload the message reads "ArrayBuffer expected, but got String".
            throw new IllegalStateException("Wrong data accessor type detected. " + (i != 0 ? i != 1 ? "Unknown" : "ArrayBuffer" : "String") + " expected, but got String");
        }
        return this.text;
    }
}
