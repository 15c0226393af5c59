// Stand-in for the JavaFX 1.x runtime, which no registry serves: operations on sequence vars.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.FXObject;

public class Sequences {
    public static void set(FXObject instance, int varNum, Sequence<?> value) {
        instance.set$(varNum, value);
    }
}
