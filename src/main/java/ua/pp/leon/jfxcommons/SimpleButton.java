/*
 * Builds a clickable button node: a rounded rectangle with either a caller-supplied image node or
 * a text label stacked on top, and a handler called with userContent when the mouse is released.
 * Each attribute lives in a $-prefixed field paired with a VFLG$ short of state bits. Its setter
 * stores the value between two invalidate calls, and the invalidate call forwards changes to
 * registered dependents. Defaults and the three child nodes (background, overlayText, body) are
 * produced slot by slot in applyDefaults$, which reads the attribute values at that moment. The
 * label's text reaches it through a lazily recomputed copy of text that the inner OverlayText
 * class depends on. The static FILL colour is kept by the nested script class, which the static
 * block initializes and defaults when SimpleButton is loaded.
 */
package ua.pp.leon.jfxcommons;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.CustomNode;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Container;
import javafx.scene.layout.Stack;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;
import javafx.scene.text.Font;
import javafx.scene.text.Text;

/**
 * create hands the framework the Stack built for body, so the visible node tree exists only after
 * applyDefaults$ has filled the background, overlayText and body slots.
 */
@Public
public class SimpleButton extends CustomNode implements FXObject {
    /**
     * Stays -1 until VCNT$() runs; afterwards it holds the total slot count, inherited CustomNode
     * slots included, and every switch below keys on varNum$ - VCNT$.
     */
    private static int VCNT$ = -1;
    /**
     * Absolute slot indexes assigned once by VCNT$(); they are passed to notifyDependents$ and
     * addDependent$ and compared against the varNum$ arguments of the generic accessors.
     */
    public static int VOFF$userContent;
    public static int VOFF$image;
    public static int VOFF$text;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$fill;
    public static int VOFF$fillText;
    public static int VOFF$stroke;
    public static int VOFF$arcs;
    public static int VOFF$handler;
    public static int VOFF$background;
    public static int VOFF$overlayText;
    public static int VOFF$body;
    public static int VOFF$SimpleButton$$content$ol$0;
    /**
     * Every ordinary attribute starts with state bits 1, which the invalidate methods need: with
     * state 1, (1 & 97) == 1, so the first invalidation passes. For the content copy, 781 is
     * 0x30D, where 0x30D & 0x18 = 8 and 0x30D & 0x104 = 0x104 = 260, so its first get$ takes the
     * recompute branch.
     */
    public short VFLG$userContent = 1;
    public short VFLG$image = 1;
    public short VFLG$text = 1;
    public short VFLG$width = 1;
    public short VFLG$height = 1;
    public short VFLG$fill = 1;
    public short VFLG$fillText = 1;
    public short VFLG$stroke = 1;
    public short VFLG$arcs = 1;
    public short VFLG$handler = 1;
    public short VFLG$background = 1;
    public short VFLG$overlayText = 1;
    public short VFLG$body = 1;
    public short VFLG$SimpleButton$$content$ol$0 = 781;

    /**
     * Passed unchanged to handler on mouse release; its setter compares by identity, so an equal
     * but distinct object still counts as a change.
     */
    @Public
    @SourceName("userContent")
    public Object $userContent;

    @Public
    @SourceName("image")
    public Node $image;

    /**
     * Default is the empty string; the setter compares with Checks.equals, so an equal string
     * fires no invalidation once the slot has been set once.
     */
    @Public
    @SourceName("text")
    public String $text = "";

    /**
     * Defaults to 92; it is read once, when applyDefaults$ builds the background rectangle.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("width")
    public float $width;

    /**
     * Defaults to 62; it sizes the background and also sets the label font to half of it, for
     * example 62 gives a size of 31.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("height")
    public float $height;

    /**
     * Defaults to the shared static FILL; it becomes the rectangle's fill when the background is
     * built.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("fill")
    public Paint $fill;

    /**
     * Defaults to white and is used as the fill of the label text, not of the rectangle.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("fillText")
    public Paint $fillText;

    /**
     * Also defaults to FILL, so by default the outline and the interior of the rectangle share one
     * colour.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("stroke")
    public Paint $stroke;

    /**
     * Defaults to 5 and is applied to both arcWidth and arcHeight, giving equal corner rounding on
     * both axes.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("arcs")
    public float $arcs;

    /**
     * Invoked by onReleased with userContent as its argument; while it is null a release does
     * nothing.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("handler")
    public Function1<Void, ? super Object> $handler;

    /**
     * Built in applyDefaults$. Its setter calls restrictSet$ before storing and does not notify
     * dependents.
     */
    @Def
    @Protected
    @SourceName("background")
    public Rectangle $background;

    @Def
    @Protected
    @SourceName("overlayText")
    public Text $overlayText;

    @Def
    @Protected
    @SourceName("body")
    public Node $body;

    // Lazily bound copy of text, used as the content of the overlay text
    @ScriptPrivate
    @SourceName("$content$ol$0")
    public String $SimpleButton$$content$ol$0 = "";

    /**
     * Base function number taken from CustomNode by FCNT$(); this class claims FCNT$ + 0 and FCNT$
     * + 1 for its two mouse callbacks.
     */
    private static int FCNT$ = -1;
    /**
     * Init maps that translate a child's slot index into the small case numbers of the build loops
     * in applyDefaults$. Three are built lazily by their GETMAP methods; MAP$Text$ObjLit$1 is
     * filled by OverlayText's static initializer instead.
     */
    static short[] MAP$javafx$scene$shape$Rectangle;
    static short[] MAP$Text$ObjLit$1;
    static short[] MAP$javafx$scene$text$Font;
    static short[] MAP$javafx$scene$layout$Stack;

    /**
     * Shared default colour for fill and stroke. Its state bits live in
     * SimpleButton$Script.VFLG$FILL, not in an instance field.
     */
    @Static
    @Def
    @Protected
    @SourceName("FILL")
    public static Paint $FILL;

    /**
     * Script-level object that owns FILL's state. The static block initializes it and then applies
     * its defaults, so FILL already holds its colour before any button reads it.
     */
    public static SimpleButton$Script $script$ua$pp$leon$jfxcommons$SimpleButton$ = new SimpleButton$Script(false);

    static {
        $script$ua$pp$leon$jfxcommons$SimpleButton$.initialize$(false);
        $script$ua$pp$leon$jfxcommons$SimpleButton$.applyDefaults$();
    }

    /**
     * Lazily computes the offsets of the 14 slots on top of CustomNode's count. For example, if
     * CustomNode.VCNT$() returned N, VCNT$ becomes N + 14, userContent gets N and the content copy
     * gets N + 13, so varNum$ - VCNT$ runs from -14 to -1 in the switches.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count$ = VCNT$ = CustomNode.VCNT$() + 14;
            VOFF$userContent = count$ - 14;
            VOFF$image = count$ - 13;
            VOFF$text = count$ - 12;
            VOFF$width = count$ - 11;
            VOFF$height = count$ - 10;
            VOFF$fill = count$ - 9;
            VOFF$fillText = count$ - 8;
            VOFF$stroke = count$ - 7;
            VOFF$arcs = count$ - 6;
            VOFF$handler = count$ - 5;
            VOFF$background = count$ - 4;
            VOFF$overlayText = count$ - 3;
            VOFF$body = count$ - 2;
            VOFF$SimpleButton$$content$ol$0 = count$ - 1;
        }
        return VCNT$;
    }

    /**
     * Instance view of the static count, which the framework uses to size loops over slots.
     */
    public int count$() {
        return VCNT$();
    }

    public Object get$userContent() {
        return $userContent;
    }

    /**
     * The same pattern as every public setter here. The 0x200 bit triggers restrictSet$, 0x18 is
     * ORed in, and on a change (or when 0x10 was still clear, so the first assignment always
     * counts) the value is stored between invalidate(97) and invalidate(94), then onReplace runs.
     * The low three state bits end at 1.
     */
    public Object set$userContent(Object vval$) {
        if ((VFLG$userContent & 0x200) != 0) {
            restrictSet$(VFLG$userContent);
        }
        Object oldValue$ = $userContent;
        int VFGS$userContent = VFLG$userContent;
        VFLG$userContent |= 0x18;
        if (oldValue$ != vval$ || (VFGS$userContent & 0x10) == 0) {
            invalidate$userContent(97);
            $userContent = vval$;
            invalidate$userContent(94);
            onReplace$userContent(oldValue$, vval$);
        }
        VFLG$userContent = (short) (VFLG$userContent & ~7 | 1);
        return $userContent;
    }

    /**
     * Proceeds only if every current state bit is also in phaseId$, then stores phaseId$ >> 4 as
     * the new state. Trace: state 1 with 97 passes and becomes 6; with 94, 6 & 94 = 6 passes and
     * becomes 5. A second 97 while the state is 6 gives 6 & 97 = 0 and is dropped. Dependents
     * receive the phase with 0x22 stripped: 97 becomes 65 and 94 becomes 92.
     */
    public void invalidate$userContent(int phaseId$) {
        int varState$ = VFLG$userContent & 7;
        if ((varState$ & phaseId$) == varState$) {
            VFLG$userContent = (short) (VFLG$userContent & ~7 | phaseId$ >> 4);
            phaseId$ &= ~0x22;
            notifyDependents$(VOFF$userContent, phaseId$);
        }
    }

    /**
     * Empty hook called after each stored change with the previous and new value; a subclass can
     * override it to react.
     */
    public void onReplace$userContent(Object oldValue$, Object newValue$) {
    }

    public Node get$image() {
        return $image;
    }

    public Node set$image(Node vval$) {
        if ((VFLG$image & 0x200) != 0) {
            restrictSet$(VFLG$image);
        }
        Node oldValue$ = $image;
        int VFGS$image = VFLG$image;
        VFLG$image |= 0x18;
        if (oldValue$ != vval$ || (VFGS$image & 0x10) == 0) {
            invalidate$image(97);
            $image = vval$;
            invalidate$image(94);
            onReplace$image(oldValue$, vval$);
        }
        VFLG$image = (short) (VFLG$image & ~7 | 1);
        return $image;
    }

    public void invalidate$image(int phaseId$) {
        int varState$ = VFLG$image & 7;
        if ((varState$ & phaseId$) == varState$) {
            VFLG$image = (short) (VFLG$image & ~7 | phaseId$ >> 4);
            phaseId$ &= ~0x22;
            notifyDependents$(VOFF$image, phaseId$);
        }
    }

    public void onReplace$image(Node oldValue$, Node newValue$) {
    }

    public String get$text() {
        return $text;
    }

    /**
     * Unlike the identity checks in the other setters, this one uses Checks.equals, so a new
     * String with the same characters causes no invalidation.
     */
    public String set$text(String vval$) {
        if ((VFLG$text & 0x200) != 0) {
            restrictSet$(VFLG$text);
        }
        String oldValue$ = $text;
        int VFGS$text = VFLG$text;
        VFLG$text |= 0x18;
        if (!Checks.equals(oldValue$, vval$) || (VFGS$text & 0x10) == 0) {
            invalidate$text(97);
            $text = vval$;
            invalidate$text(94);
            onReplace$text(oldValue$, vval$);
        }
        VFLG$text = (short) (VFLG$text & ~7 | 1);
        return $text;
    }

    /**
     * Besides notifying its own dependents, this also invalidates the content copy with the
     * stripped phase. That is the only route shown by which a change of text reaches the label.
     */
    public void invalidate$text(int phaseId$) {
        int varState$ = VFLG$text & 7;
        if ((varState$ & phaseId$) == varState$) {
            VFLG$text = (short) (VFLG$text & ~7 | phaseId$ >> 4);
            phaseId$ &= ~0x22;
            notifyDependents$(VOFF$text, phaseId$);
            invalidate$SimpleButton$$content$ol$0(phaseId$);
        }
    }

    public void onReplace$text(String oldValue$, String newValue$) {
    }

    public float get$width() {
        return $width;
    }

    /**
     * Float compare with !=: NaN never equals itself, so assigning NaN counts as a change on every
     * call.
     */
    public float set$width(float vval$) {
        if ((VFLG$width & 0x200) != 0) {
            restrictSet$(VFLG$width);
        }
        float oldValue$ = $width;
        int VFGS$width = VFLG$width;
        VFLG$width |= 0x18;
        if (oldValue$ != vval$ || (VFGS$width & 0x10) == 0) {
            invalidate$width(97);
            $width = vval$;
            invalidate$width(94);
            onReplace$width(oldValue$, vval$);
        }
        VFLG$width = (short) (VFLG$width & ~7 | 1);
        return $width;
    }

    public void invalidate$width(int phaseId$) {
        int varState$ = VFLG$width & 7;
        if ((varState$ & phaseId$) == varState$) {
            VFLG$width = (short) (VFLG$width & ~7 | phaseId$ >> 4);
            phaseId$ &= ~0x22;
            notifyDependents$(VOFF$width, phaseId$);
        }
    }

    public void onReplace$width(float oldValue$, float newValue$) {
    }

    public float get$height() {
        return $height;
    }

    public float set$height(float vval$) {
        if ((VFLG$height & 0x200) != 0) {
            restrictSet$(VFLG$height);
        }
        float oldValue$ = $height;
        int VFGS$height = VFLG$height;
        VFLG$height |= 0x18;
        if (oldValue$ != vval$ || (VFGS$height & 0x10) == 0) {
            invalidate$height(97);
            $height = vval$;
            invalidate$height(94);
            onReplace$height(oldValue$, vval$);
        }
        VFLG$height = (short) (VFLG$height & ~7 | 1);
        return $height;
    }

    public void invalidate$height(int phaseId$) {
        int varState$ = VFLG$height & 7;
        if ((varState$ & phaseId$) == varState$) {
            VFLG$height = (short) (VFLG$height & ~7 | phaseId$ >> 4);
            phaseId$ &= ~0x22;
            notifyDependents$(VOFF$height, phaseId$);
        }
    }

    public void onReplace$height(float oldValue$, float newValue$) {
    }

    public Paint get$fill() {
        return $fill;
    }

    public Paint set$fill(Paint vval$) {
        if ((VFLG$fill & 0x200) != 0) {
            restrictSet$(VFLG$fill);
        }
        Paint oldValue$ = $fill;
        int VFGS$fill = VFLG$fill;
        VFLG$fill |= 0x18;
        if (oldValue$ != vval$ || (VFGS$fill & 0x10) == 0) {
            invalidate$fill(97);
            $fill = vval$;
            invalidate$fill(94);
            onReplace$fill(oldValue$, vval$);
        }
        VFLG$fill = (short) (VFLG$fill & ~7 | 1);
        return $fill;
    }

    public void invalidate$fill(int phaseId$) {
        int varState$ = VFLG$fill & 7;
        if ((varState$ & phaseId$) == varState$) {
            VFLG$fill = (short) (VFLG$fill & ~7 | phaseId$ >> 4);
            phaseId$ &= ~0x22;
            notifyDependents$(VOFF$fill, phaseId$);
        }
    }

    public void onReplace$fill(Paint oldValue$, Paint newValue$) {
    }

    public Paint get$fillText() {
        return $fillText;
    }

    public Paint set$fillText(Paint vval$) {
        if ((VFLG$fillText & 0x200) != 0) {
            restrictSet$(VFLG$fillText);
        }
        Paint oldValue$ = $fillText;
        int VFGS$fillText = VFLG$fillText;
        VFLG$fillText |= 0x18;
        if (oldValue$ != vval$ || (VFGS$fillText & 0x10) == 0) {
            invalidate$fillText(97);
            $fillText = vval$;
            invalidate$fillText(94);
            onReplace$fillText(oldValue$, vval$);
        }
        VFLG$fillText = (short) (VFLG$fillText & ~7 | 1);
        return $fillText;
    }

    public void invalidate$fillText(int phaseId$) {
        int varState$ = VFLG$fillText & 7;
        if ((varState$ & phaseId$) == varState$) {
            VFLG$fillText = (short) (VFLG$fillText & ~7 | phaseId$ >> 4);
            phaseId$ &= ~0x22;
            notifyDependents$(VOFF$fillText, phaseId$);
        }
    }

    public void onReplace$fillText(Paint oldValue$, Paint newValue$) {
    }

    public Paint get$stroke() {
        return $stroke;
    }

    public Paint set$stroke(Paint vval$) {
        if ((VFLG$stroke & 0x200) != 0) {
            restrictSet$(VFLG$stroke);
        }
        Paint oldValue$ = $stroke;
        int VFGS$stroke = VFLG$stroke;
        VFLG$stroke |= 0x18;
        if (oldValue$ != vval$ || (VFGS$stroke & 0x10) == 0) {
            invalidate$stroke(97);
            $stroke = vval$;
            invalidate$stroke(94);
            onReplace$stroke(oldValue$, vval$);
        }
        VFLG$stroke = (short) (VFLG$stroke & ~7 | 1);
        return $stroke;
    }

    public void invalidate$stroke(int phaseId$) {
        int varState$ = VFLG$stroke & 7;
        if ((varState$ & phaseId$) == varState$) {
            VFLG$stroke = (short) (VFLG$stroke & ~7 | phaseId$ >> 4);
            phaseId$ &= ~0x22;
            notifyDependents$(VOFF$stroke, phaseId$);
        }
    }

    public void onReplace$stroke(Paint oldValue$, Paint newValue$) {
    }

    public float get$arcs() {
        return $arcs;
    }

    public float set$arcs(float vval$) {
        if ((VFLG$arcs & 0x200) != 0) {
            restrictSet$(VFLG$arcs);
        }
        float oldValue$ = $arcs;
        int VFGS$arcs = VFLG$arcs;
        VFLG$arcs |= 0x18;
        if (oldValue$ != vval$ || (VFGS$arcs & 0x10) == 0) {
            invalidate$arcs(97);
            $arcs = vval$;
            invalidate$arcs(94);
            onReplace$arcs(oldValue$, vval$);
        }
        VFLG$arcs = (short) (VFLG$arcs & ~7 | 1);
        return $arcs;
    }

    public void invalidate$arcs(int phaseId$) {
        int varState$ = VFLG$arcs & 7;
        if ((varState$ & phaseId$) == varState$) {
            VFLG$arcs = (short) (VFLG$arcs & ~7 | phaseId$ >> 4);
            phaseId$ &= ~0x22;
            notifyDependents$(VOFF$arcs, phaseId$);
        }
    }

    public void onReplace$arcs(float oldValue$, float newValue$) {
    }

    public Function1<Void, ? super Object> get$handler() {
        return $handler;
    }

    public Function1<Void, ? super Object> set$handler(Function1<Void, ? super Object> vval$) {
        if ((VFLG$handler & 0x200) != 0) {
            restrictSet$(VFLG$handler);
        }
        Function1<Void, ? super Object> oldValue$ = $handler;
        int VFGS$handler = VFLG$handler;
        VFLG$handler |= 0x18;
        if (oldValue$ != vval$ || (VFGS$handler & 0x10) == 0) {
            invalidate$handler(97);
            $handler = vval$;
            invalidate$handler(94);
            onReplace$handler(oldValue$, vval$);
        }
        VFLG$handler = (short) (VFLG$handler & ~7 | 1);
        return $handler;
    }

    public void invalidate$handler(int phaseId$) {
        int varState$ = VFLG$handler & 7;
        if ((varState$ & phaseId$) == varState$) {
            VFLG$handler = (short) (VFLG$handler & ~7 | phaseId$ >> 4);
            phaseId$ &= ~0x22;
            notifyDependents$(VOFF$handler, phaseId$);
        }
    }

    public void onReplace$handler(Function1<Void, ? super Object> oldValue$, Function1<Void, ? super Object> newValue$) {
    }

    public Rectangle get$background() {
        return $background;
    }

    /**
     * Calls restrictSet$ unconditionally, then sets 0x200 and 0x18 and stores the value without
     * any invalidation or onReplace. The same holds for overlayText and body below.
     */
    public Rectangle set$background(Rectangle vval$) {
        restrictSet$(VFLG$background);
        VFLG$background |= 0x200;
        VFLG$background |= 0x18;
        $background = vval$;
        return $background;
    }

    public Text get$overlayText() {
        return $overlayText;
    }

    public Text set$overlayText(Text vval$) {
        restrictSet$(VFLG$overlayText);
        VFLG$overlayText |= 0x200;
        VFLG$overlayText |= 0x18;
        $overlayText = vval$;
        return $overlayText;
    }

    public Node get$body() {
        return $body;
    }

    public Node set$body(Node vval$) {
        restrictSet$(VFLG$body);
        VFLG$body |= 0x200;
        VFLG$body |= 0x18;
        $body = vval$;
        return $body;
    }

    /**
     * Lazy getter for the copy of text. If neither 0x18 bit is set, it only marks 0x400 and
     * returns the stored value. When 0x100 and 0x4 are both set, it re-reads get$text(). If the
     * state then has bit 4 without bit 1, the old flags come back and the fresh value is returned
     * uncached; otherwise the value is stored with state 1 and 0x18 set (0x19).
     */
    public String get$SimpleButton$$content$ol$0() {
        if ((VFLG$SimpleButton$$content$ol$0 & 0x18) == 0) {
            VFLG$SimpleButton$$content$ol$0 |= 0x400;
        } else if ((VFLG$SimpleButton$$content$ol$0 & 0x104) == 260) {
            int VFGS$overlayContent = VFLG$SimpleButton$$content$ol$0;
            VFLG$SimpleButton$$content$ol$0 = (short) (VFLG$SimpleButton$$content$ol$0 & ~0x18 | 0);
            String newValue$ = get$text();
            VFLG$SimpleButton$$content$ol$0 |= 0x200;
            if ((VFLG$SimpleButton$$content$ol$0 & 5) == 4) {
                VFLG$SimpleButton$$content$ol$0 = (short) VFGS$overlayContent;
                return newValue$;
            }
            VFLG$SimpleButton$$content$ol$0 = (short) (VFLG$SimpleButton$$content$ol$0 & ~7 | 0x19);
            $SimpleButton$$content$ol$0 = newValue$;
        }
        return $SimpleButton$$content$ol$0;
    }

    /**
     * Same check as the other invalidators, plus an early return when phaseId$ has bit 8 while
     * text's state masked by 5 equals 4. During set$text, text's state is already 6 when 65
     * arrives (no bit 8) and 5 when 92 arrives (5 & 5 = 5), so neither call takes that return.
     */
    public void invalidate$SimpleButton$$content$ol$0(int phaseId$) {
        int varState$ = VFLG$SimpleButton$$content$ol$0 & 7;
        if ((varState$ & phaseId$) == varState$) {
            if ((phaseId$ & 8) == 8 && (VFLG$text & 5) == 4) {
                return;
            }
            VFLG$SimpleButton$$content$ol$0 = (short) (VFLG$SimpleButton$$content$ol$0 & ~7 | phaseId$ >> 4);
            phaseId$ &= ~0x22;
            notifyDependents$(VOFF$SimpleButton$$content$ol$0, phaseId$);
        }
    }

    /**
     * Supplies the default for one slot at a time when varTestBits$ accepts it. Offsets -14
     * (userContent), -13 (image), -5 (handler) and -1 (content copy) have no case here and fall
     * through to CustomNode's defaults.
     */
    @Override
    public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$ - VCNT$) {
                case -12: {
                    set$text("");
                    return;
                }
                case -11: {
                    set$width(92.0f);
                    return;
                }
                case -10: {
                    set$height(62.0f);
                    return;
                }
                case -9: {
                    set$fill(get$FILL());
                    return;
                }
                case -8: {
                    set$fillText(Color.get$WHITE());
                    return;
                }
                case -7: {
                    set$stroke(get$FILL());
                    return;
                }
                case -6: {
                    set$arcs(5.0f);
                    return;
                }
                case -4: {
                    // Each child object follows the same order: create with the dummy constructor,
                    // initVars$, flag the slots this code sets (all bits cleared, 8 set), then
                    // visit every slot and either assign it or let the child apply its own
                    // default. complete$ comes before the child is stored.
                    Rectangle loc$background = new Rectangle(true);
                    loc$background.initVars$();
                    loc$background.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                    loc$background.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                    loc$background.varChangeBits$(Rectangle.VOFF$arcWidth, -1, 8);
                    loc$background.varChangeBits$(Rectangle.VOFF$arcHeight, -1, 8);
                    loc$background.varChangeBits$(Shape.VOFF$fill, -1, 8);
                    loc$background.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                    loc$background.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                    loc$background.varChangeBits$(Shape.VOFF$smooth, -1, 8);
                    loc$background.varChangeBits$(Node.VOFF$cache, -1, 8);
                    // Case numbers 1 to 9 follow the order of the slot array passed to
                    // makeInitMap$ in GETMAP$javafx$scene$shape$Rectangle; every other slot of the
                    // rectangle takes its own default.
                    int loc$count$ = loc$background.count$();
                    short[] loc$map$ = GETMAP$javafx$scene$shape$Rectangle();
                    for (int loc$i$ = 0; loc$i$ < loc$count$; loc$i$++) {
                        loc$background.varChangeBits$(loc$i$, 0, 8);
                        switch (loc$map$[loc$i$]) {
                            case 1: {
                                // Width, height, arcs, fill and stroke are copied from this
                                // button's current values at build time, so their defaults must
                                // already have been applied for the rectangle to get 92 by 62.
                                loc$background.set$width(get$width());
                                break;
                            }
                            case 2: {
                                loc$background.set$height(get$height());
                                break;
                            }
                            case 3: {
                                loc$background.set$arcWidth(get$arcs());
                                break;
                            }
                            case 4: {
                                loc$background.set$arcHeight(get$arcs());
                                break;
                            }
                            case 5: {
                                loc$background.set$fill(get$fill());
                                break;
                            }
                            case 6: {
                                loc$background.set$stroke(get$stroke());
                                break;
                            }
                            case 7: {
                                loc$background.set$strokeWidth(1.0f);
                                break;
                            }
                            case 8: {
                                loc$background.set$smooth(true);
                                break;
                            }
                            case 9: {
                                loc$background.set$cache(true);
                                break;
                            }
                            default: {
                                loc$background.applyDefaults$(loc$i$);
                                break;
                            }
                        }
                    }
                    // The rectangle is finished before set$background stores it, because body
                    // later reads it through get$background().
                    loc$background.complete$();
                    set$background(loc$background);
                    return;
                }
                case -3: {
                    // If the content copy has exactly bit 8 among its 0x18 bits, its default is
                    // applied first, because the label about to be built binds to that slot.
                    if ((VFLG$SimpleButton$$content$ol$0 & 0x18) == 8) {
                        applyDefaults$(VOFF$SimpleButton$$content$ol$0);
                    }
                    // Text whose content is bound to the button's lazily bound text copy
                    @ScriptPrivate
                    final class OverlayText extends Text implements FXObject {
                        /**
                         * Dependency numbering of the label. DCNT$() puts its single dependency on
                         * the button's content copy just after Text's own ids.
                         */
                        private static int DCNT$ = -1;
                        public static int DEP$$_$$content$ol$0;

                        static {
                            // Offsets here are Text's inherited VCNT$, VOFF$fill and VOFF$font,
                            // not SimpleButton's. Since this runs when the class is first
                            // instantiated, the map is ready before GETMAP$Text$ObjLit$1 is read
                            // below.
                            SimpleButton.MAP$Text$ObjLit$1 = FXBase.makeInitMap$(VCNT$(),
                                    new int[]{VOFF$fill, VOFF$font});
                        }

                        /**
                         * Follows the same lazy scheme as the button's content copy, but pulls
                         * from the enclosing button's copy. A RuntimeException from that read goes
                         * to ErrorHandler.bindException and yields "". onReplace$content fires
                         * only on a real change or the first store.
                         */
                        public String get$content() {
                            if ((VFLG$content & 0x18) == 0) {
                                VFLG$content |= 0x400;
                            } else if ((VFLG$content & 0x104) == 260) {
                                int VFGS$content = VFLG$content;
                                VFLG$content = (short) (VFLG$content & ~0x18 | 0);
                                String newValue$;
                                try {
                                    newValue$ = SimpleButton.this.get$SimpleButton$$content$ol$0();
                                } catch (RuntimeException ex$) {
                                    ErrorHandler.bindException(ex$);
                                    newValue$ = "";
                                }
                                VFLG$content |= 0x200;
                                if ((VFLG$content & 5) == 4) {
                                    VFLG$content = (short) VFGS$content;
                                    return newValue$;
                                }
                                String oldValue$ = $content;
                                VFLG$content = (short) (VFLG$content & ~7 | 0x19);
                                if (!Checks.equals(oldValue$, newValue$) || (VFGS$content & 0x10) == 0) {
                                    $content = newValue$;
                                    onReplace$content(oldValue$, newValue$);
                                }
                            }
                            return $content;
                        }

                        /**
                         * Calls restrictSet$ before any change and marks 0x200; after that it
                         * behaves like the button's setters, using string equality.
                         */
                        public String set$content(String newValue$) {
                            restrictSet$(VFLG$content);
                            VFLG$content |= 0x200;
                            String oldValue$ = $content;
                            int VFGS$content = VFLG$content;
                            VFLG$content |= 0x18;
                            if (!Checks.equals(oldValue$, newValue$) || (VFGS$content & 0x10) == 0) {
                                invalidate$content(97);
                                $content = newValue$;
                                invalidate$content(94);
                                onReplace$content(oldValue$, newValue$);
                            }
                            VFLG$content = (short) (VFLG$content & ~7 | 1);
                            return $content;
                        }

                        /**
                         * For the content slot, no value is assigned. It runs invalidate$content
                         * with 65 and then 92, the same stripped phases a button setter passes to
                         * dependents, and reads get$content at once if 0x400 or 0x40 is set. Trace
                         * from the constructor's flags: state 1 becomes 4 and then 5, and with
                         * 0x100 present that yields the 260 the getter needs.
                         */
                        @Override
                        public void applyDefaults$(int varNum$) {
                            if (varTestBits$(varNum$, 56, 8)) {
                                if (Text.VOFF$content == varNum$) {
                                    invalidate$content(65);
                                    invalidate$content(92);
                                    if ((VFLG$content & 0x440) != 0) {
                                        get$content();
                                    }
                                    return;
                                }
                                super.applyDefaults$(varNum$);
                            }
                        }

                        /**
                         * Registers this label with the enclosing button under
                         * DEP$$_$$content$ol$0, so that notifyDependents$ on the content copy
                         * comes back through update$ below.
                         */
                        @Override
                        public void initVars$() {
                            super.initVars$();
                            FXBase.addDependent$(SimpleButton.this, SimpleButton.VOFF$SimpleButton$$content$ol$0,
                                    this, DEP$$_$$content$ol$0);
                        }

                        /**
                         * One id beyond Text's dependency count; DEP$$_$$content$ol$0 is that last
                         * id.
                         */
                        public static int DCNT$() {
                            if (DCNT$ == -1) {
                                int count$ = DCNT$ = Text.DCNT$() + 1;
                                DEP$$_$$content$ol$0 = count$ - 1;
                            }
                            return DCNT$;
                        }

                        /**
                         * Handles only its own dependency id, and only when the notifier is the
                         * enclosing button: it then invalidates content with the same phase and
                         * returns true. The same id from any other object returns false; other ids
                         * go to Text.
                         */
                        @Override
                        public boolean update$(FXObject dep$, int id$, int startPos$, int endPos$,
                                int newLength$, int phaseId$) {
                            switch (id$ - DCNT$) {
                                case -1:
                                    if (dep$ == SimpleButton.this) {
                                        invalidate$content(phaseId$);
                                        return true;
                                    }
                                    return false;
                                default:
                                    return super.update$(dep$, id$, startPos$, endPos$, newLength$, phaseId$);
                            }
                        }

                        /**
                         * The no-argument form initializes the object itself; the button instead
                         * uses the dummy form and drives initVars$, the slot loop and complete$ by
                         * hand.
                         */
                        public OverlayText() {
                            this(false);
                            initialize$(false);
                        }

                        public OverlayText(boolean dummy) {
                            super(dummy);
                            DCNT$();
                            // Keeps only bit 0x40 of the inherited content flags and ORs in 0x301,
                            // which supplies the 0x100 bit and state 1 that the content getter and
                            // applyDefaults$ rely on.
                            VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
                        }
                    }
                    // Creating the instance initializes the OverlayText class, so
                    // MAP$Text$ObjLit$1 is filled before GETMAP$Text$ObjLit$1 is called further
                    // down.
                    OverlayText loc$overlayText = new OverlayText(true);
                    loc$overlayText.initVars$();
                    Font loc$font = new Font(true);
                    loc$font.initVars$();
                    loc$font.varChangeBits$(Font.VOFF$size, -1, 8);
                    loc$font.varChangeBits$(Font.VOFF$embolden, -1, 8);
                    int loc$fontCount$ = loc$font.count$();
                    short[] loc$fontMap$ = GETMAP$javafx$scene$text$Font();
                    for (int loc$i$ = 0; loc$i$ < loc$fontCount$; loc$i$++) {
                        loc$font.varChangeBits$(loc$i$, 0, 8);
                        switch (loc$fontMap$[loc$i$]) {
                            case 1: {
                                // Font size is half the button height at build time, for example
                                // 62 / 2 = 31, and embolden is turned on.
                                loc$font.set$size(get$height() / 2.0f);
                                break;
                            }
                            case 2: {
                                loc$font.set$embolden(true);
                                break;
                            }
                            default: {
                                loc$font.applyDefaults$(loc$i$);
                                break;
                            }
                        }
                    }
                    // The font is completed before it is handed to the label, so the label never
                    // receives a half-initialized Font.
                    loc$font.complete$();
                    loc$overlayText.varChangeBits$(Shape.VOFF$fill, -1, 8);
                    loc$overlayText.varChangeBits$(Text.VOFF$font, -1, 8);
                    int loc$textCount$ = loc$overlayText.count$();
                    // Case 1 is the text fill and case 2 the font, in the order passed to
                    // makeInitMap$ in the static initializer; content goes to default, which
                    // triggers the binding setup above.
                    short[] loc$textMap$ = GETMAP$Text$ObjLit$1();
                    for (int loc$j$ = 0; loc$j$ < loc$textCount$; loc$j$++) {
                        loc$overlayText.varChangeBits$(loc$j$, 0, 8);
                        switch (loc$textMap$[loc$j$]) {
                            case 1: {
                                loc$overlayText.set$fill(get$fillText());
                                break;
                            }
                            case 2: {
                                loc$overlayText.set$font(loc$font);
                                break;
                            }
                            default: {
                                loc$overlayText.applyDefaults$(loc$j$);
                                break;
                            }
                        }
                    }
                    loc$overlayText.complete$();
                    // Storing the label here lets case -2 use it whenever image is null.
                    set$overlayText(loc$overlayText);
                    return;
                }
                case -2: {
                    Stack loc$body = new Stack(true);
                    loc$body.initVars$();
                    // Sequence of exactly two nodes: the background first, so it is drawn
                    // underneath, then the image if one is set, otherwise the text label. For
                    // example, with image null the content is [background, overlayText].
                    ObjectArraySequence<Node> loc$content = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                    loc$content.add(get$background());
                    loc$content.add(get$image() != null ? get$image() : get$overlayText());
                    loc$body.varChangeBits$(Node.VOFF$blocksMouse, -1, 8);
                    // content is flagged with 136 rather than 8 like the other three slots; it is
                    // then filled through Sequences.set instead of a typed setter.
                    loc$body.varChangeBits$(Container.VOFF$content, -1, 136);
                    loc$body.varChangeBits$(Node.VOFF$onMousePressed, -1, 8);
                    loc$body.varChangeBits$(Node.VOFF$onMouseReleased, -1, 8);
                    int loc$count$ = loc$body.count$();
                    short[] loc$map$ = GETMAP$javafx$scene$layout$Stack();
                    for (int loc$i$ = 0; loc$i$ < loc$count$; loc$i$++) {
                        loc$body.varChangeBits$(loc$i$, 0, 8);
                        switch (loc$map$[loc$i$]) {
                            case 1: {
                                loc$body.set$blocksMouse(true);
                                break;
                            }
                            case 2: {
                                Sequences.set(loc$body, Container.VOFF$content, loc$content);
                                break;
                            }
                            case 3: {
                                // Dispatched to onPressed through invoke$
                                loc$body.set$onMousePressed(new Function1(this, FCNT$ + 0));
                                break;
                            }
                            case 4: {
                                // Dispatched to onReleased through invoke$
                                loc$body.set$onMouseReleased(new Function1(this, FCNT$ + 1));
                                break;
                            }
                            default: {
                                loc$body.applyDefaults$(loc$i$);
                                break;
                            }
                        }
                    }
                    // Completed before set$body, so create returns a fully built Stack.
                    loc$body.complete$();
                    set$body(loc$body);
                    return;
                }
                default:
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }

    /**
     * Function objects created with this button and a number land here. number$ - FCNT$ of 0 calls
     * onPressed, 1 calls onReleased, and both return null. Other numbers go to CustomNode. The
     * first argument is cast to MouseEvent, so these two callbacks expect a MouseEvent.
     */
    @Override
    public Object invoke$(int number$, Object arg1$, Object arg2$, Object[] args$) {
        switch (number$ - FCNT$) {
            case 0: {
                onPressed((MouseEvent) arg1$);
                break;
            }
            case 1: {
                onReleased((MouseEvent) arg1$);
                break;
            }
            default:
                return super.invoke$(number$, arg1$, arg2$, args$);
        }
        return null;
    }

    /**
     * Fixes the base once and returns base + 2, the first number free for a subclass. For example,
     * a base of B gives this class B and B + 1.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = CustomNode.FCNT$();
        }
        return FCNT$ + 2;
    }

    /**
     * Generic read by absolute slot index; float attributes come back boxed, and unknown offsets
     * are delegated to CustomNode.
     */
    @Override
    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -14:
                return get$userContent();
            case -13:
                return get$image();
            case -12:
                return get$text();
            case -11:
                return get$width();
            case -10:
                return get$height();
            case -9:
                return get$fill();
            case -8:
                return get$fillText();
            case -7:
                return get$stroke();
            case -6:
                return get$arcs();
            case -5:
                return get$handler();
            case -4:
                return get$background();
            case -3:
                return get$overlayText();
            case -2:
                return get$body();
            case -1:
                return get$SimpleButton$$content$ol$0();
            default:
                return super.get$(varNum$);
        }
    }

    /**
     * Generic write by slot index. Floats are unboxed through Util.objectToFloat. The background,
     * overlayText and body offsets have no case here and go to CustomNode. Offset -1 writes the
     * content copy field directly, with no flag change or notification.
     */
    @Override
    public void set$(int varNum$, Object object$) {
        switch (varNum$ - VCNT$) {
            case -14: {
                set$userContent(object$);
                return;
            }
            case -13: {
                set$image((Node) object$);
                return;
            }
            case -12: {
                set$text((String) object$);
                return;
            }
            case -11: {
                set$width(Util.objectToFloat(object$));
                return;
            }
            case -10: {
                set$height(Util.objectToFloat(object$));
                return;
            }
            case -9: {
                set$fill((Paint) object$);
                return;
            }
            case -8: {
                set$fillText((Paint) object$);
                return;
            }
            case -7: {
                set$stroke((Paint) object$);
                return;
            }
            case -6: {
                set$arcs(Util.objectToFloat(object$));
                return;
            }
            case -5: {
                set$handler((Function1) object$);
                return;
            }
            case -1:
                $SimpleButton$$content$ol$0 = (String) object$;
                return;
            default:
                super.set$(varNum$, object$);
                return;
        }
    }

    /**
     * Routes an invalidation to the per-attribute method; as in set$, offsets -4 to -2 have no
     * case here and are passed to CustomNode.
     */
    @Override
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phaseId$) {
        switch (varNum$ - VCNT$) {
            case -14:
                invalidate$userContent(phaseId$);
                return;
            case -13:
                invalidate$image(phaseId$);
                return;
            case -12:
                invalidate$text(phaseId$);
                return;
            case -11:
                invalidate$width(phaseId$);
                return;
            case -10:
                invalidate$height(phaseId$);
                return;
            case -9:
                invalidate$fill(phaseId$);
                return;
            case -8:
                invalidate$fillText(phaseId$);
                return;
            case -7:
                invalidate$stroke(phaseId$);
                return;
            case -6:
                invalidate$arcs(phaseId$);
                return;
            case -5:
                invalidate$handler(phaseId$);
                return;
            case -1:
                invalidate$SimpleButton$$content$ol$0(phaseId$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phaseId$);
                return;
        }
    }

    /**
     * Replaces flag bits as (flags & ~clear$) | set$ and returns the result. For example, clear -1
     * with set 8 leaves exactly 8, while clear 0 with set 8 only adds bit 8.
     */
    @Override
    public int varChangeBits$(int varNum$, int clear$, int set$) {
        switch (varNum$ - VCNT$) {
            case -14:
                return VFLG$userContent = (short) (VFLG$userContent & ~clear$ | set$);
            case -13:
                return VFLG$image = (short) (VFLG$image & ~clear$ | set$);
            case -12:
                return VFLG$text = (short) (VFLG$text & ~clear$ | set$);
            case -11:
                return VFLG$width = (short) (VFLG$width & ~clear$ | set$);
            case -10:
                return VFLG$height = (short) (VFLG$height & ~clear$ | set$);
            case -9:
                return VFLG$fill = (short) (VFLG$fill & ~clear$ | set$);
            case -8:
                return VFLG$fillText = (short) (VFLG$fillText & ~clear$ | set$);
            case -7:
                return VFLG$stroke = (short) (VFLG$stroke & ~clear$ | set$);
            case -6:
                return VFLG$arcs = (short) (VFLG$arcs & ~clear$ | set$);
            case -5:
                return VFLG$handler = (short) (VFLG$handler & ~clear$ | set$);
            case -4:
                return VFLG$background = (short) (VFLG$background & ~clear$ | set$);
            case -3:
                return VFLG$overlayText = (short) (VFLG$overlayText & ~clear$ | set$);
            case -2:
                return VFLG$body = (short) (VFLG$body & ~clear$ | set$);
            case -1:
                return VFLG$SimpleButton$$content$ol$0 = (short) (VFLG$SimpleButton$$content$ol$0 & ~clear$ | set$);
            default:
                return super.varChangeBits$(varNum$, clear$, set$);
        }
    }

    /**
     * Public entry point: the dummy constructor fixes slot and function counts, then
     * initialize$(true) runs initialization, including applyDefaults$ for the slots.
     */
    public SimpleButton() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$() and FCNT$() so offsets and function numbers exist before any switch or init
     * map uses them.
     */
    public SimpleButton(boolean dummy) {
        super(dummy);
        VCNT$();
        FCNT$();
    }

    @Public
    public Node create() {
        return get$body();
    }

    /**
     * Reached through invoke$ for presses on body; it does nothing, so a press alone never calls
     * handler.
     */
    @Public
    public void onPressed(MouseEvent e$) {
    }

    /**
     * Reached through invoke$ for releases on body; it passes userContent, possibly null, to
     * handler and ignores the result.
     */
    @Public
    public void onReleased(MouseEvent e$) {
        if (get$handler() != null) {
            get$handler().invoke(get$userContent());
        }
    }

    /**
     * Built on first call from Rectangle's slot count and nine offsets, then reused by every
     * button because it is static.
     */
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        if (MAP$javafx$scene$shape$Rectangle == null) {
            MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(), new int[] {Rectangle.VOFF$width, Rectangle.VOFF$height, Rectangle.VOFF$arcWidth, Rectangle.VOFF$arcHeight, Rectangle.VOFF$fill, Rectangle.VOFF$stroke, Rectangle.VOFF$strokeWidth, Rectangle.VOFF$smooth, Rectangle.VOFF$cache});
        }
        return MAP$javafx$scene$shape$Rectangle;
    }

    /**
     * Returns the field as is, with no lazy build; it stays null until the OverlayText class has
     * been initialized.
     */
    public static short[] GETMAP$Text$ObjLit$1() {
        return MAP$Text$ObjLit$1;
    }

    public static short[] GETMAP$javafx$scene$text$Font() {
        if (MAP$javafx$scene$text$Font == null) {
            MAP$javafx$scene$text$Font = FXBase.makeInitMap$(Font.VCNT$(), new int[] {Font.VOFF$size, Font.VOFF$embolden});
        }
        return MAP$javafx$scene$text$Font;
    }

    public static short[] GETMAP$javafx$scene$layout$Stack() {
        if (MAP$javafx$scene$layout$Stack == null) {
            MAP$javafx$scene$layout$Stack = FXBase.makeInitMap$(Stack.VCNT$(), new int[] {Stack.VOFF$blocksMouse, Stack.VOFF$content, Stack.VOFF$onMousePressed, Stack.VOFF$onMouseReleased});
        }
        return MAP$javafx$scene$layout$Stack;
    }

    public static Paint get$FILL() {
        return $FILL;
    }

    /**
     * Static counterpart of the instance setters, with state kept on SimpleButton$Script.
     * restrictSet$ is called unconditionally, no onReplace hook exists, and the same identity
     * comparison and 97 then 94 invalidation pair apply.
     */
    public static Paint set$FILL(Paint newValue$) {
        $script$ua$pp$leon$jfxcommons$SimpleButton$.restrictSet$(SimpleButton$Script.VFLG$FILL);
        SimpleButton$Script.VFLG$FILL |= 0x200;
        Paint oldValue$ = $FILL;
        int flags$ = SimpleButton$Script.VFLG$FILL;
        SimpleButton$Script.VFLG$FILL |= 0x18;
        if (oldValue$ != newValue$ || (flags$ & 0x10) == 0) {
            invalidate$FILL(97);
            $FILL = newValue$;
            invalidate$FILL(94);
        }
        SimpleButton$Script.VFLG$FILL = (short) (SimpleButton$Script.VFLG$FILL & ~7 | 1);
        return $FILL;
    }

    /**
     * Updates FILL's state bits with the same rule as the instance invalidators, but notifies no
     * dependents; the stripped phaseId$ is not used afterwards.
     */
    public static void invalidate$FILL(int phaseId$) {
        int varState$ = SimpleButton$Script.VFLG$FILL & 7;
        if ((varState$ & phaseId$) == varState$) {
            SimpleButton$Script.VFLG$FILL = (short) (SimpleButton$Script.VFLG$FILL & ~7 | phaseId$ >> 4);
            phaseId$ &= ~0x22;
        }
    }

    /**
     * Holder of FILL's offset and flags. Its slot count is CustomNode's count plus one, so FILL
     * sits at offset -1 in its switches.
     */
    @Static
    @Public
    public static class SimpleButton$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$FILL;
        public static short VFLG$FILL = 1;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                int count$ = VCNT$ = CustomNode.VCNT$() + 1;
                VOFF$FILL = count$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        /**
         * The only default here is FILL, parsed from a web colour string with Color.web. Buttons
         * later copy it into fill and stroke.
         */
        @Override
        public void applyDefaults$(int varNum$) {
            if (varTestBits$(varNum$, 56, 8)) {
                switch (varNum$ - VCNT$) {
                    case -1: {
                        SimpleButton.set$FILL(Color.web("#171717"));
                        return;
                    }
                    default:
                        super.applyDefaults$(varNum$);
                        break;
                }
            }
        }

        /**
         * Reads FILL through the static getter of SimpleButton; other indexes go to FXBase.
         */
        @Override
        public Object get$(int varNum$) {
            switch (varNum$ - VCNT$) {
                case -1:
                    return SimpleButton.get$FILL();
                default:
                    return super.get$(varNum$);
            }
        }

        /**
         * Forwards FILL invalidations to SimpleButton.invalidate$FILL; other indexes go to FXBase.
         */
        @Override
        public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phaseId$) {
            switch (varNum$ - VCNT$) {
                case -1:
                    SimpleButton.invalidate$FILL(phaseId$);
                    return;
                default:
                    super.invalidate$(varNum$, startPos$, endPos$, newLength$, phaseId$);
                    return;
            }
        }

        /**
         * Edits the static FILL flags, shared by all buttons, using the same clear-then-set rule
         * as the instance version.
         */
        @Override
        public int varChangeBits$(int varNum$, int clear$, int set$) {
            switch (varNum$ - VCNT$) {
                case -1:
                    return VFLG$FILL = (short) (VFLG$FILL & ~clear$ | set$);
                default:
                    return super.varChangeBits$(varNum$, clear$, set$);
            }
        }

        /**
         * Only computes counts; SimpleButton's static block calls initialize$ and applyDefaults$
         * on the single instance.
         */
        public SimpleButton$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
