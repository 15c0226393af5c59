/*
 * Holds three function-valued vars: callbacks for a hidden-field value, for a GET page's text and
 * for a POST answer. It also fetches a page over HTTP and hands the results to those callbacks.
 * Each var has a value field, a short flag word and a static offset; VCNT$() fixes the offsets
 * once, after the base's vars, and the generic get$, set$, invalidate$ and varChangeBits$ route an
 * offset to the matching typed method. Typed setters update the flags and notify registered
 * dependents through notifyDependents$. getHiddenFieldValue reads the page synchronously, then
 * calls answerReceivedGet with its text and answerHiddenField with the first hidden input's value,
 * skipping any callback that is null.
 */
package ua.pp.leon.jfxcommons;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Public
public class Networking extends FXBase implements FXObject {
    /**
     * -1 means the offsets are not assigned yet; the first call to VCNT$() replaces it with the
     * total var count.
     */
    private static int VCNT$ = -1;
    /**
     * Assigned only by VCNT$(); until then they read 0, so an offset must not be used before a
     * Networking has been constructed or VCNT$() has been called.
     */
    public static int VOFF$answerHiddenField;
    public static int VOFF$answerReceivedGet;
    public static int VOFF$answerReceivedPost;
    /**
     * Each flag word starts at 1, and every set$ method ends by putting its low three bits back to
     * 1; bit 0x200 makes the setter call restrictSet$, which in FXBase throws
     * IllegalStateException.
     */
    public short VFLG$answerHiddenField = 1;
    public short VFLG$answerReceivedGet = 1;
    public short VFLG$answerReceivedPost = 1;

    // Called with the value of the page's hidden field
    @Public
    @SourceName("answerHiddenField")
    public Function1<Void, ? super String> $answerHiddenField;

    // Called with the text of a page read by GET
    @Public
    @SourceName("answerReceivedGet")
    public Function1<Void, ? super String> $answerReceivedGet;

    // Called with the answer to a POST
    @Public
    @SourceName("answerReceivedPost")
    public Function1<Void, ? super String> $answerReceivedPost;

    /**
     * Gives this class's three vars the last offsets after the base's, and only once; with
     * FXBase.VCNT$() returning 0, the count is 3 and the offsets are 0, 1 and 2.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count$ = VCNT$ = FXBase.VCNT$() + 3;
            VOFF$answerHiddenField = count$ - 3;
            VOFF$answerReceivedGet = count$ - 2;
            VOFF$answerReceivedPost = count$ - 1;
        }
        return VCNT$;
    }

    /**
     * Instance form of the count, used by FXBase to size its storage and by the init loops, so
     * code holding only an FXBase still sees this class's three vars.
     */
    public int count$() {
        return VCNT$();
    }

    public Function1<Void, ? super String> get$answerHiddenField() {
        return $answerHiddenField;
    }

    /**
     * Stores a new callback and notifies dependents. Bits 0x18 are set on every call, but the
     * store and the notifications run only when the value differs by reference or bit 0x10 was
     * clear before. So the first assignment always notifies, even with null, while a later
     * identical assignment only resets the state. Traced from state 1: invalidating with 97 moves
     * the low bits to 97>>4 = 6, invalidating with 94 accepts 6 and moves them to 5, and the last
     * line returns them to 1.
     */
    public Function1<Void, ? super String> set$answerHiddenField(Function1<Void, ? super String> vval$) {
        if ((VFLG$answerHiddenField & 0x200) != 0) {
            restrictSet$(VFLG$answerHiddenField);
        }
        Function1<Void, ? super String> oldValue$ = $answerHiddenField;
        // The flags are copied before 0x18 is ORed in, so the test below sees whether an earlier
        // assignment had already set bit 0x10.
        int VFGS$answerHiddenField = VFLG$answerHiddenField;
        VFLG$answerHiddenField |= 0x18;
        if (oldValue$ != vval$ || (VFGS$answerHiddenField & 0x10) == 0) {
            invalidate$answerHiddenField(97);
            $answerHiddenField = vval$;
            invalidate$answerHiddenField(94);
            onReplace$answerHiddenField(oldValue$, vval$);
        }
        // Whichever branch ran, the state bits end at 1 and the 0x18 bits stay set.
        VFLG$answerHiddenField = (short) (VFLG$answerHiddenField & ~7 | 1);
        return $answerHiddenField;
    }

    /**
     * Acts only when the current low three bits are a subset of the phase's low bits. 97 has low
     * bits 1, so it acts from state 0 or 1; 94 has low bits 6, so it acts from 0, 2, 4 or 6. The
     * new state is the phase shifted right by four, and dependents get the phase with bits 0x22
     * cleared (97 becomes 65, 94 becomes 92). A skipped invalidation changes nothing and notifies
     * nobody.
     */
    public void invalidate$answerHiddenField(int phaseId$) {
        int varState$ = VFLG$answerHiddenField & 7;
        if ((varState$ & phaseId$) == varState$) {
            VFLG$answerHiddenField = (short) (VFLG$answerHiddenField & ~7 | phaseId$ >> 4);
            phaseId$ &= ~0x22;
            notifyDependents$(VOFF$answerHiddenField, phaseId$);
        }
    }

    /**
     * Hook that runs after a changed value has been stored and dependents notified; empty here.
     */
    public void onReplace$answerHiddenField(Function1<Void, ? super String> oldValue$, Function1<Void, ? super String> newValue$) {
    }

    public Function1<Void, ? super String> get$answerReceivedGet() {
        return $answerReceivedGet;
    }

    /**
     * Same flag protocol as set$answerHiddenField, applied to this var's own flag word and offset.
     */
    public Function1<Void, ? super String> set$answerReceivedGet(Function1<Void, ? super String> vval$) {
        if ((VFLG$answerReceivedGet & 0x200) != 0) {
            restrictSet$(VFLG$answerReceivedGet);
        }
        Function1<Void, ? super String> oldValue$ = $answerReceivedGet;
        int VFGS$answerReceivedGet = VFLG$answerReceivedGet;
        VFLG$answerReceivedGet |= 0x18;
        if (oldValue$ != vval$ || (VFGS$answerReceivedGet & 0x10) == 0) {
            invalidate$answerReceivedGet(97);
            $answerReceivedGet = vval$;
            invalidate$answerReceivedGet(94);
            onReplace$answerReceivedGet(oldValue$, vval$);
        }
        VFLG$answerReceivedGet = (short) (VFLG$answerReceivedGet & ~7 | 1);
        return $answerReceivedGet;
    }

    public void invalidate$answerReceivedGet(int phaseId$) {
        int varState$ = VFLG$answerReceivedGet & 7;
        if ((varState$ & phaseId$) == varState$) {
            VFLG$answerReceivedGet = (short) (VFLG$answerReceivedGet & ~7 | phaseId$ >> 4);
            phaseId$ &= ~0x22;
            notifyDependents$(VOFF$answerReceivedGet, phaseId$);
        }
    }

    public void onReplace$answerReceivedGet(Function1<Void, ? super String> oldValue$, Function1<Void, ? super String> newValue$) {
    }

    public Function1<Void, ? super String> get$answerReceivedPost() {
        return $answerReceivedPost;
    }

    /**
     * Same flag protocol as set$answerHiddenField, applied to the POST callback's flag word and
     * offset.
     */
    public Function1<Void, ? super String> set$answerReceivedPost(Function1<Void, ? super String> vval$) {
        if ((VFLG$answerReceivedPost & 0x200) != 0) {
            restrictSet$(VFLG$answerReceivedPost);
        }
        Function1<Void, ? super String> oldValue$ = $answerReceivedPost;
        int VFGS$answerReceivedPost = VFLG$answerReceivedPost;
        VFLG$answerReceivedPost |= 0x18;
        if (oldValue$ != vval$ || (VFGS$answerReceivedPost & 0x10) == 0) {
            invalidate$answerReceivedPost(97);
            $answerReceivedPost = vval$;
            invalidate$answerReceivedPost(94);
            onReplace$answerReceivedPost(oldValue$, vval$);
        }
        VFLG$answerReceivedPost = (short) (VFLG$answerReceivedPost & ~7 | 1);
        return $answerReceivedPost;
    }

    public void invalidate$answerReceivedPost(int phaseId$) {
        int varState$ = VFLG$answerReceivedPost & 7;
        if ((varState$ & phaseId$) == varState$) {
            VFLG$answerReceivedPost = (short) (VFLG$answerReceivedPost & ~7 | phaseId$ >> 4);
            phaseId$ &= ~0x22;
            notifyDependents$(VOFF$answerReceivedPost, phaseId$);
        }
    }

    public void onReplace$answerReceivedPost(Function1<Void, ? super String> oldValue$, Function1<Void, ? super String> newValue$) {
    }

    @Override
    public Object get$(int varNum$) {
        // Offsets are taken relative to this class's count, so the last three map to -3, -2 and -1
        // and any lower offset goes to the base. With count 3, offset 1 gives -2, the GET
        // callback. This relies on VCNT$ being computed already, which both constructors ensure.
        switch (varNum$ - VCNT$) {
            case -3:
                return get$answerHiddenField();
            case -2:
                return get$answerReceivedGet();
            case -1:
                return get$answerReceivedPost();
            default:
                return super.get$(varNum$);
        }
    }

    @Override
    public void set$(int varNum$, Object object$) {
        switch (varNum$ - VCNT$) {
            case -3: {
                // The raw cast lets any Function1 through; a value of another type throws
                // ClassCastException here.
                set$answerHiddenField((Function1) object$);
                return;
            }
            case -2: {
                set$answerReceivedGet((Function1) object$);
                return;
            }
            case -1: {
                set$answerReceivedPost((Function1) object$);
                return;
            }
            default:
                super.set$(varNum$, object$);
                return;
        }
    }

    @Override
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phaseId$) {
        // These vars use only the phase; the range arguments matter only to the base.
        switch (varNum$ - VCNT$) {
            case -3:
                invalidate$answerHiddenField(phaseId$);
                return;
            case -2:
                invalidate$answerReceivedGet(phaseId$);
                return;
            case -1:
                invalidate$answerReceivedPost(phaseId$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phaseId$);
                return;
        }
    }

    @Override
    public int varChangeBits$(int varNum$, int clear$, int set$) {
        // Clears the clear$ bits, sets the set$ bits and returns the new word; clear -1 with set
        // 8, as object-literal setup uses, leaves exactly 8.
        switch (varNum$ - VCNT$) {
            case -3:
                return VFLG$answerHiddenField = (short) (VFLG$answerHiddenField & ~clear$ | set$);
            case -2:
                return VFLG$answerReceivedGet = (short) (VFLG$answerReceivedGet & ~clear$ | set$);
            case -1:
                return VFLG$answerReceivedPost = (short) (VFLG$answerReceivedPost & ~clear$ | set$);
            default:
                return super.varChangeBits$(varNum$, clear$, set$);
        }
    }

    /**
     * Full construction: FXBase.initialize$(true) runs initVars$, applyDefaults$ and complete$ in
     * that order.
     */
    public Networking() {
        this(false);
        initialize$(true);
    }

    /**
     * Only registers the var count; the caller must run the init steps itself, as object-literal
     * setup does with initVars$, then a value or default for each var, then complete$.
     */
    public Networking(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    // Reads the page at url by GET in the caller's thread, then answers with its text and with the
    // value of its first hidden input ("" where it has none); a failed request answers neither
    @Public
    public void getHiddenFieldValue(String url) {
        String page;
        try {
            // openConnection sends nothing. getResponseCode sends the request and blocks for the
            // status line; a connection failure there throws IOException, which the catch turns
            // into a message and an early return.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            int status = connection.getResponseCode();
            // Any status outside 200 to 299 ends the call before either callback runs; for example
            // 404/100 = 4.
            if (status / 100 != 2) {
                System.err.println("GET " + url + " failed: HTTP " + status);
                return;
            }
            try (InputStream in = connection.getInputStream()) {
                // The body is decoded as UTF-8 whatever charset the server declares.
                page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException ex$) {
            System.err.println("GET " + url + " failed: " + ex$);
            return;
        }
        // The page text is sent before parsing, so answerReceivedGet runs before
        // answerHiddenField.
        if (get$answerReceivedGet() != null) {
            get$answerReceivedGet().invoke(page);
        }
        // Stays empty when no input is hidden, or when the hidden input has no value attribute.
        String value = "";
        // Matches name=value, with the value in double quotes (group 2), in single quotes (group
        // 3) or bare up to whitespace, a quote or '>' (group 4); attributes without '=' are not
        // matched.
        Pattern attribute = Pattern.compile("([\\w:-]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s\"'>]+))");
        // Group 1 is everything between '<input' and the closing '>'. Quoted runs inside it may
        // contain '>', so value='s3cr>t' does not end the tag early. \b keeps longer names such as
        // <inputs out, and CASE_INSENSITIVE also matches <INPUT.
        Matcher input = Pattern.compile("<input\\b((?:[^>\"']|\"[^\"]*\"|'[^']*')*)>", Pattern.CASE_INSENSITIVE).matcher(page);
        while (input.find()) {
            boolean hidden = false;
            String found = "";
            // The whole tag is scanned before deciding, so attribute order does not matter and a
            // repeated type or value keeps its last occurrence; names are compared ignoring case.
            Matcher a = attribute.matcher(input.group(1));
            while (a.find()) {
                String text = a.group(2) != null ? a.group(2) : a.group(3) != null ? a.group(3) : a.group(4);
                if (a.group(1).equalsIgnoreCase("type")) {
                    hidden = text.equalsIgnoreCase("hidden");
                } else if (a.group(1).equalsIgnoreCase("value")) {
                    found = text;
                }
            }
            // The first hidden input wins: for <input type=text value=shown><input value=a
            // type=hidden><input type=hidden value=b> the result is a.
            if (hidden) {
                value = found;
                break;
            }
        }
        // Called even when nothing was found, so this callback receives "" instead of being
        // skipped.
        if (get$answerHiddenField() != null) {
            get$answerHiddenField().invoke(value);
        }
    }
}
