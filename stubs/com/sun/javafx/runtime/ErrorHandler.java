// Stand-in for the JavaFX 1.x runtime, which no registry serves: reports an exception thrown inside a bind.
package com.sun.javafx.runtime;

public class ErrorHandler {
    public static void bindException(RuntimeException ex) {
        ex.printStackTrace();
    }
}
