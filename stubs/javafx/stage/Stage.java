// Stand-in for the JavaFX 1.x runtime, which no registry serves: a window; it holds its title and scene and shows nothing.
package javafx.stage;

import com.sun.javafx.runtime.FXBase;
import javafx.scene.Scene;

public class Stage extends FXBase {
    public static final int VOFF$title = FXBase.VCNT$();
    public static final int VOFF$scene = FXBase.VCNT$() + 1;

    public Stage(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return FXBase.VCNT$() + 2;
    }

    public int count$() {
        return VCNT$();
    }

    public String set$title(String value) {
        set$(VOFF$title, value);
        return value;
    }

    public Scene set$scene(Scene value) {
        set$(VOFF$scene, value);
        return value;
    }
}
