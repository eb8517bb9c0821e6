/*
 * Replaces a TextView's link handling. Each touch is stored with its widget and text, then passed
 * to a GestureDetector. The detector's tap callback finds the URLSpan under the touch point and
 * classifies its url, and its long-press callback hands back the whole text. The widget and buffer
 * fields are shared state set by onTouchEvent just before the detector runs, so the callbacks read
 * those of the touch being handled.
 */
package org.alrario.business.utilities;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Patterns;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A LinkMovementMethod that hands a tap on a link of the text to its listener, with the link's
 * text, kind and url, and a long press on the text.
 */
public class TextViewClickMovement extends LinkMovementMethod {

    public enum LinkType {
        WEB_URL, EMAIL_ADDRESS, PHONE, NONE
    }

    public interface OnTextViewClickMovementListener {
        void onLinkClicked(String linkText, LinkType linkType, String url);

        void onLongClick(String text);
    }

    private final OnTextViewClickMovementListener listener;
    private final GestureDetector gestureDetector;
    private TextView widget;
    private Spannable buffer;

    public TextViewClickMovement(OnTextViewClickMovementListener listener, Context context) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                URLSpan link = linkAt(event);
                if (link != null) {
                    // The link's visible text is cut from the buffer between the span's start and
                    // end, and it can differ from its url, such as a word pointing at a web
                    // address.
                    String linkText = buffer.subSequence(buffer.getSpanStart(link), buffer.getSpanEnd(link)).toString();
                    String url = link.getURL();
                    TextViewClickMovement.this.listener.onLinkClicked(linkText, linkType(url), url);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                TextViewClickMovement.this.listener.onLongClick(buffer.toString());
            }
        });
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        this.widget = widget;
        this.buffer = buffer;
        gestureDetector.onTouchEvent(event);
        // Returning true without calling the superclass consumes every touch, so
        // LinkMovementMethod's own link clicking and selection never run; link taps reach only the
        // listener.
        return true;
    }

    private URLSpan linkAt(MotionEvent event) {
        // The touch point is moved from view coordinates into layout coordinates by removing the
        // padding and adding the scroll. For example, a tap at x 50 with a left padding of 16 and
        // no scroll gives x 34.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        // The offset is the character nearest the point on that line, so a tap past the end of a
        // short line maps to its last character and can still hit a link there.
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
        // When spans overlap at the offset only the first one returned is used; no span gives
        // null, and the tap then calls nothing.
        return links.length > 0 ? links[0] : null;
    }

    static LinkType linkType(String url) {
        // Checks run in order and the first match wins: email, then phone, then web url. For
        // example, "tel:0102" is PHONE by its prefix alone, and a url matching no pattern is NONE.
        if (url.startsWith("mailto:") || Patterns.EMAIL_ADDRESS.matcher(url).matches()) {
            return LinkType.EMAIL_ADDRESS;
        }
        if (url.startsWith("tel:") || Patterns.PHONE.matcher(url).matches()) {
            return LinkType.PHONE;
        }
        if (Patterns.WEB_URL.matcher(url).matches()) {
            return LinkType.WEB_URL;
        }
        return LinkType.NONE;
    }
}
