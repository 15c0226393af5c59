// Stand-in for the JavaFX 1.x runtime, which no registry serves: the name that a member has in the script.
package com.sun.javafx.runtime.annotation;

public @interface SourceName {
    String value();
}
