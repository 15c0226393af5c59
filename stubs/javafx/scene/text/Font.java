// Stand-in for the JavaFX 1.x runtime, which no registry serves: a font, by its size and weight.
package javafx.scene.text;

import com.sun.javafx.runtime.FXBase;

public class Font extends FXBase {
    public static final int VOFF$size = FXBase.VCNT$();
    public static final int VOFF$embolden = FXBase.VCNT$() + 1;

    public Font(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return FXBase.VCNT$() + 2;
    }

    public int count$() {
        return VCNT$();
    }

    public float set$size(float value) {
        set$(VOFF$size, value);
        return value;
    }

    public boolean set$embolden(boolean value) {
        set$(VOFF$embolden, value);
        return value;
    }
}
