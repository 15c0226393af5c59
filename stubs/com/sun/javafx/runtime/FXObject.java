// Stand-in for the JavaFX 1.x runtime, which no registry serves: what the runtime calls on any FX object.
package com.sun.javafx.runtime;

public interface FXObject {
    void set$(int varNum$, Object value$);

    Object invoke$(int number$, Object arg1$, Object arg2$, Object[] args$);

    boolean update$(FXObject dep$, int id$, int startPos$, int endPos$, int newLength$, int phaseId$);
}
