// Stand-in for the JavaFX 1.x runtime, which no registry serves: a text shape; it draws nothing.
// Its content var has the compiler's generated form, since subclasses bind it by overriding that form.
package javafx.scene.text;

import com.sun.javafx.runtime.Checks;
import javafx.scene.shape.Shape;

/**
 * Keeps only content and font, while the public class also has position, text origin, alignment,
 * wrapping width, underline and strikethrough vars.
 */
public class Text extends Shape {
    public static final int VOFF$content = Shape.VCNT$();
    public static final int VOFF$font = Shape.VCNT$() + 1;
    public short VFLG$content = 1;
    public String $content = "";

    public Text(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return Shape.VCNT$() + 2;
    }

    public int count$() {
        return VCNT$();
    }

    public String get$content() {
        return $content;
    }

    public String set$content(String vval$) {
        if ((VFLG$content & 0x200) != 0) {
            restrictSet$(VFLG$content);
        }
        String oldValue$ = $content;
        int VFGS$content = VFLG$content;
        VFLG$content |= 0x18;
        if (!Checks.equals(oldValue$, vval$) || (VFGS$content & 0x10) == 0) {
            invalidate$content(97);
            $content = vval$;
            invalidate$content(94);
            onReplace$content(oldValue$, vval$);
        }
        VFLG$content = (short) (VFLG$content & ~7 | 1);
        return $content;
    }

    public void invalidate$content(int phaseId$) {
        int varState$ = VFLG$content & 7;
        if ((varState$ & phaseId$) == varState$) {
            VFLG$content = (short) (VFLG$content & ~7 | phaseId$ >> 4);
            phaseId$ &= ~0x22;
            notifyDependents$(VOFF$content, phaseId$);
        }
    }

    public void onReplace$content(String oldValue$, String newValue$) {
    }

    public Font set$font(Font value) {
        set$(VOFF$font, value);
        return value;
    }

    @Override
    public Object get$(int varNum$) {
        return varNum$ == VOFF$content ? get$content() : super.get$(varNum$);
    }

    @Override
    public void set$(int varNum$, Object value$) {
        if (varNum$ == VOFF$content) {
            set$content((String) value$);
        } else {
            super.set$(varNum$, value$);
        }
    }

    @Override
    public int varChangeBits$(int varNum$, int clear$, int set$) {
        if (varNum$ == VOFF$content) {
            return VFLG$content = (short) (VFLG$content & ~clear$ | set$);
        }
        return super.varChangeBits$(varNum$, clear$, set$);
    }
}
