// Stand-in for the JavaFX 1.x runtime, which no registry serves: conversions of compiled code.
package com.sun.javafx.runtime;

public class Util {
    public static float objectToFloat(Object value) {
        return ((Number) value).floatValue();
    }
}
