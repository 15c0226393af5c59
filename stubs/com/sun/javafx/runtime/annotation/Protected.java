// Stand-in for the JavaFX 1.x runtime, which no registry serves: a marker of the compiler's, kept for the sources.
package com.sun.javafx.runtime.annotation;

public @interface Protected {
}
