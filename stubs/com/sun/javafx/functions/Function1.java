// Stand-in for the JavaFX 1.x runtime, which no registry serves: a function value of one argument.
package com.sun.javafx.functions;

import com.sun.javafx.runtime.FXObject;

public class Function1<R, A1> {
    private final FXObject target;
    private final int number;

    // for a subclass that overrides invoke
    public Function1() {
        this(null, 0);
    }

    // calls the function that target dispatches under number
    public Function1(FXObject target, int number) {
        this.target = target;
        this.number = number;
    }

    @SuppressWarnings("unchecked")
    public R invoke(A1 arg) {
        return (R) target.invoke$(number, arg, null, null);
    }
}
