// Stand-in for the JavaFX 1.x runtime, which no registry serves: a node of the scene graph.
// It keeps its vars' values and renders nothing; the host plays the mouse through onMouse… functions.
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import javafx.scene.effect.Effect;
import javafx.scene.input.MouseEvent;

/**
 * Keeps seven vars in all, while the public class has many more, such as translation, rotation,
 * opacity, visibility and further mouse handlers.
 */
public abstract class Node extends FXBase {
    public static final int VOFF$cache = FXBase.VCNT$();
    public static final int VOFF$blocksMouse = FXBase.VCNT$() + 1;
    public static final int VOFF$effect = FXBase.VCNT$() + 2;
    public static final int VOFF$scaleX = FXBase.VCNT$() + 3;
    public static final int VOFF$scaleY = FXBase.VCNT$() + 4;
    public static final int VOFF$onMousePressed = FXBase.VCNT$() + 5;
    public static final int VOFF$onMouseReleased = FXBase.VCNT$() + 6;

    public Node(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return FXBase.VCNT$() + 7;
    }

    public int count$() {
        return VCNT$();
    }

    @Override
    public void applyDefaults$(int varNum$) {
        if ((varNum$ == VOFF$scaleX || varNum$ == VOFF$scaleY) && varTestBits$(varNum$, 56, 8)) {
            set$(varNum$, 1.0f);
        }
    }

    public boolean set$cache(boolean value) {
        set$(VOFF$cache, value);
        return value;
    }

    public boolean set$blocksMouse(boolean value) {
        set$(VOFF$blocksMouse, value);
        return value;
    }

    public Effect set$effect(Effect value) {
        set$(VOFF$effect, value);
        return value;
    }

    public float set$scaleX(float value) {
        set$(VOFF$scaleX, value);
        return value;
    }

    public float set$scaleY(float value) {
        set$(VOFF$scaleY, value);
        return value;
    }

    public Function1<Void, ? super MouseEvent> set$onMousePressed(Function1<Void, ? super MouseEvent> value) {
        set$(VOFF$onMousePressed, value);
        return value;
    }

    public Function1<Void, ? super MouseEvent> set$onMouseReleased(Function1<Void, ? super MouseEvent> value) {
        set$(VOFF$onMouseReleased, value);
        return value;
    }
}
