// Stand-in for the JavaFX 1.x runtime, which no registry serves: the scene of a window.
package javafx.scene;

import com.sun.javafx.runtime.FXBase;

public class Scene extends FXBase {
    public static final int VOFF$width = FXBase.VCNT$();
    public static final int VOFF$height = FXBase.VCNT$() + 1;
    public static final int VOFF$content = FXBase.VCNT$() + 2;

    public Scene(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return FXBase.VCNT$() + 3;
    }

    public int count$() {
        return VCNT$();
    }

    public float set$width(float value) {
        set$(VOFF$width, value);
        return value;
    }

    public float set$height(float value) {
        set$(VOFF$height, value);
        return value;
    }
}
